package com.sg.GameDatabase;

import com.sg.client.entity.Achievement;

/** 数据表 data/0.csv, 由 GameStartLoadScreen.initDB 读入 */
public class DB_Achievement {
	public static Achievement[] achievements;
}
