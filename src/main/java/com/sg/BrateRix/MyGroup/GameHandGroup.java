/*
 * Opening-story overlay made of a half-transparent cover, a dialog image, the player's head scaled
 * 2x, the nickname and a fixed line of dialogue. init adds the overlay to the top layer itself.
 * Its listener claims every touch. Releasing on the name or head opens the SDK rename dialog when
 * GameMain.isGaiMing is set, and any other release frees the group.
 */
package com.sg.BrateRix.MyGroup;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorSprite;
import com.kbz.Actors.ActorText;
import com.sg.EldeRen.GameMain;
import com.sg.MyData.MyData_headAndName;
import com.sg.calnovan.GameLayer;
import com.sg.calnovan.GameStage;
import com.sg.renmeto.MyGroup;

/**
 * 新手开场剧情: 主角头像, 昵称与对白. 点昵称或头像可改名, 点其他处关闭.
 */
public class GameHandGroup extends MyGroup {
	/**
	 * Static and overwritten by every init, so it points at the newest story's name text, or at a
	 * menu bar's name text if GameMenuBar filled it first.
	 */
	public static ActorText handName;

	@Override
	public void init() {
		new ActorImage(0, 0, 0, this).setAlpha(0.5f);
		new ActorImage(1426, 74, 300, this);
		// The sprite holds three head frames, and setTexture selects the player's frame by head
		// id.
		final ActorSprite head = new ActorSprite(94, 320, this, new int[] { 1408, 1409, 1410 });
		head.setTexture(MyData_headAndName.getMe().getHeadId());
		head.setScale(2);
		handName = new ActorText(MyData_headAndName.getMe().getName(), 190, 316, this);
		new ActorText("长官，敌军已经逼近！\n点击“闯关模式”，开始第一场战斗吧！", 190, 356, this);
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				Actor a = event.getTarget();
				// When isGaiMing is false, a tap on the name or head falls through and closes the
				// story like any other tap.
				if ((a == handName || a == head) && GameMain.isGaiMing) {
					GameMain.sdkInterface.setName();
				} else {
					free();
				}
			}
		});
		GameStage.addActor(this, GameLayer.max);
	}

	@Override
	public void exit() {
		clear();
	}
}
