/*
 * Robolectric tests for the main screen as a hub. Every test begins as a new player on the main
 * screen, with the opening story closed and the static flags reset. Each presses named actors and
 * checks which screen is current, what texts are shown and what is saved to the "record1"
 * preferences. Cases run from navigation and red-dot counts, through gift panels, the monthly
 * redeem code, the exit dialog, tutorial steps and the role, VIP, ranking and treasure screens, to
 * full endless and VIP boss runs that go through the loading screen into the level.
 */
package com.sg.BrateRix.GameScreen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.jalnetor.game.android.AndroidLauncher;
import com.kbz.Actors.ActorText;
import com.sg.AlviFen.GiftChaoZhiDaLiBao;
import com.sg.AlviFen.GiftGoldTip;
import com.sg.AlviFen.GiftLueShaTaoZhuang;
import com.sg.AlviFen.GiftTeHui;
import com.sg.AlviFen.GiftXinShouLiBao;
import com.sg.BrateRix.MyGroup.GameHandGroup;
import com.sg.BrateRix.MyGroup.GameMenuBar;
import com.sg.GameDatabase.DB_Goods;
import com.sg.GameDatabase.DB_RoleJieSuo;
import com.sg.GameDatabase.MyDB_Role;
import com.sg.fennonix.GameConstant;
import com.sg.EldeRen.GameMain;
import com.sg.MyData.MyData;
import com.sg.MyData.MyData_GameGet;
import com.sg.MyData.MyData_Achievement;
import com.sg.MyData.MyData_Props;
import com.sg.MyData.MyData_Vip;
import com.sg.MyData.MyData_headAndName;
import com.sg.GameRecord.GameUserData;
import com.sg.RalleRa.GameEnemy;
import com.sg.SolnoNia.GameEngineScreen;
import com.sg.SolnoNia.GameEngineScreenTest;
import com.sg.SolnoNia.Mygroup.GameLose;
import com.sg.SolnoNia.Mygroup.GameMingCiUp;
import com.sg.SolnoNia.Mygroup.GameWin;
import com.sg.brironor.pay.Unity;
import com.sg.calnovan.GameStage;

import device.GameHost;

@RunWith(RobolectricTestRunner.class)
public class GameMainScreenTest {

	@Before
	public void open() {
		// reset() also runs before loading, so flags left by a test in another class do not reach
		// this one.
		reset();
		GameHost.toMain();
		closeStory();
	}

	/** 存档里没有的值保留类里的旧值: 同一进程里每个测试都从新玩家开始, 也不留给别的测试 */
	@After
	public void reset() {
		MyData.teachIndex = 0;
		MyData.GamePTOpenMaxRank = 0;
		MyData.GameYueKa = false;
		MyData.isShuJiaLiBao = false;
		Unity.paid = false;
		MyData.gameMode = GameConstant.GM0_PUTONG;
	}

	/** 新玩家 (teachIndex 0) 每回主界面先见开场剧情, 点空白处关掉 */
	static void closeStory() {
		GameHost.seconds(1);
		// handName on a stage means the story overlay is up, and tapping an empty spot must take
		// it off within half a second.
		assertNotNull(GameHandGroup.handName.getStage());
		GameHost.tap(700, 200);
		GameHost.seconds(0.5f);
		assertNull(GameHandGroup.handName.getStage());
	}

	static void press(String name) {
		Actor a = GameHost.find(name);
		// Fails with the actor's name when the actor is missing, rather than failing on a null
		// tap.
		assertNotNull(name, a);
		GameHost.tap(a);
		// A full second is stepped after each tap so the next check sees the result of any screen
		// change.
		GameHost.seconds(1);
	}

	static Object screen() {
		return GameMain.me.getScreen();
	}

	/** 经菜单栏返回回到主界面 */
	static void back() {
		press("menuBack");
		closeStory();
	}

	static boolean shown(String text) {
		return shown(GameStage.getStage().getRoot(), text);
	}

	static boolean shown(Group g, String text) {
		for (Actor a : g.getChildren()) {
			// Matches ActorText content exactly and searches nested groups depth first, returning
			// on the first hit.
			if (a instanceof ActorText && ((ActorText) a).getFontStr().equals(text)
					|| a instanceof Group && shown((Group) a, text)) {
				return true;
			}
		}
		return false;
	}

	/** 按钮, 打开的界面, thatScreen (-1 不查); 菜单栏返回回主界面 (最后一个补充金币不返回) */
	static final Object[][] SCREENS = { { "throughButton", GameReadyScreen.class, -1 },
			{ "knifeButton", GameChoiceGunScreen.class, 1 }, { "gunButton", GameChoiceGunScreen.class, 0 },
			{ "wingmanButton", GameChoiceGunScreen.class, 2 }, { "menuTask", GameTaskScreen.class, -1 },
			{ "endlessButton", GameEndlessScreen.class, -1 }, { "bossVipButton", GameVipBossScreen.class, -1 },
			{ "roleButton", GameChoiceRoleScreen.class, -1 }, { "vipButtonMain", GameVipScreen.class, -1 },
			{ "shopButton", GameShopScreen.class, -1 }, { "treasureButton", GameTreasureScreen.class, -1 },
			{ "menuRanking", GameRankingScreen.class, -1 }, { "menuAddDiamond", GameShopScreen.class, -1 },
			{ "menuAddGold", GameShopScreen.class, -1 } };

	@Test
	public void screenButtonsOpenTheirScreensAndBackReturns() {
		// VIP level 1 is needed for the VIP boss button to open its screen instead of showing a
		// hint.
		MyData_Vip.getMe().vipLevel = 1;
		for (Object[] c : SCREENS) {
			String name = (String) c[0];
			press(name);
			assertEquals(name, c[1], screen().getClass());
			// Only the three weapon entries carry a thatScreen value: 1 for knives, 0 for guns and
			// 2 for wingmen.
			if ((Integer) c[2] >= 0) {
				assertEquals(name, c[2], GameMainScreen.thatScreen);
			}
			// The last entry, menuAddGold, stays on the shop with the gold page open, which the
			// check after the loop relies on.
			if (c != SCREENS[SCREENS.length - 1]) {
				back();
				assertEquals(name + " back", GameMainScreen.class, screen().getClass());
			}
		}
		assertNotNull(GiftGoldTip.bigG.getStage());// 金币页
	}

	/** 未开的模式给提示, 留在主界面; 红点数; 更多游戏按SDK设置显示, 点了走SDK */
	@Test
	public void hintsAndRedDots() {
		assertFalse(GameHost.find("moreGame").isVisible());// SDK 设置不显示更多游戏
		press("endlessButton");
		assertTrue(shown("无尽模式将在第一章通关后开启"));
		press("bossVipButton");
		assertTrue(shown("成为VIP即可开启"));
		assertEquals(GameMainScreen.class, screen().getClass());
		// A max opened rank of 6 counts as chapter one cleared, so the endless button now opens
		// its screen.
		MyData.GamePTOpenMaxRank = 6;
		press("endlessButton");
		assertEquals(GameEndlessScreen.class, screen().getClass());
		MyData.GameYueKa = true;
		MyData_Vip.getMe().vipLevel = 3;
		MyData_Vip.getMe().isGetVip[2] = true;
		GameMain.isMoreGame = true;
		back();
		GameMainScreen main = (GameMainScreen) screen();
		// With the month card set, the shop dot shows 1. VIP level 3 with one reward flagged as
		// claimed shows 2 on the VIP dot.
		assertEquals(1, main.shopDianNum.getNum());
		assertTrue(main.shopDian.isVisible());
		assertEquals(2, main.vipDianNum.getNum());
		assertTrue(main.vipDian.isVisible());
		final boolean[] more = { false };
		// The SDK bridge is swapped for one that records the call, so the press of moreGame is
		// seen without a real SDK.
		AndroidLauncher.unity = new Unity(AndroidLauncher.me) {
			@Override
			public void moreGame() {
				more[0] = true;
			}
		};
		press("moreGame");
		assertTrue(more[0]);
	}

	/** 活动框开了能关; 月换码: 错码, 本月码领一次 */
	@Test
	public void groupsAndRedeemCode() {
		for (String g : new String[] { "chongZhi", "jiZi", "gongGao" }) {
			press(g + "Button");
			press(g + "Close");
			// Each activity panel's close button is gone from the stage once it has been pressed.
			assertNull(GameHost.find(g + "Close"));
		}
		// Calendar.MONTH is zero-based, so this picks the current month's code from the array.
		String code = com.sg.EldeRen.ActiveGiftsData.CODE[Calendar.getInstance().get(Calendar.MONTH)];
		redeem("WRONG");
		assertTrue(shown("兑换码错误"));
		int gold = MyData.gameMoney;
		// The lower-cased code is accepted, so matching ignores case. A valid code adds 5000 gold,
		// which shows in the menu bar and is saved.
		redeem(code.toLowerCase());
		assertEquals(gold + 5000, MyData.gameMoney);
		assertEquals(gold + 5000, GameMenuBar.goldNum.getNum());
		assertEquals(gold + 5000, Gdx.app.getPreferences("record1").getInteger("MyData.gameMoney"));
		GameHost.seconds(3);
		redeem(code);
		assertTrue(shown("本月礼包已领取"));
		assertEquals(gold + 5000, MyData.gameMoney);
	}

	static void redeem(String code) {
		press("yuehuanma");
		// Idling the main looper lets the posted AlertDialog be created before it is looked up.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(d).getView()).setText(code);
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		GameHost.frames(3);
	}

	/** 新手礼包按钮 (引导中取消接着弹超值大礼包), 商店的特惠与掠杀套装, 商店金币页的补充金币 */
	@Test
	public void giftsOpen() {
		press("xinshouButton");
		assertNotNull(GiftXinShouLiBao.bigG.getStage());
		press("giftCancel");
		assertNull(GiftXinShouLiBao.bigG);
		assertNotNull(GiftChaoZhiDaLiBao.bigG.getStage());
		// free() drops each panel directly so the next button can be reached.
		GiftChaoZhiDaLiBao.free();
		press("shopButton");
		press("shopTeHui");
		assertNotNull(GiftTeHui.bigG.getStage());
		GiftTeHui.free();
		press("shopLueSha");
		assertNotNull(GiftLueShaTaoZhuang.bigG.getStage());
		GiftLueShaTaoZhuang.free();
		GameHost.seconds(1);
		press("shopTab1");
		assertEquals(GameShopScreen.class, screen().getClass());
		assertNotNull(GiftGoldTip.bigG.getStage());
	}

	/** 引导完回主界面: 签到后领暑假礼包, 弹限时超值大礼包并倒计时; 取消先停表问是否放弃, 不放弃接着走, 确定放弃则关闭 */
	@Test
	public void summerGiftCountdown() {
		// teachIndex 16 marks the tutorial as finished. Opening and leaving the role screen
		// re-enters the main screen with that state.
		MyData.teachIndex = 16;
		press("roleButton");
		press("menuBack");
		GameHost.tap(414, 403);// 签到面板在上
		press("getShuJiaLiBao");
		assertTrue(MyData.isShuJiaLiBao);
		assertNotNull(GiftChaoZhiDaLiBao.bigG.getStage());
		press("giftCancel");
		int left = GameMainScreen.daojishi.getNum();
		GameHost.seconds(2);
		// The countdown holds still while the give-up question is open, and it runs again once
		// onlyClose declines.
		assertEquals(left, GameMainScreen.daojishi.getNum());
		GameHost.tap(GameMainScreen.onlyClose);
		GameHost.seconds(2);
		assertTrue(GameMainScreen.daojishi.getNum() < left);
		press("giftCancel");
		// Confirming the give-up closes the pack and clears bigG.
		press("onlyok");
		assertNull(GiftChaoZhiDaLiBao.bigG);
	}

	/** 菜单栏返回: 没有渠道退出框时弹自己的确认框, 取消留下, 确定存档并退出 */
	@Test
	public void backOpensExitDialog() {
		GameMain.isExit = false;
		press("menuBack");
		press("exitCancel");
		assertNull(GameHost.find("exitOk"));
		MyData.gameMoney = 4321;
		press("menuBack");
		press("exitOk");
		assertEquals(4321, Gdx.app.getPreferences("record1").getInteger("MyData.gameMoney"));
		// Confirming saves first, so the money set just before is in the preferences, and the
		// Android activity is finishing.
		assertTrue(AndroidLauncher.me.isFinishing());
	}

	/** 新手引导: 第 9 步点枪械进到第 11 步并存档 */
	@Test
	public void teachStepAdvances() {
		MyData.teachIndex = 9;// 打赢第一关后
		press("roleButton");
		press("menuBack");
		press("gunButton");
		// Pressing the gun button at step 9 moves the tutorial on by two steps and saves it at
		// once.
		assertEquals(11, MyData.teachIndex);
		assertEquals(11, Gdx.app.getPreferences("record1").getInteger("MyData.teachIndex"));
	}

	/** 角色: 金币不够不解锁 (补充金币); 够了解锁扣钱, 出战存档, 重新启动后仍是它, 菜单栏头像随之 */
	@Test
	public void roleUnlockAndChoose() {
		MyData.gameMoney = 0;
		press("roleButton");
		press("roleBuy1");
		assertFalse(MyDB_Role.getMe().isUnlock(1));
		assertNotNull(GiftGoldTip.bigG.getStage());
		press("giftCancel");
		// Setting gold to exactly role 1's unlock price lets the purchase leave 0.
		MyData.gameMoney = DB_RoleJieSuo.jiesuos[1].price;
		press("roleBuy1");
		assertEquals(0, MyData.gameMoney);
		press("roleUse1");
		assertNull(GameHost.find("roleUse1"));
		// Role 0 is set only in memory. The restart reloads the saved choice, role 1, and the
		// menu-bar portrait follows it.
		MyDB_Role.setRoleId(0);
		GameHost.toMain();
		assertEquals(1, MyDB_Role.getRoleId());
		assertEquals(1, GameMenuBar.roleHand.getCurTextureID());
	}

	/** VIP: 0级没有可领的, 未付的成为VIP不变, 付了升一级并存档; 2级的两份奖励各领一次, 红点随之 */
	@Test
	public void vipRewardsAndBuy() {
		press("vipButtonMain");
		assertNull(GameHost.find("vipGet1"));
		press("vipBuy");
		assertEquals(0, MyData_Vip.getMe().vipLevel);
		Unity.paid = true;
		press("vipBuy");
		// Each paid purchase raises the VIP level by one, so two presses take it from 0 to 2.
		press("vipBuy");
		assertEquals(2, Gdx.app.getPreferences("record1").getInteger("MyData_Vip.vipLevel"));
		int gold = MyData.gameMoney;
		press("vipGet1");
		press("vipGet2");
		// Level 1 pays 10000 and level 2 pays 20000, each once.
		assertEquals(gold + 10000 + 20000, MyData.gameMoney);
		assertNull(GameHost.find("vipGet1"));
		assertNull(GameHost.find("vipGet2"));
		back();
		assertFalse(((GameMainScreen) screen()).vipDian.isVisible());
	}

	/** 排行: 玩家按积分排在自己的名次上, 两个分页各按各的积分 */
	@Test
	public void rankingShowsPlayerAtPlace() {
		MyData_headAndName.getMe().rankScore = 30000;// 在 90000, 60000, 40000 之后
		press("menuRanking");
		String name = MyData_headAndName.getMe().getName();
		// With three higher scores the player takes slot rank3, with the entries in rank2 and
		// rank4 on either side.
		assertEquals("玩家3", ((ActorText) GameHost.find("rank2")).getFontStr());
		assertEquals(name, ((ActorText) GameHost.find("rank3")).getFontStr());
		assertEquals("玩家5", ((ActorText) GameHost.find("rank4")).getFontStr());
		press("rankTab1");
		assertEquals(name, ((ActorText) GameHost.find("rank10")).getFontStr());// 无尽 0 分, 最后
	}

	/** 寻宝: 钻石不足不抽; 够了扣钻石, 发放奖池里的一样, 计入成就 1 */
	@Test
	public void treasureDraw() {
		// The first goods entry is set to give 3 medical kits, and its price is the draw cost
		// checked below.
		DB_Goods.goods[0].things = new int[] { GameConstant.THINGS3_医疗箱, 3 };
		int price = DB_Goods.goods[0].price, kits = MyData_Props.propsNum[GameConstant.THINGS3_医疗箱];
		MyData.gameZuanShi = price - 1;
		press("treasureButton");
		press("treasureDraw");
		assertTrue(shown("钻石不足"));
		assertEquals(price - 1, MyData.gameZuanShi);
		MyData.gameZuanShi = price;
		press("treasureDraw");
		assertEquals(0, MyData.gameZuanShi);
		assertEquals(kits + 3, MyData_Props.propsNum[GameConstant.THINGS3_医疗箱]);
		assertEquals(1, MyData_Achievement.value[GameConstant.ACHI1_累计抽取宝箱]);
	}

	/** 按开始, 经读取界面进关卡 */
	static void level(String start) {
		press(start);
		// Waits up to 300 frames for the loading screen to hand over to the level.
		for (int i = 0; i < 300 && screen().getClass() != GameEngineScreen.class; i++) {
			GameHost.frames(1);
		}
		assertEquals(GameEngineScreen.class, screen().getClass());
	}

	/** 第一章通关后的无尽模式: 过两层, 层越高敌人越强; 倒下未复活即结束, 付拾得的金币, 存下最高层数与积分, 任务 3 跟上, 名次上升点击关掉, 返回无尽界面 */
	@Test
	public void endlessRunSavesBestFloorAndReturnsToEndlessScreen() {
		MyData.GamePTOpenMaxRank = 6;
		press("endlessButton");
		level("endlessStart");
		int money = MyData.gameMoney;
		GameEngineScreenTest.toPartTwo();
		// Floor two raises enemy hp by a tenth, so a base of 50 becomes 55.
		assertEquals("第二层生命加一成", 55, GameEngineScreen.enemylist.get(0).enemyInterface.getMaxhp());
		GameEngineScreenTest.killAll();
		GameEngineScreen.role.hurt(1000);
		// 605 frames are stepped so the run ends without any revive being taken.
		GameHost.frames(605);
		assertNotNull(GameEngineScreenTest.on(GameLose.class));
		assertNotNull(GameEngineScreenTest.on(GameMingCiUp.class));
		assertTrue(GameMingCiUp.isWuJin);
		Preferences p = Gdx.app.getPreferences("record1");
		assertEquals(2, p.getInteger("MyData_WuJin.gameLayer_number"));
		// Daily task 3's saved progress equals the two floors cleared.
		assertEquals(2, GameUserData.getInts(p, "MyData_EveryDayTask.value", null)[3]);
		assertTrue(MyData_GameGet.gameGetMoeny > 0);
		// Gold picked up during the run is added to the balance and saved.
		assertEquals(money + MyData_GameGet.gameGetMoeny, p.getInteger("MyData.gameMoney"));
		GameHost.seconds(1);
		GameHost.tap(20, 460);// 名次上升先接点击
		assertNull(GameEngineScreenTest.on(GameMingCiUp.class));
		press("loseBack");
		assertEquals(GameEndlessScreen.class, screen().getClass());
		assertTrue(shown("最高层数: 2"));
		// Two floors give 360 endless points and rank 10 on the endless screen.
		assertTrue(shown("无尽积分: 360    排名: 10"));
	}

	/** VIP 1 级打 VIP BOSS: 只有它一个, 击败经胜利界面得它的金币, 继续回 VIP BOSS 界面 */
	@Test
	public void vipBossWonPaysItsMoneyAndContinueReturns() {
		MyData_Vip.getMe().vipLevel = 1;
		press("bossVipButton");
		level("vipBossStart");
		GameEnemy boss = GameEngineScreen.enemylist.get(0);
		assertEquals(1, GameEngineScreen.enemylist.size());
		assertEquals(GameConstant.ENEMY6_VIPBOSS, boss.type);
		int money = MyData.gameMoney;
		GameEngineScreenTest.killAll();
		// Killing the boss pays its data money at once, before the win screen appears.
		assertEquals(money + boss.data.money, MyData.gameMoney);
		GameHost.seconds(1);
		GameHost.tap(20, 460);// 先关掉名次上升
		assertNotNull(GameEngineScreenTest.on(GameWin.class));
		GameHost.seconds(6);
		// Continue on the win screen is tapped after six seconds, and it leads back to the VIP
		// boss screen.
		GameHost.tap(526, 329);
		assertEquals(GameVipBossScreen.class, screen().getClass());
	}
}

