// Nox channel SDK stand-in.
package com.bignox.sdk.export.listener;

import com.bignox.sdk.export.entity.KSUserRoleEntity;

public interface OnEntryListener {
	void finish(NoxEvent<KSUserRoleEntity> event);
}
