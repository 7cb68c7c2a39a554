package com.sg.MyData;

import com.badlogic.gdx.Preferences;

/**
 * 无尽模式数据: 到达的最高层数. 存于存档 1.
 */
public class MyData_WuJin {
	static MyData_WuJin me;
	/** 无尽模式到达的层数 */
	public int gameLayer_number;

	public static MyData_WuJin getMe() {
		if (me == null) {
			me = new MyData_WuJin();
		}
		return me;
	}

	public static void readRecord(Preferences p) {
		getMe().gameLayer_number = p.getInteger("MyData_WuJin.gameLayer_number", 0);
	}

	public static void writeRecord(Preferences p) {
		p.putInteger("MyData_WuJin.gameLayer_number", getMe().gameLayer_number);
	}
}
