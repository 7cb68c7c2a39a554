/*
 * Wraps one achievement table row and derives its state from MyData_Achievement's shared arrays:
 * progress from value[type] and the claimed flag from got[id].
 */
package com.sg.GameDatabase;

import com.sg.MyData.MyData_Achievement;
import com.sg.client.entity.Achievement;

/** 一条成就: 成就表的一行与它的进度 */
public class My_Achievement {
	Achievement a;

	public My_Achievement(Achievement a) {
		this.a = a;
	}

	public int getDifficulty() {
		return a.difficulty;
	}

	public int getRewardDiamod() {
		return a.diamond;
	}

	/** 0 未完成, 1 可领取, 2 已领取 */
	public int getCompletion() {
		// The claimed flag is checked first; otherwise progress at or above a.num makes the row
		// claimable.
		return MyData_Achievement.got[a.id] == 1 ? 2 : MyData_Achievement.value[a.type] >= a.num ? 1 : 0;
	}

	public void setCompletion(int c) {
		MyData_Achievement.got[a.id] = c == 2 ? 1 : 0;
	}

	public float getCompleteDegree() {
		return Math.min(1f, (float) MyData_Achievement.value[a.type] / a.num);
	}
}
