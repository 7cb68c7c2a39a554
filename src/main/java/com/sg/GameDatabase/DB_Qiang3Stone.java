package com.sg.GameDatabase;

import com.sg.client.entity.Qiang3stone;

/** 数据表 data/21.csv, 由 GameStartLoadScreen.initDB 读入 */
public class DB_Qiang3Stone {
	public static Qiang3stone[] stones;
}
