package com.sg.GameDatabase;

import com.sg.client.entity.Dao6stone;

/** 数据表 data/7.csv, 由 GameStartLoadScreen.initDB 读入 */
public class DB_Dao6Stone {
	public static Dao6stone[] stones;
}
