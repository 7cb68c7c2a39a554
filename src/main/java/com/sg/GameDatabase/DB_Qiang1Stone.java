package com.sg.GameDatabase;

import com.sg.client.entity.Qiang1stone;

/** 数据表 data/19.csv, 由 GameStartLoadScreen.initDB 读入 */
public class DB_Qiang1Stone {
	public static Qiang1stone[] stones;
}
