package com.sg.GameDatabase;

import com.sg.client.entity.Qiang8stone;

/** 数据表 data/26.csv, 由 GameStartLoadScreen.initDB 读入 */
public class DB_Qiang8Stone {
	public static Qiang8stone[] stones;
}
