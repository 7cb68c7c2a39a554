/*
 * Lazy singleton that wraps each DB_Achievement row in a My_Achievement in table order. The first
 * getMe needs achievements to be already loaded, and the list is built only once.
 */
package com.sg.GameDatabase;

import java.util.ArrayList;

/** 成就列表, 按成就表 (data/0.csv) 的顺序 */
public class MyDB_Achievement {
	static MyDB_Achievement me;
	public ArrayList<My_Achievement> list = new ArrayList<My_Achievement>();

	public static MyDB_Achievement getMe() {
		if (me == null) {
			me = new MyDB_Achievement();
			for (int i = 0; i < DB_Achievement.achievements.length; i++) {
				me.list.add(new My_Achievement(DB_Achievement.achievements[i]));
			}
		}
		return me;
	}
}
