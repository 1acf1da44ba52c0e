/*
 * Default splash: no SDK start page, and init does nothing.
 */
package com.zalrilin.qile.sdk.imp;

public abstract class AbsPlatformSplash {

	public void init() {
	}

	public boolean isUseSDKStartPage() {
		return false;
	}
}
