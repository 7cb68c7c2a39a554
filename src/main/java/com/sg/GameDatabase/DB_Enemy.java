package com.sg.GameDatabase;

import com.sg.client.entity.Enemy;

/** 数据表 data/10.csv, 由 GameStartLoadScreen.initDB 读入 */
public class DB_Enemy {
	public static Enemy[] enemys;
}
