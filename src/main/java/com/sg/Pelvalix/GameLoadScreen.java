/*
 * Loading screen shown before a battle. It draws a spinning image and the stage label, then leaves
 * the gun choice and the switch to GameEngineScreen to a LoadingGroup listener. begin sets
 * MyData.Qiang_ID before loading, end replaces the screen, and dispose removes both actor groups.
 */
package com.sg.Pelvalix;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorText;
import com.kbz.Actors.LoadingGroup;
import com.sg.EldeRen.GameMain;
import com.sg.GameDatabase.MyDB_Qiang;
import com.sg.MyData.MyData;
import com.sg.MyData.MyData_Qiang;
import com.sg.SolnoNia.GameEngineScreen;
import com.sg.calnovan.GameScreen;
import com.sg.calnovan.GameStage;

/**
 * 进关卡前的读取界面: 备好出战的枪 (第一把携带的, 有子弹的优先), 读完打开关卡 GameEngineScreen.
 */
public class GameLoadScreen extends GameScreen {
	Group group;
	LoadingGroup loadingGroup;

	@Override
	public void init() {
		group = new Group();
		new ActorImage(775, 0, 0, group);
		// repeat(-1) repeats without end, adding 15 degrees on each repeat.
		new ActorImage(777, 338, 154, group).addAction(Actions.repeat(-1, Actions.rotateBy(15)));
		// Six sub-levels per chapter, both numbers shown one-based: GameRank 8 reads 2-3.
		new ActorText("第" + (MyData.GameRank / 6 + 1) + "-" + (MyData.GameRank % 6 + 1) + "关", 424, 400, 1, group);
		GameStage.addActor(group, LAYER3_UI);
		loadingGroup = new LoadingGroup();
		loadingGroup.addLoadingListener(new LoadingGroup.LoadingListener() {
			@Override
			public void begin() {
				int[] carry = MyData_Qiang.getMe().getCarryQiangID();
				// Used when no carried gun has ammo: the first slot, or id 0 if that slot is
				// empty.
				MyData.Qiang_ID = carry[0] < 0 ? 0 : carry[0];
				for (int id : carry) {
					// The first carried gun, in slot order, that still has ammo is chosen.
					if (id >= 0 && !MyDB_Qiang.isEmptyfire(id)) {
						MyData.Qiang_ID = id;
						break;
					}
				}
			}

			@Override
			public void end() {
				GameMain.me.setScreen(new GameEngineScreen());
			}

			@Override
			public void update(float sta) {
			}
		});
		GameStage.addActor(loadingGroup, LAYER2_SPRITE);
	}

	@Override
	public void run(float delta) {
	}

	@Override
	public void dispose() {
		GameStage.removeActor(loadingGroup);
		group.clear();
	}
}
