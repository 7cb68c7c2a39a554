/*
 * Base for purchase pop-ups. The caller fills image numbers and positions in the public fields.
 * init then puts a full-screen dimming mask and the gift group on the same GameStage layer and
 * adds the background, price image, buy and cancel buttons, and an optional tick. show handles the
 * newer packs: it picks the layout by GameMain.payType, adds a caption and press feedback, and
 * sends the billing code when buy is released. close removes the group and the shared mask.
 */
package com.sg.AlviFen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.kbz.Actors.ActorButton;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorText;
import com.kbz.Sound.GameSound;
import com.kbz.tools.Tools;
import com.sg.EldeRen.GameMain;
import com.sg.calnovan.GameStage;
import com.sg.fennonix.GameConstant;

/** 礼包基类：子类先设好图片和坐标，再调 init(payCode, group) 排版 */
public class GiftBase {
	/** 礼包所在层 */
	public static final int LAYER = GameConstant.LAYER10_MAX_6;
	/** 购买、取消、勾的图片 */
	public static final int IMG_BUY = 1471, IMG_CANCEL = 1472, IMG_GOU = 1473;
	/** 遮罩，铺满屏幕 */
	public static ActorImage mengban;

	public int imgIndex_BG, imgIndex_price_A, imgIndex_price_B;
	public int pricePosX, pricePosY, buyPosX, buyPosY, canclePosX, canclePosY;
	/** 小于0时不显示勾 */
	public int gouPosX = -1, gouPosY = -1;
	public GiftType giftType;
	public boolean isShopE;
	public ActorButton buyActor, cancelActor;

	public void init(int payCode, Group group) {
		// Image 0 is stretched to screen size and made touchable, so taps behind the pop-up stop
		// here.
		mengban = new ActorImage(0, 0, 0);
		mengban.setScale(GameConstant.SCREEN_WIDTH / mengban.getWidth(), GameConstant.SCREEN_HEIGHT / mengban.getHeight());
		mengban.setAlpha(0.75f);
		mengban.setTouchable(Touchable.enabled);
		// Added before the group on the same layer, so the group draws above it.
		GameStage.addActor(mengban, LAYER);
		GameStage.addActor(group, LAYER);

		// 背景居中
		new ActorImage(imgIndex_BG, 424, 240, 1, group);
		// A 策略和 E 的商城样式用价格图 A，其余用 B
		boolean priceA = GameMain.payType == GameMain.PAY_A || isShopE;
		// Example: payType PAY_E with isShopE set uses price A even though it is not PAY_A.
		new ActorImage(priceA ? imgIndex_price_A : imgIndex_price_B, pricePosX, pricePosY, group);
		buyActor = new ActorButton(IMG_BUY, "giftBuy", buyPosX, buyPosY, group);
		cancelActor = new ActorButton(IMG_CANCEL, "giftCancel", canclePosX, canclePosY, group);
		// Stays -1 unless set, so by default there is no tick.
		if (gouPosX >= 0) {
			// Not touchable, so it never blocks the button beneath it.
			new ActorImage(IMG_GOU, gouPosX, gouPosY, group).setTouchable(Touchable.disabled);
		}
	}

	/**
	 * 后加的三个礼包（返回新建的礼包层）：价格和购买在中间一列，A 策略购买、取消并排；松开购买发计费 buyCode，松开取消调 cancelButton()。
	 * p = 背景, 价格Y, 购买Y, A的购买X, A的取消X, 取消X, 取消Y, 有勾时的取消X, 取消Y, 勾X（勾Y同取消Y）
	 */
	public Group show(int payCode, GiftType type, final int buyCode, String text, int textY, int... p) {
		imgIndex_BG = p[0];
		imgIndex_price_A = 1475;
		imgIndex_price_B = 1476;
		pricePosX = 334;
		pricePosY = p[1];
		buyPosX = 354;
		// In every layout cancel starts on buy's row; only the non-A branch moves it.
		buyPosY = canclePosY = p[2];
		// Under PAY_A, giftType and isShopE are left as they were.
		if (GameMain.payType == GameMain.PAY_A) {
			buyPosX = p[3];
			canclePosX = p[4];
		} else {
			giftType = type;
			canclePosX = p[5];
			canclePosY = p[6];
			// Layouts other than A, C and E move cancel to p[7],p[8] and show a tick at p[9], on
			// row p[6].
			if (GameMain.payType != GameMain.PAY_C && GameMain.payType != GameMain.PAY_E) {
				canclePosX = p[7];
				canclePosY = p[8];
				gouPosX = p[9];
				gouPosY = p[6];
			}
			isShopE = GameMain.payType == GameMain.PAY_E;
		}
		Group group = new Group();
		init(payCode, group);
		// Caption centred at x 424 (anchor 1 is Align.center) and scaled 1.3.
		new ActorText(text, 424, textY, 1, group).setFontScaleXY(1.3f);
		for (final ActorButton a : new ActorButton[] { buyActor, cancelActor }) {
			a.addListener(new ClickListener() {
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					// Grey while pressed, back to white on release.
					a.setColor(Color.GRAY);
					GameSound.playSound(4);
					return super.touchDown(event, x, y, pointer, button);
				}

				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					a.setColor(1.0f, 1.0f, 1.0f, 1.0f);
					// touchUp comes on any release after touchDown, so buy or cancel fires even if
					// the finger slid off the button.
					if (a == buyActor) {
						BuySuccess.sendMess(buyCode);
					} else {
						cancelButton();
					}
					super.touchUp(event, x, y, pointer, button);
				}
			});
		}
		// The whole pop-up is shifted by the screen offset, cut to whole pixels.
		group.setPosition((int) Tools.setOffX, (int) Tools.setOffY);
		return group;
	}

	/** show() 的取消按钮松开时 */
	public void cancelButton() {
	}

	/** 关掉礼包层和遮罩；group 为空时什么也不做，返回 false */
	static boolean close(Group group) {
		if (group == null) {
			return false;
		}
		GameStage.removeActor(group);
		GameStage.removeActor(mengban);
		return true;
	}
}
