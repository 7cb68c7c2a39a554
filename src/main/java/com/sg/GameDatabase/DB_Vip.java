package com.sg.GameDatabase;

import com.sg.client.entity.Vip;

/** 数据表 data/34.csv, 由 GameStartLoadScreen.initDB 读入 */
public class DB_Vip {
	public static Vip[] vips;
}
