/*
 * Sets the inherited GameSdkLogo image and a three-second show time, and next() makes
 * GameStartLoadScreen the screen that follows.
 */
package com.sg.BrateRix.GameScreen;

import com.badlogic.gdx.Screen;
import com.sg.Pelvalix.GameStartLoadScreen;

/** 健康游戏忠告：显示几秒后进入加载画面 */
public class GameZhongGaoScreen extends GameSdkLogo {
	/** 显示的秒数 */
	public static final float SHOW_TIME = 3;

	public GameZhongGaoScreen() {
		img = 778;
		showTime = SHOW_TIME;
	}

	@Override
	Screen next() {
		return new GameStartLoadScreen();
	}
}
