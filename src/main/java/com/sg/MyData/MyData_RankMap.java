/*
 * Keeps purgatory progress for each level in a lazily created singleton, saved and loaded as one
 * int array under one key. A save without that key gives a fresh zero array of RANK_NUM entries.
 */
package com.sg.MyData;

import com.badlogic.gdx.Preferences;
import com.sg.GameRecord.GameUserData;

/** 关卡图: rankDY[关卡] 为炼狱模式的进度, 0..2 未通关 (首通奖励 5 钻石), 3 已通关; 存于存档 1 */
public class MyData_RankMap {
	public static final int RANK_NUM = 18;
	static MyData_RankMap me;
	public int[] rankDY = new int[RANK_NUM];

	public static MyData_RankMap getMe() {
		if (me == null) {
			me = new MyData_RankMap();
		}
		return me;
	}

	public static void readRecord(Preferences p) {
		getMe().rankDY = GameUserData.getInts(p, "MyData_RankMap.rankDY", new int[RANK_NUM]);
	}

	public static void writeRecord(Preferences p) {
		GameUserData.putInts(p, "MyData_RankMap.rankDY", getMe().rankDY);
	}
}
