package com.sg.BrateRix.GameScreen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.kbz.Actors.ActorImage;
import com.sg.BrateRix.MyGroup.GameMenuBar;
import com.sg.EldeRen.GameMain;
import com.sg.GameABC.GameSwitch;
import com.sg.calnovan.GameLayer;
import com.sg.calnovan.GameScreen;
import com.sg.calnovan.GameStage;

/**
 * VIP界面: 背景与菜单栏, 菜单栏的返回回到主界面 (从准备界面来的回到准备界面).
 */
public class GameVipScreen extends GameScreen {

	@Override
	public void init() {
		Group group = new Group();
		new ActorImage(1417, 0, 0, group);
		group.addActor(new GameMenuBar() {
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
		GameStage.addActor(group, GameLayer.ui);
	}

	@Override
	public void run(float delta) {
	}

	@Override
	public void dispose() {
	}
}
