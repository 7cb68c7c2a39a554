/*
 * Logo screen: it shows image img for showTime seconds, counting frame deltas in run, then
 * switches to next(), which is the health-advice screen.
 */
package com.sg.BrateRix.GameScreen;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.sg.EldeRen.GameMain;
import com.sg.calnovan.GameScreen;

/** 渠道平台logo：显示几秒后进入健康游戏忠告（忠告画面照此显示） */
public class GameSdkLogo extends GameScreen {
	public static final float SHOW_TIME = 2;
	int img = 780;
	float showTime = SHOW_TIME, time;
	Group group;

	@Override
	public void init() {
		group = background(img);
	}

	@Override
	public void run(float delta) {
		time += delta;
		if (time >= showTime) {
			// Setting time far below zero stops run from calling setScreen again before the switch
			// takes effect.
			time = -1000;
			GameMain.me.setScreen(next());
		}
	}

	/** 显示完进入的界面 */
	Screen next() {
		return new GameZhongGaoScreen();
	}

	@Override
	public void dispose() {
		group.clear();
	}
}
