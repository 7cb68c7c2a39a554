package com.sg.BrateRix.GameScreen;

import com.sg.BrateRix.MyGroup.GameMenuBar;
import com.sg.EldeRen.GameMain;
import com.sg.GameABC.GameSwitch;
import com.sg.calnovan.GameScreen;

/**
 * VIP界面: 背景与菜单栏, 菜单栏的返回回到主界面 (从准备界面来的回到准备界面).
 */
public class GameVipScreen extends GameScreen {

	@Override
	public void init() {
		background(1417).addActor(new GameMenuBar() {
			@Override
			public void blackButton() {
				// 从准备界面的VIP按钮来的回到准备界面
				if (GameSwitch.isGameReadyVipAndGun) {
					GameSwitch.isGameReadyVipAndGun = false;
					GameMain.me.setScreen(new GameReadyScreen(false));
				} else {
					super.blackButton();
				}
			}
		});
	}
}
