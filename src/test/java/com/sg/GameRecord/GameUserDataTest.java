/*
 * Saves distinctive values into record slot 1 and wipes them in memory. It then starts the game
 * again with GameHost.toMain and expects the startup load to restore each one, including the
 * equippedTank array and the new-player gift flag.
 */
package com.sg.GameRecord;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.sg.MyData.MyData;

import device.GameHost;

@RunWith(RobolectricTestRunner.class)
public class GameUserDataTest {

	/** 写入存档 1, 重新启动后开始画面的加载读回 */
	@Test
	public void recordSurvivesRestart() {
		GameHost.toMain();
		MyData.gameMoney = 4321;
		MyData.gameZuanShi = 77;
		MyData.GamePTOpenMaxRank = 7;
		MyData.equippedTank = new int[] { 3, -1, -2, -2 };
		MyData.giftXinShouLiBao = true;
		// Slot 1 is the record the second toMain reads back, as the checks below require.
		GameUserData.writeMyRecord(1);

		// Zeroing the values in memory first means the later matches can only come from the saved
		// record.
		MyData.gameMoney = MyData.gameZuanShi = MyData.GamePTOpenMaxRank = 0;
		MyData.equippedTank = new int[4];
		MyData.giftXinShouLiBao = false;
		GameHost.toMain();
		assertEquals(4321, MyData.gameMoney);
		assertEquals(77, MyData.gameZuanShi);
		assertEquals(7, MyData.GamePTOpenMaxRank);
		assertArrayEquals(new int[] { 3, -1, -2, -2 }, MyData.equippedTank);
		assertTrue(MyData.giftXinShouLiBao);
		// 存了新手礼包, 主界面不再显示它的按钮
		assertFalse(GameHost.find("xinshouButton").isVisible());
	}
}
