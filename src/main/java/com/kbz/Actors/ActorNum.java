/*
 * Draws an integer, or "num/max", from a strip of digit images. A style row gives the glyph width,
 * height and gap, plus the image whose texture holds 0-9 and then '/'. setNum rebuilds the text
 * and resizes the actor while keeping its left end, centre or right end fixed, as align says.
 * Glyph regions are cut on first use and cached per actor.
 */
package com.kbz.Actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.kbz.tools.Tools;
import com.sg.fennonix.GameConstant;

/**
 * 用数字图画一个数。style 是 GameConstant.numImage 的行（宽,高,间距,图片编号），图片里横排 0-9 和 '/'；
 * align 是 NUMBER_LEFT/CENTER/RIGHT，x 为左端/中点/右端。
 */
public class ActorNum extends Actor {
	private final int w, h, space, image;
	private final TextureRegion[] digits = new TextureRegion[11];
	private final int align, max;
	private int num;
	private String text = "";

	public ActorNum(int style, int num, int x, int y, Group group) {
		this(style, num, x, y, group, GameConstant.NUMBER_LEFT);
	}

	public ActorNum(int style, int num, int x, int y, Group group, byte align) {
		this(style, num, -1, align, x, y, group);
	}

	/** 画成 num/max（max 小于 0 时只画 num） */
	public ActorNum(int style, int num, int max, int align, int x, int y, Group group) {
		int[] s = GameConstant.numImage[style];
		w = s[0];
		h = s[1];
		space = s[2];
		image = s[3];
		this.align = align;
		this.max = max;
		setPosition(x, y);
		setTouchable(Touchable.disabled);// 数字不挡住下面的按钮
		setNum(num);
		group.addActor(this);
	}

	public void setNum(int num) {
		// f is where the anchor sits as a fraction of the width: 0 for left, 0.5 for centre, 1 for
		// right.
		float f = align == GameConstant.NUMBER_CENTER ? 0.5f : align == GameConstant.NUMBER_RIGHT ? 1 : 0;
		// Measured with the old width. On the first call from the constructor the width is still
		// 0, so the anchor is just x.
		float anchor = getX() + getWidth() * f;
		this.num = num;
		text = max < 0 ? String.valueOf(num) : num + "/" + max;
		// n glyphs plus n-1 gaps. Example: "12/30" with w=10 and space=2 gives 5*12-2 = 58.
		setSize(text.length() * (w + space) - space, h);
		// Right-aligned example: at x=100 the first call gives anchor 100 and width 58, so x
		// becomes 42. setNum(5) then finds anchor 42+58 = 100 and width 46, so x becomes 54.
		setX(anchor - getWidth() * f);
	}

	public int getNum() {
		return num;
	}

	public void clean() {
		clearActions();
		remove();
	}

	private TextureRegion digit(int d) {
		if (digits[d] == null) {
			// Glyph d is cut at column d*w, row 0 of the image's whole texture, so the strip must
			// start at that texture's top-left.
			digits[d] = new TextureRegion(Tools.getImage(image).getTexture(), d * w, 0, w, h);
			digits[d].flip(false, true);
		}
		return digits[d];
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		for (int i = 0; i < text.length(); i++) {
			char ch = text.charAt(i);
			int d = ch == '/' ? 10 : ch - '0';
			// Characters other than digits and '/' are skipped but still use up their slot.
			if (d < 0 || d > 10)
				continue;
			float dx = i * (w + space);
			// The origin is shifted by -dx, so all glyphs scale and rotate around one point of the
			// actor.
			batch.draw(digit(d), getX() + dx, getY(), getOriginX() - dx, getOriginY(), w, h, getScaleX(), getScaleY(),
					getRotation());
		}
	}
}
