package com.sg.GameDatabase;

import com.sg.client.entity.Qiang;

/** 数据表 data/17.csv, 由 GameStartLoadScreen.initDB 读入 */
public class DB_Qiang {
	public static Qiang[] qiang;
}
