package com.sg.BrateRix.GameScreen;

import com.sg.BrateRix.MyGroup.GameMenuBar;
import com.sg.calnovan.GameScreen;

/**
 * 角色选择界面: 背景与菜单栏, 菜单栏的返回回到主界面.
 */
public class GameChoiceRoleScreen extends GameScreen {

	@Override
	public void init() {
		background(1411).addActor(new GameMenuBar());
	}
}
