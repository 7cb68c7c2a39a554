/*
 * Role screen built fresh on each visit: one column per role, each showing a half-scale skin image
 * and the role's name. A locked role shows a lock image, its price and a buy button; the active
 * role shows a marker; any other unlocked role shows a use button. After a successful buy or use
 * the game saves the record and replaces the screen with a new one, so every column is redrawn
 * from the saved state.
 */
package com.sg.BrateRix.GameScreen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Align;
import com.kbz.Actors.ActorButton;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorText;
import com.sg.BrateRix.MyGroup.GameMenuBar;
import com.sg.EldeRen.GameMain;
import com.sg.GameDatabase.DB_Role;
import com.sg.GameDatabase.DB_RoleJieSuo;
import com.sg.GameDatabase.MyDB_Role;
import com.sg.GameRecord.GameUserData;
import com.sg.MyData.MyData;
import com.sg.MyData.MyData_GetThings;
import com.sg.calnovan.GameScreen;
import com.sg.calnovan.GameUiSoundUtil;
import com.sg.client.entity.Rolejiesuo;

/**
 * 角色选择界面: 三个角色, 标出未解锁与出战中的; 未解锁的按 DB_RoleJieSuo 的价格解锁 (有皮肤即已解锁),
 * 已解锁的可出战 (存档, 主界面的角色与菜单栏的头像随之). 菜单栏的返回回到主界面.
 */
public class GameChoiceRoleScreen extends GameScreen {

	@Override
	public void init() {
		Group group = background(1411);
		for (int i = 0; i < MyDB_Role.ROLE_NUM; i++) {
			// Columns are 260 apart: x is 90, 350, 610 for three roles.
			int x = 90 + i * 260;
			// 缩小一半的图绕图中心缩放: 角色图 (260x400) 画在 (x, 70), 未解锁 (206x84) 画在 (x + 13, 300)
			new ActorImage(MyData_GetThings.getMe().getImg(THINGS12_赛罗皮肤 + i, 0), x - 65, -30, group).setScale(0.5f);
			new ActorText(DB_Role.roles[i].name, x + 65, 285, Align.center, group);
			Rolejiesuo jiesuo = DB_RoleJieSuo.jiesuos[i];
			if (!MyDB_Role.getMe().isUnlock(i)) {
				new ActorImage(1142, x - 39, 279, group).setScale(0.5f);
				new ActorText("解锁:" + jiesuo.price + (jiesuo.zuanShi ? "钻石" : "金币"), x + 65, 360, Align.center, group);
				new ActorButton(1602, "roleBuy" + i, x, 380, group);
			} else if (MyDB_Role.getRoleId() == i) {
				new ActorImage(1127, x + 20, 300, group);
			} else {
				new ActorButton(1603, "roleUse" + i, x, 380, group);
			}
		}
		group.addActor(new GameMenuBar());
		group.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return event.getTarget() instanceof ActorButton;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				String name = event.getTarget().getName();
				// The role id is the last character of the button name, e.g. "roleBuy2" gives '2'
				// - '0' = 2. This works only for ids 0..9.
				int id = name.charAt(name.length() - 1) - '0';
				if (name.startsWith("roleBuy")) {
					GameUiSoundUtil.anNiuSound();
					Rolejiesuo jiesuo = DB_RoleJieSuo.jiesuos[id];
					// When the price check fails the handler returns before saving or rebuilding,
					// so the screen stays as it was.
					if (jiesuo.zuanShi ? !MyData.isCostZuanShi(jiesuo.price, true) : !MyData.isCostMoeny(jiesuo.price)) {
						return;
					}
					MyDB_Role.getMe().setUnlock(id);
				} else if (name.startsWith("roleUse")) {
					GameUiSoundUtil.anNiuSound();
					MyDB_Role.setRoleId(id);
				} else {
					return;
				}
				GameUserData.writeMyRecord(1);
				GameMain.me.setScreen(new GameChoiceRoleScreen());
			}
		});
	}
}
