/*
 * Builds the 超级特惠 offer panel for the tehuidalibao gift. The constructor sets the background and
 * price images, picks the coordinates for the current payType, creates the static group bigG, and
 * lets the base init populate it before the listeners are attached. The group is placed 70 pixels
 * right of the Tools offset. Releasing buy sends code 21 to BuySuccess without closing anything.
 * Releasing cancel calls free(), which takes bigG and mengban off GameStage and clears bigG.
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
import com.sg.MyData.MyData_Particle_Ui;
import com.sg.calnovan.GameStage;

// 超级特惠
public class GiftTeHui extends GiftBase {
	/**
	 * Shared static handle to the open panel, read and cleared by free().
	 */
	public static Group bigG;

	public GiftTeHui(int payCode) {
		imgIndex_BG = 760;
		imgIndex_price_A = 742;
		imgIndex_price_B = 743;

		// Only PAY_A leaves giftType unset here; every other block assigns tehuidalibao.
		if (GameMain.payType == GameMain.PAY_A) {

			pricePosX = 143;
			pricePosY = 91;
			buyPosX = 91;
			buyPosY = 374;
			canclePosX = 388;
			canclePosY = 374;

		}

		if (GameMain.payType == GameMain.PAY_B) {

			giftType = GiftType.tehuidalibao;

			pricePosX = 143;
			pricePosY = 107;
			buyPosX = 411;
			buyPosY = 374;
			canclePosX = 109;
			canclePosY = 81;
			gouPosX = 532;
			gouPosY = 79;

		}

		if (GameMain.payType == GameMain.PAY_C) {

			giftType = GiftType.tehuidalibao;

			pricePosX = 143;
			pricePosY = 107;
			buyPosX = 411;
			buyPosY = 374;
			// PAY_C puts the cancel button at 532,79, the spot that B, D and F give to the gou
			// element.
			canclePosX = 532;
			canclePosY = 79;

		}

		if (GameMain.payType == GameMain.PAY_D) {

			giftType = GiftType.tehuidalibao;

			pricePosX = 143;
			pricePosY = 107;
			buyPosX = 411;
			buyPosY = 374;
			canclePosX = 109;
			canclePosY = 81;
			gouPosX = 532;
			gouPosY = 79;

		}

		if (GameMain.payType == GameMain.PAY_E) {

			giftType = GiftType.tehuidalibao;

			pricePosX = 143;
			pricePosY = 91;
			buyPosX = 411;
			buyPosY = 374;
			canclePosX = 554;
			canclePosY = 45;

			// PAY_E alone sets isShopE and moves cancel to 554,45.
			isShopE = true;

		}

		if (GameMain.payType == GameMain.PAY_F) {

			giftType = GiftType.tehuidalibao;

			pricePosX = 143;
			pricePosY = 107;
			buyPosX = 411;
			buyPosY = 374;
			canclePosX = 109;
			canclePosY = 81;
			gouPosX = 532;
			gouPosY = 79;

		}

		bigG = new Group();
		// ctrlListener runs after init because it reads buyActor and cancelActor.
		init(payCode, bigG);

		ctrlListener();

		// For an offset of 10.9 the cast and shift give x 80, since the fraction is dropped before
		// 70 is added.
		bigG.setPosition((int) Tools.setOffX + 70, (int) Tools.setOffY);
	}

	public void ctrlListener() {

		if (!GameMain.isPingCe) {
			// When isPingCe is false, a hint particle is centred on the buy button; a button at y
			// 374 with height 80 gives y 414.
			MyData_Particle_Ui.getMe().teachParticle.create(bigG, buyActor.getX()
							+ buyActor.getWidth() / 2,
					buyActor.getY() + buyActor.getHeight() / 2);
		}

		buyActor.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				// Grey marks the pressed state until touchUp resets the colour to opaque white.
				buyActor.setColor(Color.GRAY);

				GameSound.playSound(4);

				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y,
								int pointer, int button) {
				buyActor.setColor(1.0f, 1.0f, 1.0f, 1.0f);

				// This runs on any release of a press that started on the button, even outside it;
				// code 21 goes to BuySuccess and the panel stays open.
				BuySuccess.sendMess(21);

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
				// Cancel is made untouchable before free() so that it cannot fire again during
				// removal.
				cancelActor.setTouchable(Touchable.disabled);

				free();

				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	public static void free() {
		// Only the first call after construction removes anything; later calls see bigG null and
		// return.
		if (bigG != null) {
			GameStage.removeActor(bigG);
			GameStage.removeActor(mengban);

			bigG = null;
		}
	}
}
