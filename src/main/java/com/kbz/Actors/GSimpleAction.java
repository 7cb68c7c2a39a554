/*
 * Turns a callback into a scene2d Action. act passes delta and the owning actor on each frame, and
 * the action ends once the callback returns true.
 */
package com.kbz.Actors;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** 每帧调一次 run 的动作，run 返回 true 时结束 */
public class GSimpleAction extends Action {
	public interface GActInterface {
		boolean run(float delta, Actor actor);
	}

	private final GActInterface act;

	private GSimpleAction(GActInterface act) {
		this.act = act;
	}

	public static GSimpleAction simpleAction(GActInterface act) {
		return new GSimpleAction(act);
	}

	@Override
	public boolean act(float delta) {
		return act.run(delta, getActor());
	}
}
