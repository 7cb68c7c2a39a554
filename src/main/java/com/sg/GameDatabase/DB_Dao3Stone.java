package com.sg.GameDatabase;

import com.sg.client.entity.Dao3stone;

/** 数据表 data/4.csv, 由 GameStartLoadScreen.initDB 读入 */
public class DB_Dao3Stone {
	public static Dao3stone[] stones;
}
