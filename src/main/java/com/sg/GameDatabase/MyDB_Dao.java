/*
 * Static knife state: an unlock flag for each of the DAO_NUM knives and one equipped id starting
 * at 0. setEquip refuses locked ids. readRecord and writeRecord use the keys "MyDB_Dao.unlock" + i
 * and "MyDB_Dao.equip", with knife 0 unlocked and equipped when keys are missing.
 */
package com.sg.GameDatabase;

import com.badlogic.gdx.Preferences;

/** 刀: 解锁与装备 (同时只装一把), 存于存档 1 */
public class MyDB_Dao {
	public static final int DAO_NUM = 6;
	static boolean[] unlock = { true, false, false, false, false, false };
	static int equip;

	public static boolean isDaoUnlock(int id) {
		return unlock[id];
	}

	public static void setDaoUnlock(int id) {
		unlock[id] = true;
	}

	public static boolean iseQuip(int id) {
		return equip == id;
	}

	public static int getEquip() {
		return equip;
	}

	/** 只能装备已解锁的刀 */
	public static boolean setEquip(int id) {
		// For a locked id, the equipped knife stays unchanged and the method returns false.
		if (!unlock[id]) {
			return false;
		}
		equip = id;
		return true;
	}

	public static void readRecord(Preferences p) {
		for (int i = 0; i < DAO_NUM; i++) {
			unlock[i] = p.getBoolean("MyDB_Dao.unlock" + i, i == 0);
		}
		equip = p.getInteger("MyDB_Dao.equip", 0);
	}

	public static void writeRecord(Preferences p) {
		for (int i = 0; i < DAO_NUM; i++) {
			p.putBoolean("MyDB_Dao.unlock" + i, unlock[i]);
		}
		p.putInteger("MyDB_Dao.equip", equip);
	}
}
