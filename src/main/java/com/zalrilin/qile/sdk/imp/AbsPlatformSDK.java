/*
 * Base for a channel SDK adapter, whose hooks all do nothing by default while shared code handles
 * the session and purchase parameters. setGameParams copies JSON entries into the public m_ fields
 * by reflection. returnLogin wipes the session from memory and from the "login" preferences, then
 * calls login again. Preferences are reached through BaseKot.baseKot, so that activity must be
 * created first.
 */
package com.zalrilin.qile.sdk.imp;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

import com.zalrilin.qile.activity.BaseKot;

public abstract class AbsPlatformSDK {

	public String sdkOpenid, sdkToken, sdkTimeStamp;

	public String m_order, m_serverId, m_serverName, m_channel, m_storeName,
			m_storePrice, m_roleId, m_roleName, m_roleLevel, m_roleVip,
			m_roleCreateTime;

	public void init() {
	}

	public void login(boolean autoLogin) {
	}

	public void recharge(String gameParams) {
		setGameParams(gameParams);
	}

	public void setGameParams(String gameParams) {
		try {
			JSONObject json = new JSONObject(gameParams);
			for (Field field : AbsPlatformSDK.class.getFields()) {
				// The prefix is cut off to form the JSON key, so m_roleId reads "roleId".
				// getString turns numbers into text, so storePrice:6 sets m_storePrice to "6".
				// Fields whose key is missing keep their earlier values.
				String key = field.getName().substring(2);
				if (field.getName().startsWith("m_") && json.has(key)) {
					field.set(this, json.getString(key));
				}
			}
		} catch (JSONException | IllegalAccessException e) {
			// Malformed JSON surfaces to the caller as an unchecked IllegalArgumentException.
			throw new IllegalArgumentException(e);
		}
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onDestroy() {
	}

	public void changeAccount() {
	}

	public void uploadGameData(int type) {
	}

	public boolean showPlatformExit() {
		return false;
	}

	public void showPlatformExitView() {
	}

	public void returnLogin() {
		sdkOpenid = sdkToken = sdkTimeStamp = null;
		loginInfo().edit().clear().apply();
		login(false);
	}

	public void saveLoginInfo(String openid, String token, String timeStamp) {
		loginInfo().edit().putString("openid", openid)
				.putString("token", token)
				.putString("timeStamp", timeStamp).apply();
	}

	private SharedPreferences loginInfo() {
		return BaseKot.baseKot.getSharedPreferences("login",
				Context.MODE_PRIVATE);
	}
}
