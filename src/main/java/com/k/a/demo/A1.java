/*
 * Subclass of BA whose onCreate only forwards the saved state upward.
 */
package com.k.a.demo;

import android.os.Bundle;

import com.pkdg.k.BA;

public class A1 extends BA {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
