package com.sg.BrateRix.MyGroup;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.kbz.Actors.ActorButton;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorText;
import com.sg.calnovan.GameLayer;
import com.sg.calnovan.GameStage;
import com.sg.calnovan.GameUiSoundUtil;
import com.sg.renmeto.MyGroup;

/**
 * 充值活动说明框.
 */
public class GameChongZhiGroup extends MyGroup {

	@Override
	public void init() {
		new ActorImage(0, 0, 0, this).setAlpha(0.75f);
		new ActorImage(1013, 200, 60, this);
		new ActorText("充值活动\n本期活动已结束，\n敬请期待下一期！", 424, 190, 1, this);
		new ActorButton(1424, "chongZhiClose", 364, 340, this).addListener(new InputListener() {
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
		GameStage.addActor(this, GameLayer.max);
	}

	@Override
	public void exit() {
		clear();
	}
}
