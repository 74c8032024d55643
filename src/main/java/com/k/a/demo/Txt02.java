/*
 * Fullscreen screen showing the txt2 layout. Its btn01 returns to CActivity and finishes this
 * screen, so the menu and this page replace each other instead of stacking.
 */
package com.k.a.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;

public class Txt02 extends Activity {
	Button btn01;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.txt2);	
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);// 全通画面
		
		btn01 = findViewById(R.id.btn01);
	    btn01.setOnClickListener(new ButtonListoner2());
	}
	
	class ButtonListoner2 implements OnClickListener
	{
		/**
		 * Starts a new CActivity, which repeats its KAM setup, then finishes this screen.
		 */
		public void onClick(View v)
		{
			Intent intent = new Intent();
			intent.setClass(Txt02.this, CActivity.class);
			startActivity(intent);
			finish();
		}
	}
}
