package com.sg.GameDatabase;

import com.sg.client.entity.Qiang9stone;

/** 数据表 data/27.csv, 由 GameStartLoadScreen.initDB 读入 */
public class DB_Qiang9Stone {
	public static Qiang9stone[] stones;
}
