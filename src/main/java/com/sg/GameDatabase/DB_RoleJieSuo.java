package com.sg.GameDatabase;

import com.sg.client.entity.Rolejiesuo;

/** 数据表 data/31.csv, 由 GameStartLoadScreen.initDB 读入 */
public class DB_RoleJieSuo {
	public static Rolejiesuo[] jiesuos;
}
