/*
 * Checks the MyData spending helpers and MyData_GetThings reward granting against both the
 * in-memory totals and what lands in the "record1" preferences. shown and saved are probes: one
 * searches the stage for a label containing a text, the other reads a saved integer. Each test
 * runs after GameHost.toMain, so the stage exists before a refused purchase opens a tip or a gift.
 */
package com.sg.MyData;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.kbz.Actors.ActorText;
import com.sg.AlviFen.GiftChaoZhiDaLiBao;
import com.sg.AlviFen.GiftGoldTip;
import com.sg.EldeRen.GameMain;
import com.sg.GameDatabase.MyDB_Qiang;
import com.sg.calnovan.GameStage;

import device.GameHost;

@RunWith(RobolectricTestRunner.class)
public class MyDataTest {

	@Before
	public void start() {
		GameHost.toMain();
	}

	/**
	 * Depth-first: true when a itself is an ActorText containing s, or when any descendant holds
	 * one.
	 */
	static boolean shown(String s, Actor a) {
		if (a instanceof ActorText && ((ActorText) a).getFontStr().contains(s)) {
			return true;
		}
		if (a instanceof Group) {
			for (Actor c : ((Group) a).getChildren()) {
				if (shown(s, c)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Returns -1 when the key is absent, so a missing save cannot pass for a stored 0.
	 */
	static int saved(String key) {
		return Gdx.app.getPreferences("record1").getInteger(key, -1);
	}

	/** 金币够就扣并存档; 不够不扣, 打开补充金币提示 */
	@Test
	public void costMoney() {
		// Frees any existing gold tip so that bigG starts null and its later creation proves the
		// refusal opened it.
		GiftGoldTip.free();
		MyData.gameMoney = 600;
		// 600 - 500 leaves 100, which is written to the record at once. A second 500 exceeds 100
		// and is refused with no change.
		assertTrue(MyData.isCostMoeny(500));
		assertEquals(100, MyData.gameMoney);
		assertEquals(100, saved("MyData.gameMoney"));
		assertNull(GiftGoldTip.bigG);
		assertFalse(MyData.isCostMoeny(500));
		assertEquals(100, MyData.gameMoney);
		assertNotNull(GiftGoldTip.bigG.getStage());
	}

	/** 钻石够就扣; 不够时按参数提示钻石不足, 或打开超值大礼包 (评测版不打开) */
	@Test
	public void costDiamonds() {
		// Frees the gift so that bigG starts null.
		GiftChaoZhiDaLiBao.free();
		MyData.gameZuanShi = 30;
		assertTrue(MyData.isCostZuanShi(20, true));
		// 30 - 20 = 10 is saved. The second call finds 10 < 20 and, with true as the flag, shows a
		// shortage message instead of the gift.
		assertEquals(10, saved("MyData.gameZuanShi"));
		assertFalse(MyData.isCostZuanShi(20, true));
		assertEquals(10, MyData.gameZuanShi);
		assertTrue(shown("钻石不足", GameStage.getStage().getRoot()));
		assertNull(GiftChaoZhiDaLiBao.bigG);
		// With isPingCe set, a refusal with false opens nothing; once it is cleared, the same call
		// opens GiftChaoZhiDaLiBao.
		GameMain.isPingCe = true;
		assertFalse(MyData.isCostZuanShi(20, false));
		assertNull(GiftChaoZhiDaLiBao.bigG);
		GameMain.isPingCe = false;
		assertFalse(MyData.isCostZuanShi(20, false));
		assertNotNull(GiftChaoZhiDaLiBao.bigG.getStage());
	}

	/** 奖励按 (物品, 数量) 发放: 金币, 钻石, 道具, 强化石, 枪 */
	@Test
	public void getThingsGrants() {
		MyData.gameMoney = MyData.gameZuanShi = 0;
		int grenades = MyData_Props.propsNum[2];
		assertFalse(MyDB_Qiang.isQiangUnlock(9));
		// The array is read as (kind, amount) pairs: 0→2000, 1→5, 2→3, 7→2, 8→9. Kinds 0 and 1 add
		// to the gold and diamond balances, 2 and 7 add to propsNum at that index, and 8 unlocks
		// gun 9.
		String s = MyData_GetThings.getMe().getString(new int[] { 0, 2000, 1, 5, 2, 3, 7, 2, 8, 9 });
		assertEquals("获得金币x2000，钻石x5，手雷x3，极品强化石x2，超神虐杀者", s);
		assertEquals(2000, MyData.gameMoney);
		assertEquals(5, MyData.gameZuanShi);
		assertEquals(grenades + 3, MyData_Props.propsNum[2]);
		assertEquals(2, MyData_Props.propsNum[7]);
		assertTrue(MyDB_Qiang.isQiangUnlock(9));
		// Granting also saves the record, as the stored gold shows.
		assertEquals(2000, saved("MyData.gameMoney"));
	}
}
