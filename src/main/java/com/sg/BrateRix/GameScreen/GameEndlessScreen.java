package com.sg.BrateRix.GameScreen;

import com.sg.BrateRix.MyGroup.GameMenuBar;
import com.sg.calnovan.GameScreen;

/**
 * 无尽模式界面: 背景与菜单栏, 菜单栏的返回回到主界面.
 */
public class GameEndlessScreen extends GameScreen {

	@Override
	public void init() {
		background(1412).addActor(new GameMenuBar());
	}
}
