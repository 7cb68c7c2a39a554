package com.sg.AlviFen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.kbz.Actors.ActorText;
import com.kbz.Sound.GameSound;
import com.kbz.tools.Tools;
import com.sg.BrateRix.GameScreen.GameMainScreen;
import com.sg.EldeRen.GameMain;
import com.sg.Pelvalix.GameLoadScreen;
import com.sg.calnovan.GameStage;

// 超值大礼包
public class GiftChaoZhiDaLiBao extends GiftBase {
	public static Group bigG;
	/** 准备界面开局前弹出：关闭后进入关卡 */
	public static boolean tanlibao = false;

	public GiftChaoZhiDaLiBao(int payCode) {
		imgIndex_BG = 1474;
		imgIndex_price_A = 1475;
		imgIndex_price_B = 1476;

		pricePosX = 334;
		pricePosY = 300;
		buyPosX = 354;
		buyPosY = 370;
		if (GameMain.payType == GameMain.PAY_A) {
			buyPosX = 214;
			canclePosX = 494;
			canclePosY = 370;
		} else {
			giftType = GiftType.chaozhidalibao;
			canclePosX = 680;
			canclePosY = 150;
			if (GameMain.payType != GameMain.PAY_C && GameMain.payType != GameMain.PAY_E) {
				canclePosX = 134;
				canclePosY = 44;
				gouPosX = 680;
				gouPosY = 150;
			}
			isShopE = GameMain.payType == GameMain.PAY_E;
		}

		bigG = new Group();
		init(payCode, bigG);
		new ActorText("钻石500 + 金币200000", 424, 150, 1, bigG).setFontScaleXY(1.3f);
		ctrlListener();
		bigG.setPosition((int) Tools.setOffX, (int) Tools.setOffY);
	}

	public void ctrlListener() {
		buyActor.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				buyActor.setColor(Color.GRAY);
				GameSound.playSound(4);
				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				buyActor.setColor(1.0f, 1.0f, 1.0f, 1.0f);
				BuySuccess.sendMess(BuySuccess.CHAOZHI);
				super.touchUp(event, x, y, pointer, button);
			}
		});

		cancelActor.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GameSound.playSound(4);
				cancelActor.setColor(Color.GRAY);
				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				cancelActor.setColor(1.0f, 1.0f, 1.0f, 1.0f);
				// 主界面倒计时中的限时礼包先停表，再问是否放弃这仅此一次的机会
				if (GameMainScreen.isdaojishi && GameMainScreen.daojishi.getParent() == bigG) {
					GameMainScreen.isdaojishi = false;
					GameMainScreen.onlyOneTip();
				} else {
					free();
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	public static void free() {
		if (bigG != null) {
			GameStage.removeActor(bigG);
			GameStage.removeActor(mengban);

			bigG = null;
			if (tanlibao) {
				tanlibao = false;
				GameMain.me.setScreen(new GameLoadScreen());
			}
		}
	}
}
