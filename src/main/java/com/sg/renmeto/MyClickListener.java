/*
 * Adds a time gate to click handling. An action on a hidden image calls timer.run, so the timer
 * only advances while that action runs. MytouchDown succeeds only when timer.istrue2() holds, and
 * MytouchUp returns true once per successful MytouchDown.
 */
package com.sg.renmeto;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.GSimpleAction;
import com.sg.fennonix.GameConstant;

public class MyClickListener extends ClickListener {
	private boolean isTouchDown;
	private GameTimer timer = new GameTimer();
	private ActorImage imgtime;

	public MyClickListener(float time) {
		timer.setFrequency(time);
		// ---隐藏时间图片--
		imgtime = new ActorImage(215, -1000, 0, GameConstant.LAYER0_BOTTOM);
		imgtime.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				timer.run();
				return false;
			}
		}));
	}

	/**
	 * 大于时间长度则为TRUE
	 */
	public boolean MytouchDown() {
		boolean isT = false;
		if (timer.istrue2()) {
			isT = true;
			isTouchDown = true;
		}
		return isT;
	}

	public boolean MytouchUp() {
		if (isTouchDown) {
			isTouchDown = false;
			return true;
		}
		return false;
	}
}
