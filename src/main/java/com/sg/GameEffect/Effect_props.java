/*
 * Spawns a pickup sprite beside a source image and gives it a per-frame action that moves it off
 * the ground line and back, then tests it against the player's polygon and applies the item on
 * contact. Pickups that are not yet collected stay in the static list.
 */
package com.sg.GameEffect;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.GSimpleAction;
import com.sg.GameDatabase.DB_Qiang;
import com.sg.GameDatabase.MyDB_Qiang;
import com.sg.MyData.MyData;
import com.sg.MyData.MyData_GameGet;
import com.sg.MyData.MyData_GetThings;
import com.sg.SolnoNia.GameEngineScreen;
import com.sg.fennonix.GameConstant;
import com.sg.renmeto.GameHit;

/**
 * 道具掉落: 从 from 图下方 (from.y + dy) 弹起后落地, 主角碰到即拾取
 * (金币计入本局所得, 有限弹夹补 30 发, 其余为主角 buff)
 */
public class Effect_props implements GameConstant {
	/** 地上还没拾取的道具 */
	public static List<Effect_props> list = new ArrayList<Effect_props>();
	public int thing, num;
	public ActorImage img;

	public Effect_props(int thing, int num, ActorImage from, int dy, int dx) {
		this.thing = thing;
		this.num = num;
		img = new ActorImage(MyData_GetThings.thingsImgId[thing], (int) from.getX() + dx, 0, LAYER2_SPRITE);
		final float ground = from.getY() + dy - img.getHeight();
		img.setY(ground);
		list.add(this);
		img.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			// 先向上弹起再落回地面
			float speed = -10;

			@Override
			public boolean run(float delta, Actor actor) {
				// While the game is paused the action neither moves the image nor tests for
				// pickup.
				if (MyData.isPauseGame) {
					return false;
				}
				if (speed != 0) {
					img.setY(Math.min(ground, img.getY() + speed * delta * 60));
					// At 60 fps delta*60 is 1, so the offsets -10, -9, ... shrink to zero after 10
					// frames, the image then returns and reaches ground about 20 frames in; after
					// that speed stays 0 and only the hit test runs.
					speed = img.getY() >= ground ? 0 : speed + delta * 60;
				}
				if (GameEngineScreen.role != null && GameHit.hit(GameEngineScreen.role.polygon, new int[] { (int) img.getX(), (int) img.getY(), (int) img.getWidth(), (int) img.getHeight() })) {
					pickUp();
					return true;
				}
				return false;
			}
		}));
	}

	void pickUp() {
		img.clean();
		list.remove(this);
		// Gold goes to this round's tally, not gameMoney; a magazine pickup adds 30 per unit, and
		// only to a gun whose table magazine is finite.
		if (thing == THINGS0_金币) {
			MyData_GameGet.gameGetMoeny += num;
		} else if (thing == THINGS16_弹夹) {
			if (DB_Qiang.qiang[MyData.Qiang_ID].fire > 0)
				MyDB_Qiang.setQiangDanJiafire(MyData.Qiang_ID, MyDB_Qiang.getQiangDanJiafire(MyData.Qiang_ID) + 30 * num);
		} else {
			GameEngineScreen.role.addBuff(thing);
		}
	}
}
