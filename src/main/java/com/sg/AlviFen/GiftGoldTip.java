/*
 * Builds the modal that offers an 18000-gold top-up. The constructor picks the art indices and the
 * coordinates for the current payType, creates the static group bigG, hands it to the base init,
 * wires the buy and cancel handlers, adds a role image and prompt text, and finally shifts the
 * group by the Tools offsets. Both buttons end in free(), which removes bigG and the shared
 * mengban actor from GameStage and clears bigG, so later free() calls do nothing until another
 * dialog is built.
 */
package com.sg.AlviFen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorText;
import com.kbz.Sound.GameSound;
import com.kbz.tools.Tools;
import com.sg.EldeRen.GameMain;
import com.sg.MyData.MyData_Particle_Ui;
import com.sg.calnovan.GameStage;

// 补充金币提示
public class GiftGoldTip extends GiftBase {
	/**
	 * Static so that free() can close the dialog from anywhere; it refers only to the most
	 * recently built panel.
	 */
	public static Group bigG;
	ActorImage actorrole;
	ActorText actortext;

	public GiftGoldTip(int payCode) {
		// The background and both price image indices are assigned before init(payCode, bigG)
		// runs.
		imgIndex_BG = 1013;
		imgIndex_price_A = 758;
		imgIndex_price_B = 759;

		// Each payType block only sets layout numbers; PAY_A leaves giftType as inherited, and
		// only PAY_B, PAY_D and PAY_F place the gou element.
		if (GameMain.payType == GameMain.PAY_A) {

			pricePosX = 263;
			pricePosY = 116;
			buyPosX = 256;
			buyPosY = 254;
			canclePosX = 438;
			canclePosY = 254;

		}

		if (GameMain.payType == GameMain.PAY_B) {

			giftType = GiftType.buchongjinbi18000;

			pricePosX = 274;
			pricePosY = 137;
			buyPosX = 449;
			buyPosY = 254;
			canclePosX = 253;
			canclePosY = 115;
			gouPosX = 610;
			gouPosY = 106;

		}

		if (GameMain.payType == GameMain.PAY_C) {

			giftType = GiftType.buchongjinbi18000;

			pricePosX = 274;
			pricePosY = 137;
			buyPosX = 449;
			buyPosY = 254;
			canclePosX = 610;
			canclePosY = 106;

		}

		if (GameMain.payType == GameMain.PAY_D) {

			giftType = GiftType.buchongjinbi18000;

			pricePosX = 274;
			pricePosY = 137;
			buyPosX = 449;
			buyPosY = 254;
			canclePosX = 253;
			canclePosY = 115;
			gouPosX = 610;
			gouPosY = 106;

		}

		if (GameMain.payType == GameMain.PAY_E) {

			giftType = GiftType.buchongjinbi18000;

			pricePosX = 263;
			pricePosY = 116;
			buyPosX = 449;
			buyPosY = 254;
			canclePosX = 619;
			canclePosY = 70;

			// Only the PAY_E layout sets isShopE.
			isShopE = true;

		}

		if (GameMain.payType == GameMain.PAY_F) {

			giftType = GiftType.buchongjinbi18000;

			pricePosX = 274;
			pricePosY = 137;
			buyPosX = 449;
			buyPosY = 254;
			canclePosX = 253;
			canclePosY = 115;
			gouPosX = 610;
			gouPosY = 106;

		}

		bigG = new Group();
		// ctrlListener and createImage come after init because they read buyActor and cancelActor
		// and add children to bigG.
		init(payCode, bigG);

		ctrlListener();

		createImage();

		// The int casts drop fractions, so an offset of 12.7 puts the group at x 12.
		bigG.setPosition((int) Tools.setOffX, (int) Tools.setOffY);
	}

	public void createImage() {
		// With touch disabled, hits pass through the picture to the actors under it, so it cannot
		// swallow taps meant for the buttons.
		actorrole = new ActorImage(309, 121, 51, bigG);
		actorrole.setTouchable(Touchable.disabled);

		actortext = new ActorText("确定购买18000金币吗？\n(额外赠送80000金币)", 432, 208,
				1, bigG);
		// With wrapping off, the explicit newline is the only place the prompt splits into two
		// lines.
		actortext.setWarp(false);
		actortext.setFontScaleXY(1.3f);
	}

	public void ctrlListener() {
		if (!GameMain.isPingCe) {
			// The hint particle is skipped when isPingCe is set. Otherwise it is centred on the
			// buy button: a button at x 100 with width 60 gives x 130.
			MyData_Particle_Ui.getMe().teachParticle.create(bigG, buyActor.getX()
							+ buyActor.getWidth() / 2,
					buyActor.getY() + buyActor.getHeight() / 2);
		}

		buyActor.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				// The button stays grey while held, and touchUp restores opaque white.
				buyActor.setColor(Color.GRAY);

				GameSound.playSound(4);

				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y,
								int pointer, int button) {
				buyActor.setColor(1.0f, 1.0f, 1.0f, 1.0f);

				// ClickListener.touchUp runs on every release of a press that began on the button,
				// even one released off it. It sends code 14 to BuySuccess.sendMess and then
				// closes the dialog.
				BuySuccess.sendMess(14);

				free();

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
				// Disabling the button makes further taps do nothing while the dialog is taken
				// down.
				cancelActor.setTouchable(Touchable.disabled);

				free();

				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	public static void free() {
		// The null check makes repeated calls harmless; the mengban actor is removed together with
		// the group.
		if (bigG != null) {
			GameStage.removeActor(bigG);
			GameStage.removeActor(mengban);

			bigG = null;
		}
	}
}
