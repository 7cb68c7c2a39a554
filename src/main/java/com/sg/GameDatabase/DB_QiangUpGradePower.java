package com.sg.GameDatabase;

import com.sg.client.entity.Qiangupgradepower;

/** 数据表 data/29.csv, 由 GameStartLoadScreen.initDB 读入 */
public class DB_QiangUpGradePower {
	public static Qiangupgradepower[] powers;
}
