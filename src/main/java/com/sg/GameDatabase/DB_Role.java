package com.sg.GameDatabase;

import com.sg.client.entity.Role;

/** 数据表 data/30.csv, 由 GameStartLoadScreen.initDB 读入 */
public class DB_Role {
	public static Role[] roles;
}
