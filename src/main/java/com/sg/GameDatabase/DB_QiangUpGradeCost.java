package com.sg.GameDatabase;

import com.sg.client.entity.Qiangupgradecost;

/** 数据表 data/28.csv, 由 GameStartLoadScreen.initDB 读入 */
public class DB_QiangUpGradeCost {
	public static Qiangupgradecost[] costs;
}
