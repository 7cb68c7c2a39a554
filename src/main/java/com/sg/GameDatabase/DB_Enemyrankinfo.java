package com.sg.GameDatabase;

import com.sg.client.entity.Enemyrankinfo;

/** 数据表 data/11.csv, 由 GameStartLoadScreen.initDB 读入 */
public class DB_Enemyrankinfo {
	public static Enemyrankinfo[] enemyrankinfo;
}
