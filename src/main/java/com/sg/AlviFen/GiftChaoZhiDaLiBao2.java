/*
 * Shows the second value pack (role unlock plus 100 diamonds). Because it pops up right before a
 * level starts, both cancelling and free() lead to the loading screen once close succeeds.
 */
package com.sg.AlviFen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.sg.EldeRen.GameMain;
import com.sg.Pelvalix.GameLoadScreen;

// 超值大礼包2：含角色贝利亚；准备界面开局时弹出，关闭后进入关卡
public class GiftChaoZhiDaLiBao2 extends GiftBase {
	public static Group bigG;

	public GiftChaoZhiDaLiBao2(int payCode) {
		bigG = show(payCode, GiftType.chaozhidalibao2, BuySuccess.CHAOZHI2, "解锁角色贝利亚 + 钻石100", 150,
				1477, 280, 350, 230, 480, 600, 64, 164, 64, 600);
	}

	public void cancelButton() {
		free();
	}

	public static void free() {
		if (close(bigG)) {
			bigG = null;
			GameMain.me.setScreen(new GameLoadScreen());
		}
	}
}
