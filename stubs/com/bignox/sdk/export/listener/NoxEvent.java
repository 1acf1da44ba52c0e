// Nox channel SDK stand-in.
package com.bignox.sdk.export.listener;

public class NoxEvent<T> {
	private int status;
	private T object;

	public NoxEvent(int status, T object) {
		this.status = status;
		this.object = object;
	}

	public int getStatus() {
		return status;
	}

	public T getObject() {
		return object;
	}
}
