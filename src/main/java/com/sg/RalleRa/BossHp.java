/*
 * Draws a boss health bar split into stacked bars, each worth an equal share of the boss's maximum
 * hp. The front clip image shows the current bar in its colour, and the image behind it shows the
 * next bar's colour. Damage comes in through setHpDifference and an action on the front image
 * drains it a little each frame, stepping to the next colour whenever a bar empties. The group
 * stays hidden until setVisible(true).
 */
package com.sg.RalleRa;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.kbz.Actors.ActorClipImage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.GSimpleAction;
import com.kbz.tools.Tools;
import com.sg.MyData.MyData_BossHp;
import com.sg.fennonix.GameConstant;
import com.sg.calnovan.GameStage;

public class BossHp implements GameConstant {
	Group group;
	/**
	 * One colour per bar, front to back. Both hpTiaoDI and hpTiaoDI + 1 are used as row indices,
	 * so five rows cover at most five bars.
	 */
	private final int[][] rgb = { { 200, 162, 245 }, { 0, 135, 253 },
			{ 150, 191, 44 }, { 255, 165, 0 }, { 234, 41, 53 } };
	private ActorImage hpdi;
	private ActorClipImage hp;
	private ActorClipImage hplastTiao;
	int hpTiaoDI = 0;
	int HpTiaoNum = 5;
	int everyHpTiaoNumMax, everyHpTiaoNum;
	private ActorImage top;
	private int hpDifference = 0;

	public BossHp(GameEnemy enemy) {
		
		MyData_BossHp.getMe().init(enemy.type);
		HpTiaoNum = MyData_BossHp.getMe().getHpTiaoNum();
		group = new Group();
		// Integer division drops the remainder: maxhp 1003 over 5 bars gives 200 per bar.
		everyHpTiaoNumMax = enemy.enemyInterface.getMaxhp() / HpTiaoNum;
		everyHpTiaoNum = everyHpTiaoNumMax;
		hpdi = new ActorImage(131, 432, 74, group);
		top = new ActorImage(MyData_BossHp.getMe().getImgTopId(),(int)hpdi.getX()+11, (int) hpdi.getY()-13, group);
		hplastTiao = new ActorClipImage(130, 495, 107, group);

		hplastTiao.setClip(0, 0, hplastTiao.getWidth(), hplastTiao.getHeight());
		hplastTiao.setColor(rgb[hpTiaoDI + 1][0] / 255f,
				rgb[hpTiaoDI + 1][1] / 255f, rgb[hpTiaoDI + 1][2] / 255f, 1);
		// A single bar has no next colour beneath it either.
		hplastTiao.setVisible(HpTiaoNum > 1);
		hp = new ActorClipImage(130, 495, 107, group);
		hp.setColor(rgb[hpTiaoDI][0] / 255f, rgb[hpTiaoDI][1] / 255f,
				rgb[hpTiaoDI][2] / 255f, 1);

		hp.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			int num = 0;

			@Override
			public boolean run(float delta, Actor actor) {
				if (hpDifference > 0) {
					// Drains about a tenth plus one each frame, so small remainders still finish.
					// For example, 50 pending takes 6 and leaves 44.
					num = hpDifference / 10 + 1;
					hpDifference -= num;
					if (hpDifference < 0) {
						hpDifference = 0;
					}
					everyHpTiaoNum -= num;
					if (everyHpTiaoNum <= 0) {
						hpTiaoDI++;
						if (hpTiaoDI >= HpTiaoNum) {
							return true;
						}
						hp.setColor(rgb[hpTiaoDI][0] / 255f,
								rgb[hpTiaoDI][1] / 255f,
								rgb[hpTiaoDI][2] / 255f, 1);
						// Adding rather than resetting carries the overflow into the next bar: 3
						// left minus 6 gives -3, which becomes 97 of 100.
						everyHpTiaoNum += everyHpTiaoNumMax;
						if (hpTiaoDI < HpTiaoNum - 1) {
							hplastTiao.setColor(rgb[hpTiaoDI + 1][0] / 255f,
									rgb[hpTiaoDI + 1][1] / 255f,
									rgb[hpTiaoDI + 1][2] / 255f, 1);
						} else {
							hplastTiao.setVisible(false);
						}
					}

				}
				// getWidth is a float, so a bar 200 wide with 40 of 100 left clips to 80.
				hp.setClip(0, 0, hp.getWidth() / everyHpTiaoNumMax
						* everyHpTiaoNum, hp.getHeight());
				group.setPosition(Tools.setOffX - 100f, Tools.setOffY - 30f);
				return false;
			}
		}));
		GameStage.addActor(group, LAYER3_UI);
		group.setVisible(false);
	}

	public void setVisible(boolean isVisible) {
		this.group.setVisible(isVisible);
	}

	public int getHpDifference() {
		return hpDifference;
	}

	public void setHpDifference(int hpDifference) {
		this.hpDifference = hpDifference;
	}

	public void clear() {
		group.clear();
	}

}
