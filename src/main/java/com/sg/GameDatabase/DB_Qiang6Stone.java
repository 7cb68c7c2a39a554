package com.sg.GameDatabase;

import com.sg.client.entity.Qiang6stone;

/** 数据表 data/24.csv, 由 GameStartLoadScreen.initDB 读入 */
public class DB_Qiang6Stone {
	public static Qiang6stone[] stones;
}
