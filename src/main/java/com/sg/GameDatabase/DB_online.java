package com.sg.GameDatabase;

import com.sg.client.entity.Online;

/** 数据表 data/16.csv, 由 GameStartLoadScreen.initDB 读入 */
public class DB_online {
	public static Online[] lines;
}
