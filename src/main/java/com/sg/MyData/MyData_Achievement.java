/*
 * Stores achievement progress by type and claimed flags by table id as two int arrays saved as
 * comma strings; My_Achievement reads both to grade each row.
 */
package com.sg.MyData;

import com.badlogic.gdx.Preferences;
import com.sg.GameRecord.GameUserData;

/** 成就进度: 各类成就的累计值与已领取的成就 (存档1) */
public class MyData_Achievement {
	public static int[] value = new int[13];// 下标为成就类型 ACHI*
	public static int[] got = new int[32];// 下标为成就表 id, 1 已领取

	public static void setAchievement(int type, int n) {
		// Adds n to the running total for the type rather than replacing it.
		value[type] += n;
	}

	public static void readRecord(Preferences p) {
		value = GameUserData.getInts(p, "MyData_Achievement.value", new int[13]);
		got = GameUserData.getInts(p, "MyData_Achievement.got", new int[32]);
	}

	public static void writeRecord(Preferences p) {
		GameUserData.putInts(p, "MyData_Achievement.value", value);
		GameUserData.putInts(p, "MyData_Achievement.got", got);
	}
}
