// Stand-in for the ad SDK com.pkdg.k, which can't be had: an activity that shows no ads.
package com.pkdg.k;

import android.app.Activity;

public class BA extends Activity {
}
