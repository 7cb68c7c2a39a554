package com.sg.GameDatabase;

import com.sg.client.entity.Qiang4stone;

/** 数据表 data/22.csv, 由 GameStartLoadScreen.initDB 读入 */
public class DB_Qiang4Stone {
	public static Qiang4stone[] stones;
}
