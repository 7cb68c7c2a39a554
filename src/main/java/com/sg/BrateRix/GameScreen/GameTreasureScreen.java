package com.sg.BrateRix.GameScreen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.kbz.Actors.ActorImage;
import com.sg.BrateRix.MyGroup.GameMenuBar;
import com.sg.calnovan.GameLayer;
import com.sg.calnovan.GameScreen;
import com.sg.calnovan.GameStage;

/**
 * 寻宝界面: 背景与菜单栏, 菜单栏的返回回到主界面.
 */
public class GameTreasureScreen extends GameScreen {

	@Override
	public void init() {
		Group group = new Group();
		new ActorImage(1415, 0, 0, group);
		group.addActor(new GameMenuBar());
		GameStage.addActor(group, GameLayer.ui);
	}

	@Override
	public void run(float delta) {
	}

	@Override
	public void dispose() {
	}
}
