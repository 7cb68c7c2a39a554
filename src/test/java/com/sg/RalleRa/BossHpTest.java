/*
 * Loads level 6 (index 5) and counts visible clipped images on the UI layer to see that an enemy's
 * bar appears only after it takes damage. It then reaches the boss in part two and deals damage in
 * two blows to check how bossHp moves across its three bars.
 */
package com.sg.RalleRa;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.kbz.Actors.ActorClipImage;
import com.sg.MyData.MyData;
import com.sg.SolnoNia.GameEngineScreen;
import com.sg.SolnoNia.GameEngineScreenTest;
import com.sg.calnovan.GameStage;
import com.sg.fennonix.GameConstant;

import device.GameHost;

/** 第 6 关: 普通敌人受伤才显示自己的血条; 第二段的 BOSS 三条血条叠放, 伤害越过一条时余数计入下一条 */
@RunWith(RobolectricTestRunner.class)
public class BossHpTest {
	/** 显示着的敌人血条 (第 3 层上的裁剪图) 个数 */
	static int bars() {
		int n = 0;
		// Counts every visible ActorClipImage on LAYER3_UI, so any other clipped image on that
		// layer would also count as a bar.
		for (Actor a : GameStage.getLayer(GameConstant.LAYER3_UI).getChildren()) {
			n += a instanceof ActorClipImage && a.isVisible() ? 1 : 0;
		}
		return n;
	}

	@Test
	public void hurtEnemyShowsItsBarAndBossBarsStack() {
		GameHost.toMain();
		// Marking rank 5 open first makes index 5 selectable.
		MyData.GamePTOpenMaxRank = 5;
		GameEngineScreenTest.load(5);
		GameHost.seconds(2);
		GameEnemy e = GameEngineScreen.enemylist.get(0);
		assertTrue(e.isVisible());
		assertEquals(0, bars());
		// 10 damage is enough to show the bar, and one frame later it is counted.
		e.setHp(-10, GameConstant.KILL_SHOUQIANG, "test");
		GameHost.frames(1);
		assertEquals(1, bars());

		GameEngineScreenTest.toPartTwo();
		GameHost.seconds(1.5f);
		GameEnemy boss = GameEngineScreen.enemylist.get(0);
		assertTrue(boss.bossHp.group.isVisible());
		assertEquals(3, boss.bossHp.HpTiaoNum);
		// The expected values fit 500 hp per bar. 750 empties bar one and leaves 250 on the second
		// (hpTiaoDI 1). 700 more takes that 250 and 450 of the third, leaving 50, which is also
		// the boss's total hp.
		boss.setHp(-750, GameConstant.KILL_SHOUQIANG, "test");
		GameHost.seconds(2);
		assertEquals(1, boss.bossHp.hpTiaoDI);
		assertEquals(250, boss.bossHp.everyHpTiaoNum);
		boss.setHp(-700, GameConstant.KILL_SHOUQIANG, "test");
		GameHost.seconds(2);
		assertEquals(2, boss.bossHp.hpTiaoDI);
		assertEquals(50, boss.bossHp.everyHpTiaoNum);
		assertEquals(50, boss.enemyInterface.getHp());
	}
}
