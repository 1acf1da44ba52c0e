/*
 * Reads the channel's app id, app key and game server address into static fields when the process
 * starts, for the SDK wrapper to use. It shows a toast when the id or key is empty.
 */
package com.zalrilin.qile.sdk;

import com.zalrilin.qile.CrashApplication;
import com.zalrilin.qile.util.IsEmtry;
import com.zalrilin.qile.util.MakeText;

public class PlatformApplication extends CrashApplication {

	private static final String TAG = "PlatformApplication";

	/**
	 * APPID
	 */
	public static String app_id;
	
	/**
	 * APPKEY
	 */
	public static String app_key;
	
	/**
	 * 游戏服务器地址
	 */
	public static String app_server_ip;
	
	@Override
	public void onCreate() {
		super.onCreate();
		app_id = getParam("app_id");
		app_key = getParam("app_key");
		app_server_ip = getParam("app_server_ip");
		if(IsEmtry.isEmtry(app_id) || IsEmtry.isEmtry(app_key)){
			MakeText.toast(this, "请检查渠道参数");
		}
	}
	
}
