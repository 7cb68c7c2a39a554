/*
 * Shows the value gift pack (500 diamonds plus 200000 gold) through GiftBase.show and keeps its
 * group in the static bigG, so the static free() can close it from anywhere. Cancelling while the
 * main screen's countdown timer sits inside this pack stops the timer and asks once more through
 * onlyOneTip instead of closing. Once free() closes the pack, it unpauses the level unless the
 * pause panel is up. When tanlibao was set, it then goes on to the loading screen.
 */
package com.sg.AlviFen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.sg.BrateRix.GameScreen.GameMainScreen;
import com.sg.EldeRen.GameMain;
import com.sg.MyData.MyData;
import com.sg.Pelvalix.GameLoadScreen;
import com.sg.SolnoNia.Mygroup.GamePause;

// 超值大礼包
public class GiftChaoZhiDaLiBao extends GiftBase {
	public static Group bigG;
	/** 准备界面开局前弹出：关闭后进入关卡 */
	public static boolean tanlibao = false;

	public GiftChaoZhiDaLiBao(int payCode) {
		bigG = show(payCode, GiftType.chaozhidalibao, BuySuccess.CHAOZHI, "钻石500 + 金币200000", 150,
				1474, 300, 370, 214, 494, 680, 150, 134, 44, 680);
	}

	public void cancelButton() {
		// 主界面倒计时中的限时礼包先停表，再问是否放弃这仅此一次的机会
		if (GameMainScreen.isdaojishi && GameMainScreen.daojishi.getParent() == bigG) {
			GameMainScreen.isdaojishi = false;
			GameMainScreen.onlyOneTip();
		} else {
			free();
		}
	}

	public static void free() {
		// Nothing below runs unless close reports success.
		if (close(bigG)) {
			bigG = null;
			// 关卡里买子弹钻石不够时弹出的: 关掉后继续游戏; 从暂停面板弹出的, 关卡仍暂停在面板下
			if (!GamePause.isPause) {
				MyData.isPauseGame = false;
			}
			if (tanlibao) {
				tanlibao = false;
				GameMain.me.setScreen(new GameLoadScreen());
			}
		}
	}
}
