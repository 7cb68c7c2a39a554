/*
 * Checks on a started host that, of two equal-sized overlapping actors, the one in the higher
 * layer gets both the hit test and the tap, and that a screen switch disposes the old screen and
 * takes the layered actors off the stage.
 */
package com.sg.calnovan;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.sg.EldeRen.GameMain;

import device.GameHost;

@RunWith(RobolectricTestRunner.class)
public class GameStageTest {
	/** 上层的先被点到；换界面时旧界面 dispose，各层清空 */
	@Test
	public void upperLayerTakesTapsAndScreenSwitchClearsLayers() {
		GameHost.start();
		// One-element arrays let the anonymous screen and listener change values the test reads
		// later, because captured locals must be final.
		final boolean[] disposed = { false };
		GameMain.me.setScreen(new GameScreen() {
			public void init() {
			}

			public void dispose() {
				disposed[0] = true;
			}
		});
		final int[] taps = { 0 };
		Actor high = new Actor(), low = new Actor();
		high.setBounds(0, 0, 100, 100);
		low.setBounds(0, 0, 100, 100);
		high.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				taps[0]++;
			}
		});
		GameStage.addActor(high, GameLayer.max_7);
		GameStage.addActor(low, GameLayer.ui.ordinal());
		// Both actors cover (50,50), and Stage.hit checks later-drawn children first, so this
		// holds only if high's layer sits above low's.
		assertSame(high, GameStage.getStage().hit(50, 50, true));
		GameHost.tap(50, 50);
		// A single click shows that the down and up events from GameHost.tap both reached high and
		// did not go to low.
		assertTrue(taps[0] == 1);
		GameMain.me.setScreen(new GameScreen() {
			public void init() {
			}
		});
		// Once the new screen is set, the old one must have been disposed, and both actors must
		// have a null stage.
		assertTrue(disposed[0]);
		assertNull(high.getStage());
		assertNull(low.getStage());
	}
}
