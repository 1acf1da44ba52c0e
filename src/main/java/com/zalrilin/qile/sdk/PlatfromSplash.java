/*
 * Shows the SDK logo over the splash activity for 3000 ms, then hides it and starts the splash
 * animation. isUseSDKStartPage returns true, marking this start page as in use.
 */
package com.zalrilin.qile.sdk;

import android.os.Handler;

import com.zalrilin.qile.activity.Splash;
import com.zalrilin.qile.dialog.BackgroundSDKLogo;
import com.zalrilin.qile.sdk.imp.AbsPlatformSplash;

/**
 * 渠道start
 */
public class PlatfromSplash extends AbsPlatformSplash {
	
	@Override
	public void init() {
		super.init();
		BackgroundSDKLogo.showBackgroundSDKLogo(Splash.splash);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				BackgroundSDKLogo.stopBackgroundSDKLogo();
				Splash.splash.animation();
			}
		}, 3000);
		
	}
	
	@Override
	public boolean isUseSDKStartPage() {
		return true;
	}
		
}
