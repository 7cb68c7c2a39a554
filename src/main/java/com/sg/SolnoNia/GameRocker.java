/*
 * A left–right joystick: touching or dragging on the base image turns the finger's x into a
 * direction of -1, 0 or 1, slides the knob half as far as the finger and calls
 * GameEngineScreen.role.setMove. Releasing recenters the knob and stops the role.
 * GameEngineScreen.role must exist before the first touch.
 */
package com.sg.SolnoNia;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.kbz.Actors.ActorImage;

/**
 * 摇杆: 按住拖向左右使主角移动, 松开复位
 */
public class GameRocker extends Group {
	ActorImage base, knob;
	/** -1 左, 0 不动, 1 右 */
	public int dir;

	public GameRocker(int x, int y, Group parent) {
		setName("rocker");
		base = new ActorImage(1811, 0, 0, this);
		knob = new ActorImage(1812, 0, 0, this);
		// The knob takes no touches, so a press or drag over it still reaches the base's listener.
		knob.setTouchable(Touchable.disabled);
		setBounds(x, y, base.getWidth(), base.getHeight());
		parent.addActor(this);
		rockerReduction();
		base.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				touch(x);
				// Returning true claims the touch, so later drags and the release come to this
				// listener.
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				touch(x);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				rockerReduction();
				GameEngineScreen.role.setMove(false, false);
			}
		});
	}

	void touch(float x) {
		// dx is the finger's offset from the base center, clamped to half the width; base width
		// 200, x 180 gives dx 80, so dir is 1 and the knob moves 40 right of center.
		float dx = Math.max(-base.getWidth() / 2, Math.min(base.getWidth() / 2, x - base.getWidth() / 2));
		// The band of -10 to 10 around the center counts as no movement.
		dir = dx < -10 ? -1 : dx > 10 ? 1 : 0;
		knob.setX((base.getWidth() - knob.getWidth()) / 2 + dx / 2);
		GameEngineScreen.role.setMove(dir != 0, dir > 0);
	}

	/** 摇杆复位 */
	public void rockerReduction() {
		dir = 0;
		knob.setPosition((base.getWidth() - knob.getWidth()) / 2, (base.getHeight() - knob.getHeight()) / 2);
	}
}
