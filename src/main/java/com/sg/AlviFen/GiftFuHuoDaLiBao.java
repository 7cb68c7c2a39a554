package com.sg.AlviFen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.kbz.Actors.ActorText;
import com.kbz.Sound.GameSound;
import com.kbz.tools.Tools;
import com.sg.EldeRen.GameMain;
import com.sg.MyData.MyData;
import com.sg.SolnoNia.Mygroup.GameLose;
import com.sg.calnovan.GameStage;

// 复活大礼包（新手复活礼包买过之后）
public class GiftFuHuoDaLiBao extends GiftBase {
	public static Group bigG;

	public GiftFuHuoDaLiBao(int payCode) {
		imgIndex_BG = 1478;
		imgIndex_price_A = 1475;
		imgIndex_price_B = 1476;

		pricePosX = 334;
		pricePosY = 180;
		buyPosX = 354;
		buyPosY = 320;
		if (GameMain.payType == GameMain.PAY_A) {
			buyPosX = 230;
			canclePosX = 440;
			canclePosY = 320;
		} else {
			giftType = GiftType.fuhuodalibao;
			canclePosX = 560;
			canclePosY = 76;
			if (GameMain.payType != GameMain.PAY_C && GameMain.payType != GameMain.PAY_E) {
				canclePosX = 200;
				gouPosX = 600;
				gouPosY = 76;
			}
			isShopE = GameMain.payType == GameMain.PAY_E;
		}

		bigG = new Group();
		init(payCode, bigG);
		new ActorText("满血复活 + 钻石50", 424, 130, 1, bigG).setFontScaleXY(1.3f);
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
				BuySuccess.sendMess(BuySuccess.FUHUO);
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
				cancelActor.setTouchable(Touchable.disabled);
				// 不复活：关闭后结算失败
				free();
				GameStage.addActor(new GameLose(), 9);
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	public static void free() {
		if (bigG != null) {
			GameStage.removeActor(bigG);
			GameStage.removeActor(mengban);

			bigG = null;
			MyData.isPauseGame = false;
		}
	}
}
