/*
 * Builds the 新手复活 gift panel for the xinshoufuhuo gift. The constructor chooses the art indices
 * and the coordinates for the current payType, creates the static group bigG, and passes it to the
 * base init before the buy and cancel listeners are wired. Buy sends code 22 to BuySuccess and
 * keeps the panel up. Cancel calls free() and then pushes a GameLose group onto GameStage. free()
 * removes bigG and mengban, nulls bigG and sets MyData.isPauseGame to false.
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
import com.sg.SolnoNia.Mygroup.GameLose;
import com.sg.MyData.MyData;
import com.sg.MyData.MyData_Particle_Ui;
import com.sg.calnovan.GameStage;
import com.sg.fennonix.GameConstant;

// 新手复活礼包
public class GiftXinShouFuhuo extends GiftBase {
	/**
	 * Static handle to the current panel, so that free() can close it without an instance.
	 */
	public static Group bigG;

	public GiftXinShouFuhuo(int payCode) {
		imgIndex_BG = 773;
		imgIndex_price_A = 771;
		imgIndex_price_B = 772;

		// PAY_A leaves giftType as inherited. PAY_F differs from B and D only in its price
		// position, 239,137.
		if (GameMain.payType == GameMain.PAY_A) {

			pricePosX = 256;
			pricePosY = 136;
			buyPosX = 238;
			buyPosY = 304;
			canclePosX = 406;
			canclePosY = 304;

		}

		if (GameMain.payType == GameMain.PAY_B) {

			giftType = GiftType.xinshoufuhuo;

			pricePosX = 261;
			pricePosY = 159;
			buyPosX = 403;
			buyPosY = 304;
			canclePosX = 269;
			canclePosY = 131;
			gouPosX = 559;
			gouPosY = 131;

		}

		if (GameMain.payType == GameMain.PAY_C) {

			giftType = GiftType.xinshoufuhuo;

			pricePosX = 261;
			pricePosY = 159;
			buyPosX = 403;
			buyPosY = 304;
			canclePosX = 559;
			canclePosY = 131;

		}

		if (GameMain.payType == GameMain.PAY_D) {

			giftType = GiftType.xinshoufuhuo;

			pricePosX = 261;
			pricePosY = 159;
			buyPosX = 403;
			buyPosY = 304;
			canclePosX = 269;
			canclePosY = 131;
			gouPosX = 559;
			gouPosY = 131;

		}

		if (GameMain.payType == GameMain.PAY_E) {

			giftType = GiftType.xinshoufuhuo;

			pricePosX = 256;
			pricePosY = 136;
			buyPosX = 403;
			buyPosY = 304;
			canclePosX = 559;
			canclePosY = 131;

			// PAY_E is the only layout that sets isShopE.
			isShopE = true;

		}

		if (GameMain.payType == GameMain.PAY_F) {

			giftType = GiftType.xinshoufuhuo;

			pricePosX = 239;
			pricePosY = 137;
			buyPosX = 403;
			buyPosY = 304;
			canclePosX = 269;
			canclePosY = 131;
			gouPosX = 559;
			gouPosY = 131;

		}

		bigG = new Group();
		// The listener setup below depends on buyActor and cancelActor, so it runs after init.
		init(payCode, bigG);

		ctrlListener();

		// The int casts truncate the Tools offsets, so 5.6 places the panel at x 5.
		bigG.setPosition((int) Tools.setOffX, (int) Tools.setOffY);
	}

	public void ctrlListener() {
		if (!GameMain.isPingCe) {
			// Unless isPingCe is set, the hint particle is centred on the buy button at its x +
			// width/2 and y + height/2.
			MyData_Particle_Ui.getMe().teachParticle.create(bigG, buyActor.getX()
							+ buyActor.getWidth() / 2,
					buyActor.getY() + buyActor.getHeight() / 2);
		}

		buyActor.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				// Pressed buttons turn grey; touchUp resets them to opaque white.
				buyActor.setColor(Color.GRAY);

				GameSound.playSound(4);

				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y,
								int pointer, int button) {
				buyActor.setColor(1.0f, 1.0f, 1.0f, 1.0f);

				// It fires on any release of a press begun here, sends code 22 and leaves the
				// panel open.
				BuySuccess.sendMess(22);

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
				// Disabling touch keeps a second tap from adding another GameLose.
				cancelActor.setTouchable(Touchable.disabled);

				free();
				// The lose screen is added only after free(), so it appears once the revive offer
				// has been removed and the pause flag cleared.
				GameStage.addActor(new GameLose(), GameConstant.LAYER9_MAX_5);

				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	public static void free() {
		if (bigG != null) {
			GameStage.removeActor(bigG);
			GameStage.removeActor(mengban);

			bigG = null;

			// Unpausing happens only when a panel was actually open; a second free() leaves
			// isPauseGame untouched.
			MyData.isPauseGame = false;
		}
	}
}
