/*
 * Decides whether to pop up a subscription gift and builds it.
 */
package com.selrelio.JiFeiABCDEF;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.pak.GameConstant;
import com.zifeiyu.Actors.ActorSprite;

public class NewBaoYue implements GameConstant {
	public static ActorSprite baoyue;
	
	public static void initBaoYue(Group root) {
	}

	public static boolean isTanBaoYue() {
		// Requires sim 0, no third-party payment, no earlier success or popup, baoyue nonzero and
		// a payType other than A, D or F.
		if (GameMain.sim == 0 && !GameMain.isDiSanFang && !GiftBaoYue8.isBaoYueSuccess 
				&& GiftBaoYue8.BaoYue != 1 && GameMain.baoyue != 0 && GameMain.payType != GameMain.PAY_A
				&& GameMain.payType != GameMain.PAY_D && GameMain.payType != GameMain.PAY_F) {

			// A baoyue of 1 picks GiftBaoYue8; any other nonzero value picks GiftBaoYue15.
			if (GameMain.baoyue == 1) {
				new GiftBaoYue8(0);
			} else {
				new GiftBaoYue15(0);
			}
			// Setting BaoYue to 1 makes later calls fail the check above, so the popup opens at
			// most once.
			GiftBaoYue8.BaoYue = 1;
			return true;
		}
		return false;
	}
}
