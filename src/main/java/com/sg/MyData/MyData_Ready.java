/*
 * Gives the ready screen a random luck text and a recommended combat power for a level.
 */
package com.sg.MyData;

import com.badlogic.gdx.math.MathUtils;
import com.sg.fennonix.GameConstant;

/** 准备界面: 运气与推荐战斗力 */
public class MyData_Ready {
	static MyData_Ready me;
	static final String[] STATUS = { "运气一般", "运气不错", "运气很好", "鸿运当头" };

	public static MyData_Ready getMe() {
		if (me == null) {
			me = new MyData_Ready();
		}
		return me;
	}

	/** 摇一次运气, 返回说明文字 */
	public String getStatus() {
		// MathUtils.random(n) includes n, so any of the four texts can come up.
		return STATUS[MathUtils.random(STATUS.length - 1)];
	}

	/** 关卡的推荐战斗力, 炼狱模式加倍 */
	public int geiZhanDouLi(int rank) {
		// Grows linearly with the level index and doubles in purgatory: level 4 gives 200 + 4*150
		// = 800, or 1600 in purgatory.
		return (200 + rank * 150) * (MyData.gameMode == GameConstant.GM1_DIYU ? 2 : 1);
	}
}
