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
	static GameMapCollision map(int type) {
		for (GameMapCollision m : GameEngineScreen.me.mapList) {
			if (m.type == type) {
				return m;
			}
		}
		return null;
	}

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
		assertEquals(2, Effect_props.list.size());
		assertEquals(THINGS16_弹夹, Effect_props.list.get(0).thing);
		walkUntil(() -> Effect_props.list.isEmpty());
		assertTrue(Effect_props.list.isEmpty());
		assertEquals(50, MyData_GameGet.gameGetMoeny);
	}

	@Test
	public void burstDrumTakesAFifthFromEnemiesWithin180Only() {
		toLevel();
		GameEnemy near = new GameEnemy(2, 600, 430, 0), far = new GameEnemy(2, 700, 430, 0);
		GameEngineScreen.enemylist.add(near);
		GameEngineScreen.enemylist.add(far);
		map(P_YOUTONG).hit();
		GameHost.frames(1);
		assertEquals(170 - 34, near.enemyInterface.getHp());
		assertEquals(170, far.enemyInterface.getHp());
		assertEquals(2, GameEngineScreen.me.props.size());
	}

	@Test
	public void chestIsTakenOnTouch() {
		toLevel();
		BaoXiang chest = (BaoXiang) GameEngineScreen.me.props.get(2);
		walkUntil(() -> chest.isDelete);
		assertTrue(chest.isDelete);
		assertNull(chest.imgActorImage.getParent());
		assertFalse(GameEngineScreen.me.props.contains(chest));
	}

	@Test
	public void portalAfterTheWaveLeadsToPartTwoWhereTallBoxShakesThenBreaks() {
		toLevel();
		GameHost.seconds(4);
		for (GameEnemy e : GameEngineScreen.enemylist) {
			e.setHp(-1000, KILL_SHOUQIANG, "test");
		}
		GameHost.frames(1);
		assertNotNull(GameEngineScreen.me.chuanSongMen);
		assertEquals(0, GameEngineScreen.me.part);
		walkUntil(() -> GameEngineScreen.me.part == 1);
		assertEquals(1, GameEngineScreen.me.part);
		assertEquals(2, GameEngineScreen.enemylist.size());
		GameMapCollision m = map(P_GAOMUXIANG);
		MuXiang_Gao box = (MuXiang_Gao) m.prop;
		m.hit();
		assertTrue(box.imgActorImage.hasActions());
		m.hit();
		GameHost.frames(1);
		assertFalse(box.isDelete);
		m.hit();
		GameHost.frames(1);
		assertTrue(box.isDelete);
		assertEquals(THINGS21_血瓶, Effect_props.list.get(0).thing);
	}
}
