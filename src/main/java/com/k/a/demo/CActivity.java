/*
 * Fullscreen menu screen that passes an id and a side value to KAM, then wires three buttons. The
 * first two buttons call CheckNetwork before acting. When no network is available, CheckNetwork
 * shows a dialog that offers the wireless settings and returns false, so the button does nothing
 * else. The third button needs no network. The first and third buttons replace this screen with
 * Txt01 or Txt02, and those screens come back here the same way, so only one of them is on the
 * stack at a time.
 */
package com.k.a.demo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pkdg.k.KAM;

public class CActivity extends Activity {
	ImageButton btn1;
	ImageButton btn2;
	ImageButton btn3;
	TextView text1;
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // FLAG_FULLSCREEN serves as both value and mask, so only the fullscreen bit changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);//全通画面
		// 校验并传入参数
		KAM.getInstance().setCooId(this, "YOUR_COO_ID");// 传入coo帐号
		// 显示小精灵，第二个参数：0左，1右
		KAM.getInstance().showKuguoSprite(this, 0);// 左
		
        btn1 = findViewById(R.id.btn1);
    	btn1.setOnClickListener(new ButtonListoner());
    	btn2 = findViewById(R.id.btn2);
    	btn2.setOnClickListener(new ButtonListoner2());
    	btn3 = findViewById(R.id.btn3);
    	btn3.setOnClickListener(new ButtonListoner3());
    }
	
	/**
	 * Opens Txt01 only after the network check passes, then finishes this screen so Back does not
	 * return to it.
	 */
	class ButtonListoner implements OnClickListener
	{
		public void onClick(View v){
			if(CheckNetwork())
			{
				Intent intent = new Intent();
		 		intent.setClass(CActivity.this, Txt01.class);
		 		startActivity(intent);
		 		finish();
			}
		}
	}
	
	/**
	 * After the network check, shows an informational dialog whose confirm button only dismisses
	 * it.
	 */
	class ButtonListoner2 implements OnClickListener
	{
		public void onClick(View v){
			if(CheckNetwork())
			{
				new AlertDialog.Builder(CActivity.this)
				.setTitle("温馨提示：")
				.setMessage("亲，您只需要点击一下黄色小人，下载并安装两个推荐应用(最好使用一下)就能获取永久游戏权限！")
				.setPositiveButton("确认", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				}
				}).show();
			}
		}
	}
	
	/**
	 * Opens Txt02 with no network check and finishes this screen.
	 */
	class ButtonListoner3 implements OnClickListener
	{
		public void onClick(View v){
			Intent intent = new Intent();
	 		intent.setClass(CActivity.this, Txt02.class);
	 		startActivity(intent);
	 		finish();
		}
	}
	
	/**
	 * Returns true only when an active network exists and reports itself available. Otherwise it
	 * raises the prompt first and then returns false, so callers just test the result.
	 */
	protected boolean CheckNetwork(){
		boolean flag = false;
		ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        // With no active network, flag stays false and the dialog below is shown.
        if (connectivityManager.getActiveNetworkInfo() != null) 
        	flag = connectivityManager.getActiveNetworkInfo().isAvailable();
        if(!flag){
        	Builder builder =new AlertDialog.Builder(this)
            .setTitle("没有可用的网络")
            .setMessage("请开启手机网络或WIFI网路连接以便加载游戏信息！");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener()
            {
    	        public void onClick(DialogInterface dialog, int which) {
    	        	// Asks for the settings app's WirelessSettings screen by explicit component.
    	        	// If no such activity exists, the catch falls back to the generic wireless
    	        	// settings action.
    	        	Intent mIntent = new Intent("/"); 
            		ComponentName comp = new ComponentName("com.android.settings","com.android.settings.WirelessSettings"); 
            		mIntent.setComponent(comp); 
            		mIntent.setAction(Intent.ACTION_VIEW); 
            		try {
            			startActivity(mIntent); 
            		} catch (ActivityNotFoundException e) {
            			startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
            		}
    	        }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener(){
     
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }).create();             //创建AlertDialog对象
            // The dialog does not block, so flag is returned at once while the prompt stays on
            // screen.
            builder.show();
        }
		return flag;
	}
	
}
