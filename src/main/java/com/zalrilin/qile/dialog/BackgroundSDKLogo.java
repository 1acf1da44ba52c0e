/*
 * Shows the SDK logo in a full-screen dialog that cannot be cancelled, and dismisses it later.
 * Only one dialog is held statically, so show must run before stop, and a second show leaves the
 * first dialog out of reach.
 */
package com.zalrilin.qile.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;

import com.zalrilin.qile.R;
import com.zalrilin.qile.util.LogUtil;

public class BackgroundSDKLogo {

	private static Dialog dialog;

	public static void showBackgroundSDKLogo(Activity activity) {
		ImageView logo = new ImageView(activity);
		logo.setImageResource(R.drawable.sdk_logo);
		dialog = new Dialog(activity,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.setContentView(logo);
		dialog.setCancelable(false);
		dialog.show();
		LogUtil.i("BackgroundSDKLogo", "show logo");
	}

	public static void stopBackgroundSDKLogo() {
		dialog.dismiss();
	}
}
