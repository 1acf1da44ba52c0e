/*
 * Connects the game's abstract platform calls to the Nox SDK. init passes the app id and key from
 * PlatformApplication to NoxSDKPlatform. login saves the returned uid and token. recharge and role
 * uploads build order and role entities from inherited game fields, and lifecycle and exit calls
 * are forwarded to the SDK. Results arrive only through listener callbacks, and
 * PlatformApplication.onCreate must have filled its static fields before this class is used.
 */
package com.zalrilin.qile.sdk;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.bignox.sdk.NoxSDKPlatform;
import com.bignox.sdk.export.entity.KSAppEntity;
import com.bignox.sdk.export.entity.KSConsumeEntity;
import com.bignox.sdk.export.entity.KSUserEntity;
import com.bignox.sdk.export.entity.KSUserRoleEntity;
import com.bignox.sdk.export.listener.NoxEvent;
import com.bignox.sdk.export.listener.OnConsumeListener;
import com.bignox.sdk.export.listener.OnCreateRoleListener;
import com.bignox.sdk.export.listener.OnEntryListener;
import com.bignox.sdk.export.listener.OnExitListener;
import com.bignox.sdk.export.listener.OnInitListener;
import com.bignox.sdk.export.listener.OnLoginListener;
import com.bignox.sdk.export.listener.OnLogoutListener;
import com.zalrilin.qile.activity.BaseKot;
import com.zalrilin.qile.activity.Splash;
import com.zalrilin.qile.sdk.imp.AbsPlatformSDK;
import com.zalrilin.qile.util.LogUtil;
import com.zalrilin.qile.util.MakeText;

public class PlatformSDK extends AbsPlatformSDK {
	private static String TAG = "PlatformSDK";

	/**
	 * Built once, when this class is first loaded, so app_server_ip must already be set by then;
	 * otherwise the payment notify URL begins with the text null.
	 */
	public static String confirmLink = PlatformApplication.app_server_ip
			+ "/service/confirm/yeshen";

	@Override
	public void init() {
		super.init();
		KSAppEntity appInfo = new KSAppEntity();
		appInfo.setAppId(PlatformApplication.app_id);
		appInfo.setAppKey(PlatformApplication.app_key);
		// The logout listener is registered inside the init callback, whatever the status, so a
		// logout from the SDK side sends the player back to login through returnLogin.
		NoxSDKPlatform.init(appInfo, BaseKot.baseKot, new OnInitListener() {
			@Override
			public void finish(NoxEvent<KSAppEntity> event) {
				LogUtil.i(TAG, "初始化结束,status = " + event.getStatus());

				NoxSDKPlatform.getInstance().registerLogoutListener(
						new OnLogoutListener() {
							@Override
							public void finish(NoxEvent<KSUserEntity> event) {
								returnLogin();
							}
						});
			}
		});
	}

	@Override
	public void login(boolean autoLogin) {
		super.login(autoLogin);
		NoxSDKPlatform.getInstance().noxLogin(new OnLoginListener() {
			@Override
			public void finish(NoxEvent<KSUserEntity> event) {
				LogUtil.i(TAG, "登录回调，status = " + event.getStatus());
				KSUserEntity user = event.getObject();
				// Only status 0 stores credentials. Every other branch just logs the reason and
				// leaves the earlier uid and token unchanged.
				if (event.getStatus() == 0) {
					LogUtil.i(TAG, "登录成功");
					sdkOpenid = user.getUid();
					sdkToken = user.getAccessToken();
					// No timestamp is taken from the login result, so an empty string fills that
					// slot when uid, token and timestamp are saved together.
					sdkTimeStamp = "";
					saveLoginInfo(sdkOpenid, sdkToken, sdkTimeStamp);
					MakeText.toast(BaseKot.baseKot, "可在悬浮窗切换账号");
				} else if (event.getStatus() == 1116) {
					LogUtil.i(TAG, "登录取消");
				} else if (event.getStatus() == 1003) {
					LogUtil.i(TAG, "未初始化");
				} else if (event.getStatus() == 1004) {
					LogUtil.i(TAG, "正在初始化中");
				} else if (event.getStatus() == 1006) {
					LogUtil.i(TAG, "初始化失败");
				} else {
					LogUtil.i(TAG, "登录失败");
				}
			}

		});
	}

	@Override
	public void recharge(String gameParams) {
		super.recharge(gameParams);
		// Joins server id, open id, channel and current milliseconds with underscores; for
		// example, server 5, open id u9 and channel c1 give 5_u9_c1_ followed by the millisecond
		// count.
		m_order = m_serverId + "_" + sdkOpenid + "_" + m_channel + "_"
				+ System.currentTimeMillis();

		KSConsumeEntity ksConsumeEntity = new KSConsumeEntity();
		ksConsumeEntity.setGoodsTitle("元宝");
		ksConsumeEntity.setGoodsDesc(m_storeName);
		ksConsumeEntity.setGoodsOrderId(m_order);
		// m_storePrice must be a whole-number string. A price of "6" becomes an order amount of
		// 600, while "6.5" throws NumberFormatException before the SDK is called.
		ksConsumeEntity.setOrderCoin(Long.parseLong(m_storePrice) * 100);
		ksConsumeEntity.setNotifyUrl(confirmLink);

		KSUserRoleEntity ksUserRoleEntity = new KSUserRoleEntity();
		ksUserRoleEntity.setRoleId(m_roleId);
		ksUserRoleEntity.setRoleName(m_roleName);
		ksUserRoleEntity.setRoleGrade(m_roleLevel);
		ksUserRoleEntity.setRoleCreateTime(Long.parseLong(m_roleCreateTime));
		ksUserRoleEntity.setServerId(m_serverId);
		ksUserRoleEntity.setServerName(m_serverName);
		ksUserRoleEntity.setVip(m_roleVip);

		NoxSDKPlatform.getInstance().noxConsume(ksConsumeEntity,
				ksUserRoleEntity, new OnConsumeListener() {
					@Override
					public void finish(NoxEvent<KSConsumeEntity> event) {
						LogUtil.i(TAG, "支付回调，status = " + event.getStatus());
						// This callback only logs the status. The SDK receives confirmLink as the
						// notify URL for the payment.
						if (event.getStatus() == 0) {
							LogUtil.i(TAG, "支付成功");
						} else if (event.getStatus() == 1510) {
							LogUtil.i(TAG, "消费金额不合法");
						} else if (event.getStatus() == 1509) {
							LogUtil.i(TAG, "取消了购买");
						} else if (event.getStatus() == 1503) {
							LogUtil.i(TAG, "购买失败");
						} else {
							LogUtil.i(TAG, "购买失败");
						}
					}
				});
	}

	/**
	 * Each lifecycle hook runs the base behaviour first, then forwards to the matching Nox call.
	 */
	@Override
	public void onResume() {
		super.onResume();
		NoxSDKPlatform.getInstance().noxResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		NoxSDKPlatform.getInstance().noxPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		NoxSDKPlatform.getInstance().noxDestroy();
	}

	@Override
	public void changeAccount() {
		super.changeAccount();
		NoxSDKPlatform.getInstance().noxLogout(new OnLogoutListener() {
			@Override
			public void finish(NoxEvent<KSUserEntity> event) {
			}
		});

	}

	@Override
	public void uploadGameData(int type) {
		super.uploadGameData(type);
		sdkUploadRole(type);
	}

	@Override
	public boolean showPlatformExit() {
		return true;
	}

	@Override
	public void showPlatformExitView() {
		super.showPlatformExitView();
		NoxSDKPlatform.getInstance().noxExit(new OnExitListener() {
			@Override
			public void finish(NoxEvent<KSAppEntity> event) {
				// Status 4101 is ignored, 4102 asks the player in a local dialog, 0 exits at once,
				// and any other status does nothing.
				if (event.getStatus() == 4101) {
					// 4101：不做处理
				} else if (event.getStatus() == 4102) {
					AlertDialog.Builder builder = new AlertDialog.Builder(
							BaseKot.baseKot);
					builder.setTitle("退出游戏");
					builder.setMessage("是否退出游戏？");
					builder.setCancelable(true);
					builder.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
									// Both activities are finished through their static references
									// before System.exit(0) ends the process, so Splash.splash and
									// BaseKot.baseKot must still be set.
									Splash.splash.finish();
									BaseKot.baseKot.finish();
									System.exit(0);
								}

							});
					builder.setNeutralButton("取消",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
								}
							});
					builder.show();
				} else if (event.getStatus() == 0) {
					Splash.splash.finish();
					BaseKot.baseKot.finish();
					System.exit(0);
				}
			}
		});
	}

	/**
	 * Builds one role entity from the inherited role and server fields, then chooses the Nox call
	 * by type: 1 reports role creation, 2 reports entering the game, and any other value sends
	 * nothing. It throws if m_roleCreateTime does not parse as a long.
	 */
	public void sdkUploadRole(int type) {
		KSUserRoleEntity ksUserRoleEntity = new KSUserRoleEntity();
		ksUserRoleEntity.setRoleId(m_roleId);
		ksUserRoleEntity.setRoleName(m_roleName);
		ksUserRoleEntity.setRoleGrade(m_roleLevel);
		ksUserRoleEntity.setRoleCreateTime(Long.parseLong(m_roleCreateTime));
		ksUserRoleEntity.setServerId(m_serverId);
		ksUserRoleEntity.setServerName(m_serverName);
		ksUserRoleEntity.setVip(m_roleVip);

		if (type == 1) {
			NoxSDKPlatform.getInstance().noxCreateRole(ksUserRoleEntity,
					new OnCreateRoleListener() {
						@Override
						public void finish(NoxEvent<KSUserRoleEntity> event) {
						}
					});
		} else if (type == 2) {
			NoxSDKPlatform.getInstance().noxEntryGame(ksUserRoleEntity,
					new OnEntryListener() {
						@Override
						public void finish(NoxEvent<KSUserRoleEntity> event) {
						}
					});
		}
	}
}
