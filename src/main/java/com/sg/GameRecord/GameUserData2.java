package com.sg.GameRecord;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * 存档 2: libGDX Preferences "record2", 与存档 1 同样的列表方式.
 */
public class GameUserData2 {

	public void readMyRecord(int id) {
		Preferences p = Gdx.app.getPreferences("record" + id);
		// ---- 存档列表(读) ----
		// ---- 列表结束 ----
	}

	public static void writeMyRecord(int id) {
		Preferences p = Gdx.app.getPreferences("record" + id);
		// ---- 存档列表(写) ----
		// ---- 列表结束 ----
		p.flush();
	}
}
