package com.sg.GameDatabase;

import com.sg.client.entity.Liaojiupgrade;

/** 数据表 data/15.csv, 由 GameStartLoadScreen.initDB 读入 */
public class DB_LiaoJiUpGrade {
	public static Liaojiupgrade[] powers;
}
