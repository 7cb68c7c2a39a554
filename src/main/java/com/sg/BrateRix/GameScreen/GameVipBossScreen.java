package com.sg.BrateRix.GameScreen;

import com.sg.BrateRix.MyGroup.GameMenuBar;
import com.sg.calnovan.GameScreen;

/**
 * VIP-BOSS模式界面: 背景与菜单栏, 菜单栏的返回回到主界面.
 */
public class GameVipBossScreen extends GameScreen {

	@Override
	public void init() {
		background(1416).addActor(new GameMenuBar());
	}
}
