/*
 * Actor for a skeletal-animation role that draws one still image picked by role id and keeps a
 * motion index. Call init with the role table and then createSpineRole before the first draw.
 * initMotion supplies the names that getMotion looks up by status.
 */
package com.kbz.spine;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.kbz.tools.Tools;

/**
 * 骨骼动画角色的替身（stand-in for the Spine runtime）：本构建里没有 Spine 运行库，
 * 它只显示该角色的占位图，记下动作状态和位置。
 * 位置是角色脚下中点（y 向下的舞台）。
 */
public class MySpine extends Actor {
	private int[][] spines;
	private String[] motions;
	private TextureRegion region;
	private int status;

	/** spineName: {角色编号, 占位图编号} 的表 */
	public void init(int[][] spineName) {
		spines = spineName;
	}

	public void createSpineRole(int id, float scale) {
		// If an id appears more than once, the last row wins.
		for (int[] s : spines)
			if (s[0] == id)
				region = Tools.getImage(s[1]);
		setSize(region.getRegionWidth(), region.getRegionHeight());
		setScale(scale);
	}

	public void initMotion(String[] motion) {
		motions = motion;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getStatus() {
		return status;
	}

	/** 当前动作名 */
	public String getMotion() {
		return motions[status];
	}

	/** 真骨骼在这里推进动画；替身没有动画可推进 */
	public void updata() {
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		// Scale is applied by hand, because this batch.draw form takes only a size.
		float w = getWidth() * getScaleX(), h = getHeight() * getScaleY();
		// Offsets put (getX, getY) at the bottom centre of the image. Example: w=40, h=60 at
		// (100,200) draws from (80,140). Rotation and origin are not used.
		batch.draw(region, getX() - w / 2, getY() - h, w, h);
	}
}
