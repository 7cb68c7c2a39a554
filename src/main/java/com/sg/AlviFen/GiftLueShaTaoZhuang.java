/*
 * Builds the pay panel for the lueshataozhuang gift. The constructor sets the art indices and the
 * coordinates for the current payType, creates the static group bigG, passes it to the base init,
 * attaches button listeners, and offsets the group 50 pixels right of the Tools offset. Releasing
 * buy sends code 0 to BuySuccess and leaves the panel open. Only cancel calls free(), which
 * removes bigG and mengban from GameStage and nulls bigG.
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

//掠杀礼包
public class GiftLueShaTaoZhuang extends GiftBase {
	/**
	 * Static so that free() can reach the open panel without an instance; it holds only the latest
	 * one built.
	 */
	public static Group bigG;

	public GiftLueShaTaoZhuang(int payCode) {
		imgIndex_BG = 755;
		imgIndex_price_A = 753;
		imgIndex_price_B = 754;

		// PAY_A leaves giftType as inherited. B, C, D and F use identical coordinates, and E
		// differs from them only in using PAY_A's price position, 141,97.
		if (GameMain.payType == GameMain.PAY_A) {

			pricePosX = 141;
			pricePosY = 97;
			buyPosX = 142;
			buyPosY = 370;
			canclePosX = 383;
			canclePosY = 369;

		}

		if (GameMain.payType == GameMain.PAY_B) {

			giftType = GiftType.lueshataozhuang;

			pricePosX = 160;
			pricePosY = 124;
			buyPosX = 265;
			buyPosY = 369;
			canclePosX = 573;
			canclePosY = 54;

		}

		if (GameMain.payType == GameMain.PAY_C) {

			giftType = GiftType.lueshataozhuang;

			pricePosX = 160;
			pricePosY = 124;
			buyPosX = 265;
			buyPosY = 369;
			canclePosX = 573;
			canclePosY = 54;

		}

		if (GameMain.payType == GameMain.PAY_D) {

			giftType = GiftType.lueshataozhuang;

			pricePosX = 160;
			pricePosY = 124;
			buyPosX = 265;
			buyPosY = 369;
			canclePosX = 573;
			canclePosY = 54;

		}

		if (GameMain.payType == GameMain.PAY_E) {

			giftType = GiftType.lueshataozhuang;

			pricePosX = 141;
			pricePosY = 97;
			buyPosX = 265;
			buyPosY = 369;
			canclePosX = 573;
			canclePosY = 54;

		}

		if (GameMain.payType == GameMain.PAY_F) {

			giftType = GiftType.lueshataozhuang;

			pricePosX = 160;
			pricePosY = 124;
			buyPosX = 265;
			buyPosY = 369;
			canclePosX = 573;
			canclePosY = 54;

		}

		bigG = new Group();
		// init must come first, because ctrlListener reads buyActor and cancelActor to place the
		// particle and attach listeners.
		init(payCode, bigG);

		ctrlListener();

		// With setOffX 0 the panel sits at x 50; the int cast truncates fractional offsets.
		bigG.setPosition((int) Tools.setOffX + 50, (int) Tools.setOffY);
	}

	public void ctrlListener() {
		if (!GameMain.isPingCe) {
			// Unless isPingCe is set, a hint particle is centred on the buy button at x + width/2,
			// y + height/2.
			MyData_Particle_Ui.getMe().teachParticle.create(bigG, buyActor.getX()
							+ buyActor.getWidth() / 2,
					buyActor.getY() + buyActor.getHeight() / 2);
		}

		buyActor.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				// The button greys on press and returns to opaque white on release.
				buyActor.setColor(Color.GRAY);

				GameSound.playSound(4);

				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y,
								int pointer, int button) {
				buyActor.setColor(1.0f, 1.0f, 1.0f, 1.0f);

				// touchUp fires on any release of a press that began here, so code 0 is sent even
				// if the finger slides off; the panel stays on stage.
				BuySuccess.sendMess(0);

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
				// Blocking further touches keeps a second tap from re-running the handler while
				// the panel is removed.
				cancelActor.setTouchable(Touchable.disabled);

				free();

				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	public static void free() {
		// The guard turns a second call into a no-op, since bigG is null after the first.
		if (bigG != null) {
			GameStage.removeActor(bigG);
			GameStage.removeActor(mengban);

			bigG = null;
		}
	}
}
