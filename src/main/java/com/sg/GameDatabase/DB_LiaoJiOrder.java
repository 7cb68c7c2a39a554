package com.sg.GameDatabase;

import com.sg.client.entity.Liaojiorder;

/** 数据表 data/14.csv, 由 GameStartLoadScreen.initDB 读入 */
public class DB_LiaoJiOrder {
	public static Liaojiorder[] orders;
}
