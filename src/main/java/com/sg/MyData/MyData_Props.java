/*
 * Keeps counts of consumable items in one static array indexed by item kind and saved as a comma
 * string, and picks a level's drop list by chapter and mode.
 */
package com.sg.MyData;

import com.badlogic.gdx.Preferences;
import com.sg.GameRecord.GameUserData;
import com.sg.fennonix.GameConstant;

/** 道具数量 (下标为 GameConstant.THINGS*: 2 手雷, 3 医疗箱, 4 空中支援), 与关卡的掉落 */
public class MyData_Props {
	static MyData_Props me;
	public static int[] propsNum = { 0, 0, 3, 3, 1 };
	/** 每章的掉落, 以 -1 结束 (普通 / 炼狱) */
	static final int[][] DROPS = { { 0, 5, 2, -1 }, { 0, 5, 3, 6, -1 }, { 0, 6, 4, 16, -1 } };
	static final int[][] DROPS_HELL = { { 0, 1, 6, 2, -1 }, { 0, 1, 6, 3, 7, -1 }, { 0, 1, 7, 4, 16, -1 } };

	public static MyData_Props getMe() {
		if (me == null) {
			me = new MyData_Props();
		}
		return me;
	}

	/** 当前关卡 (MyData.GameRank) 的掉落物品, 以 -1 结束 */
	public int[] getUiPropsID() {
		// Six levels make a chapter, and chapters cycle through three rows: GameRank 13 gives 13/6
		// = 2, row 2, while GameRank 20 gives 3 % 3 = 0, back to row 0.
		return (MyData.gameMode == GameConstant.GM1_DIYU ? DROPS_HELL : DROPS)[MyData.GameRank / 6 % DROPS.length];
	}

	public static void readRecord(Preferences p) {
		propsNum = GameUserData.getInts(p, "MyData_Props.propsNum", new int[] { 0, 0, 3, 3, 1 });
	}

	public static void writeRecord(Preferences p) {
		GameUserData.putInts(p, "MyData_Props.propsNum", propsNum);
	}
}
