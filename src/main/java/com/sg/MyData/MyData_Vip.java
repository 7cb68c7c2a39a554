/*
 * Singleton holding the VIP level and a claimed flag for each level, saved as one integer plus
 * eight boolean keys ending in the level number.
 */
package com.sg.MyData;

import com.badlogic.gdx.Preferences;

/**
 * VIP 数据: VIP 等级 (0 为非VIP, 最高8级) 与各级奖励的领取状态. 存于存档 1.
 */
public class MyData_Vip {
	static MyData_Vip me;
	/** VIP 等级 */
	public int vipLevel;
	/** 各级奖励已领取 (下标 1..8) */
	public boolean[] isGetVip = new boolean[9];

	public static MyData_Vip getMe() {
		if (me == null) {
			me = new MyData_Vip();
		}
		return me;
	}

	public boolean isVip() {
		return vipLevel > 0;
	}

	/** 第 i 级已达到而奖励未领取 */
	public boolean isVipFinsh(int i) {
		// A level qualifies when it is at or below the current one and its reward is unclaimed;
		// slot 0 is never loaded or saved, so i is expected to be 1..8.
		return vipLevel >= i && !isGetVip[i];
	}

	public static void readRecord(Preferences p) {
		getMe().vipLevel = p.getInteger("MyData_Vip.vipLevel", 0);
		// Starts at 1 to skip slot 0, using the same keys as writeRecord.
		for (int i = 1; i < me.isGetVip.length; i++) {
			me.isGetVip[i] = p.getBoolean("MyData_Vip.isGetVip" + i, false);
		}
	}

	public static void writeRecord(Preferences p) {
		p.putInteger("MyData_Vip.vipLevel", getMe().vipLevel);
		for (int i = 1; i < me.isGetVip.length; i++) {
			p.putBoolean("MyData_Vip.isGetVip" + i, me.isGetVip[i]);
		}
	}
}
