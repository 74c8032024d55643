// Stand-in for the ad SDK com.pkdg.k, which can't be had: it shows no ads, reaches no server and
// only logs each call.
package com.pkdg.k;

import android.content.Context;
import android.util.Log;

public class KAM {
	private static final KAM INSTANCE = new KAM();

	public static KAM getInstance() {
		return INSTANCE;
	}

	public void setCooId(Context context, String cooId) {
		Log.i("KAM", "setCooId " + cooId);
	}

	/** side: 0 left, 1 right. */
	public void showKuguoSprite(Context context, int side) {
		Log.i("KAM", "showKuguoSprite " + side);
	}
}
