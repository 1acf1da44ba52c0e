package com.zalrilin.qile.http;

	/**
	 * http请求地址
	 */
public class HttpURL {
	
	/**
	 * 服务器请求地址
	 */
	public static final String BASE_URL = "http://center.game.example";
	
	/**
	 * 设备绑定到服务器地址
	 */
	public final static String UPLOAD_USER_SERVER = BASE_URL
			+ "/game/server/userDeviced.php?key=YOUR_SERVER_KEY&type=1";
	/**
	 * 设备绑定到渠道
	 */
	public final static String UPLOAD_USER_DATE = BASE_URL
			+ "/game/server/userDev.php?key=YOUR_DEVICE_KEY&channel_key=%s&imei=%s&devid=%s&mac=%s&link=%s";
	
	/**
	 * 服务器上传自定义bug的链接地址
	 */
	public final static String REPORT_BUG_URL = BASE_URL +"/game/server/downLog.php"; 

	/**
	 * 服务器上传角色创建信息
	 */
	public final static String ROLE_CREATE_TIME = BASE_URL +"/service/role_info";
}
