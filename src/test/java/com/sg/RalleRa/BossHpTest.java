package com.sg.RalleRa;

import static com.sg.SolnoNia.GameEngineScreenTest.toLevel;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.sg.SolnoNia.GameEngineScreen;

import device.GameHost;

/** BOSS 的血条: 三条叠放, 伤害越过一条时余数计入下一条; 普通敌人受伤才显示血条 */
@RunWith(RobolectricTestRunner.class)
public class BossHpTest {
	@Test
	public void bossBarsStackAndCarryOvershoot() {
		toLevel();
		GameEnemy boss = new GameEnemy(20, 600, 430, 0);
		GameEngineScreen.enemylist.add(boss);
		GameHost.frames(1);
		assertTrue(boss.bossHp.group.isVisible());
		assertEquals(3, boss.bossHp.HpTiaoNum);
		boss.setHp(-750, 0, "test");
		GameHost.seconds(2);
		assertEquals(1, boss.bossHp.hpTiaoDI);
		assertEquals(250, boss.bossHp.everyHpTiaoNum);
		boss.setHp(-700, 0, "test");
		GameHost.seconds(2);
		assertEquals(2, boss.bossHp.hpTiaoDI);
		assertEquals(50, boss.bossHp.everyHpTiaoNum);
		assertEquals(50, boss.enemyInterface.getHp());
	}
}
