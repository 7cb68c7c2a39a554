package com.sg.GameDatabase;

import com.sg.client.entity.Dao2stone;

/** 数据表 data/3.csv, 由 GameStartLoadScreen.initDB 读入 */
public class DB_Dao2Stone {
	public static Dao2stone[] stones;
}
