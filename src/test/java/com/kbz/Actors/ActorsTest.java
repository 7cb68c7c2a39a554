/*
 * Robolectric tests for the scene2d widgets in this package: the loading group's listener
 * callbacks, the digit-strip number actor, and the text actor's font and anchoring. Each test
 * builds an actor, steps the host, and reads back positions or what was drawn.
 */
package com.kbz.Actors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import com.kbz.tools.Tools;
import com.sg.EldeRen.GameMain;
import com.sg.calnovan.GameScreen;
import com.sg.calnovan.GameStage;
import com.sg.fennonix.GameConstant;

import device.GameHost;

@RunWith(RobolectricTestRunner.class)
public class ActorsTest {
	@Before
	public void emptyScreen() {
		// Starting the host with a screen whose init does nothing leaves each test a stage with no
		// other actors on it.
		GameHost.start();
		GameMain.me.setScreen(new GameScreen() {
			@Override
			public void init() {
			}
		});
	}

	/** begin 一次，进度只增不减，图片包加载完后 end 恰好一次 */
	@Test
	public void loadingEndsOnceAfterItsWork() {
		final StringBuilder calls = new StringBuilder();
		// Held in a one-element array so the anonymous listener can update it; the start value of
		// -1 lets the first progress value pass the order check.
		final float[] last = { -1 };
		LoadingGroup loading = new LoadingGroup();
		loading.addLoadingListener(new LoadingGroup.LoadingListener() {
			public void begin() {
				calls.append('b');
				Tools.loadTextureAtlas(12);
			}

			public void update(float sta) {
				assertEquals(true, sta >= last[0] && sta <= 100);
				last[0] = sta;
			}

			public void end() {
				calls.append('e');
				// Values passed to update run up to 100, but the tool's own loading progress is
				// checked here against 1.
				assertEquals(1, Tools.getLoadingProgress(), 0);
			}
		});
		GameStage.addActor(loading, GameConstant.LAYER2_SPRITE);
		// Steps at most 20 one-second intervals and stops as soon as end has run; the 5 extra
		// frames then show that end is not called a second time.
		for (int i = 0; i < 20 && calls.indexOf("e") < 0; i++)
			GameHost.seconds(1);
		GameHost.frames(5);
		assertEquals("be", calls.toString());
		assertEquals(100, last[0], 0);
	}

	/** 画出的数字就是给的数，对齐点在改数后不动 */
	@Test
	public void numberShowsItsValueAtItsAnchor() {
		Group g = new Group();
		ActorNum right = new ActorNum(15, 7, 400, 100, g, GameConstant.NUMBER_RIGHT);
		right.setNum(1204);
		assertEquals("1204", drawn(right, 19));
		assertEquals(400, right.getX() + right.getWidth(), 0);
		ActorNum center = new ActorNum(5, 100, 300, 0, g, GameConstant.NUMBER_CENTER);
		center.setNum(5);
		assertEquals(300, center.getX() + center.getWidth() / 2, 0);
		assertEquals("50/100", drawn(new ActorNum(3, 50, 100, GameConstant.NUMBER_LEFT, 10, 10, g), 12));
	}

	private String drawn(ActorNum num, final int w) {
		final StringBuilder s = new StringBuilder();
		SpriteBatch batch = new SpriteBatch() {
			@Override
			public void draw(TextureRegion r, float x, float y, float ox, float oy, float width, float height,
					float sx, float sy, float rot) {
				// The region's x offset divided by the cell width picks the character, and nothing
				// is rendered. With w 19, a region at x 38 gives index 2, so '2' is recorded.
				s.append("0123456789/".charAt(r.getRegionX() / w));
			}
		};
		num.draw(batch, 1);
		return s.toString();
	}

	/** 字体有中文和西文数字；改字后锚点不动 */
	@Test
	public void textHasLatinAndChineseAndKeepsAnchor() {
		ActorText.initFont();
		for (char c : "0A:中秒".toCharArray())
			assertNotNull("glyph " + c, ActorText.getFont().getData().getGlyph(c));
		ActorText t = new ActorText("中", 424, 100, Align.center, new Group());
		t.setText("Tip:提升武器星数可以大大提高战力喔！");
		assertEquals(424, t.getX() + t.getWidth() / 2, 0.5f);
		assertEquals(true, t.getWidth() > 300);
	}
}
