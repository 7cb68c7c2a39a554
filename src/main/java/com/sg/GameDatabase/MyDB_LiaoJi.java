/*
 * Lazy singleton holding, for each of LIAOJI_NUM wingmen, an unlock flag and an advance level,
 * plus one equipped id. setZhuangBei and advance both refuse locked wingmen, and advance stops at
 * MAX_LEV. readRecord and writeRecord go through getMe, which creates the instance if needed, and
 * store each field under keys prefixed "MyDB_LiaoJi.".
 */
package com.sg.GameDatabase;

import com.badlogic.gdx.Preferences;

/** 僚机: 解锁, 装备 (最多一架, -1 为没有) 与进阶 (0..MAX_LEV), 存于存档 1 */
public class MyDB_LiaoJi {
	public static final int LIAOJI_NUM = 4, MAX_LEV = 4;
	static MyDB_LiaoJi me;
	boolean[] unlock = new boolean[LIAOJI_NUM];
	/**
	 * Levels run from 0 to MAX_LEV; with the image formula lev * LIAOJI_NUM + id, the indices span
	 * 0 to 19.
	 */
	int[] lev = new int[LIAOJI_NUM];
	/**
	 * -1 means no wingman is equipped, and armsList shows an empty slot for it.
	 */
	int equip = -1;

	public static MyDB_LiaoJi getMe() {
		if (me == null) {
			me = new MyDB_LiaoJi();
		}
		return me;
	}

	/** 是否已解锁 */
	public boolean isUnlock(int id) {
		return unlock[id];
	}

	public void setUnlock(int id) {
		unlock[id] = true;
	}

	public boolean isZhuangBei(int id) {
		return equip == id;
	}

	public int getZhuangBei() {
		return equip;
	}

	/** 只能装备已解锁的僚机 */
	public boolean setZhuangBei(int id) {
		if (!unlock[id]) {
			return false;
		}
		equip = id;
		return true;
	}

	public int getAdvanceLev(int id) {
		return lev[id];
	}

	/** 进一阶; 未解锁或已满阶时返回 false */
	public boolean advance(int id) {
		// Both a locked wingman and one already at MAX_LEV leave the level unchanged and return
		// false.
		if (!unlock[id] || lev[id] >= MAX_LEV) {
			return false;
		}
		lev[id]++;
		return true;
	}

	public static void readRecord(Preferences p) {
		MyDB_LiaoJi m = getMe();
		for (int i = 0; i < LIAOJI_NUM; i++) {
			m.unlock[i] = p.getBoolean("MyDB_LiaoJi.unlock" + i, false);
			m.lev[i] = p.getInteger("MyDB_LiaoJi.lev" + i, 0);
		}
		// A missing key restores -1, so a fresh save starts with no wingman equipped.
		m.equip = p.getInteger("MyDB_LiaoJi.equip", -1);
	}

	public static void writeRecord(Preferences p) {
		MyDB_LiaoJi m = getMe();
		for (int i = 0; i < LIAOJI_NUM; i++) {
			p.putBoolean("MyDB_LiaoJi.unlock" + i, m.unlock[i]);
			p.putInteger("MyDB_LiaoJi.lev" + i, m.lev[i]);
		}
		p.putInteger("MyDB_LiaoJi.equip", m.equip);
	}
}
