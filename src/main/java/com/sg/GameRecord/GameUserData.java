/*
 * Loads and saves a numbered save slot through libGDX Preferences "record"+id by calling each data
 * class's readRecord or writeRecord on the same Preferences in a fixed order. The write side
 * flushes once at the end, so the puts from every class are persisted together. It also provides
 * the comma-joined int array encoding that several classes use for their array fields.
 */
package com.sg.GameRecord;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.sg.AlviFen.BuySuccess;
import com.sg.BrateRix.MyGroup.GameZQChouJiang;
import com.sg.EldeRen.ActiveGiftsData;
import com.sg.GameDatabase.MyDB_Dao;
import com.sg.GameDatabase.MyDB_LiaoJi;
import com.sg.GameDatabase.MyDB_Qiang;
import com.sg.GameDatabase.MyDB_Role;
import com.sg.MyData.MyData;
import com.sg.MyData.MyData_Achievement;
import com.sg.MyData.MyData_Active;
import com.sg.MyData.MyData_EveryDayTask;
import com.sg.MyData.MyData_Props;
import com.sg.MyData.MyData_Qiang;
import com.sg.MyData.MyData_QiangHua;
import com.sg.MyData.MyData_RankMap;
import com.sg.MyData.MyData_Sign;
import com.sg.MyData.MyData_Vip;
import com.sg.MyData.MyData_WuJin;
import com.sg.MyData.MyData_headAndName;

/**
 * 存档 1: libGDX Preferences "record1". 每个有存档的类提供 readRecord(Preferences) /
 * writeRecord(Preferences) (键名以类名为前缀), 并在下面两个列表里各加一行.
 */
public class GameUserData {

	public void readMyRecord(int id) {
		Preferences p = Gdx.app.getPreferences("record" + id);
		// ---- 存档列表(读) ----
		MyData.readRecord(p);
		MyData_EveryDayTask.readRecord(p);
		MyData_Active.readRecord(p);
		MyData_Achievement.readRecord(p);
		MyData_Sign.readRecord(p);
		MyData_Vip.readRecord(p);
		MyData_WuJin.readRecord(p);
		MyData_headAndName.readRecord(p);
		GameZQChouJiang.readRecord(p);
		ActiveGiftsData.readRecord(p);
		MyDB_Qiang.readRecord(p);
		MyDB_Dao.readRecord(p);
		MyDB_LiaoJi.readRecord(p);
		MyDB_Role.readRecord(p);
		MyData_Qiang.readRecord(p);
		MyData_Props.readRecord(p);
		MyData_QiangHua.readRecord(p);
		MyData_RankMap.readRecord(p);
		BuySuccess.readRecord(p);
		// ---- 列表结束 ----
	}

	public static void writeMyRecord(int id) {
		// Every class writes into this one Preferences object and nothing is persisted until the
		// flush after the list, so a class added here also needs a matching line in readMyRecord
		// using the same keys.
		Preferences p = Gdx.app.getPreferences("record" + id);
		// ---- 存档列表(写) ----
		MyData.writeRecord(p);
		MyData_EveryDayTask.writeRecord(p);
		MyData_Active.writeRecord(p);
		MyData_Achievement.writeRecord(p);
		MyData_Sign.writeRecord(p);
		MyData_Vip.writeRecord(p);
		MyData_WuJin.writeRecord(p);
		MyData_headAndName.writeRecord(p);
		GameZQChouJiang.writeRecord(p);
		ActiveGiftsData.writeRecord(p);
		MyDB_Qiang.writeRecord(p);
		MyDB_Dao.writeRecord(p);
		MyDB_LiaoJi.writeRecord(p);
		MyDB_Role.writeRecord(p);
		MyData_Qiang.writeRecord(p);
		MyData_Props.writeRecord(p);
		MyData_QiangHua.writeRecord(p);
		MyData_RankMap.writeRecord(p);
		BuySuccess.writeRecord(p);
		// ---- 列表结束 ----
		p.flush();
	}

	/** int 数组存为逗号分隔的字符串 */
	public static void putInts(Preferences p, String key, int[] a) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < a.length; i++) {
			// Example: {0,-1,-2} becomes "0,-1,-2"; an empty array becomes "", which getInts reads
			// back as the default rather than as an empty array.
			s.append(i == 0 ? "" : ",").append(a[i]);
		}
		p.putString(key, s.toString());
	}

	/** 读 putInts 存的数组; 没有存过时返回 def */
	public static int[] getInts(Preferences p, String key, int[] def) {
		String s = p.getString(key, "");
		// A missing key and an array saved as empty both give "" and return def itself, so a
		// caller that passes its live field keeps that same array object.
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
