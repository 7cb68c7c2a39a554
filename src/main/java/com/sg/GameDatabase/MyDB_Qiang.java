/*
 * Keeps per-gun state in static arrays indexed by gun id: unlock flags and the current magazine
 * count, where -1 means a full magazine whose size comes from DB_Qiang's table. Equipping edits
 * the carry slot array owned by MyData_Qiang in place, and readRecord/writeRecord copy both arrays
 * to and from the save under per-index keys.
 */
package com.sg.GameDatabase;

import java.util.Arrays;

import com.badlogic.gdx.Preferences;
import com.sg.MyData.MyData_Qiang;

/** 枪: 解锁, 携带(装备) 与弹夹, 存于存档 1 */
public class MyDB_Qiang {
	public static final int QIANG_NUM = 10;
	/** 已解锁, 0 号标准枪开始就有 */
	static boolean[] unlock = new boolean[QIANG_NUM];
	/** 弹夹里的子弹, -1 为满 */
	static int[] fire = new int[QIANG_NUM];
	static {
		unlock[0] = true;
		Arrays.fill(fire, -1);
	}

	public static boolean isQiangUnlock(int id) {
		return unlock[id];
	}

	public static void setQiangUnlock(int id, boolean b) {
		unlock[id] = b;
	}

	/** 已装备: 在携带的枪里 */
	public static boolean isQiangeQuip(int id) {
		for (int c : MyData_Qiang.getMe().getCarryQiangID()) {
			if (c == id) {
				return true;
			}
		}
		return false;
	}

	/** 装上(放进第一个空位) 或卸下; 未解锁, 没有空位, 或卸下最后一把时不变, 返回 false */
	public static boolean setQiangeQuip(int id, boolean b) {
		int[] carry = MyData_Qiang.getMe().getCarryQiangID();
		// Returns false both for a locked gun and when the request already matches the current
		// state, so equipping twice or unequipping a gun that is not carried changes nothing.
		if (!unlock[id] || isQiangeQuip(id) == b) {
			return false;
		}
		int n = 0;
		for (int i = 0; i < carry.length; i++) {
			if (carry[i] >= 0) {
				n++;
			}
		}
		// n counts filled slots (ids >= 0); with carry {3,-1,-1,-1}, unequipping 3 sees n == 1 and
		// refuses, so at least one gun stays carried.
		if (!b && n == 1) {
			return false;
		}
		for (int i = 0; i < carry.length; i++) {
			if (b ? carry[i] < 0 : carry[i] == id) {
				carry[i] = b ? id : -1;
				return true;
			}
		}
		return false;
	}

	/** 弹夹里的子弹数, 无限弹夹的枪为 0 */
	public static int getQiangDanJiafire(int id) {
		// A negative stored count means full: with a table magazine of 30, stored -1 reads as 30
		// and stored 7 reads as 7.
		return fire[id] < 0 ? DB_Qiang.qiang[id].fire : fire[id];
	}

	public static void setQiangDanJiafire(int id, int num) {
		fire[id] = num;
	}

	/** 弹夹打空了; 无限弹夹的枪永远不空 */
	public static boolean isEmptyfire(int id) {
		return DB_Qiang.qiang[id].fire > 0 && getQiangDanJiafire(id) <= 0;
	}

	public static void readRecord(Preferences p) {
		for (int i = 0; i < QIANG_NUM; i++) {
			unlock[i] = p.getBoolean("MyDB_Qiang.unlock" + i, i == 0);
			fire[i] = p.getInteger("MyDB_Qiang.fire" + i, -1);
		}
	}

	public static void writeRecord(Preferences p) {
		for (int i = 0; i < QIANG_NUM; i++) {
			p.putBoolean("MyDB_Qiang.unlock" + i, unlock[i]);
			p.putInteger("MyDB_Qiang.fire" + i, fire[i]);
		}
	}
}
