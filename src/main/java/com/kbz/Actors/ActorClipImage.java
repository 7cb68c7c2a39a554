/*
 * Draws only one rectangle of its image, while the actor keeps the size of the whole image.
 * setClip builds a clamped, flipped sub-region. draw uses the full image until setClip has been
 * called, and after that draws the sub-region offset by the clip's corner inside the actor.
 */
package com.kbz.Actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;

/** 只画图的一块（进度条、血条）；宽高仍是整张图的 */
public class ActorClipImage extends ActorImage {
	private TextureRegion clip;
	private float clipX, clipY;

	public ActorClipImage(int index, int x, int y, Group group) {
		super(index, x, y, group);
	}

	public ActorClipImage(int index, int x, int y, int layer) {
		super(index, x, y, layer);
	}

	/** 图内 (x,y) 起 w x h 的一块，y 从图的上边算 */
	public void setClip(float x, float y, float w, float h) {
		Texture t = region.getTexture();
		clipX = MathUtils.clamp(x, 0, t.getWidth());
		clipY = MathUtils.clamp(y, 0, t.getHeight());
		// The width is clamped to what is left of the texture. Example: a 100-wide texture with
		// x=80 and w=50 gives clipX 80 and a width of 20.
		int cw = (int) MathUtils.clamp(w, 0, t.getWidth() - clipX);
		int ch = (int) MathUtils.clamp(h, 0, t.getHeight() - clipY);
		clip = new TextureRegion(t, (int) clipX, (int) clipY, cw, ch);
		// Flipped to match the y-down images that Tools.getImage returns.
		clip.flip(false, true);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (clip == null)
			super.draw(batch, parentAlpha);
		else
			draw(batch, parentAlpha, clip, clipX, clipY, clip.getRegionWidth(), clip.getRegionHeight());
	}
}
