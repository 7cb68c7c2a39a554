/*
 * Covers the three tabs of GameTaskScreen (daily tasks, the activity wheel and achievements), each
 * claimed by taps and checked against MyData totals and the badge counters on the tab and on
 * GameMenuBar. Each test first calls main to reach the main screen as a new player. It then seeds
 * progress in static data before open switches screens. The screen takes up that progress on
 * opening: task 0 reads 0 before open and 1 after.
 */
package com.sg.BrateRix.MyGroup;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.BrateRix.GameScreen.GameTaskScreen;
import com.sg.EldeRen.GameMain;
import com.sg.GameDatabase.MyDB_Achievement;
import com.sg.MyData.MyData;
import com.sg.MyData.MyData_Achievement;
import com.sg.MyData.MyData_Active;
import com.sg.MyData.MyData_EveryDayTask;
import com.sg.calnovan.GameStage;
import com.sg.fennonix.GameConstant;

import device.GameHost;

@RunWith(RobolectricTestRunner.class)
public class GameTaskScreenTest {
	/**
	 * The assertTrue guards the cast: it fails if the menu tap did not switch screens within one
	 * second.
	 */
	static GameTaskScreen open() {
		GameHost.tap(GameHost.find("menuTask"));
		GameHost.seconds(1);
		assertTrue(GameMain.me.getScreen() instanceof GameTaskScreen);
		return (GameTaskScreen) GameMain.me.getScreen();
	}

	/** 完成的任务领取一次: 奖励到账, 加活跃度, 分页和菜单栏的提示数各减一, 再点无效 */
	@Test
	public void finishedTaskIsClaimedOnce() {
		// Gold is zeroed so the claimed reward can be compared against the balance exactly.
		MyData.gameMoney = 0;
		main();
		MyData_EveryDayTask t = MyData_EveryDayTask.getMe();
		assertEquals(0, t.getCompleteInfo(0));
		// Pushes all twelve task types to 1000 progress. getCompleteInfo then reads 0 before open,
		// 1 once a task is done but unclaimed, and 2 after it is claimed.
		for (int type = 0; type < 12; type++) {
			MyData_EveryDayTask.setEveryDayTask(type, 1000);
		}
		open();
		assertEquals(1, t.getCompleteInfo(0));
		assertEquals(3, GameTaskScreen.taskNum.getNum());
		int bar = GameMenuBar.taskNum.getNum(), active = MyData_Active.getMe().getActive();
		GameHost.tap(722, 188);
		assertEquals(2, t.getCompleteInfo(0));
		assertTrue(MyData_Active.getMe().getActive() > active);
		assertEquals(t.getTaskReward(0), MyData.gameMoney);
		assertEquals(2, GameTaskScreen.taskNum.getNum());
		assertEquals(bar - 1, GameMenuBar.taskNum.getNum());
		GameHost.tap(722, 188);
		assertEquals(t.getTaskReward(0), MyData.gameMoney);
	}

	/** 免费抽奖: 转盘停在抽中的格子并发该格的奖, 次数用完按钮变灰; 刷新扣5000金币, 金币不够不刷新 */
	@Test
	public void wheelGrantsDrawnSlotAndRefreshCostsGold() {
		main();
		MyData.gameMoney = 0;
		// One draw is granted, so the start button works once and then turns untouchable.
		MyData_Active.getMe().activeNum = 1;
		open();
		GameHost.tap(GameHost.find("taskTab1"));
		GameActiveGroup g = find(GameStage.getStage().getRoot(), GameActiveGroup.class);
		// The array holds (kind, amount) pairs for the ten slots. Every kind is set to 0 (gold)
		// with amount 100+i, so the paid sum identifies the slot; for example, slot 4 pays 104.
		// The array is changed in place after the screen opened, before the spin.
		int[] prizes = MyData_Active.getMe().Tthings;
		for (int i = 0; i < 10; i++) {
			prizes[i * 2] = 0;
			prizes[i * 2 + 1] = 100 + i;
		}
		GameHost.tap(g.activestartbutton);
		GameHost.seconds(3);
		// getAim is the slot index the wheel stopped on. The highlight frame's x is that slot's
		// POS x minus 46.
		int aim = g.zhuanPan.getAim();
		assertEquals(100 + aim, MyData.gameMoney);
		assertEquals(GameZhuanPan.POS[aim][0] - 46, g.activeKuang.getX(), 0);
		assertEquals(0, MyData_Active.getMe().activeNum);
		assertEquals(Touchable.disabled, g.activestartbutton.getTouchable());
		MyData.gameMoney = 5000;
		// With exactly 5000 gold the refresh goes through, leaving 0, and the first two pairs no
		// longer match the planted ones.
		GameHost.tap(g.activeresultbutton);
		assertEquals(0, MyData.gameMoney);
		assertFalse(java.util.Arrays.equals(new int[] { 0, 100, 0, 101 }, java.util.Arrays.copyOf(prizes, 4)));
		// With 0 gold, a second refresh is refused, so the prize table stays equal to this copy.
		int[] kept = prizes.clone();
		GameHost.tap(g.activeresultbutton);
		assertArrayEquals(kept, prizes);
	}

	/** 可领取的成就算进提示数, 领取得钻石一次 */
	@Test
	public void achievementGrantsDiamondsOnce() {
		main();
		MyData.gameZuanShi = 0;
		// Sets one achievement to value 1; after it is claimed, its completion reads 2.
		MyData_Achievement.setAchievement(GameConstant.ACHI9_购买神秘礼物, 1);
		open();
		assertEquals(1, GameTaskScreen.achievementNum.getNum());
		// The menu-bar badge is the sum of the task, activity and achievement counts, here with
		// one achievement claimable.
		assertEquals(GameTaskScreen.taskCount + GameTaskScreen.activeCount + 1, GameMenuBar.taskNum.getNum());
		GameHost.tap(GameHost.find("taskTab2"));
		GameHost.tap(719, 154);
		// The claim pays 20 diamonds, and afterwards the tab badge is hidden.
		assertEquals(20, MyData.gameZuanShi);
		assertEquals(2, MyDB_Achievement.getMe().list.get(0).getCompletion());
		assertFalse(GameTaskScreen.achievementNum.isVisible());
		GameHost.tap(719, 154);
		assertEquals(20, MyData.gameZuanShi);
	}

	/**
	 * Depth-first search that returns the first actor of class c in child order, descending into
	 * nested groups, or null if there is none.
	 */
	static <T> T find(Group g, Class<T> c) {
		for (Actor a : g.getChildren()) {
			T t = c.isInstance(a) ? c.cast(a) : a instanceof Group ? find((Group) a, c) : null;
			if (t != null) {
				return t;
			}
		}
		return null;
	}

	/** 新玩家进主界面, 关掉开场剧情 */
	static void main() {
		// teachIndex 0 starts the session as a new player, whose opening story the tap below
		// closes.
		MyData.teachIndex = 0;
		GameHost.toMain();
		GameHost.seconds(1);
		GameHost.tap(700, 200);
		GameHost.seconds(0.5f);
	}
}
