package com.sg.GameDatabase;

import com.sg.client.entity.Dao1stone;

/** 数据表 data/2.csv, 由 GameStartLoadScreen.initDB 读入 */
public class DB_Dao1Stone {
	public static Dao1stone[] stones;
}
