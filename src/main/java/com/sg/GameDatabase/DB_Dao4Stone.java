package com.sg.GameDatabase;

import com.sg.client.entity.Dao4stone;

/** 数据表 data/5.csv, 由 GameStartLoadScreen.initDB 读入 */
public class DB_Dao4Stone {
	public static Dao4stone[] stones;
}
