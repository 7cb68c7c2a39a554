package com.sg.GameDatabase;

import com.sg.client.entity.Qiang2stone;

/** 数据表 data/20.csv, 由 GameStartLoadScreen.initDB 读入 */
public class DB_Qiang2Stone {
	public static Qiang2stone[] stones;
}
