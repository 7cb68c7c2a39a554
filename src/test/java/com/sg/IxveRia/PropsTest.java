/*
 * Plays the first level to check each scenery object type. Objects are reached through
 * GameEngineScreen.me.props by index or through mapList by type. The role is pushed right with
 * walkUntil until a condition holds, and firing uses the on-screen button. Every test starts from
 * toLevel, so the props indexes 0 and 2 and the enemy counts depend on the first level's layout.
 */
package com.sg.IxveRia;

import static com.sg.SolnoNia.GameEngineScreenTest.toLevel;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.sg.GameEffect.Effect_props;
import com.sg.MyData.MyData_GameGet;
import com.sg.RalleRa.GameEnemy;
import com.sg.SolnoNia.GameEngineScreen;
import com.sg.fennonix.GameConstant;
import com.sg.map.GameMapCollision;

import device.GameHost;

/** 关卡里的木箱, 油桶, 宝箱, 传送门和高木箱 */
@RunWith(RobolectricTestRunner.class)
public class PropsTest implements GameConstant {
	/**
	 * Returns the first map collision entry of the given type, or null when the level has none.
	 */
	static GameMapCollision map(int type) {
		for (GameMapCollision m : GameEngineScreen.me.mapList) {
			if (m.type == type) {
				return m;
			}
		}
		return null;
	}

	/**
	 * Keeps the role moving for up to 300 frames or until done is true, then stops it. Callers
	 * assert the condition afterwards because reaching the cap ends the loop without failing.
	 */
	static void walkUntil(java.util.function.BooleanSupplier done) {
		GameEngineScreen.role.setMove(true, true);
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			GameHost.frames(1);
		}
		GameEngineScreen.role.setMove(false, true);
	}

	@Test
	public void shotBoxLeavesBuffAndCoinsThatArePickedUp() {
		toLevel();
		MuXiang box = (MuXiang) GameEngineScreen.me.props.get(0);
		GameHost.seconds(0.5f);
		GameHost.tap(GameHost.find("fire"));
		GameHost.seconds(0.5f);
		assertTrue(box.isDelete);
		assertNull(box.imgActorImage.getParent());
		// The broken box drops two effects, the first a clip (THINGS16_弹夹). Walking over them
		// empties the list.
		assertEquals(2, Effect_props.list.size());
		assertEquals(THINGS16_弹夹, Effect_props.list.get(0).thing);
		walkUntil(() -> Effect_props.list.isEmpty());
		assertTrue(Effect_props.list.isEmpty());
		// The 50 gold from the coins is counted in the level's takings, MyData_GameGet, rather
		// than in MyData.gameMoney.
		assertEquals(50, MyData_GameGet.gameGetMoeny);
	}

	@Test
	public void burstDrumTakesAFifthFromEnemiesWithin180Only() {
		toLevel();
		GameHost.seconds(0.5f);
		GameHost.tap(GameHost.find("fire")); // 第一枪打开木箱
		GameHost.seconds(0.4f);
		// Two type-2 enemies are placed 100 apart so that only the nearer one falls inside the 180
		// range named by the test.
		GameEnemy near = new GameEnemy(2, 600, 430, 0), far = new GameEnemy(2, 700, 430, 0);
		GameEngineScreen.enemylist.add(near);
		GameEngineScreen.enemylist.add(far);
		GameHost.tap(GameHost.find("fire")); // 第二枪打爆油桶
		GameHost.seconds(0.5f);
		assertTrue(map(P_YOUTONG).isVisible());
		// A fifth of 170 hp is 34, so the near enemy drops to 136 while the far one keeps all 170.
		assertEquals(170 - 34, near.enemyInterface.getHp());
		assertEquals(170, far.enemyInterface.getHp());
	}

	@Test
	public void chestIsTakenOnTouch() {
		toLevel();
		// Index 2 of the props list is expected to be the chest; the cast fails otherwise.
		BaoXiang chest = (BaoXiang) GameEngineScreen.me.props.get(2);
		GameHost.frames(1);
		assertTrue("远处的宝箱在屏幕边提示位置", chest.imgBaoXiangWeiZHI.isVisible());
		// The indicator's y before the jump is the baseline for checking that it moves while the
		// role is in the air.
		float y = chest.imgBaoXiangWeiZHI.getY();
		GameHost.tap(GameHost.find("jump"));
		assertTrue("主角跳起时提示随之上移", chest.imgBaoXiangWeiZHI.getY() < y);
		walkUntil(() -> chest.isDelete);
		assertTrue(chest.isDelete);
		assertNull(chest.imgActorImage.getParent());
		assertFalse(GameEngineScreen.me.props.contains(chest));
	}

	@Test
	public void portalAfterTheWaveLeadsToPartTwoWhereTallBoxShakesThenBreaks() {
		toLevel();
		GameHost.seconds(4);
		// The 4-second wait lets the first wave appear. Killing every enemy then makes the portal
		// exist on the next frame.
		for (GameEnemy e : GameEngineScreen.enemylist) {
			e.setHp(-1000, KILL_SHOUQIANG, "test");
		}
		GameHost.frames(1);
		assertNotNull(GameEngineScreen.me.chuanSongMen);
		assertEquals(0, GameEngineScreen.me.part);
		walkUntil(() -> GameEngineScreen.me.part == 1);
		assertEquals(1, GameEngineScreen.me.part);
		// Part two starts with two enemies and a tall box that is found by its map type.
		assertEquals(2, GameEngineScreen.enemylist.size());
		MuXiang_Gao box = (MuXiang_Gao) map(P_GAOMUXIANG).prop;
		for (int i = 0; i < 3; i++) { // 高木箱挨三枪: 每枪抖动, 第三枪打坏
			assertFalse(box.isDelete);
			GameHost.seconds(0.2f);
			GameHost.tap(GameHost.find("fire"));
			GameHost.seconds(0.15f);
			// Between shots, the box must either be gone or still running its shake actions.
			assertTrue(box.isDelete || box.imgActorImage.hasActions());
		}
		assertTrue(box.isDelete);
		// The broken tall box's first dropped effect is a blood bottle (THINGS21_血瓶).
		assertEquals(THINGS21_血瓶, Effect_props.list.get(0).thing);
	}
}
