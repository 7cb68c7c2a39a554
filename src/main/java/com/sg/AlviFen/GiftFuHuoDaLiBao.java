/*
 * Shows the revive pack and keeps its group in the static bigG. Cancelling declines the revive: it
 * closes the pack and puts the GameLose panel on the top layer. free() alone only closes the pack
 * and unpauses the game.
 */
package com.sg.AlviFen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.MyData.MyData;
import com.sg.SolnoNia.Mygroup.GameLose;
import com.sg.calnovan.GameStage;
import com.sg.fennonix.GameConstant;

// 复活大礼包（新手复活礼包买过之后）
public class GiftFuHuoDaLiBao extends GiftBase {
	public static Group bigG;

	public GiftFuHuoDaLiBao(int payCode) {
		bigG = show(payCode, GiftType.fuhuodalibao, BuySuccess.FUHUO, "满血复活 + 钻石50", 130,
				1478, 180, 320, 230, 440, 560, 76, 200, 76, 600);
	}

	public void cancelButton() {
		// Disabling the cancel actor first means a second tap cannot add a second GameLose panel.
		cancelActor.setTouchable(Touchable.disabled);
		// 不复活：关闭后结算失败
		free();
		GameStage.addActor(new GameLose(), GameConstant.LAYER9_MAX_5);
	}

	public static void free() {
		if (close(bigG)) {
			bigG = null;
			MyData.isPauseGame = false;
		}
	}
}
