/*
 * Singleton whose inChuanSongMen moves the running game screen to the map part after the current
 * one, using GameEngineScreen.me's part index.
 */
package com.sg.MyData;

import com.sg.SolnoNia.GameEngineScreen;

/**
 * 传送门: 进入后转到地图的下一段
 */
public class MyData_MapChuanSongMen {
	private static MyData_MapChuanSongMen me;

	public static MyData_MapChuanSongMen getMe() {
		if (me == null) {
			me = new MyData_MapChuanSongMen();
		}
		return me;
	}

	public void inChuanSongMen() {
		GameEngineScreen.me.initPart(GameEngineScreen.me.part + 1);
	}
}
