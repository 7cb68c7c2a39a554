/*
 * Robolectric tests for the paid gift packs. Each test drives the real UI by tapping named actors,
 * first with the payment stub unpaid and then with Unity.paid set. It checks money, diamonds,
 * activity points, the static bigG panel reference and what is written to the "record1"
 * preferences. The helpers are static so other tests can reuse the path to the main screen and the
 * death sequence.
 */
package com.sg.AlviFen;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sg.BrateRix.GameScreen.GameMainScreen;
import com.sg.EldeRen.GameMain;
import com.sg.MyData.MyData;
import com.sg.MyData.MyData_Active;
import com.sg.Pelvalix.GameLoadScreen;
import com.sg.BrateRix.GameScreen.GameReadyScreenTest;
import com.sg.GameDatabase.MyDB_Role;
import com.sg.SolnoNia.GameEngineScreenTest;
import com.sg.SolnoNia.GameEngineScreen;
import com.sg.SolnoNia.Mygroup.GameFuHuo;
import com.sg.SolnoNia.Mygroup.GameLose;
import com.sg.brironor.pay.Unity;
import com.sg.calnovan.GameStage;
import com.sg.fennonix.GameConstant;

import device.GameHost;

@RunWith(RobolectricTestRunner.class)
public class GiftTest {

	@After
	public void unpaid() {
		// Unity.paid is static and lives across tests in the same process, so it is cleared after
		// each one to keep later tests unpaid.
		Unity.paid = false;
	}

	/** 启动到主界面，关掉开场对白，等主界面滑入 */
	static void toMain() {
		GameHost.toMain();
		GameHost.tap(424, 240);
		GameHost.seconds(2);
	}

	static void tap(String name) {
		GameHost.tap(GameHost.find(name));
		GameHost.frames(2);
	}

	static Preferences record() {
		return Gdx.app.getPreferences("record1");
	}

	/** 新手礼包：主界面按钮打开；未付什么都不给；付了给金币钻石、只能买一次、存档1 */
	@Test
	public void xinShouLiBao() {
		toMain();
		int gold = MyData.gameMoney, zuan = MyData.gameZuanShi;
		tap("xinshouButton");
		assertNotNull(GiftXinShouLiBao.bigG);
		tap("giftBuy");
		// When unpaid, the buy tap grants nothing and leaves the panel open, so bigG stays
		// non-null.
		assertEquals(gold, MyData.gameMoney);
		assertFalse(MyData.giftXinShouLiBao);
		assertNotNull(GiftXinShouLiBao.bigG);

		Unity.paid = true;
		tap("giftBuy");
		assertEquals(gold + 20000, MyData.gameMoney);
		assertEquals(zuan + 50, MyData.gameZuanShi);
		assertTrue(MyData.giftXinShouLiBao);
		assertNull(GiftXinShouLiBao.bigG);
		assertFalse(GameMainScreen.xinshouButton.isVisible());
		assertEquals(gold + 20000, record().getInteger("MyData.gameMoney"));
		assertTrue(record().getBoolean("MyData.giftXinShouLiBao"));
	}

	/** 商店礼包：特惠取消即关；掠杀套装未付不给、付了给；金币页的补充金币给 18000+80000；买到的各加30活跃点 */
	@Test
	public void shopPacks() {
		toMain();
		tap("shopButton");
		GameHost.seconds(2);
		tap("shopTeHui");
		assertNotNull(GiftTeHui.bigG);
		tap("giftCancel");
		assertNull(GiftTeHui.bigG);
		assertNull(GameHost.find("giftBuy"));

		int gold = MyData.gameMoney, zuan = MyData.gameZuanShi, active = MyData_Active.getMe().getActive();
		tap("shopLueSha");
		tap("giftBuy");
		assertEquals(gold, MyData.gameMoney);
		assertEquals(zuan, MyData.gameZuanShi);
		assertNotNull(GiftLueShaTaoZhuang.bigG);
		Unity.paid = true;
		tap("giftBuy");
		assertNull(GiftLueShaTaoZhuang.bigG);
		assertEquals(zuan + 300, MyData.gameZuanShi);
		assertEquals(gold + 100000, MyData.gameMoney);
		assertEquals(active + 30, MyData_Active.getMe().getActive());

		tap("shopTab1");
		assertNotNull(GiftGoldTip.bigG);
		tap("giftBuy");
		// The gold page's top-up adds 98000 on top of the 100000 from the suit. Each of the two
		// purchases added 30 activity points, hence active + 60.
		assertEquals(gold + 100000 + 98000, MyData.gameMoney);
		assertEquals(gold + 100000 + 98000, record().getInteger("MyData.gameMoney"));
		assertEquals(active + 60, MyData_Active.getMe().getActive());
	}

	static void die() {
		// Damage equal to the current hp takes the role to 0 and brings up the revive panel within
		// a second.
		GameEngineScreen.role.hurt(GameEngineScreen.role.roleInterface.hp);
		GameHost.seconds(1);
		assertTrue(GameFuHuo.isFuHuo);
		GameHost.tap(311 + 100, 248 + 50); // 复活界面的继续按钮
		GameHost.frames(2);
	}

	/** 复活：死了弹新手复活，未付仍死，付了满血续玩；再死弹复活大礼包，取消即失败 */
	@Test
	public void fuHuo() {
		GameEngineScreenTest.toLevel();
		GameHost.seconds(1);

		die();
		assertNotNull(GiftXinShouFuhuo.bigG);
		tap("giftBuy");
		// An unpaid revive leaves the role at 0 hp with the game still paused.
		assertEquals(0, GameEngineScreen.role.roleInterface.hp);
		assertTrue(MyData.isPauseGame);
		Unity.paid = true;
		tap("giftBuy");
		assertNull(GiftXinShouFuhuo.bigG);
		assertEquals(GameEngineScreen.role.roleInterface.maxHp, GameEngineScreen.role.roleInterface.hp);
		assertFalse(MyData.isPauseGame);
		assertTrue(record().getBoolean("BuySuccess.isNoOneFuHuo"));

		die();
		assertNotNull(GiftFuHuoDaLiBao.bigG);
		tap("giftCancel");
		assertNull(GiftFuHuoDaLiBao.bigG);
		boolean lose = false;
		// The top layer is searched because cancelling the second revive offer should put a
		// GameLose actor there.
		for (Actor a : GameStage.getLayer(GameConstant.LAYER9_MAX_5).getChildren()) {
			lose |= a instanceof GameLose;
		}
		assertTrue(lose);
	}

	static boolean toLevel() {
		// After cancel the game may still be on the loading screen or already in the level, so
		// either counts as having moved on.
		return GameMain.me.getScreen() instanceof GameLoadScreen || GameMain.me.getScreen() instanceof GameEngineScreen;
	}

	/** 准备界面开局：超值大礼包2 见 GameEngineScreenTest.load；已有贝利亚时第3关起的偶数关弹超值大礼包（tanlibao），关掉进关卡 */
	@Test
	public void readyPackLeadsToLevel() {
		GameHost.toMain();
		MyDB_Role.getMe().setUnlock(1);
		MyData.GamePTOpenMaxRank = 2;
		GameReadyScreenTest.openRank(2);
		tap("readyDownStart");
		assertTrue(GiftChaoZhiDaLiBao.tanlibao);
		tap("giftCancel");
		// Reset straight after the cancel so the raised rank does not leak into later tests in the
		// same process.
		MyData.GamePTOpenMaxRank = 0;
		assertNull(GiftChaoZhiDaLiBao.bigG);
		assertFalse(GiftChaoZhiDaLiBao.tanlibao);
		assertTrue(toLevel());
	}
}
