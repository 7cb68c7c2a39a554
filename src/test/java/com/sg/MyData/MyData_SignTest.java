/*
 * Drives the daily sign-in panel, GameSignGroup, for a player past the teaching stage. Before
 * startup it writes the cycle's start day straight into the Android "record1" preferences, so the
 * game loads a chosen number of missed days. Taps on fixed screen points claim today, make up
 * missed days and open boxes, and results are read from MyData_Sign, MyData and GameMenuBar. The
 * @After hook puts teachIndex back to 0 and isShuJiaLiBao back to false.
 */
package com.sg.MyData;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.sg.BrateRix.MyGroup.GameMenuBar;
import com.sg.BrateRix.MyGroup.GameSignGroup;
import com.sg.calnovan.GameStage;
import com.sg.renmeto.GameSuiJiDaoJu;

import device.GameHost;

@RunWith(RobolectricTestRunner.class)
public class MyData_SignTest {
	/** 教学完成的玩家进主界面: 今天未签到则弹出签到面板 */
	static GameSignGroup main() {
		MyData.teachIndex = 16;
		MyData.isShuJiaLiBao = true;
		GameHost.toMain();
		GameHost.seconds(1);
		// Returns null when no sign panel opened, which is why callers assertNotNull it.
		return find(GameStage.getStage().getRoot());
	}

	@After
	public void newPlayerAgain() {
		MyData.teachIndex = 0;
		MyData.isShuJiaLiBao = false;
	}

	/** 漏签一天后签到得今天格子的奖励 (2个手雷) 一次并存档, 面板收起 */
	@Test
	public void signGrantsTodayOnceAndSaves() {
		MyData.gameMoney = 0;
		// On Android, Gdx preferences named record1 are these SharedPreferences, so this value is
		// in place before startup reads it. A start day one day before today leaves a missed day
		// before today.
		RuntimeEnvironment.getApplication().getSharedPreferences("record1", 0).edit()
				.putInt("MyData_Sign.startDay", MyData_EveryDayTask.today() - 1).commit();
		assertNotNull(main());
		int grenades = MyData_Props.propsNum[2];
		// Claiming today's cell pays 2 grenades and no gold, and nowDaySign turns true.
		GameHost.tap(414, 403);
		assertEquals(grenades + 2, MyData_Props.propsNum[2]);
		assertEquals(0, MyData.gameMoney);
		assertTrue(MyData_Sign.getMe().nowDaySign());
		assertEquals("0,1", Gdx.app.getPreferences("record1").getString("MyData_Sign.sign").substring(0, 3));
		// A second tap pays nothing more, and one second later the panel has closed, so find
		// returns null.
		GameHost.tap(414, 403);
		assertEquals(grenades + 2, MyData_Props.propsNum[2]);
		GameHost.seconds(1);
		assertNull(find(GameStage.getStage().getRoot()));
	}

	/** 补签先用免费次数, 再扣40钻石, 钻石不够不补, 菜单栏随之更新; 宝箱到天数才开并发放开出的东西; 下次启动状态不变 */
	@Test
	public void makeUpThenBoxesAndNextStart() {
		MyData.gameZuanShi = 40;
		MyData.gameMoney = 0;
		// 存档: 本轮从三天前开始, 前三天漏签
		RuntimeEnvironment.getApplication().getSharedPreferences("record1", 0).edit()
				.putInt("MyData_Sign.startDay", MyData_EveryDayTask.today() - 3).commit();
		assertNotNull(main());
		// With three missed days, the first make-up uses the free count, taking signCiShu to 0,
		// and pays 1000 gold; the menu bar shows the new gold at once.
		GameHost.tap(637, 403);
		assertEquals(0, MyData_Sign.getMe().getSignCiShu());
		assertEquals(40, MyData.gameZuanShi);
		assertEquals(1000, MyData.gameMoney);
		assertEquals(1000, GameMenuBar.goldNum.getNum());
		// The second make-up has no free count left and costs all 40 diamonds, bringing signDay to
		// 2. The third, with 0 diamonds, changes nothing.
		GameHost.tap(637, 403);
		assertEquals(0, MyData.gameZuanShi);
		assertEquals(0, GameMenuBar.diamondsNum.getNum());
		assertEquals(2, MyData_Sign.getMe().getSignDay());
		GameHost.tap(637, 403);
		assertEquals(2, MyData_Sign.getMe().getSignDay());
		assertEquals(1, MyData_Sign.getMe().getTodaySignInfo(2));

		GameHost.tap(255, 339);// 5天的宝箱
		// With two signed days, the 5-day box stays closed while the 2-day box opens.
		assertFalse(MyData_Sign.getMe().getSignBox(1));
		// Seeding makes the draw repeatable. The asserts still accept either outcome by checking
		// imageIndex.
		MathUtils.random.setSeed(1);
		GameHost.tap(165, 339);// 2天的宝箱
		GameHost.seconds(2);
		assertTrue(MyData_Sign.getMe().getSignBox(0));
		// 种子1开出钻石; 开出金币或钻石都要到账
		assertEquals(GameSuiJiDaoJu.imageIndex == 174 ? 30 : 0, MyData.gameZuanShi);
		assertEquals(GameSuiJiDaoJu.imageIndex == 169 ? 3000 : 1000, MyData.gameMoney);

		// Dropping the cached instance makes getMe rebuild from the saved record after the
		// restart, so the checks below test what was saved.
		MyData_Sign.me = null;
		GameHost.toMain();
		MyData_Sign m = MyData_Sign.getMe();
		assertTrue(m.getSignBox(0));
		assertEquals(2, m.getSignDay());
		assertEquals(3, m.getTodaySignInfo(1));
		assertEquals(1, m.getTodaySignInfo(2));
	}

	/**
	 * Depth-first search for the first GameSignGroup under g, or null.
	 */
	static GameSignGroup find(Group g) {
		for (Actor a : g.getChildren()) {
			GameSignGroup s = a instanceof GameSignGroup ? (GameSignGroup) a : a instanceof Group ? find((Group) a) : null;
			if (s != null) {
				return s;
			}
		}
		return null;
	}
}
