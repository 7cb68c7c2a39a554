/*
 * The lose panel, built in init. It pauses the game, ends the run in GM2_WUJIN mode, then draws a
 * dimming mask, a board, a title and two buttons. Both buttons free the panel, which through exit
 * calls formMyGroupBackGame, and then reset the play data. Retry then rebuilds the engine screen;
 * back leaves it through backScreen.
 */
package com.sg.SolnoNia.Mygroup;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.kbz.Actors.ActorButton;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorText;
import com.kbz.tools.Tools;
import com.sg.MyData.MyData;
import com.sg.MyData.MyData_WuJin;
import com.sg.SolnoNia.GameEngineScreen;
import com.sg.fennonix.GameConstant;
import com.sg.renmeto.MyGroup;

/**
 * @说明 失败界面: 重玩本关或返回; 无尽模式在此结束一局
 */
public class GameLose extends MyGroup implements GameConstant {

	@Override
	public void init() {
		// The pause is set first, so the game stops for as long as the panel shows.
		MyData.isPauseGame = true;
		if (MyData.gameMode == GM2_WUJIN) {
			MyData_WuJin.getMe().endRun(this);
		}
		ActorImage mengBan = new ActorImage(0, 0, 0, this);
		mengBan.setAlpha(0.75f);
		new ActorImage(1815, 224, 110, this);
		new ActorText("挑战失败", 380, 160, this);
		ActorButton retry = new ActorButton(1816, "loseRetry", 264, 300, this);
		ActorButton back = new ActorButton(1817, "loseBack", 454, 300, this);
		retry.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// free comes first, so exit's formMyGroupBackGame runs before the play data is
				// reset and init rebuilds the screen.
				free();
				GameEngineScreen.me.resetPlayData();
				GameEngineScreen.me.init();
			}
		});
		back.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				free();
				GameEngineScreen.me.resetPlayData();
				GameEngineScreen.me.backScreen();
			}
		});
		// The whole group is shifted by the screen offsets from Tools.
		setPosition(Tools.setOffX, Tools.setOffY);
	}

	@Override
	public void exit() {
		GameEngineScreen.me.formMyGroupBackGame();
	}
}
