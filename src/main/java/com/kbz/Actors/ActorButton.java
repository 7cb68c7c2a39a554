/*
 * Image actor that gets an actor name, so click handlers can tell buttons apart with getName.
 */
package com.kbz.Actors;

import com.badlogic.gdx.scenes.scene2d.Group;

/** 按钮图；name 即 Actor 的名字，点击时按它分辨 */
public class ActorButton extends ActorImage {
	public ActorButton(int index, String name, int x, int y, Group group) {
		super(index, x, y, group);
		setName(name);
	}
}
