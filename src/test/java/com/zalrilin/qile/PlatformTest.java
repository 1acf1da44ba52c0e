/*
 * Robolectric tests that run the app from Splash into BaseKot and check how the platform SDK
 * adapter drives NoxSDKPlatform. Results are read from captured logs, toasts, dialogs and the
 * "login" shared preferences. The helpers start the game, log in, count matching log lines and
 * read saved values.
 */
package com.zalrilin.qile;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.view.KeyEvent;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import com.bignox.sdk.NoxSDKPlatform;
import com.zalrilin.qile.activity.*;
import com.zalrilin.qile.sdk.PlatformSDK;
import com.zalrilin.qile.sdk.imp.AbsPlatformSDK;

@RunWith(RobolectricTestRunner.class)
public class PlatformTest {

	/**
	 * Lets 5 s of main-looper time pass so the one-second fade's end action runs. It then checks
	 * that the next started intent targets BaseKot and runs that activity through setup.
	 */
	private static ActivityController<BaseKot> start(Splash splash) {
		ShadowLooper.idleMainLooper(5000, MILLISECONDS);
		Intent game = shadowOf(splash).getNextStartedActivity();
		assertEquals(BaseKot.class.getName(), game.getComponent().getClassName());
		return Robolectric.buildActivity(BaseKot.class, game).setup();
	}

	/**
	 * Runs the whole launch chain, then logs in without auto-login and returns the adapter held by
	 * the game activity.
	 */
	private static AbsPlatformSDK login() {
		AbsPlatformSDK sdk = start(Robolectric.setupActivity(Splash.class)).get().platformSDK;
		sdk.login(false);
		return sdk;
	}

	/**
	 * Counts the log lines under a tag whose message contains the text.
	 */
	private static long logs(String tag, String text) {
		return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.contains(text)).count();
	}

	/**
	 * Reads the same "login" file AbsPlatformSDK writes; this gives null if the key was never
	 * saved or has been cleared.
	 */
	private static String saved(String key) {
		return RuntimeEnvironment.getApplication().getSharedPreferences("login", 0).getString(key, null);
	}

	@Test
	public void launchShowsLogoThenGame() {
		// The logo dialog is expected to still show at 2900 ms and to be gone by 3000 ms.
		Splash splash = Robolectric.setupActivity(Splash.class);
		Dialog logo = ShadowDialog.getLatestDialog();
		ShadowLooper.idleMainLooper(2900, MILLISECONDS);
		assertTrue(logo.isShowing());
		ShadowLooper.idleMainLooper(100, MILLISECONDS);
		assertFalse(logo.isShowing());
		// Pausing and destroying the game are each expected to log once, and resume once from
		// setup, giving 3 in total.
		start(splash).pause().stop().destroy();
		assertEquals(1, logs("NoxSDK", "init appId YOUR_APP_ID, status 0"));
		assertEquals(3, logs("NoxSDK", "resume") + logs("NoxSDK", "pause") + logs("NoxSDK", "destroy"));
	}

	@Test
	public void loginSavesSessionAndChangeAccountAnother() {
		AbsPlatformSDK sdk = login();
		String first = sdk.sdkOpenid;
		assertEquals(sdk.sdkToken, saved("token"));
		assertEquals("可在悬浮窗切换账号", ShadowToast.getTextOfLatestToast());
		// A new account is expected: NoxSDKPlatform numbers its uids nox1, nox2 and so on, so a
		// second login differs from the first.
		sdk.changeAccount();
		assertNotEquals(first, sdk.sdkOpenid);
		assertEquals(sdk.sdkOpenid, saved("openid"));
	}

	@Test
	public void loginBeforeInitOrAfterEmptyAppIdFails() throws Exception {
		Field instance = NoxSDKPlatform.class.getDeclaredField("instance");
		instance.setAccessible(true);
		// A fresh instance has a non-zero init status, so noxLogin creates no user and a login on
		// an adapter that was never initialized should log its failure once.
		instance.set(null, new NoxSDKPlatform());
		new PlatformSDK().login(false);
		assertEquals(1, logs("PlatformSDK", "未初始化"));
		Application app = RuntimeEnvironment.getApplication();
		// With app_id emptied, NoxSDKPlatform's init reports a non-zero status, so the later login
		// is expected to fail and save no openid.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
				.applicationInfo.metaData.putString("app_id", "");
		app.onCreate();
		assertEquals("请检查渠道参数", ShadowToast.getTextOfLatestToast());
		login();
		assertEquals(1, logs("PlatformSDK", "初始化失败"));
		assertNull(saved("openid"));
	}

	@Test
	public void rechargeAndRoleData() {
		AbsPlatformSDK sdk = login();
		sdk.recharge("{serverId:3,serverName:s,channel:c,storeName:g,storePrice:6,"
				+ "roleId:r,roleName:n,roleLevel:9,roleVip:2,roleCreateTime:17}");
		// The order id is expected to read serverId_openid_channel_ followed by 13 digits, for
		// example 3_nox1_c_ and then the digits.
		assertTrue(sdk.m_order.matches("3_" + sdk.sdkOpenid + "_c_\\d{13}"));
		// The price 6 is expected to reach the SDK as 600 coins. A positive amount gets a non-zero
		// status back, which the adapter should log as a cancelled purchase.
		assertEquals(1, logs("NoxSDK", "coin 600, notify http://center.game.example/service/confirm/yeshen"));
		assertEquals(1, logs("PlatformSDK", "取消了购买"));
		// Only storePrice changes here, because setGameParams keeps the other fields. Zero coins
		// get a different status, which is expected to log the invalid-amount message.
		sdk.recharge("{storePrice:0}");
		assertEquals(1, logs("PlatformSDK", "消费金额不合法"));
		sdk.uploadGameData(1);
		sdk.uploadGameData(2);
		sdk.uploadGameData(3);
		assertEquals(1, logs("NoxSDK", "createRole role r n grade 9 vip 2 created 17 server 3 s"));
		assertEquals(1, logs("NoxSDK", "entryGame role r "));
		// Four NoxSDK lines naming role r are expected across the consumes and the uploads above.
		assertEquals(4, logs("NoxSDK", "role r "));
	}

	@Test
	public void backKeyAsksAndCancelKeepsGame() {
		login();
		// A back press should open an exit dialog instead of finishing the game.
		BaseKot.baseKot.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("退出游戏", shadowOf(dialog).getTitle());
		// The neutral button is expected to cancel, so once the looper has run the dialog is
		// closed and neither activity is finishing.
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing() || BaseKot.baseKot.isFinishing() || Splash.splash.isFinishing());
	}
}
