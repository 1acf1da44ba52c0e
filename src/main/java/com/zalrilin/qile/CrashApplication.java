/*
 * Reads a value from this app's manifest meta-data by key and returns it as text, or null when the
 * key is absent or the package lookup fails.
 */
package com.zalrilin.qile;

import android.app.Application;
import android.content.pm.PackageManager;

public class CrashApplication extends Application {

	public String getParam(String name) {
		try {
			Object value = getPackageManager().getApplicationInfo(getPackageName(),
					PackageManager.GET_META_DATA).metaData.get(name);
			return value == null ? null : String.valueOf(value);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
