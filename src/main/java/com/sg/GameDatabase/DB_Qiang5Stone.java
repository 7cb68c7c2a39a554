package com.sg.GameDatabase;

import com.sg.client.entity.Qiang5stone;

/** 数据表 data/23.csv, 由 GameStartLoadScreen.initDB 读入 */
public class DB_Qiang5Stone {
	public static Qiang5stone[] stones;
}
