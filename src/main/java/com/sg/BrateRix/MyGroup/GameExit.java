package com.sg.BrateRix.MyGroup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.kbz.Actors.ActorButton;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorText;
import com.sg.GameRecord.GameUserData;
import com.sg.calnovan.GameLayer;
import com.sg.calnovan.GameStage;
import com.sg.calnovan.GameUiSoundUtil;
import com.sg.renmeto.MyGroup;

/**
 * 退出确认框: 确定则保存存档 1 并退出游戏, 取消则关闭.
 */
public class GameExit extends MyGroup {

	@Override
	public void init() {
		new ActorImage(0, 0, 0, this).setAlpha(0.75f);
		new ActorImage(1013, 200, 60, this);
		new ActorText("确定要退出游戏吗？", 424, 190, 1, this).setFontScaleXY(1.2f);
		ActorButton ok = new ActorButton(1194, "exitOk", 233, 330, this);
		ActorButton cancel = new ActorButton(1192, "exitCancel", 443, 330, this);
		ok.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GameUiSoundUtil.anNiuSound();
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GameUserData.writeMyRecord(1);
				Gdx.app.exit();
			}
		});
		cancel.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GameUiSoundUtil.anNiuSound();
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				free();
			}
		});
		GameStage.addActor(this, GameLayer.max_6);
	}

	@Override
	public void exit() {
		clear();
	}
}
