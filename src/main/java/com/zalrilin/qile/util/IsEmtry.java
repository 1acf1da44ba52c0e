/*
 * True for null or zero-length text; a single space is not empty.
 */
package com.zalrilin.qile.util;

public class IsEmtry {

	public static boolean isEmtry(String str) {
		return str == null || str.length() == 0;
	}
}
