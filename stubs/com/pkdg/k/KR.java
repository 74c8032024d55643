// Stand-in for the ad SDK com.pkdg.k, which can't be had: a receiver that only logs what it gets.
package com.pkdg.k;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class KR extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.i("KR", "onReceive " + intent);
	}
}
