/*
 * Shop screen with three tabs and two gift buttons. Tapping a tab builds a new shop screen for it,
 * each gift button opens its gift pack, and the gold tab opens the gold top-up pack as soon as it
 * is built.
 */
package com.sg.BrateRix.GameScreen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.kbz.Actors.ActorButton;
import com.kbz.Actors.ActorImage;
import com.sg.AlviFen.GiftGoldTip;
import com.sg.AlviFen.GiftLueShaTaoZhuang;
import com.sg.AlviFen.GiftTeHui;
import com.sg.BrateRix.MyGroup.GameMenuBar;
import com.sg.EldeRen.GameMain;
import com.sg.calnovan.GameScreen;
import com.sg.calnovan.GameUiSoundUtil;

/**
 * 商店: 综合, 金币, 钻石三个分页, 列出特惠礼包与掠杀套装; 金币页打开补充金币礼包.
 */
public class GameShopScreen extends GameScreen {
	/** 0综合, 1金币, 2钻石 */
	int tab;

	public GameShopScreen(int tab) {
		this.tab = tab;
	}

	@Override
	public void init() {
		Group group = background(1414);
		for (int i = 0; i < 3; i++) {
			new ActorButton(1418 + i, "shopTab" + i, 150 + i * 150, 50, group);
		}
		new ActorImage(1421, 150 + tab * 150, 96, group);
		new ActorButton(1422, "shopTeHui", 150, 150, group);
		new ActorButton(1423, "shopLueSha", 450, 150, group);
		group.addActor(new GameMenuBar());
		group.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Only button targets start a touch; touchUp then decides by name.
				return event.getTarget() instanceof ActorButton;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				String name = event.getTarget().getName();
				if (name.startsWith("shopTab")) {
					GameUiSoundUtil.anNiuSound();
					// Character 7 is the tab digit after "shopTab".
					GameMain.me.setScreen(new GameShopScreen(name.charAt(7) - '0'));
				} else if (name.equals("shopTeHui")) {
					new GiftTeHui(0);
				} else if (name.equals("shopLueSha")) {
					new GiftLueShaTaoZhuang(0);
				}
			}
		});
		if (tab == 1) {
			// Opened after the tabs and buttons are built, so it appears above them.
			new GiftGoldTip(0);
		}
	}
}
