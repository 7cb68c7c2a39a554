/*
 * Keeps the four carried-gun slots on a singleton and saves them as a comma string;
 * getCarryQiangID returns the live array, which MyDB_Qiang edits in place.
 */
package com.sg.MyData;

import com.badlogic.gdx.Preferences;
import com.sg.GameRecord.GameUserData;

/** 携带的枪: 四个位, -1 为空位, 存于存档 1 */
public class MyData_Qiang {
	static MyData_Qiang me;
	int[] carryQiangID = { 0, -1, -1, -1 };

	public static MyData_Qiang getMe() {
		if (me == null) {
			me = new MyData_Qiang();
		}
		return me;
	}

	public int[] getCarryQiangID() {
		return carryQiangID;
	}

	public static void readRecord(Preferences p) {
		getMe().carryQiangID = GameUserData.getInts(p, "MyData_Qiang.carry", new int[] { 0, -1, -1, -1 });
	}

	public static void writeRecord(Preferences p) {
		GameUserData.putInts(p, "MyData_Qiang.carry", getMe().carryQiangID);
	}
}
