package com.sg.GameDatabase;

import com.sg.client.entity.Daoupgradepower;

/** 数据表 data/9.csv, 由 GameStartLoadScreen.initDB 读入 */
public class DB_DaoUpGradePower {
	public static Daoupgradepower[] powers;
}
