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
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** PAY_F: 进主界面开一次抽奖转盘, 抽一次得奖; 中话费只在没交过手机号时请玩家填写 */
	@Test
	public void payFLottery() {
		GameHost.toMain();
		GameMain.payType = GameMain.PAY_F;
		MyData_Sign.isZhuanPan = false;// 新进程
		GameMain.me.setScreen(new GameMainScreen());
		GameHost.seconds(1);
		assertTrue(MyData_Sign.isZhuanPan);
		int before = MyData.gameMoney + MyData.gameZuanShi;
		GameHost.tap(GameHost.find("chouJiangDraw"));
		GameHost.seconds(GameZQChouJiang.zdTnum / 60f + 1);
		idle();
		assertTrue(MyData.gameMoney + MyData.gameZuanShi > before || ShadowAlertDialog.getLatestAlertDialog() != null);
		GameHost.tap(GameHost.find("chouJiangClose"));
		assertNull(GameHost.find("chouJiangDraw"));
		GameMain.me.setScreen(new GameMainScreen());
		GameHost.seconds(1);
		assertNull(GameHost.find("chouJiangDraw"));

		ShadowAlertDialog.reset();
		GameZQChouJiang.isTijiaoGuoShoujiHaoMa = true;
		GameZQChouJiang.getPrize(3);
		idle();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		GameZQChouJiang.isTijiaoGuoShoujiHaoMa = false;
		GameZQChouJiang.getPrize(3);
		idle();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		MyData_Sign.isZhuanPan = false;
	}
}
