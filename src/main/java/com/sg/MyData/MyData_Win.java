/*
 * Computes the victory grade from remaining health and adds a finished run's score to the stage or
 * endless leaderboard. Both score methods compare the leaderboard place before and after the
 * change. When the place improves they fill static fields of GameMingCiUp, which the caller's
 * rank-up panel then reads.
 */
package com.sg.MyData;

import com.sg.SolnoNia.GameEngineScreen;
import com.sg.SolnoNia.GameRole;
import com.sg.SolnoNia.Mygroup.GameMingCiUp;

/**
 * 胜利: 评价 0 到 4 按剩余生命计; 本局得分计入闯关积分 (无尽模式: 无尽积分), 名次上升时备好排名上升界面的对手
 */
public class MyData_Win {
	private static MyData_Win me;

	public static MyData_Win getMe() {
		if (me == null) {
			me = new MyData_Win();
		}
		return me;
	}

	public int getPingJia() {
		GameRole.RoleInterface r = GameEngineScreen.role.roleInterface;
		// Example: hp 55 of 100 gives 275/100 = 2; full health gives 5 and is capped at 4, and
		// negative hp is raised to 0.
		return Math.max(0, Math.min(4, r.hp * 5 / r.maxHp));
	}

	/** 加闯关积分, 名次上升返回 true */
	public boolean addRankScore(int score) {
		MyData_headAndName h = MyData_headAndName.getMe();
		int old = h.getRankPM();
		h.rankScore += score;
		return rankUp(false, old, h.getRankPM(), MyData_headAndName.RANK_SCORE);
	}

	/** 无尽积分取最好的一局, 名次上升返回 true */
	public boolean addWuJinScore(int score) {
		MyData_headAndName h = MyData_headAndName.getMe();
		int old = h.getWuJinPM();
		// Only the best single run counts, so a lower score leaves both wuJinScore and the place
		// unchanged.
		h.wuJinScore = Math.max(h.wuJinScore, score);
		return rankUp(true, old, h.getWuJinPM(), MyData_headAndName.WUJIN_SCORE);
	}

	/** 名次从 old 升到 pm 时备好排名上升界面, 对手为被超过的那一位 */
	static boolean rankUp(boolean isWuJin, int old, int pm, int[] scores) {
		// A smaller place number is better, so only a drop in pm counts as a rise.
		if (pm >= old) {
			return false;
		}
		GameMingCiUp.isWuJin = isWuJin;
		GameMingCiUp.type = 0;
		GameMingCiUp.MylastRank = old;
		// pm is below old, which is at most the list length, so scores[pm] is in range and is the
		// entry just overtaken; for example, pm 2 shows rank 3 with name suffix 4.
		GameMingCiUp.otherName = "玩家" + (pm + 2);
		GameMingCiUp.otherRank = pm + 1;
		GameMingCiUp.otherScore = scores[pm];
		return true;
	}
}
