/*
 * Drives level selection through GameHost taps and simulated time, then checks the ready panel
 * that GameReadyGroup fills for the chosen level. openRank and openFirstRank are shared steps that
 * other test classes call to reach a level. texts flattens the panel's labels into one string so
 * that assertions can search them. Both tests change static game state such as MyData,
 * MyData_Props and GameMainScreen.thatScreen directly.
 */
package com.sg.BrateRix.GameScreen;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.kbz.Actors.ActorButton;
import com.kbz.Actors.ActorText;
import com.sg.BrateRix.MyGroup.GameReadyGroup;
import com.sg.EldeRen.GameMain;
import com.sg.GameDatabase.MyDB_Role;
import com.sg.MyData.MyData;
import com.sg.MyData.MyData_Props;
import com.sg.Pelvalix.GameLoadScreen;
import com.sg.SolnoNia.GameEngineScreen;
import com.sg.fennonix.GameConstant;

import device.GameHost;

@RunWith(RobolectricTestRunner.class)
public class GameReadyScreenTest {

	/** 到主界面后: 关掉开场对白, 点闯关, 选第 r 关 (0 起), 等准备面板滑入 */
	public static void openRank(int r) {
		// The waits let each screen transition and the panel slide finish before the next tap or
		// check.
		GameHost.seconds(1);
		GameHost.tap(GameHost.W / 2, GameHost.H / 2);
		GameHost.tap(GameHost.find("throughButton"));
		GameHost.seconds(1.5f);
		assertTrue(GameMain.me.getScreen() instanceof GameReadyScreen);
		// A locked level has a readyLockN actor instead of readyRankN, so r must be an unlocked
		// level or find returns null.
		GameHost.tap(GameHost.find("readyRank" + r));
		GameHost.seconds(1);
	}

	/** 新用户从主界面的闯关进入, 只开了第一关, 选第一关 */
	static void openFirstRank() {
		GameHost.toMain();
		openRank(0);
		assertNull(GameHost.find("readyRank1"));
		assertNotNull(GameHost.find("readyLock1"));
	}

	/**
	 * Walks the children recursively in order and appends each ActorText's string followed by '|'.
	 * A run such as "a|b|" can therefore be matched with contains across neighbouring labels.
	 */
	static String texts(Group g) {
		StringBuilder b = new StringBuilder();
		for (Actor a : g.getChildren()) {
			if (a instanceof ActorText) {
				b.append(((ActorText) a).getFontStr()).append('|');
			} else if (a instanceof Group) {
				b.append(texts((Group) a));
			}
		}
		return b.toString();
	}

	@Test
	public void levelOpensPanelAndStartLeadsIntoLevel() {
		openFirstRank();
		assertEquals(0, MyData.GameRank);
		assertTrue(texts(GameReadyGroup.readyUp).contains("沙漠小镇1-1(普通)"));
		// The '|' after each label means this matches three adjacent reward labels in exactly this
		// order.
		assertTrue(texts(GameReadyGroup.readyDown).contains("金币|普通强化石|手雷|"));
		assertFalse(GameReadyGroup.status.isEmpty());
		// A non-zero value is planted so the assertion after the tap proves that Strengthen resets
		// it to 0.
		GameMainScreen.thatScreen = 2;// 先前看过僚机
		GameHost.tap(GameHost.find("readyUpStrengthen"));
		GameHost.seconds(1);
		assertTrue(GameMain.me.getScreen() instanceof GameChoiceGunScreen);
		assertEquals("强化打开枪械列表", 0, GameMainScreen.thatScreen);
		GameHost.tap(GameHost.find("menuBack"));
		GameHost.seconds(1);
		assertTrue("强化的返回直接回到本关的准备面板", GameHost.find("readyDownStart").isVisible());

		// Role 1 is marked unlocked before Start. Compare GameEngineScreenTest.load, where Start
		// first opens a gift that must be cancelled.
		MyDB_Role.getMe().setUnlock(1);
		GameHost.tap(GameHost.find("readyDownStart"));
		boolean load = false;
		// Steps one frame at a time, up to 300 frames, and records whether the loading screen was
		// ever current, since it may be gone by the time the engine screen appears.
		for (int i = 0; i < 300 && !(GameMain.me.getScreen() instanceof GameEngineScreen); i++) {
			GameHost.frames(1);
			load |= GameMain.me.getScreen() instanceof GameLoadScreen;
		}
		assertTrue(load);
		assertTrue(GameMain.me.getScreen() instanceof GameEngineScreen);
	}

	@Test
	public void buyingCostsGoldOrDiamonds() {
		openFirstRank();
		// The grenade count is taken first so the check is relative to whatever the record already
		// held.
		int grenades = MyData_Props.propsNum[GameConstant.THINGS2_手雷];
		MyData.gameZuanShi = 30;
		GameHost.tap(GameHost.find("readyUpButton1"));
		// 30 diamonds minus the price of 20 leaves 10, and the purchase adds 10 grenades.
		assertEquals(10, MyData.gameZuanShi);
		assertEquals(grenades + 10, MyData_Props.propsNum[GameConstant.THINGS2_手雷]);
		// With 10 diamonds left, the price of 20 can no longer be paid, so the second tap changes
		// neither value.
		GameHost.tap(GameHost.find("readyUpButton1"));
		assertEquals(10, MyData.gameZuanShi);
		assertEquals(grenades + 10, MyData_Props.propsNum[GameConstant.THINGS2_手雷]);
		GameHost.seconds(3);

		// 499 is one short of the 500-gold price, so the purchase is refused and a gift with a
		// giftCancel button opens. Exactly 500 is enough and leaves 0.
		MyData.gameMoney = 499;
		GameHost.tap(GameHost.find("readyUpButton0"));
		assertEquals(499, MyData.gameMoney);
		assertTrue(GameHost.find("giftCancel") instanceof ActorButton);
		GameHost.tap(GameHost.find("giftCancel"));
		MyData.gameMoney = 500;
		GameHost.tap(GameHost.find("readyUpButton0"));
		assertEquals(0, MyData.gameMoney);
	}
}
