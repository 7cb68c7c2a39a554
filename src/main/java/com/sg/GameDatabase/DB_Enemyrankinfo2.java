package com.sg.GameDatabase;

import com.sg.client.entity.Enemyrankinfo2;

/** 数据表 data/12.csv, 由 GameStartLoadScreen.initDB 读入 */
public class DB_Enemyrankinfo2 {
	public static Enemyrankinfo2[] enemyrankinfo;
}
