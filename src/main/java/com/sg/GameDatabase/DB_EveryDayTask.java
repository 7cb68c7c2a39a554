package com.sg.GameDatabase;

import com.sg.client.entity.Task;

/** 数据表 data/33.csv, 由 GameStartLoadScreen.initDB 读入 */
public class DB_EveryDayTask {
	public static Task[] tasks;
}
