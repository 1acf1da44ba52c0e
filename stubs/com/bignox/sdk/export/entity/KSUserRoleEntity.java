// Nox channel SDK stand-in.
package com.bignox.sdk.export.entity;

public class KSUserRoleEntity {
	private String roleId, roleName, roleGrade, serverId, serverName, vip;
	private long roleCreateTime;

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setRoleGrade(String roleGrade) {
		this.roleGrade = roleGrade;
	}

	public void setRoleCreateTime(long roleCreateTime) {
		this.roleCreateTime = roleCreateTime;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public void setVip(String vip) {
		this.vip = vip;
	}

	@Override
	public String toString() {
		return "role " + roleId + " " + roleName + " grade " + roleGrade + " vip "
				+ vip + " created " + roleCreateTime + " server " + serverId + " " + serverName;
	}
}
