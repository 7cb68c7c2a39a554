/*
 * Builds the treasure-draw screen on a background group: an enlarged box image, a price label read
 * from the first goods record, a draw button and the top menu bar. One group listener claims only
 * touches on the button named "treasureDraw". On release it plays the button sound and charges the
 * price in diamonds. Only if that charge succeeds does it pick one reward pair from the box's
 * things array, count the draw toward the achievement and show the text returned for the grant.
 */
package com.sg.BrateRix.GameScreen;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Align;
import com.kbz.Actors.ActorButton;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorText;
import com.sg.BrateRix.MyGroup.GameMenuBar;
import com.sg.GameDatabase.DB_Goods;
import com.sg.MyData.MyData;
import com.sg.MyData.MyData_Achievement;
import com.sg.MyData.MyData_GetThings;
import com.sg.calnovan.GameHirt;
import com.sg.calnovan.GameScreen;
import com.sg.calnovan.GameUiSoundUtil;
import com.sg.client.entity.Goods;

/**
 * 寻宝界面: 花钻石抽一次宝箱 (价格与奖池见 DB_Goods), 奖池里随机一样发放, 计入成就 "累计抽取宝箱";
 * 钻石不足不抽. 菜单栏的返回回到主界面.
 */
public class GameTreasureScreen extends GameScreen {

	@Override
	public void init() {
		Group group = background(1415);
		final Goods box = DB_Goods.goods[0];
		new ActorImage(106, 389, 165, group).setScale(2);// 绕图中心放大, 画在 (354, 135)
		new ActorText("每次" + box.price + "钻石", 424, 300, Align.center, group);
		new ActorButton(1452, "treasureDraw", 359, 340, group);
		group.addActor(new GameMenuBar());
		group.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Returning true only for the draw button is what lets touchUp run, so touches
				// anywhere else on the screen never reach the draw logic.
				return "treasureDraw".equals(event.getTarget().getName());
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GameUiSoundUtil.anNiuSound();
				// A false result returns here, so nothing is granted and the draw is not counted
				// toward the achievement.
				if (!MyData.isCostZuanShi(box.price, true)) {
					return;
				}
				// things holds flat type/amount pairs, so a random pair index is doubled to reach
				// a type slot: length 8 gives a pair from 0 to 3 and i in {0, 2, 4, 6}, with i + 1
				// as the amount.
				int i = MathUtils.random(box.things.length / 2 - 1) * 2;
				MyData_Achievement.setAchievement(ACHI1_累计抽取宝箱, 1);
				GameHirt.hint(MyData_GetThings.getMe().getString(new int[] { box.things[i], box.things[i + 1] }), 60);
			}
		});
	}
}
