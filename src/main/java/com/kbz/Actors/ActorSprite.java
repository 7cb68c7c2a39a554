/*
 * Image actor that switches among a fixed list of image numbers. setTexture(i) loads images[i] and
 * remembers i for getCurTextureID; it starts at 0, matching the image loaded in the constructor.
 */
package com.kbz.Actors;

import com.badlogic.gdx.scenes.scene2d.Group;

/** 几张图里显示一张（如按钮的常态/按下） */
public class ActorSprite extends ActorImage {
	private final int[] images;
	private int cur;

	public ActorSprite(int x, int y, Group group, int[] images) {
		super(images[0], x, y, group);
		this.images = images;
	}

	public void setTexture(int i) {
		cur = i;
		setImage(images[i]);
	}

	public int getCurTextureID() {
		return cur;
	}
}
