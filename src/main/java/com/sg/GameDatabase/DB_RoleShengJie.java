package com.sg.GameDatabase;

import com.sg.client.entity.Roleshengjie;

/** 数据表 data/32.csv, 由 GameStartLoadScreen.initDB 读入 */
public class DB_RoleShengJie {
	public static Roleshengjie[] shengjies;
}
