package com.sg.GameDatabase;

import com.sg.client.entity.Daoupgradecost;

/** 数据表 data/8.csv, 由 GameStartLoadScreen.initDB 读入 */
public class DB_DaoUpGradeCost {
	public static Daoupgradecost[] costs;
}
