package com.sg.GameDatabase;

import com.sg.client.entity.Qiang7stone;

/** 数据表 data/25.csv, 由 GameStartLoadScreen.initDB 读入 */
public class DB_Qiang7Stone {
	public static Qiang7stone[] stones;
}
