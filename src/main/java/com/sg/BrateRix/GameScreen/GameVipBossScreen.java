/*
 * Builds the VIP boss screen from a background and the menu bar, then lets GameEndlessScreen.start
 * add and handle the "vipBossStart" button for mode GM3_VIPBOSS.
 */
package com.sg.BrateRix.GameScreen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.sg.BrateRix.MyGroup.GameMenuBar;
import com.sg.calnovan.GameScreen;

/**
 * VIP-BOSS模式界面: 开始按钮进关卡挑战 VIP BOSS; 菜单栏的返回回到主界面.
 */
public class GameVipBossScreen extends GameScreen {

	@Override
	public void init() {
		Group group = background(1416);
		group.addActor(new GameMenuBar());
		GameEndlessScreen.start(group, "vipBossStart", GM3_VIPBOSS);
	}
}
