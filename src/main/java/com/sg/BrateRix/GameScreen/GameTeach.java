/*
 * Main-screen tutorial overlay. init finds the step whose STEP entry matches MyData.teachIndex. It
 * then shows a bobbing hand and a hint at that step's position, and adds a listener to the named
 * button. Releasing that button raises teachIndex to the step's NEXT value, saves the record and
 * frees the overlay. Teach.isTeach is set in init and cleared in exit.
 */
package com.sg.BrateRix.GameScreen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorText;
import com.sg.GameRecord.GameUserData;
import com.sg.GameTeach.Mygroup.Teach;
import com.sg.MyData.MyData;
import com.sg.calnovan.GameLayer;
import com.sg.calnovan.GameStage;
import com.sg.renmeto.MyGroup;

/**
 * 主界面新手引导: 手指指向本步要点的按钮并给出提示, 不挡点击. 点了该按钮引导进到下一步
 * (第 0 步由打赢第一关进到 9, 最后一步之后为 16, 引导结束). 显示期间 Teach.isTeach 为真.
 */
public class GameTeach extends MyGroup {
	static final int[] STEP = { 0, 9, 11, 13 };
	static final int[] NEXT = { 0, 11, 13, 16 };
	static final String[] BUTTON = { "throughButton", "gunButton", "knifeButton", "wingmanButton" };
	static final int[][] POS = { { 600, 110 }, { 320, 330 }, { 205, 330 }, { 445, 330 } };
	static final String[] TIP = { "点击“闯关模式”开始战斗", "点击“枪械”强化武器", "点击“近战”强化武器", "点击“僚机”获得帮手" };

	@Override
	public void init() {
		int i = 0;
		// Looks up the step. An index matching no entry ends on the last step (i = 3); teachIndex
		// 11 gives i = 2.
		while (i < STEP.length - 1 && STEP[i] != MyData.teachIndex) {
			i++;
		}
		final int step = i;
		Teach.isTeach = true;
		ActorImage hand = new ActorImage(1425, POS[i][0], POS[i][1], this);
		// The hand moves 12 units up and back, 0.4 s each way, forever.
		hand.addAction(Actions.forever(Actions.sequence(Actions.moveBy(0, -12, 0.4f), Actions.moveBy(0, 12, 0.4f))));
		new ActorText(TIP[i], POS[i][0] - 60, POS[i][1] - 30, this);
		// The overlay ignores touches, so taps reach the button under the hand.
		setTouchable(Touchable.disabled);
		GameStage.addActor(this, GameLayer.top);
		// The listener goes on the real button, looked up by name in the stage root, so pressing
		// it both works as usual and advances the tutorial.
		GameStage.getStage().getRoot().findActor(BUTTON[i]).addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// teachIndex only moves forward; a lower NEXT value never rolls it back.
				if (MyData.teachIndex < NEXT[step]) {
					MyData.teachIndex = NEXT[step];
					GameUserData.writeMyRecord(1);
				}
				free();
			}
		});
	}

	@Override
	public void exit() {
		Teach.isTeach = false;
	}
}
