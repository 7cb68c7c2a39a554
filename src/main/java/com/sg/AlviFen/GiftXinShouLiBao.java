/*
 * Builds the 新手礼包 pay panel for the xinshoulibao gift. The constructor picks the price images from
 * several GameMain flags, sets the coordinates for the current payType, creates the static group
 * bigG, and lets the base init fill it before the listeners are attached. The group is offset 30
 * pixels right of the Tools offset. Buy sends code 23 to BuySuccess and stays open. Cancel calls
 * free(), and while Teach.isTeach is set it then opens a GiftChaoZhiDaLiBao.
 */
package com.sg.AlviFen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.kbz.Sound.GameSound;
import com.kbz.tools.Tools;
import com.sg.EldeRen.GameMain;
import com.sg.GameTeach.Mygroup.Teach;
import com.sg.MyData.MyData_Particle_Ui;
import com.sg.calnovan.GameStage;

// 新手礼包
public class GiftXinShouLiBao extends GiftBase {
	/**
	 * Static handle to the panel shown last, cleared by free().
	 */
	public static Group bigG;

	public GiftXinShouLiBao(int payCode) {
		imgIndex_BG = 768;
		// 769/770 are used only when isjidi is true and the inner test fails; otherwise 766/767
		// are used.
		if (GameMain.isjidi) {
			imgIndex_price_A = 769;
			imgIndex_price_B = 770;
			// && binds tighter than ||, so eGame alone forces 766/767. With isDiSanFang true and
			// isUC false it gives 766/767, and with isUC true and eGame false it keeps 769/770.
			if (GameMain.isDiSanFang && !GameMain.isUC || GameMain.eGame) {
				imgIndex_price_A = 766;
				imgIndex_price_B = 767;
			}
		} else {

			imgIndex_price_A = 766;
			imgIndex_price_B = 767;
		}

		// PAY_A leaves giftType as inherited, and only B, D and F place the gou element.
		if (GameMain.payType == GameMain.PAY_A) {

			pricePosX = 111;
			pricePosY = 84;
			buyPosX = 161;
			buyPosY = 355;
			canclePosX = 400;
			canclePosY = 355;

		}

		if (GameMain.payType == GameMain.PAY_B) {

			giftType = GiftType.xinshoulibao;

			pricePosX = 176;
			pricePosY = 113;
			buyPosX = 441;
			buyPosY = 355;
			canclePosX = 160;
			canclePosY = 86;
			gouPosX = 575;
			gouPosY = 76;

		}

		if (GameMain.payType == GameMain.PAY_C) {

			giftType = GiftType.xinshoulibao;

			pricePosX = 176;
			pricePosY = 113;
			buyPosX = 441;
			buyPosY = 355;
			canclePosX = 575;
			canclePosY = 76;

		}

		if (GameMain.payType == GameMain.PAY_D) {

			giftType = GiftType.xinshoulibao;

			pricePosX = 176;
			pricePosY = 113;
			buyPosX = 441;
			buyPosY = 355;
			canclePosX = 160;
			canclePosY = 86;
			gouPosX = 575;
			gouPosY = 76;

		}

		if (GameMain.payType == GameMain.PAY_E) {

			giftType = GiftType.xinshoulibao;

			pricePosX = 111;
			pricePosY = 84;
			buyPosX = 441;
			buyPosY = 355;
			canclePosX = 588;
			canclePosY = 39;

			// PAY_E alone sets isShopE and moves cancel to 588,39.
			isShopE = true;

		}

		if (GameMain.payType == GameMain.PAY_F) {

			giftType = GiftType.xinshoulibao;

			pricePosX = 176;
			pricePosY = 113;
			buyPosX = 441;
			buyPosY = 355;
			canclePosX = 160;
			canclePosY = 86;
			gouPosX = 575;
			gouPosY = 76;

		}

		bigG = new Group();
		init(payCode, bigG);

		ctrlListener();

		// With setOffX 0 the panel sits at x 30; fractional offsets are truncated before the
		// shift.
		bigG.setPosition((int) Tools.setOffX + 30, (int) Tools.setOffY);
	}

	public void ctrlListener() {
		if (!GameMain.isPingCe) {
			// When isPingCe is false, a hint particle is centred on the buy button.
			MyData_Particle_Ui.getMe().teachParticle.create(bigG, buyActor.getX()
							+ buyActor.getWidth() / 2,
					buyActor.getY() + buyActor.getHeight() / 2);
		}

		buyActor.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				// Grey while pressed; touchUp restores opaque white.
				buyActor.setColor(Color.GRAY);

				GameSound.playSound(4);

				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y,
								int pointer, int button) {
				buyActor.setColor(1.0f, 1.0f, 1.0f, 1.0f);

				// It runs on any release of a press begun on the button and sends code 23; the
				// panel is not removed here.
				BuySuccess.sendMess(23);
				super.touchUp(event, x, y, pointer, button);
			}
		});

		cancelActor.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {

				GameSound.playSound(4);
				cancelActor.setColor(Color.GRAY);

				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y,
								int pointer, int button) {

				cancelActor.setColor(1.0f, 1.0f, 1.0f, 1.0f);
				// Disabling cancel stops a repeat tap from opening a second GiftChaoZhiDaLiBao.
				cancelActor.setTouchable(Touchable.disabled);

				free();

				// During the teaching flow, closing this panel leads straight into the next offer,
				// built with argument 0.
				if (Teach.isTeach) {
					new GiftChaoZhiDaLiBao(0);
				}

				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	public static void free() {
		// The null check makes free() a no-op once the panel is gone.
		if (bigG != null) {
			GameStage.removeActor(bigG);
			GameStage.removeActor(mengban);

			bigG = null;
		}
	}

	/**
	 * Public static flag that starts false.
	 */
	public static boolean isNoSimCard = false;

}
