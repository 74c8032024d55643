/*
 * Subclass of KA; its onCreate passes the saved state straight to KA.
 */
package com.k.a.demo;

import android.os.Bundle;

import com.pkdg.k.KA;

public class A2 extends KA {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
