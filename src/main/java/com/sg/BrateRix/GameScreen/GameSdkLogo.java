package com.sg.BrateRix.GameScreen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.kbz.Actors.ActorImage;
import com.sg.EldeRen.GameMain;
import com.sg.calnovan.GameScreen;
import com.sg.calnovan.GameStage;

/** 渠道平台logo：显示几秒后进入健康游戏忠告 */
public class GameSdkLogo extends GameScreen {
	public static final float SHOW_TIME = 2;
	float time;
	Group group;

	@Override
	public void init() {
		group = new Group();
		new ActorImage(780, 0, 0, group);
		GameStage.addActor(group, 3);
	}

	@Override
	public void run(float delta) {
		time += delta;
		if (time >= SHOW_TIME) {
			time = -1000;
			GameMain.me.setScreen(new GameZhongGaoScreen());
		}
	}

	@Override
	public void dispose() {
		group.clear();
	}
}
