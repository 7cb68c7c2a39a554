package com.sg.GameDatabase;

import com.sg.client.entity.Dao;

/** 数据表 data/1.csv, 由 GameStartLoadScreen.initDB 读入 */
public class DB_Dao {
	public static Dao[] dao;
}
