/*
 * Base image actor. The constructors load an image by number through Tools.getImage and place it
 * by a point or by an anchor, then add it to a group or a GameStage layer. Drawing goes through
 * one protected helper that subclasses reuse with another region and offset. The actor can pause
 * its actions and flip horizontally. It can also carry a rectangular hit polygon, which
 * updataHitPolygon must re-sync after the actor moves.
 */
package com.kbz.Actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import com.kbz.tools.Tools;
import com.sg.calnovan.GameStage;

/** 一张图（图片编号 index）。anchor 用 libGDX 的 Align 值，layer 是 GameStage 的层 */
public class ActorImage extends Actor {
	/**
	 * A new region over the shared one from Tools, so flipping it here leaves other actors' copies
	 * alone.
	 */
	protected TextureRegion region;
	/** 碰撞多边形，见 initHitPolygon */
	public Polygon polygon;
	private boolean isPause;

	public ActorImage(int index) {
		setImage(index);
	}

	public ActorImage(int index, int x, int y) {
		this(index);
		setPosition(x, y);
	}

	public ActorImage(int index, int x, int y, Group group) {
		this(index, x, y);
		group.addActor(this);
	}

	public ActorImage(int index, int x, int y, int layer) {
		// The casts select the float overload.
		this(index, (float) x, (float) y, layer);
	}

	public ActorImage(int index, float x, float y, int layer) {
		this(index);
		setPosition(x, y);
		GameStage.addActor(this, layer);
	}

	public ActorImage(int index, int x, int y, int anchor, int layer) {
		this(index);
		setPosition(x, y, anchor);
		GameStage.addActor(this, layer);
	}

	public ActorImage(int index, int x, int y, int anchor, Group group) {
		this(index);
		setPosition(x, y, anchor);
		group.addActor(this);
	}

	/** 换图，大小随图，缩放旋转以图的中心为原点 */
	protected void setImage(int index) {
		// Called again by ActorSprite.setTexture. Size and origin are reset each time, so images
		// of different sizes still scale around their centre.
		region = new TextureRegion(Tools.getImage(index));
		setSize(region.getRegionWidth(), region.getRegionHeight());
		setOrigin(Align.center);
	}

	public void setAlpha(float alpha) {
		getColor().a = alpha;
	}

	public void setFlipX(boolean flip) {
		// flip toggles the state, so it is only called when the current state differs; calling it
		// twice would undo it.
		if (region.isFlipX() != flip)
			region.flip(true, false);
	}

	/** 暂停时不跑动作 */
	public void setPause(boolean pause) {
		isPause = pause;
	}

	@Override
	public void act(float delta) {
		// While paused, delta is not passed on, so actions resume where they stopped instead of
		// jumping ahead.
		if (!isPause)
			super.act(delta);
	}

	/** 停掉动作并从父节点移除 */
	public void clean() {
		clearActions();
		remove();
	}

	/** 以图的左下角为原点的矩形碰撞框 */
	public void initHitPolygon(int x, int y, int w, int h) {
		// Corners in actor-local units. Example: (2,3,10,4) gives (2,3), (12,3), (12,7), (2,7).
		polygon = new Polygon(new float[] { x, y, x + w, y, x + w, y + h, x, y + h });
		updataHitPolygon();
	}

	public void updataHitPolygon() {
		// Only the position is copied; the actor's scale and rotation are not applied to the
		// polygon.
		polygon.setPosition(getX(), getY());
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		draw(batch, parentAlpha, region, 0, 0, getWidth(), getHeight());
	}

	/** 在本 actor 内 (dx,dy) 处画 r，随 actor 的缩放、旋转和颜色 */
	protected void draw(Batch batch, float parentAlpha, TextureRegion r, float dx, float dy, float w, float h) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		// The origin is shifted by -dx,-dy, so an offset region still scales and rotates around
		// the actor's own origin.
		batch.draw(r, getX() + dx, getY() + dy, getOriginX() - dx, getOriginY() - dy, w, h, getScaleX(), getScaleY(),
				getRotation());
	}
}
