package com.sg.AlviFen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.sg.BrateRix.GameScreen.GameMainScreen;
import com.sg.EldeRen.GameMain;
import com.sg.Pelvalix.GameLoadScreen;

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
		if (close(bigG)) {
			bigG = null;
			if (tanlibao) {
				tanlibao = false;
				GameMain.me.setScreen(new GameLoadScreen());
			}
		}
	}
}
