/*
 * Robolectric tests that drive the game through GameHost. They check the order and timing of the
 * startup screens, that PAY_F waits for loading, that the SDK logo comes first, and that
 * GameMain's settings follow the Unity SDK config, with PAY_A forced for a "cmcc" channel. Static
 * GameMain flags changed by a test are reset in finally.
 */
package com.jalnetor.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.sg.BrateRix.GameScreen.GameExhibitionScreen;
import com.sg.BrateRix.GameScreen.GameMainScreen;
import com.sg.BrateRix.GameScreen.GameSdkLogo;
import com.sg.BrateRix.GameScreen.GameZhongGaoScreen;
import com.sg.EldeRen.GameMain;
import com.sg.Pelvalix.GameStartLoadScreen;
import com.sg.brironor.pay.Unity;

import device.GameHost;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {

	/** 忠告画面停几秒，加载画面加载完进展示画面，点一下进主画面 */
	@Test
	public void startReachesMainScreen() {
		GameHost.start();
		int frames = 0;
		// The 600-frame cap ends the loop even if the screen never changes.
		for (; frames < 600 && GameMain.me.getScreen() instanceof GameZhongGaoScreen; frames++) {
			GameHost.frames(1);
		}
		// The warning screen should last SHOW_TIME seconds at 60 frames, within 2 frames.
		assertEquals(GameZhongGaoScreen.SHOW_TIME * 60, frames, 2);
		assertTrue(GameMain.me.getScreen() instanceof GameStartLoadScreen);
		// Loading gets up to 30 simulated seconds.
		for (int i = 0; i < 30 && !(GameMain.me.getScreen() instanceof GameExhibitionScreen); i++) {
			GameHost.seconds(1);
		}
		assertTrue(GameMain.me.getScreen() instanceof GameExhibitionScreen);
		GameHost.seconds(1);
		GameHost.tap(GameHost.W / 2, GameHost.H / 2);
		assertTrue(GameMain.me.getScreen() instanceof GameMainScreen);
	}

	/** PAY_F：加载画面过了10秒也要等加载完（慢设备上开头一帧就超过10秒）才进展示画面 */
	@Test
	public void payFWaitsForLoading() {
		GameMain.isYunQie = false;
		GameMain.payType = GameMain.PAY_F;
		try {
			GameHost.start();
			GameHost.seconds(GameZhongGaoScreen.SHOW_TIME + 0.1f);
			GameHost.frames(1);
			// A single frame of 11 passes the 10-second mark in one step; the assertion below
			// checks that the finished load, not the elapsed time, decides the switch.
			GameHost.frame(11);
			GameHost.frames(1);
			assertTrue(GameMain.me.getScreen() instanceof GameStartLoadScreen);
			GameHost.seconds(30);
			assertTrue(GameMain.me.getScreen() instanceof GameExhibitionScreen);
		} finally {
			GameMain.isYunQie = true;
		}
	}

	/** 需要平台logo时先显示它，再到忠告画面 */
	@Test
	public void sdkLogoComesFirst() {
		GameMain.isSdkLogo = true;
		try {
			GameHost.start();
			assertTrue(GameMain.me.getScreen() instanceof GameSdkLogo);
			// 0.1 past SHOW_TIME makes sure the switch has happened.
			GameHost.seconds(GameSdkLogo.SHOW_TIME + 0.1f);
			assertTrue(GameMain.me.getScreen() instanceof GameZhongGaoScreen);
		} finally {
			GameMain.isSdkLogo = false;
		}
	}

	/** 渠道标志和计费策略来自SDK的设置；运营商渠道强制PAY_A */
	@Test
	public void setUpFollowsSdkSettings() {
		AndroidLauncher launcher = GameHost.start();
		Unity unity = AndroidLauncher.unity;
		// "ab" is parsed into payType and "value" into payWay; isExit is the inverse of
		// exitGameShow; isDiSanFang holds when the SIM id is -1.
		assertEquals(Integer.parseInt(unity.getConfig("ab")), GameMain.payType);
		assertEquals(Integer.parseInt(unity.getConfig("value")), GameMain.payWay);
		assertEquals(!unity.exitGameShow(), GameMain.isExit);
		assertEquals(unity.getSimID() == -1, GameMain.isDiSanFang);
		assertEquals(unity.getConfig("channel"), SDKMessage.getChannel(Unity.SETTINGS, "channel"));

		AndroidLauncher.unity = new Unity(launcher) {
			@Override
			public String getName() {
				return "cmcc";
			}

			@Override
			public String getConfig(String key) {
				// A null for "ab" mimics a carrier channel that sends no strategy.
				return "ab".equals(key) ? null : super.getConfig(key);// 运营商渠道不下发策略
			}
		};
		// onCreate的次序：先SDKMessage，再initABCDE
		GameMain.sdkInterface = new SDKMessage(launcher);
		GameMain.initABCDE();
		// With no "ab" and the name "cmcc", initABCDE must fall back to PAY_A.
		assertEquals(GameMain.PAY_A, GameMain.payType);
	}
}
