package com.sg.GameDatabase;

import com.sg.client.entity.Goods;

/** 数据表 data/13.csv, 由 GameStartLoadScreen.initDB 读入 */
public class DB_Goods {
	public static Goods[] goods;
}
