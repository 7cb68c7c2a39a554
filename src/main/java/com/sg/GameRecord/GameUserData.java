package com.sg.GameRecord;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.sg.MyData.MyData;

/**
 * 存档 1: libGDX Preferences "record1". 每个有存档的类提供 readRecord(Preferences) /
 * writeRecord(Preferences) (键名以类名为前缀), 并在下面两个列表里各加一行.
 */
public class GameUserData {

	public void readMyRecord(int id) {
		Preferences p = Gdx.app.getPreferences("record" + id);
		// ---- 存档列表(读) ----
		MyData.readRecord(p);
		com.sg.MyData.MyData_EveryDayTask.readRecord(p);
		com.sg.MyData.MyData_Active.readRecord(p);
		com.sg.MyData.MyData_Achievement.readRecord(p);
		com.sg.MyData.MyData_Sign.readRecord(p);
		com.sg.MyData.MyData_Vip.readRecord(p);
		com.sg.MyData.MyData_WuJin.readRecord(p);
		com.sg.MyData.MyData_headAndName.readRecord(p);
		com.sg.BrateRix.MyGroup.GameZQChouJiang.readRecord(p);
		com.sg.EldeRen.ActiveGiftsData.readRecord(p);
		com.sg.GameDatabase.MyDB_Qiang.readRecord(p);
		com.sg.GameDatabase.MyDB_Dao.readRecord(p);
		com.sg.GameDatabase.MyDB_LiaoJi.readRecord(p);
		com.sg.GameDatabase.MyDB_Role.readRecord(p);
		com.sg.MyData.MyData_Qiang.readRecord(p);
		com.sg.MyData.MyData_Props.readRecord(p);
		com.sg.MyData.MyData_QiangHua.readRecord(p);
		com.sg.MyData.MyData_RankMap.readRecord(p);
		com.sg.AlviFen.BuySuccess.readRecord(p);
		// ---- 列表结束 ----
	}

	public static void writeMyRecord(int id) {
		Preferences p = Gdx.app.getPreferences("record" + id);
		// ---- 存档列表(写) ----
		MyData.writeRecord(p);
		com.sg.MyData.MyData_EveryDayTask.writeRecord(p);
		com.sg.MyData.MyData_Active.writeRecord(p);
		com.sg.MyData.MyData_Achievement.writeRecord(p);
		com.sg.MyData.MyData_Sign.writeRecord(p);
		com.sg.MyData.MyData_Vip.writeRecord(p);
		com.sg.MyData.MyData_WuJin.writeRecord(p);
		com.sg.MyData.MyData_headAndName.writeRecord(p);
		com.sg.BrateRix.MyGroup.GameZQChouJiang.writeRecord(p);
		com.sg.EldeRen.ActiveGiftsData.writeRecord(p);
		com.sg.GameDatabase.MyDB_Qiang.writeRecord(p);
		com.sg.GameDatabase.MyDB_Dao.writeRecord(p);
		com.sg.GameDatabase.MyDB_LiaoJi.writeRecord(p);
		com.sg.GameDatabase.MyDB_Role.writeRecord(p);
		com.sg.MyData.MyData_Qiang.writeRecord(p);
		com.sg.MyData.MyData_Props.writeRecord(p);
		com.sg.MyData.MyData_QiangHua.writeRecord(p);
		com.sg.MyData.MyData_RankMap.writeRecord(p);
		com.sg.AlviFen.BuySuccess.writeRecord(p);
		// ---- 列表结束 ----
		p.flush();
	}

	/** int 数组存为逗号分隔的字符串 */
	public static void putInts(Preferences p, String key, int[] a) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < a.length; i++) {
			s.append(i == 0 ? "" : ",").append(a[i]);
		}
		p.putString(key, s.toString());
	}

	/** 读 putInts 存的数组; 没有存过时返回 def */
	public static int[] getInts(Preferences p, String key, int[] def) {
		String s = p.getString(key, "");
		if (s.length() == 0) {
			return def;
		}
		String[] v = s.split(",");
		int[] a = new int[v.length];
		for (int i = 0; i < v.length; i++) {
			a[i] = Integer.parseInt(v[i]);
		}
		return a;
	}
}
