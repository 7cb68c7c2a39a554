/*
 * Shows the VIP level, a buy button and one row per level 1 to 8 listing that level's reward pairs
 * from DB_Vip. A row gets a claim button named "vipGet" plus its level when isVipFinsh is true,
 * otherwise a claimed mark when isGetVip is set, otherwise neither. The menu bar's back button is
 * overridden so that GameSwitch.isGameReadyVipAndGun sends the player to the ready screen. A group
 * listener handles two actions: buying sends the VIP purchase message, and claiming marks the
 * level, swaps the button for the mark and grants the rewards.
 */
package com.sg.BrateRix.GameScreen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Align;
import com.kbz.Actors.ActorButton;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorText;
import com.sg.AlviFen.BuySuccess;
import com.sg.BrateRix.MyGroup.GameMenuBar;
import com.sg.EldeRen.GameMain;
import com.sg.GameABC.GameSwitch;
import com.sg.GameDatabase.DB_Vip;
import com.sg.MyData.MyData_GetThings;
import com.sg.MyData.MyData_Vip;
import com.sg.calnovan.GameHirt;
import com.sg.calnovan.GameScreen;
import com.sg.calnovan.GameUiSoundUtil;

/**
 * VIP界面: VIP 等级, 1-8 级各自的奖励 (DB_Vip), 达到的级别领取一次; 成为VIP 经计费升一级.
 * 菜单栏的返回回到主界面 (从准备界面来的回到准备界面).
 */
public class GameVipScreen extends GameScreen {

	@Override
	public void init() {
		final Group group = background(1417);
		MyData_Vip vip = MyData_Vip.getMe();
		new ActorText("VIP等级:" + vip.vipLevel, 60, 78, Align.left, group);
		new ActorButton(1453, "vipBuy", 480, 50, group);
		// Levels are 1-based while DB_Vip.vips is 0-based, hence vips[i - 1]; isGetVip is indexed
		// by the level itself.
		for (int i = 1; i < 9; i++) {
			int[] things = DB_Vip.vips[i - 1].things;
			StringBuilder s = new StringBuilder("VIP" + i + ":");
			// Reads things as type/amount pairs, and j + 1 < length leaves out an odd trailing
			// element; {0, 100, 1, 5} becomes "VIP1:" + name0 + "x100，" + name1 + "x5".
			for (int j = 0; j + 1 < things.length; j += 2) {
				s.append(j == 0 ? "" : "，").append(MyData_GetThings.thingsImgIdName[things[j]]).append("x").append(things[j + 1]);
			}
			new ActorText(s.toString(), 60, 85 + i * 46, Align.left, group);
			if (vip.isVipFinsh(i)) {
				// Rows are 46 pixels apart: level 1's button sits at y 106 and level 8's at y 428.
				new ActorButton(50, "vipGet" + i, 700, 60 + i * 46, group);
			} else if (vip.isGetVip[i]) {
				new ActorImage(48, 700, 60 + i * 46, group);
			}
		}
		group.addActor(new GameMenuBar() {
			@Override
			public void blackButton() {
				// 从准备界面的VIP按钮来的回到准备界面
				if (GameSwitch.isGameReadyVipAndGun) {
					// The flag is cleared before switching, so a later visit that does not come
					// from the ready screen uses the default back target.
					GameSwitch.isGameReadyVipAndGun = false;
					GameMain.me.setScreen(new GameReadyScreen(false));
				} else {
					super.blackButton();
				}
			}
		});
		group.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Every ActorButton in the group is claimed, including the menu bar's own buttons;
				// touchUp ignores any name other than vipBuy and vipGet*.
				return event.getTarget() instanceof ActorButton;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				Actor actor = event.getTarget();
				String name = actor.getName();
				if (name.equals("vipBuy")) {
					GameUiSoundUtil.anNiuSound();
					BuySuccess.sendMess(BuySuccess.VIP);
				} else if (name.startsWith("vipGet")) {
					GameUiSoundUtil.lingQuSound();
					// Reads the single digit after the six-letter prefix "vipGet", so "vipGet3"
					// gives level 3.
					int i = name.charAt(6) - '0';
					MyData_Vip.getMe().isGetVip[i] = true;
					// 领取后按钮换成已领取
					actor.remove();
					// The claimed mark takes the removed button's x and y, so it lands exactly
					// where the button was.
					new ActorImage(48, (int) actor.getX(), (int) actor.getY(), group);
					GameHirt.hint(MyData_GetThings.getMe().getString(DB_Vip.vips[i - 1].things), 60);
				}
			}
		});
	}
}
