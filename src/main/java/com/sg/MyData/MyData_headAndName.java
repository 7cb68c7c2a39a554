/*
 * Singleton for the nickname and two leaderboard scores. Places are not stored; they are worked
 * out on demand by comparing a score with a fixed descending list. MyData_Win reads the place
 * before and after adding a score to detect a rise.
 */
package com.sg.MyData;

import com.badlogic.gdx.Preferences;
import com.sg.EldeRen.GetName;
import com.sg.GameDatabase.MyDB_Role;

/**
 * 玩家昵称, 头像与排行: 闯关积分, 无尽积分及其在排行榜上的名次 (0 为第一). 存于存档 1.
 */
public class MyData_headAndName {
	static MyData_headAndName me;
	/** 排行榜上其他玩家的积分, 从高到低 */
	public static final int[] RANK_SCORE = { 90000, 60000, 40000, 25000, 15000, 8000, 4000, 2000, 1000, 500 };
	public static final int[] WUJIN_SCORE = { 60000, 40000, 25000, 15000, 9000, 5000, 3000, 1500, 800, 300 };
	String name;
	/** 闯关积分, 无尽积分 */
	public int rankScore, wuJinScore;

	public static MyData_headAndName getMe() {
		if (me == null) {
			me = new MyData_headAndName();
		}
		return me;
	}

	public String getName() {
		if (name == null) {
			// Generated once on first use and then kept, so a save written afterwards stores it.
			name = GetName.getName();
		}
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/** 头像随当前角色 */
	public int getHeadId() {
		return MyDB_Role.getRoleId();
	}

	public int getMyRankScore() {
		return rankScore;
	}

	public int getMyWuJinScore() {
		return wuJinScore;
	}

	public int getRankPM() {
		return pm(RANK_SCORE, rankScore);
	}

	public int getWuJinPM() {
		return pm(WUJIN_SCORE, wuJinScore);
	}

	static int pm(int[] scores, int score) {
		int n = 0;
		// Counts the entries strictly above the score, so a tie ranks ahead of the listed entry:
		// rankScore 25000 or 26000 gives place 3, 100000 gives 0, and anything below 500 gives 10,
		// one past the list.
		while (n < scores.length && scores[n] > score) {
			n++;
		}
		return n;
	}

	public static void readRecord(Preferences p) {
		// Defaults to the current name, so a save without this key keeps whatever is set, which
		// may be null until getName fills it.
		getMe().name = p.getString("MyData_headAndName.name", me.name);
		me.rankScore = p.getInteger("MyData_headAndName.rankScore", 0);
		me.wuJinScore = p.getInteger("MyData_headAndName.wuJinScore", 0);
	}

	public static void writeRecord(Preferences p) {
		// Goes through getName so a name is generated before saving instead of writing null.
		p.putString("MyData_headAndName.name", getMe().getName());
		p.putInteger("MyData_headAndName.rankScore", me.rankScore);
		p.putInteger("MyData_headAndName.wuJinScore", me.wuJinScore);
	}
}
