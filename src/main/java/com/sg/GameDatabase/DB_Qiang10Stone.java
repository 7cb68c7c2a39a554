package com.sg.GameDatabase;

import com.sg.client.entity.Qiang10stone;

/** 数据表 data/18.csv, 由 GameStartLoadScreen.initDB 读入 */
public class DB_Qiang10Stone {
	public static Qiang10stone[] stones;
}
