package com.sg.renmeto;

import com.badlogic.gdx.scenes.scene2d.Group;

/** 对话框/面板：构造时 init() 搭建，每帧 run(delta)，free() 时 exit() 并从舞台移除 */
public abstract class MyGroup extends Group {
	public MyGroup() {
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
}
