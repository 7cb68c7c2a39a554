package com.sg.GameDatabase;

import com.sg.client.entity.Dao5stone;

/** 数据表 data/6.csv, 由 GameStartLoadScreen.initDB 读入 */
public class DB_Dao5Stone {
	public static Dao5stone[] stones;
}
