/*
 * Splash screen on image 781; any click on it switches to the main screen.
 */
package com.sg.BrateRix.GameScreen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.sg.EldeRen.GameMain;
import com.sg.calnovan.GameScreen;

/** 展示画面（点击屏幕开始）：点一下进入主画面 */
public class GameExhibitionScreen extends GameScreen {
	Group group;

	@Override
	public void init() {
		group = background(781);
		group.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GameMain.me.setScreen(new GameMainScreen());
			}
		});
	}

	@Override
	public void dispose() {
		// Clears the screen's actors when the screen is disposed.
		group.clear();
	}
}
