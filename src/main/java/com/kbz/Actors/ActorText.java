/*
 * Label that keeps one anchor point fixed while its text, wrap or scale changes. All instances
 * share one static BitmapFont built by initFont. ASCII glyphs from latin.ttf are rasterised up
 * front, and CJK glyphs from font.ttf are added on demand into the same packer and font data.
 * Markup is on and named colours are registered. setPosition always places by the anchor. Each
 * change goes through place, which reads the anchor point from the old bounds, resizes, and puts
 * the anchor back.
 */
package com.kbz.Actors;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Colors;
import com.badlogic.gdx.graphics.Pixmap.Format;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFont.Glyph;
import com.badlogic.gdx.graphics.g2d.PixmapPacker;
import com.badlogic.gdx.graphics.g2d.PixmapPacker.GuillotineStrategy;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator.FreeTypeBitmapFontData;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator.FreeTypeFontParameter;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

/**
 * 中文文字（FreeType 字体，字形用到才生成）。anchor 用 Align 值：(x,y) 是文字框的哪一点，
 * 改字、缩放、换行宽度时这一点不动。支持 [颜色名] 标记。
 */
public class ActorText extends Label {
	private static BitmapFont font;
	/** 字体属于哪一次启动（新启动的 GL 环境里旧字体的纹理已失效） */
	private static Application fontApp;
	private final int anchor;

	public ActorText(String text, int x, int y, Group group) {
		this(text, x, y, Align.bottomLeft, group);
	}

	public ActorText(String text, int x, int y, int anchor, Group group) {
		super(text, new LabelStyle(getFont(), Color.WHITE));
		this.anchor = anchor;
		// Only the left/right bits set the text alignment. Example: Align.center or Align.top has
		// neither bit, so h is 0 and the text is centred.
		int h = anchor & (Align.left | Align.right);
		setAlignment(h == 0 ? Align.center : h);
		// Sized before setPosition, so the anchor offset uses the real size.
		setSize(getPrefWidth(), getPrefHeight());
		setPosition(x, y);
		group.addActor(this);
	}

	/**
	 * 加载字体（只加载一次）。中文字体 font.ttf 没有西文和数字，这些字形取自 latin.ttf，
	 * 两者放进同一份字体数据；中文字形用到才生成。
	 */
	public static void initFont() {
		// A different Gdx.app means a new launch, so the font is rebuilt even though the static
		// survived.
		if (font != null && fontApp == Gdx.app)
			return;
		fontApp = Gdx.app;
		// One 1024x1024 packer with 1-pixel padding, shared by both generators, so every glyph
		// lands in the same pages and the same data.regions.
		PixmapPacker packer = new PixmapPacker(1024, 1024, Format.RGBA8888, 1, false, new GuillotineStrategy());
		packer.getTransparentColor().a = 0;
		FreeTypeBitmapFontData data = new FreeTypeBitmapFontData();
		data.regions = new Array<TextureRegion>();
		FreeTypeFontParameter cjk = parameter(packer);
		// Incremental with no characters: no CJK glyph is drawn now, and each is generated the
		// first time it is looked up. For this reason the font.ttf generator is kept open.
		cjk.incremental = true;
		cjk.characters = "";
		new FreeTypeFontGenerator(Gdx.files.internal("font/font.ttf")).generateData(cjk, data);
		FreeTypeFontParameter latin = parameter(packer);
		StringBuilder ascii = new StringBuilder();
		for (char c = ' '; c < 127; c++)
			ascii.append(c);
		latin.characters = ascii.toString();
		FreeTypeFontGenerator latinGenerator = new FreeTypeFontGenerator(Gdx.files.internal("font/latin.ttf"));
		// The ASCII set goes into the same data. This generator is not incremental, so it can be
		// disposed right away.
		latinGenerator.generateData(latin, data);
		latinGenerator.dispose();
		Glyph space = data.getGlyph(' ');
		// The space glyph's advance and width are both set to the data's space advance.
		space.xadvance = space.width = (int) data.spaceXadvance;
		// Uploads the packed pages into data.regions before the BitmapFont is built on them.
		packer.updateTextureRegions(data.regions, TextureFilter.Linear, TextureFilter.Linear, false);
		// true makes glyph positions round to whole pixels; the flip comes from the parameters.
		font = new BitmapFont(data, data.regions, true);
		font.getData().markupEnabled = true;
		// These names can be used as [name] tags in text.
		Colors.put("BtitleColour", Color.ORANGE);
		Colors.put("contentColour", Color.WHITE);
		Colors.put("otherColour", Color.YELLOW);
		Colors.put("timeColour", Color.GREEN);
		Colors.put("giftColour", Color.PINK);
	}

	private static FreeTypeFontParameter parameter(PixmapPacker packer) {
		FreeTypeFontParameter p = new FreeTypeFontParameter();
		p.size = 20;
		// flip matches the stage's y-down axis.
		p.flip = true;
		p.packer = packer;
		p.minFilter = p.magFilter = TextureFilter.Linear;
		return p;
	}

	public static BitmapFont getFont() {
		initFont();
		return font;
	}

	public void setText(String text) {
		super.setText(text);
		place();
	}

	/** 当前文字 */
	public String getFontStr() {
		return getText().toString();
	}

	public void setWarp(boolean wrap) {
		setWrap(wrap);
		place();
	}

	public void setFontScaleXY(float scale) {
		setFontScale(scale);
		place();
	}

	@Override
	public void setWidth(float width) {
		// A new wrap width changes the height, so the label is re-anchored.
		super.setWidth(width);
		place();
	}

	@Override
	public void setPosition(float x, float y) {
		super.setPosition(x, y, anchor);
	}

	/** 按新的文字重算大小，锚点不动 */
	private void place() {
		// fx/fy are the anchor's fraction of the box: 1 for right/top, 0 for left/bottom, 0.5 when
		// neither bit is set.
		float fx = (anchor & Align.right) != 0 ? 1 : (anchor & Align.left) != 0 ? 0 : 0.5f;
		float fy = (anchor & Align.top) != 0 ? 1 : (anchor & Align.bottom) != 0 ? 0 : 0.5f;
		// Example: centre anchor at x=100, with the width going from 40 to 60. The old getX is 80,
		// so x=100; after resizing, setPosition puts getX at 70.
		float x = getX() + getWidth() * fx, y = getY() + getHeight() * fy;
		// When wrapping, the width is kept as the wrap limit and only the height follows the text.
		if (getWrap())
			setHeight(getPrefHeight());
		else
			setSize(getPrefWidth(), getPrefHeight());
		setPosition(x, y);
	}
}
