// Nox channel SDK stand-in.
package com.bignox.sdk;

import java.util.UUID;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.bignox.sdk.export.entity.*;
import com.bignox.sdk.export.listener.*;

/**
 * This stub answers every call at once from local state, with no UI or server: init fails only on
 * an empty app id or key, login makes uid noxN with a random token, and consume gives 1510 for
 * coin ≤ 0, else 1509.
 */
public class NoxSDKPlatform {
	private static final String TAG = "NoxSDK";
	private static NoxSDKPlatform instance = new NoxSDKPlatform();

	private int initStatus = 1003;
	private int logins;
	private KSUserEntity user;
	private OnLogoutListener logoutListener;

	public static NoxSDKPlatform getInstance() {
		return instance;
	}

	public static void init(KSAppEntity app, Activity activity, OnInitListener listener) {
		int status = TextUtils.isEmpty(app.getAppId()) || TextUtils.isEmpty(app.getAppKey()) ? 1006 : 0;
		instance.initStatus = status;
		Log.i(TAG, "init appId " + app.getAppId() + ", status " + status);
		listener.finish(new NoxEvent<>(status, app));
	}

	public void registerLogoutListener(OnLogoutListener listener) {
		logoutListener = listener;
	}

	public void noxLogin(OnLoginListener listener) {
		if (initStatus == 0) {
			user = new KSUserEntity();
			user.setUid("nox" + ++logins);
			user.setAccessToken(UUID.randomUUID().toString());
			Log.i(TAG, "login uid " + user.getUid());
		}
		listener.finish(new NoxEvent<>(initStatus, user));
	}

	public void noxLogout(OnLogoutListener listener) {
		Log.i(TAG, "logout");
		NoxEvent<KSUserEntity> event = new NoxEvent<>(0, user);
		user = null;
		listener.finish(event);
		if (logoutListener != null) {
			logoutListener.finish(event);
		}
	}

	public void noxConsume(KSConsumeEntity consume, KSUserRoleEntity role, OnConsumeListener listener) {
		int status = consume.getOrderCoin() <= 0 ? 1510 : 1509;
		Log.i(TAG, "consume " + consume + "; " + role + "; status " + status);
		listener.finish(new NoxEvent<>(status, consume));
	}

	public void noxCreateRole(KSUserRoleEntity role, OnCreateRoleListener listener) {
		Log.i(TAG, "createRole " + role);
		listener.finish(new NoxEvent<>(0, role));
	}

	public void noxEntryGame(KSUserRoleEntity role, OnEntryListener listener) {
		Log.i(TAG, "entryGame " + role);
		listener.finish(new NoxEvent<>(0, role));
	}

	public void noxExit(OnExitListener listener) {
		Log.i(TAG, "exit");
		listener.finish(new NoxEvent<>(4102, null));
	}

	public void noxResume() {
		Log.i(TAG, "resume");
	}

	public void noxPause() {
		Log.i(TAG, "pause");
	}

	public void noxDestroy() {
		Log.i(TAG, "destroy");
	}
}
