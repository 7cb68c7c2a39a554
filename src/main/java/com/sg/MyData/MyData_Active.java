/*
 * Tracks the day's activity points on a singleton, turns each crossing of a 100-point mark into a
 * free spin, and rolls spin prizes from a fixed pool. getMe resets the points when the stored day
 * differs from today, which also grants the login points. Only the day, the points and the spin
 * count are saved; prizes are rolled again on demand.
 */
package com.sg.MyData;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.MathUtils;
import com.sg.fennonix.GameConstant;

/** 每日活跃: 活跃点 (每天最高200), 每满100点得一次转盘免费抽奖 (可累计), 转盘十格奖品 (存档1) */
public class MyData_Active implements GameConstant {
	static MyData_Active me;
	/** 各项活跃点: 登录 胜利过关 购买武器 升级武器 购买道具 购买礼包 购买钻石 购买金币 完成任务 获得成就 */
	static final int[] ACTIVE = { 70, 10, 5, 5, 5, 30, 30, 30, 25, 10 };
	/** 转盘奖品候选 (物品, 数量) */
	static final int[] POOL = { THINGS0_金币, 2000, THINGS0_金币, 5000, THINGS1_钻石, 10, THINGS1_钻石, 30,
			THINGS2_手雷, 2, THINGS3_医疗箱, 2, THINGS4_空中支援, 1, THINGS5_普通强化石, 5, THINGS6_高级强化石, 3,
			THINGS11_僚机碎片, 5 };
	int day = -1;
	int active;// 当天活跃点
	public int activeNum;// 免费抽奖次数
	public int[] Tthings = new int[20];// 十格奖品

	public static MyData_Active getMe() {
		if (me == null) {
			me = new MyData_Active();
		}
		if (me.day != MyData_EveryDayTask.today()) {
			me.day = MyData_EveryDayTask.today();
			me.active = 0;
			// Login is entry 0, worth 70, so the first getMe of a day leaves 70 points and no spin
			// yet.
			me.addActive(0);// 登录
		}
		return me;
	}

	public int getActive() {
		return active;
	}

	/** 按活跃项 id 加点, 每跨过100点得一次抽奖 */
	public void addActive(int id) {
		int old = active;
		active = Math.min(200, active + ACTIVE[id]);
		// Integer division counts the hundreds crossed: going from 90 to 120 adds one spin, from
		// 190 to a capped 200 adds one, and points added at 200 add none.
		activeNum += active / 100 - old / 100;
	}

	/** 重新随机十格奖品 */
	public int[] getThings() {
		for (int i = 0; i < 20; i += 2) {
			// Picks an even index so each prize is a (thing, count) pair; POOL holds 10 pairs, so
			// r is one of 0, 2, ..., 18.
			int r = MathUtils.random(POOL.length / 2 - 1) * 2;
			Tthings[i] = POOL[r];
			Tthings[i + 1] = POOL[r + 1];
		}
		return Tthings;
	}

	/** 抽中的格子 0-9 */
	public int getThingsID() {
		return MathUtils.random(9);
	}

	public static void readRecord(Preferences p) {
		me = new MyData_Active();
		me.day = p.getInteger("MyData_Active.day", -1);
		me.active = p.getInteger("MyData_Active.active", 0);
		me.activeNum = p.getInteger("MyData_Active.activeNum", 0);
	}

	public static void writeRecord(Preferences p) {
		if (me == null) {
			return;
		}
		p.putInteger("MyData_Active.day", me.day);
		p.putInteger("MyData_Active.active", me.active);
		p.putInteger("MyData_Active.activeNum", me.activeNum);
	}
}
