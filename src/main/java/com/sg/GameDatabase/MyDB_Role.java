/*
 * Holds which of the three roles are unlocked, on a lazily made singleton, plus the chosen role id
 * as a static; readRecord and writeRecord copy both to the save under "MyDB_Role." keys.
 */
package com.sg.GameDatabase;

import com.badlogic.gdx.Preferences;

/** 角色: 解锁与当前角色 (0..2), 存于存档 1 */
public class MyDB_Role {
	public static final int ROLE_NUM = 3;
	static MyDB_Role me;
	static int roleId;
	boolean[] unlock = new boolean[ROLE_NUM];

	public static MyDB_Role getMe() {
		if (me == null) {
			me = new MyDB_Role();
			// Role 0 starts unlocked, matching the default readRecord uses when no key is stored.
			me.unlock[0] = true;
		}
		return me;
	}

	public static int getRoleId() {
		return roleId;
	}

	public static void setRoleId(int id) {
		roleId = id;
	}

	public boolean isUnlock(int id) {
		return unlock[id];
	}

	public void setUnlock(int id) {
		unlock[id] = true;
	}

	public static void readRecord(Preferences p) {
		for (int i = 0; i < ROLE_NUM; i++) {
			getMe().unlock[i] = p.getBoolean("MyDB_Role.unlock" + i, i == 0);
		}
		roleId = p.getInteger("MyDB_Role.roleId", 0);
	}

	public static void writeRecord(Preferences p) {
		for (int i = 0; i < ROLE_NUM; i++) {
			p.putBoolean("MyDB_Role.unlock" + i, getMe().unlock[i]);
		}
		p.putInteger("MyDB_Role.roleId", roleId);
	}
}
