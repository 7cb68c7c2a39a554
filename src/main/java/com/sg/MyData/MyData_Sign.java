/*
 * Tracks a 20-day sign-in round, counted from startDay, a day number taken from
 * MyData_EveryDayTask.today(). getMe starts a new round whenever startDay is unset or today falls
 * outside the 20 cells, so callers that go through getMe always get a valid index. The sign-in
 * panel updates cells, boxes and counters through the setters. readRecord replaces the singleton
 * from saved values, and writeRecord saves nothing if the singleton was never created.
 */
package com.sg.MyData;

import com.badlogic.gdx.Preferences;
import com.sg.BrateRix.MyGroup.GameSignGroup;
import com.sg.GameRecord.GameUserData;
import com.sg.fennonix.GameConstant;

/** 每日签到: 20天一轮, 每格状态、签到序号、累计天数、免费补签次数、四个宝箱 (存档1) */
public class MyData_Sign implements GameConstant {
	static MyData_Sign me;
	public static boolean isZhuanPan;// 本次运行已弹出过抽奖
	/** 每轮20天的奖励 (物品, 数量); 第7天为4号枪 */
	static final int[][] REWARD = { { THINGS0_金币, 1000 }, { THINGS2_手雷, 2 }, { THINGS0_金币, 2000 },
			{ THINGS3_医疗箱, 2 }, { THINGS1_钻石, 10 }, { THINGS4_空中支援, 1 }, { THINGS8_枪, 4 },
			{ THINGS0_金币, 3000 }, { THINGS5_普通强化石, 5 }, { THINGS2_手雷, 3 }, { THINGS1_钻石, 20 },
			{ THINGS0_金币, 4000 }, { THINGS3_医疗箱, 3 }, { THINGS6_高级强化石, 3 }, { THINGS1_钻石, 30 },
			{ THINGS4_空中支援, 2 }, { THINGS0_金币, 5000 }, { THINGS11_僚机碎片, 10 }, { THINGS7_极品强化石, 2 },
			{ THINGS1_钻石, 50 } };
	/**
	 * Sign-in counts needed before each of the four boxes can be claimed; isAction compares them
	 * with signDay.
	 */
	static final int[] BOX_DAY = { 2, 5, 10, 20 };
	int startDay = -1;// 本轮第一天
	int[] sign = new int[20];// 1 已签
	int[] box = new int[4];// 1 已领
	int signID, signDay, signCiShu;

	public static MyData_Sign getMe() {
		if (me == null) {
			me = new MyData_Sign();
		}
		// Example: with startDay 100 and today 120 the index is 20, outside the round, so a new
		// round begins with today as cell 0; a day number below startDay also resets the round.
		if (me.startDay < 0 || me.index() < 0 || me.index() >= 20) {
			me.newRound();
		}
		return me;
	}

	/** 今天在本轮的格子 */
	int index() {
		return MyData_EveryDayTask.today() - startDay;
	}

	void newRound() {
		startDay = MyData_EveryDayTask.today();
		sign = new int[20];
		box = new int[4];
		signID = signDay = 0;
		// Each new round grants one free make-up sign-in.
		signCiShu = 1;
	}

	/** 今天未签到时打开签到面板 */
	public void initSign() {
		if (!nowDaySign()) {
			new GameSignGroup();
		}
	}

	/** 0 未到, 1 漏签可补, 2 今天, 3 已签 */
	public int getTodaySignInfo(int i) {
		// A signed cell reads 3 even when it is today's cell; otherwise today reads 2, earlier
		// unsigned cells 1, later cells 0.
		return sign[i] == 1 ? 3 : i == index() ? 2 : i < index() ? 1 : 0;
	}

	public void setSignInfo(int i) {
		sign[i] = 1;
	}

	public boolean nowDaySign() {
		// Indexes with today's cell, so it relies on the range check that getMe performs.
		return sign[index()] == 1;
	}

	/** 今天的奖励序号, 即今天的格子 (补签不改变它) */
	public int getSignID() {
		return index();
	}

	public void setSignID() {
		signID++;
	}

	public int getSignDay() {
		return signDay;
	}

	public void setSignDay() {
		signDay++;
	}

	public int getSignCiShu() {
		return signCiShu;
	}

	public void setSignCiShu() {
		signCiShu--;
	}

	/** 有漏签的格子 */
	public boolean isBuQian() {
		// Only cells before today are scanned, so today's unsigned cell does not count as missed.
		for (int i = 0; i < index(); i++) {
			if (sign[i] == 0) {
				return true;
			}
		}
		return false;
	}

	public boolean getSignBox(int i) {
		return box[i] == 1;
	}

	public void setSignBox(int i) {
		box[i] = 1;
	}

	/** 宝箱可领 (晃动) */
	public boolean isAction(int i) {
		// Example: box 1 needs 5 sign-ins; with signDay 5 and box[1] still 0 it returns true.
		return box[i] == 0 && signDay >= BOX_DAY[i];
	}

	public int[] getTodayReward(int i) {
		return REWARD[i];
	}

	public static void readRecord(Preferences p) {
		// Builds a new instance directly rather than through getMe, so a missing startDay stays -1
		// and the next getMe call starts a fresh round.
		me = new MyData_Sign();
		me.startDay = p.getInteger("MyData_Sign.startDay", -1);
		me.sign = GameUserData.getInts(p, "MyData_Sign.sign", me.sign);
		me.box = GameUserData.getInts(p, "MyData_Sign.box", me.box);
		me.signID = p.getInteger("MyData_Sign.signID", 0);
		me.signDay = p.getInteger("MyData_Sign.signDay", 0);
		me.signCiShu = p.getInteger("MyData_Sign.signCiShu", 1);
	}

	public static void writeRecord(Preferences p) {
		if (me == null) {
			return;
		}
		p.putInteger("MyData_Sign.startDay", me.startDay);
		GameUserData.putInts(p, "MyData_Sign.sign", me.sign);
		GameUserData.putInts(p, "MyData_Sign.box", me.box);
		p.putInteger("MyData_Sign.signID", me.signID);
		p.putInteger("MyData_Sign.signDay", me.signDay);
		p.putInteger("MyData_Sign.signCiShu", me.signCiShu);
	}
}
