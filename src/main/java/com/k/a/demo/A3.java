/*
 * Subclass of KR whose onReceive hands each context and intent on to KR unchanged.
 */
package com.k.a.demo;

import android.content.Context;
import android.content.Intent;

import com.pkdg.k.KR;

public class A3 extends KR {

	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
	}

}
