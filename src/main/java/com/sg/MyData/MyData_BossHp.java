package com.sg.MyData;

import com.sg.fennonix.GameConstant;

/**
 * BOSS 血条: 按 BOSS 类型 (20 起) 定血条数和头像图
 */
public class MyData_BossHp {
	private static MyData_BossHp me;
	// 每种 BOSS 的血条数 (最多 5) 与头像图 index
	static final int[] hpTiaoNum = { 3, 3, 4, 4, 5, 5 };
	static final int[] imgTop = { 1840, 1841, 1842, 1843, 1844, 1845 };
	int index;

	public static MyData_BossHp getMe() {
		if (me == null) {
			me = new MyData_BossHp();
		}
		return me;
	}

	public void init(int type) {
		index = Math.max(0, Math.min(hpTiaoNum.length - 1, type - GameConstant.ENEMY1_BOSS));
	}

	public int getHpTiaoNum() {
		return hpTiaoNum[index];
	}

	public int getImgTopId() {
		return imgTop[index];
	}
}
