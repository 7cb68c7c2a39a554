package com.sg.AlviFen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.kbz.Actors.ActorText;
import com.kbz.Sound.GameSound;
import com.kbz.tools.Tools;
import com.sg.EldeRen.GameMain;
import com.sg.Pelvalix.GameLoadScreen;
import com.sg.calnovan.GameStage;

// 超值大礼包2：含角色贝利亚；准备界面开局时弹出，关闭后进入关卡
public class GiftChaoZhiDaLiBao2 extends GiftBase {
	public static Group bigG;

	public GiftChaoZhiDaLiBao2(int payCode) {
		imgIndex_BG = 1477;
		imgIndex_price_A = 1475;
		imgIndex_price_B = 1476;

		pricePosX = 334;
		pricePosY = 280;
		buyPosX = 354;
		buyPosY = 350;
		if (GameMain.payType == GameMain.PAY_A) {
			buyPosX = 230;
			canclePosX = 480;
			canclePosY = 350;
		} else {
			giftType = GiftType.chaozhidalibao2;
			canclePosX = 600;
			canclePosY = 64;
			if (GameMain.payType != GameMain.PAY_C && GameMain.payType != GameMain.PAY_E) {
				canclePosX = 164;
				gouPosX = 600;
				gouPosY = 64;
			}
			isShopE = GameMain.payType == GameMain.PAY_E;
		}

		bigG = new Group();
		init(payCode, bigG);
		new ActorText("解锁角色贝利亚 + 钻石100", 424, 150, 1, bigG).setFontScaleXY(1.3f);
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
				BuySuccess.sendMess(BuySuccess.CHAOZHI2);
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
				free();
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	public static void free() {
		if (bigG != null) {
			GameStage.removeActor(bigG);
			GameStage.removeActor(mengban);

			bigG = null;
			GameMain.me.setScreen(new GameLoadScreen());
		}
	}
}
