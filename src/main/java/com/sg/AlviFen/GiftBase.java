package com.sg.AlviFen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.kbz.Actors.ActorButton;
import com.kbz.Actors.ActorImage;
import com.sg.EldeRen.GameMain;
import com.sg.calnovan.GameStage;

/** 礼包基类：子类先设好图片和坐标，再调 init(payCode, group) 排版 */
public class GiftBase {
	/** 礼包所在层 */
	public static final int LAYER = 10;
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
		mengban = new ActorImage(0, 0, 0);
		mengban.setScale(848f / mengban.getWidth(), 480f / mengban.getHeight());
		mengban.setAlpha(0.75f);
		mengban.setTouchable(Touchable.enabled);
		GameStage.addActor(mengban, LAYER);
		GameStage.addActor(group, LAYER);

		// 背景居中
		new ActorImage(imgIndex_BG, 424, 240, 1, group);
		// A 策略和 E 的商城样式用价格图 A，其余用 B
		boolean priceA = GameMain.payType == GameMain.PAY_A || isShopE;
		new ActorImage(priceA ? imgIndex_price_A : imgIndex_price_B, pricePosX, pricePosY, group);
		buyActor = new ActorButton(IMG_BUY, "giftBuy", buyPosX, buyPosY, group);
		cancelActor = new ActorButton(IMG_CANCEL, "giftCancel", canclePosX, canclePosY, group);
		if (gouPosX >= 0) {
			new ActorImage(IMG_GOU, gouPosX, gouPosY, group).setTouchable(Touchable.disabled);
		}
	}
}
