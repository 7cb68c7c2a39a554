/*
 * Plays levels end to end through GameHost, reading results from GameEngineScreen's static role,
 * enemy list and gun and from MyData. load goes from the main screen through the ready panel and
 * the new-player gift into a level. killAll and toPartTwo clear part one and walk into the portal,
 * and clearLevel adds the part-two kill to finish. on scans stage layers for an open dialog by
 * class, and fixed tap points reach buttons that have no name.
 */
package com.sg.SolnoNia;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sg.AlviFen.GiftChaoZhiDaLiBao;
import com.sg.AlviFen.GiftChaoZhiDaLiBao2;
import com.sg.AlviFen.GiftXinShouFuhuo;
import com.sg.BrateRix.GameScreen.GameReadyScreen;
import com.sg.BrateRix.GameScreen.GameReadyScreenTest;
import com.sg.EldeRen.GameMain;
import com.sg.GameDatabase.MyDB_Dao;
import com.sg.GameDatabase.MyDB_LiaoJi;
import com.sg.GameDatabase.MyDB_Qiang;
import com.sg.GameRecord.GameUserData;
import com.sg.MyData.MyData;
import com.sg.MyData.MyData_Achievement;
import com.sg.MyData.MyData_GameGet;
import com.sg.MyData.MyData_Props;
import com.sg.MyData.MyData_Qiang;
import com.sg.MyData.MyData_RankMap;
import com.sg.MyData.MyData_headAndName;
import com.sg.RalleRa.GameEnemy;
import com.sg.SolnoNia.Mygroup.*;
import com.sg.calnovan.GameStage;
import com.sg.fennonix.GameConstant;

import device.GameHost;

/** 关卡和它的界面: 暂停, 胜利与重玩, 复活倒数到失败, 弹夹打空后买子弹或换枪 */
@RunWith(RobolectricTestRunner.class)
public class GameEngineScreenTest {
	/** 启动到主界面, 进第一关 */
	public static void toLevel() {
		GameHost.toMain();
		load(0);
	}

	/** 主界面 -> 闯关 -> 第 r 关 -> 开始; 新用户 (未解锁贝利亚) 先弹超值大礼包2, 关掉经读取界面进关卡 */
	public static void load(int r) {
		GameReadyScreenTest.openRank(r);
		GameHost.tap(GameHost.find("readyDownStart"));
		assertNotNull(GiftChaoZhiDaLiBao2.bigG);
		GameHost.tap(GameHost.find("giftCancel"));
		// Polls in 10-frame steps, up to 300 frames, for loading to hand over to the level.
		for (int i = 0; i < 30 && !(GameMain.me.getScreen() instanceof GameEngineScreen); i++) {
			GameHost.frames(10);
		}
		assertTrue(GameMain.me.getScreen() instanceof GameEngineScreen);
	}

	/** 舞台上第一个 c 类的界面 */
	@SuppressWarnings("unchecked")
	public static <T> T on(Class<T> c) {
		// Scans layers 0 to 11 in order, looking only at direct children, so a dialog nested
		// inside another group is not found.
		for (int i = 0; i < 12; i++) {
			for (Actor a : GameStage.getLayer(i).getChildren()) {
				if (c.isInstance(a)) {
					return (T) a;
				}
			}
		}
		return null;
	}

	/**
	 * Cancels a gift only if one opened, so callers need not know whether pausing showed one.
	 */
	static void closeGift() {
		if (GameHost.find("giftCancel") != null) {
			GameHost.tap(GameHost.find("giftCancel"));
		}
	}

	/** 三个一组的敌人最后一个 4 秒时出场 */
	public static void killAll() {
		// The 5-second wait lets the group's last enemy appear before the sweep; enemies spawned
		// after it are not killed.
		GameHost.seconds(5);
		for (GameEnemy e : GameEngineScreen.enemylist) {
			// Damage equal to max hp brings each enemy to zero, counted as pistol kills.
			e.setHp(-e.enemyInterface.getMaxhp(), GameConstant.KILL_SHOUQIANG, "test");
		}
		// Two frames let the deaths be processed before callers check the result.
		GameHost.frames(2);
	}

	@Test
	public void roleMovesJumpsFiresAndPauseHasBothWaysOut() {
		toLevel();
		GameRole role = GameEngineScreen.role;
		// The tap at this point must carry the role past x 220.
		GameHost.tap(156, 400);
		assertTrue(role.getX() > 220);
		GameHost.tap(GameHost.find("jump"));
		assertTrue(role.isJump());
		GameHost.seconds(1);
		GameHost.tap(GameHost.find("fire"));
		GameHost.seconds(0.5f);
		assertTrue("第一只木箱被打开", GameEngineScreen.me.mapList.get(0).isVisible());
		GameHost.seconds(2);
		GameHost.tap(GameHost.find("pause"));
		closeGift();
		assertNotNull(on(GamePause.class));
		// While paused, an enemy's x must not change over a second.
		float x = GameEngineScreen.enemylist.get(0).getX();
		GameHost.seconds(1);
		assertEquals(x, GameEngineScreen.enemylist.get(0).getX(), 0);
		// After this tap the pause dialog is gone and isPauseGame is false; the later tap at
		// 316,329 leaves to the ready screen instead.
		GameHost.tap(526, 329);
		GameHost.seconds(1);
		assertNull(on(GamePause.class));
		assertFalse(MyData.isPauseGame);
		GameHost.tap(GameHost.find("pause"));
		closeGift();
		GameHost.seconds(1);
		GameHost.tap(316, 329);
		assertTrue(GameMain.me.getScreen() instanceof GameReadyScreen);
	}

	@Test
	public void clearingBothPartsWinsWithRankUpAndReplayRestarts() {
		toLevel();
		// Starting from 400 points, this level's score must raise the rank, and the rank dialog
		// has to be dismissed before the win dialog shows.
		MyData_headAndName.getMe().rankScore = 400;
		int money = MyData.gameMoney;
		clearLevel();
		assertNotNull("积分超过 500 名次上升", on(GameMingCiUp.class));
		assertNull(on(GameWin.class));
		GameHost.seconds(1);
		GameHost.tap(20, 460);
		assertNull("点一下关掉名次上升", on(GameMingCiUp.class));
		assertNotNull(on(GameWin.class));
		// Score and gold are credited with exactly this level's takings from MyData_GameGet.
		assertEquals(MyData_headAndName.getMe().rankScore, 400 + MyData_GameGet.gameGetScore);
		assertEquals(money + MyData_GameGet.gameGetMoeny, MyData.gameMoney);
		// Winning rank 0 opens rank 1.
		assertEquals(1, MyData.GamePTOpenMaxRank);
		assertEquals("普通关通关成就", 1, MyData_Achievement.value[GameConstant.ACHI5_成功通过大关关卡]);
		assertEquals("四个敌人都算手枪击杀", 4, MyData_Achievement.value[GameConstant.ACHI3_使用手枪消灭敌人]);
		// After a 6-second wait, 316,329 replays: part 0 of rank 0 again with its two starting
		// enemies.
		GameHost.seconds(6);
		GameHost.tap(316, 329);
		assertNull(on(GameWin.class));
		assertEquals(0, GameEngineScreen.me.part);
		assertEquals(0, MyData.GameRank);
		assertEquals(2, GameEngineScreen.enemylist.size());
	}

	/** 第一段清完走进传送门, 再清完第二段 */
	static void clearLevel() {
		toPartTwo();
		killAll();
	}

	public static void toPartTwo() {
		killAll();
		GameHost.seconds(0.5f); // 传送门半秒后才能进
		GameEngineScreen.role.setMove(true, true);
		// Walks right for up to 300 frames for the role to reach the portal.
		for (int i = 0; i < 300 && GameEngineScreen.me.part == 0; i++) {
			GameHost.frames(1);
		}
		assertEquals("传送门进到第二段", 1, GameEngineScreen.me.part);
	}

	/** 炼狱首通给准备界面许诺的 5 钻石并记为已通关, 重玩再通不再给; 每次通关另有列出的掉落钻石 1 */
	@Test
	public void hellFirstClearPaysFiveDiamondsOnce() {
		GameHost.toMain();
		// Marks rank 1 open and switches to GM1_DIYU before loading rank 0.
		MyData.GamePTOpenMaxRank = 1;
		MyData.gameMode = GameConstant.GM1_DIYU;
		load(0);
		int zuan = MyData.gameZuanShi;
		MyData_headAndName.getMe().rankScore = 2000;
		clearLevel();
		assertNotNull(on(GameWin.class));
		assertNull("2540 分名次未变", on(GameMingCiUp.class));
		// Six diamonds: the 5 for the first clear plus the 1 dropped. The replay adds only the
		// drop, making 7 in total.
		assertEquals(zuan + 6, MyData.gameZuanShi);
		assertEquals(3, MyData_RankMap.getMe().rankDY[0]);
		GameHost.seconds(6);
		GameHost.tap(316, 329);
		assertEquals("重玩同一关", 0, GameEngineScreen.me.part);
		clearLevel();
		assertEquals(zuan + 7, MyData.gameZuanShi);
		MyData.gameMode = GameConstant.GM0_PUTONG;
		// Restores normal mode and the open rank at the end of the test.
		MyData.GamePTOpenMaxRank = 0;
	}

	@Test
	public void lifeAtZeroCountsDownTenSecondsToLose() {
		toLevel();
		// 1000 damage matches the 1000 hp that retry restores below.
		GameEngineScreen.role.hurt(1000);
		// The revive dialog is up by frame 300. The lose dialog appears between frames 599 and 601
		// after the hurt: ten seconds at 60 frames each.
		GameHost.frames(300);
		assertNotNull(on(GameFuHuo.class));
		GameHost.frames(299);
		assertNull(on(GameLose.class));
		GameHost.frames(2);
		assertNull(on(GameFuHuo.class));
		assertNotNull(on(GameLose.class));
		GameHost.tap(GameHost.find("loseRetry"));
		// Retry restores full hp and unpauses.
		assertEquals(1000, GameEngineScreen.role.roleInterface.hp);
		assertFalse(MyData.isPauseGame);
	}

	@Test
	public void tapOnReviveOpensRevivePackAndHoldsInput() {
		toLevel();
		GameEngineScreen.role.hurt(1000);
		GameHost.seconds(1);
		// This tap on the revive dialog opens the revive gift and GameAnJianWuXiao instead of
		// reviving. Cancelling the gift then leads to the lose dialog.
		GameHost.tap(424, 303);
		assertNull(on(GameFuHuo.class));
		assertNotNull(GiftXinShouFuhuo.bigG);
		assertNotNull(on(GameAnJianWuXiao.class));
		GameHost.tap(GameHost.find("giftCancel"));
		assertNotNull(on(GameLose.class));
	}

	static void emptyClip() {
		GameHost.toMain();
		// Carries gun 1 in slot 0 and gun 0 in slot 1, with gun 1 loaded with a single round so
		// one shot empties it.
		MyData_Qiang.getMe().getCarryQiangID()[0] = 1;
		MyData_Qiang.getMe().getCarryQiangID()[1] = 0;
		MyDB_Qiang.setQiangUnlock(1, true);
		MyDB_Qiang.setQiangDanJiafire(1, 1);
		load(0);
		assertEquals(1, GameEngineScreen.qiang.id);
		GameHost.seconds(0.5f);
		GameHost.tap(GameHost.find("fire"));
		GameHost.seconds(0.5f);
		assertEquals(0, MyDB_Qiang.getQiangDanJiafire(1));
		// Firing on an empty clip opens the bullet offer.
		GameHost.tap(GameHost.find("fire"));
		assertNotNull(on(GameGouMaiZiDan.class));
	}

	@Test
	public void emptyClipOffersBulletsFor20Diamonds() {
		emptyClip();
		MyData.gameZuanShi = 25;
		// Accepting costs 20 diamonds: 25 leave 5, the clip refills to 1000 rounds, and play
		// resumes.
		GameHost.tap(535, 341);
		assertEquals(1000, MyDB_Qiang.getQiangDanJiafire(1));
		assertEquals(5, MyData.gameZuanShi);
		assertNull(on(GameGouMaiZiDan.class));
		assertFalse(MyData.isPauseGame);
	}

	/** 钻石不够: 弹超值大礼包, 关掉后继续游戏 */
	@Test
	public void tooFewDiamondsForBulletsOpensGiftThenPlayGoesOn() {
		emptyClip();
		MyData.gameZuanShi = 0;
		GameHost.tap(535, 341);
		assertNotNull(GiftChaoZhiDaLiBao.bigG);
		GameHost.tap(GameHost.find("giftCancel"));
		assertFalse(MyData.isPauseGame);
	}

	@Test
	public void refusingBulletsSwitchesToCarriedGunWithAmmo() {
		emptyClip();
		// Declining switches to the other carried gun, id 0, and play resumes.
		GameHost.tap(279, 341);
		assertEquals(0, MyData.Qiang_ID);
		assertEquals(0, GameEngineScreen.qiang.id);
		assertFalse(MyData.isPauseGame);
	}

	/** 装备的僚机 (伤害 12/秒) 和刀 (46) 各杀一个敌人; 三个道具各用一个并存档, 为 0 时无效; 胜利发放列出的掉落 */
	@Test
	public void knifeWingmanAndPropsActAndWinPaysDrops() {
		GameHost.toMain();
		// Unlocks and equips wingman 0 and knife 2, and gives one each of props 2, 3 and 4 so that
		// each use takes its count to 0.
		MyDB_LiaoJi.getMe().setUnlock(0);
		MyDB_LiaoJi.getMe().setZhuangBei(0);
		MyDB_Dao.setDaoUnlock(2);
		MyDB_Dao.setEquip(2);
		MyData_Props.propsNum = new int[] { 0, 0, 1, 1, 1, 0 };
		load(0);
		// The 5.5-second wait lets the wingman take down the first enemy.
		GameHost.seconds(5.5f);
		assertEquals("僚机打倒第一个敌人", 1, GameEngineScreen.enemylist.size());
		// The role is placed 60 to the left of the remaining enemy before two knife taps, after
		// which one knife kill must be counted.
		GameEngineScreen.role.x = GameEngineScreen.enemylist.get(0).getX() - 60;
		GameHost.tap(GameHost.find("dao"));
		GameHost.tap(GameHost.find("dao"));
		assertEquals(1, MyData_Achievement.value[GameConstant.ACHI2_使用刀消灭敌人]);
		toPartTwo();
		GameEngineScreen.role.setMove(false, true);
		// The 2.7-second wait lets part two's enemies appear.
		GameHost.seconds(2.7f);
		GameEnemy near = GameEngineScreen.enemylist.get(0), far = GameEngineScreen.enemylist.get(1);
		// The role is placed 100 to the left of the far enemy, so the grenade kills it while the
		// other enemy survives.
		GameEngineScreen.role.x = far.getX() - 100;
		GameHost.tap(GameHost.find("props2"));
		assertEquals("手雷只炸到面前的敌人", 0, far.enemyInterface.getHp());
		assertTrue(near.enemyInterface.getHp() > 0);
		// The grenade use is saved at once: the stored propsNum already shows 0 at index 2. The
		// second tap, with none left, keeps the count and the achievement unchanged.
		assertEquals(0, GameUserData.getInts(Gdx.app.getPreferences("record1"), "MyData_Props.propsNum", null)[2]);
		GameHost.tap(GameHost.find("props2"));
		assertEquals(0, MyData_Props.propsNum[2]);
		assertEquals(1, MyData_Achievement.value[GameConstant.ACHI7_使用手雷]);
		// 500 damage, then the medical kit brings hp back to 1000.
		GameEngineScreen.role.hurt(500);
		GameHost.tap(GameHost.find("props3"));
		assertEquals(1000, GameEngineScreen.role.roleInterface.hp);
		assertEquals(1, MyData_Achievement.value[GameConstant.ACHI8_使用医疗箱]);
		// Air support ends the level, so the win dialog is open right after.
		GameHost.tap(GameHost.find("props4"));
		assertEquals(1, MyData_Achievement.value[GameConstant.ACHI10_使用空中支援]);
		assertNotNull(on(GameWin.class));
		// Props 2, 3 and 4 were all spent to 0 before the win, so the 1 at index 2 and the 1 at
		// index 5 come only from the drops.
		assertArrayEquals("1-1 掉落: 金币, 普通强化石, 手雷", new int[] { 0, 0, 1, 0, 0, 1 }, java.util.Arrays.copyOf(MyData_Props.propsNum, 6));
	}
}
