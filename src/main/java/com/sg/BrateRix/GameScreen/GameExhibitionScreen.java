package com.sg.BrateRix.GameScreen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.kbz.Actors.ActorImage;
import com.sg.EldeRen.GameMain;
import com.sg.calnovan.GameScreen;
import com.sg.calnovan.GameStage;

/** 展示画面（点击屏幕开始）：点一下进入主画面 */
public class GameExhibitionScreen extends GameScreen {
	Group group;

	@Override
	public void init() {
		group = new Group();
		new ActorImage(781, 0, 0, group);
		group.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GameMain.me.setScreen(new GameMainScreen());
			}
		});
		GameStage.addActor(group, 3);
	}

	@Override
	public void run(float delta) {
	}

	@Override
	public void dispose() {
		group.clear();
	}
}
