// Nox channel SDK stand-in.
package com.bignox.sdk.export.entity;

public class KSUserEntity {
	private String uid, accessToken;

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
}
