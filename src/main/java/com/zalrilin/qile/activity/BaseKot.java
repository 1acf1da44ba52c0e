/*
 * Hosts the game screen and carries the platform SDK object through the activity lifecycle: it is
 * built and initialized in onCreate, then told of every resume, pause and destroy.
 */
package com.zalrilin.qile.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.zalrilin.qile.sdk.PlatformSDK;
import com.zalrilin.qile.sdk.imp.AbsPlatformSDK;

public class BaseKot extends Activity {

	/**
	 * Last created instance; AbsPlatformSDK reaches its login preferences through this field.
	 */
	public static BaseKot baseKot;

	public AbsPlatformSDK platformSDK;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		baseKot = this;
		platformSDK = new PlatformSDK();
		platformSDK.init();
	}

	@Override
	protected void onResume() {
		super.onResume();
		platformSDK.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		platformSDK.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		platformSDK.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key, so the activity is not finished when the SDK shows
		// its own exit view.
		if (keyCode == KeyEvent.KEYCODE_BACK && platformSDK.showPlatformExit()) {
			platformSDK.showPlatformExitView();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
