/*
 * The base for panels. The constructor runs init, act runs run(delta) after the children's
 * actions, and free runs exit before removing the group. button() sounds on press and calls
 * buttonUp on release; by default buttonUp closes the panel.
 */
package com.sg.renmeto;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.kbz.Actors.ActorButton;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorText;
import com.sg.calnovan.GameLayer;
import com.sg.calnovan.GameStage;
import com.sg.calnovan.GameUiSoundUtil;

/** 对话框/面板：构造时 init() 搭建，每帧 run(delta)，free() 时 exit() 并从舞台移除 */
public abstract class MyGroup extends Group {
	public MyGroup() {
		// Java runs a subclass's field initializers after this constructor, so init cannot rely on
		// them.
		init();
	}

	public abstract void init();

	public void exit() {
	}

	public void run(float delta) {
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		run(delta);
	}

	public void free() {
		exit();
		remove();
	}

	/** 说明框：放到 layer 层，铺半透明遮罩、底板和居中于 (424, y) 的文字 */
	public ActorText box(String text, int y, GameLayer layer) {
		GameStage.addActor(this, layer);
		new ActorImage(0, 0, 0, this).setAlpha(0.75f);
		new ActorImage(1013, 200, 60, this);
		return new ActorText(text, 424, y, 1, this);
	}

	/** 按钮：按下响按钮声，松开调 buttonUp */
	public ActorButton button(int img, String name, int x, int y) {
		final ActorButton b = new ActorButton(img, name, x, y, this);
		b.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GameUiSoundUtil.anNiuSound();
				// Claiming the press makes touchUp come to this listener.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// InputListener delivers touchUp for any release of the claimed press, even after
				// the finger slides off the button.
				buttonUp(b);
			}
		});
		return b;
	}

	/** button() 的按钮松开：默认关闭 */
	public void buttonUp(ActorButton b) {
		free();
	}
}
