/*
 * Exercises the lottery wheel that PAY_F builds show on the main screen. One draw pays the prize
 * of the slot the pointer stops on, and once closed the wheel does not return after a round trip
 * to another screen. GameZQChouJiang.getPrize(3) opens an Android AlertDialog only while
 * isTijiaoGuoShoujiHaoMa is false. The test calls idle before each dialog check so that queued
 * main-looper work has run.
 */
package com.sg.BrateRix.MyGroup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import android.os.Looper;

import com.sg.BrateRix.GameScreen.GameMainScreen;
import com.sg.EldeRen.GameMain;
import com.sg.MyData.MyData;
import com.sg.MyData.MyData_Sign;

import device.GameHost;

@RunWith(RobolectricTestRunner.class)
public class GameZQChouJiangTest {

	static void idle() {
		// Runs everything queued on the Robolectric main looper, so any dialog the game posted
		// exists before it is inspected.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** PAY_F 的包 (不走在线开关): 启动后进主界面开一次抽奖转盘, 抽一次得奖; 中话费只在没交过手机号时请玩家填写 */
	@Test
	public void payFLottery() {
		// isYunQie is false only while GameHost.toMain starts the game, so startup takes the PAY_F
		// path; it is restored to true right after.
		GameMain.isYunQie = false;
		GameMain.payType = GameMain.PAY_F;
		GameHost.toMain();
		GameMain.isYunQie = true;
		GameHost.seconds(1);
		assertTrue(MyData_Sign.isZhuanPan);
		int before = MyData.gameMoney + MyData.gameZuanShi;
		GameZQChouJiang z = (GameZQChouJiang) GameHost.find("chouJiangDraw").getParent();
		GameHost.tap(z.draw);
		// Treats zdTnum as frames at 60 per second and adds one second of margin for the spin to
		// end.
		GameHost.seconds(GameZQChouJiang.zdTnum / 60f + 1);
		idle();
		// Each slot spans 90 degrees beyond two full negative turns. For example, a rotation of
		// -990 gives (990 - 720) / 90 = 3.
		int k = Math.round((-z.pointer.getRotation() - 720) / 90);// 指针停在的格子
		if (k == 3) {
			// Slot 3 is checked through the dialog, matching the getPrize(3) checks below, rather
			// than through the balance.
			assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		} else {
			assertEquals(before + GameZQChouJiang.PRIZE[k][1], MyData.gameMoney + MyData.gameZuanShi);
		}
		GameHost.tap(GameHost.find("chouJiangClose"));
		assertNull(GameHost.find("chouJiangDraw"));
		GameHost.tap(700, 200);// 关掉开场剧情, 去角色界面再返回
		for (String b : new String[] { "roleButton", "menuBack" }) {
			GameHost.seconds(1);
			GameHost.tap(GameHost.find(b));
		}
		GameHost.seconds(1);
		assertTrue(GameMain.me.getScreen() instanceof GameMainScreen);
		assertNull(GameHost.find("chouJiangDraw"));

		// Clears the dialog recorded during the draw, so a null latest dialog afterwards means
		// getPrize(3) opened none.
		ShadowAlertDialog.reset();
		GameZQChouJiang.isTijiaoGuoShoujiHaoMa = true;
		GameZQChouJiang.getPrize(3);
		idle();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		GameZQChouJiang.isTijiaoGuoShoujiHaoMa = false;
		GameZQChouJiang.getPrize(3);
		idle();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// Clears the wheel flag that startup set.
		MyData_Sign.isZhuanPan = false;
	}
}
