/*
 * Robolectric tests that drive the app's launcher activity through its three buttons. They check
 * which activity each button starts, whether the menu finishes, and which dialog appears. No
 * network is simulated by clearing the shadow ConnectivityManager's active network. The helpers
 * click a view, drain the main looper so posted work runs, and then read the next started activity
 * or the latest dialog. The tests also cover the back button on both text screens and the manifest
 * entries for A1, A2 and A3.
 */
package com.k.a.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.WindowManager;
import android.widget.ImageButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The runner loads the app's manifest and resources, so R ids and package manager lookups work on
 * the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * Each test gets a fresh menu and changes its shadow state (network, started activities).
	 */
	private Activity menu;

	@Before
	public void start() throws Exception {
		// Going through Launcher.launch means the CActivity check in startsFullScreenMenu also
		// proves the manifest's launcher entry.
		menu = Launcher.launch();
	}

	/**
	 * Once cleared, the network stays absent for the rest of the test, so tests that need both
	 * states must use the network first.
	 */
	private void noNetwork() {
		shadowOf((ConnectivityManager) menu.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
	}

	/**
	 * Returns null when the click started nothing. getNextStartedActivity removes the intent it
	 * returns, so a later call sees only newer starts.
	 */
	private Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * Asserts that the most recent dialog is still showing with this exact title, and returns it
	 * so the caller can press its buttons.
	 */
	private AlertDialog dialog(String title) {
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(title, shadowOf(dialog).getTitle());
		return dialog;
	}

	@Test
	public void startsFullScreenMenu() {
		assertEquals(CActivity.class, menu.getClass());
		// Tests the FLAG_FULLSCREEN bit in the window flags, not the whole flags value.
		assertTrue((menu.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		// isShown is true only if the button and all its ancestors are visible.
		for (int id : new int[] { R.id.btn1, R.id.btn2, R.id.btn3 })
			assertTrue(((ImageButton) menu.findViewById(id)).isShown());
	}

	/**
	 * Runs with the shadow's default connected network, so btn1 proceeds and the menu finishes
	 * itself.
	 */
	@Test
	public void button1OpensTxt01WithNetwork() {
		assertEquals(Txt01.class.getName(), click(menu, R.id.btn1).getComponent().getClassName());
		assertTrue(menu.isFinishing());
	}

	@Test
	public void button1WithoutNetworkOffersSettings() {
		noNetwork();
		assertNull(click(menu, R.id.btn1));
		assertFalse(menu.isFinishing());
		// The negative button only dismisses; the check below proves nothing was started.
		dialog("没有可用的网络").getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(menu).getNextStartedActivity());

		click(menu, R.id.btn1);
		dialog("没有可用的网络").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent settings = shadowOf(menu).getNextStartedActivity();
		assertEquals(new ComponentName("com.android.settings", "com.android.settings.WirelessSettings"),
				settings.getComponent());
		assertEquals(Intent.ACTION_VIEW, settings.getAction());

		// A settings app without that component: the general wireless settings open instead.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ComponentName wireless = new ComponentName("com.android.settings", "Wireless");
		shadowOf(menu.getPackageManager()).addActivityIfNotPresent(wireless);
		IntentFilter filter = new IntentFilter(Settings.ACTION_WIRELESS_SETTINGS);
		// CATEGORY_DEFAULT is needed because implicit startActivity resolution only matches
		// filters that carry it.
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		shadowOf(menu.getPackageManager()).addIntentFilterForActivity(wireless, filter);
		click(menu, R.id.btn1);
		dialog("没有可用的网络").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(menu).getNextStartedActivity().getAction());
	}

	@Test
	public void button2ShowsTipOnlyWithNetwork() {
		// With the network up, btn2 starts nothing and shows the tip dialog; the no-network case
		// must come second because noNetwork cannot be undone here.
		assertNull(click(menu, R.id.btn2));
		dialog("温馨提示：");
		noNetwork();
		click(menu, R.id.btn2);
		dialog("没有可用的网络");
	}

	@Test
	public void button3OpensTxt02WithoutNetwork() {
		// btn3 works even without a network.
		noNetwork();
		assertEquals(Txt02.class.getName(), click(menu, R.id.btn3).getComponent().getClassName());
		assertTrue(menu.isFinishing());
	}

	@Test
	public void textScreensLeadBackToMenu() {
		for (Class<? extends Activity> type : new Class[] { Txt01.class, Txt02.class }) {
			// setup drives the activity through create, start and resume, so its layout with btn01
			// is inflated before the click.
			Activity screen = Robolectric.buildActivity(type).setup().get();
			assertEquals(CActivity.class.getName(), click(screen, R.id.btn01).getComponent().getClassName());
			assertTrue(screen.isFinishing());
		}
	}

	@Test
	public void adComponentsAreRegistered() {
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		for (Class<? extends Activity> type : new Class[] { A1.class, A2.class }) {
			Intent intent = new Intent(menu, type);
			// A non-null result means the manifest declares the activity; building it with setup
			// checks that it also gets through its startup without throwing.
			assertNotNull(pm.resolveActivity(intent, 0));
			assertNotNull(Robolectric.buildActivity(type, intent).setup().get());
		}
		Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example"));
		// Relies on A3 being the first receiver that matches a package-added broadcast with
		// package data.
		assertEquals(A3.class.getName(), pm.queryBroadcastReceivers(added, 0).get(0).activityInfo.name);
	}
}
