package com.sg.BrateRix.GameScreen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.kbz.Actors.ActorImage;
import com.sg.EldeRen.GameMain;
import com.sg.Pelvalix.GameStartLoadScreen;
import com.sg.calnovan.GameScreen;
import com.sg.calnovan.GameStage;

/** 健康游戏忠告：显示几秒后进入加载画面 */
public class GameZhongGaoScreen extends GameScreen {
	/** 显示的秒数 */
	public static final float SHOW_TIME = 3;
	float time;
	Group group;

	@Override
	public void init() {
		group = new Group();
		new ActorImage(778, 0, 0, group);
		GameStage.addActor(group, 3);
	}

	@Override
	public void run(float delta) {
		time += delta;
		if (time >= SHOW_TIME) {
			time = -1000;
			GameMain.me.setScreen(new GameStartLoadScreen());
		}
	}

	@Override
	public void dispose() {
		group.clear();
	}
}
