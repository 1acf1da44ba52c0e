/*
 * Launch screen: if the platform splash says it uses the SDK start page, its init takes over;
 * otherwise the window fades to transparent over one second and then BaseKot is started.
 */
package com.zalrilin.qile.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalrilin.qile.sdk.PlatfromSplash;
import com.zalrilin.qile.sdk.imp.AbsPlatformSplash;

public class Splash extends Activity {

	public static Splash splash;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		splash = this;
		AbsPlatformSplash platformSplash = new PlatfromSplash();
		if (platformSplash.isUseSDKStartPage()) {
			platformSplash.init();
		} else {
			animation();
		}
	}

	public void animation() {
		getWindow().getDecorView().animate().alpha(0).setDuration(1000)
				.withEndAction(new Runnable() {
					@Override
					public void run() {
						// Splash itself is not finished here, so it stays on the back stack under
						// the game.
						startActivity(new Intent(Splash.this, BaseKot.class));
					}
				});
	}
}
