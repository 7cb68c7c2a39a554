/*
 * Collects actions in one shared static list and hands them to an actor as a single sequence or
 * parallel group. Because the list is global, clean, the add calls and startAction must run as one
 * uninterrupted series. startAction empties the list afterwards.
 */
package com.kbz.Actors;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.utils.Array;

/** 先 clean()，再 moveTo/scaleTo 记下几个动作，最后 startAction 把它们交给一个 actor */
public class GameAction {
	private static final Array<Action> actions = new Array<Action>();

	public static void clean() {
		actions.clear();
	}

	public static void moveTo(float x, float y, float duration) {
		actions.add(Actions.moveTo(x, y, duration));
	}

	public static void moveTo(float x, float y, float duration, Interpolation interpolation) {
		actions.add(Actions.moveTo(x, y, duration, interpolation));
	}

	public static void scaleTo(float x, float y, float duration, Interpolation interpolation) {
		actions.add(Actions.scaleTo(x, y, duration, interpolation));
	}

	/** isSequence 为真时依次做，否则同时做；重复 repeat 次，-1 为一直重复 */
	public static void startAction(Actor actor, boolean isSequence, int repeat) {
		// SequenceAction extends ParallelAction in libGDX, so both fit in this variable.
		ParallelAction all = isSequence ? Actions.sequence() : Actions.parallel();
		for (Action a : actions)
			all.addAction(a);
		actions.clear();
		// A count of 1 adds the group directly. Any other count wraps it: 3 runs it three times,
		// and -1 equals RepeatAction.FOREVER.
		actor.addAction(repeat == 1 ? all : Actions.repeat(repeat, all));
	}
}
