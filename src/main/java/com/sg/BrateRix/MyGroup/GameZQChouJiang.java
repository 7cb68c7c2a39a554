/*
 * Lucky-wheel popup with a wheel image, a pointer and draw and close buttons. Pressing draw
 * disables it, picks slot k with GameRandom.result over the PRIZE rows, and spins the pointer.
 * When the rotation action finishes, getPrize(k) runs. A slot with type -1 is phone credit: it
 * shows only a hint, and it opens the phone-number dialog while isTijiaoGuoShoujiHaoMa is false.
 * Other slots are granted through getString. The flag is saved and loaded with readRecord and
 * writeRecord.
 */
package com.sg.BrateRix.MyGroup;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.kbz.Actors.ActorButton;
import com.kbz.Actors.ActorImage;
import com.kbz.tools.GameRandom;
import com.sg.EldeRen.GameMain;
import com.sg.MyData.MyData_GetThings;
import com.sg.calnovan.GameHirt;
import com.sg.calnovan.GameLayer;
import com.sg.fennonix.GameConstant;
import com.sg.renmeto.MyGroup;

/**
 * 进入游戏的抽奖转盘 (PAY_F): 抽一次, 四格奖品为金币, 钻石, 金币, 话费. 中话费且未交过手机号时请玩家填写.
 */
public class GameZQChouJiang extends MyGroup {
	/** 指针转动的帧数 */
	public static int zdTnum;
	/** 已提交过手机号码 */
	public static boolean isTijiaoGuoShoujiHaoMa;
	/** 各格奖品: 物品类型 (0金币, 1钻石, -1话费) 与数量 */
	static final int[][] PRIZE = { { GameConstant.THINGS0_金币, 2000 }, { GameConstant.THINGS1_钻石, 20 }, { GameConstant.THINGS0_金币, 5000 }, { -1, 10 } };
	ActorImage pointer;
	ActorButton draw;

	@Override
	public void init() {
		box("幸运大抽奖", 90, GameLayer.max).setFontScaleXY(1.2f);
		new ActorImage(1427, 294, 110, this);
		pointer = new ActorImage(1428, 394, 170, this);
		// Rotation pivot for rotateTo, given in the pointer's own coordinates.
		pointer.setOrigin(30, 70);
		// A disabled pointer lets touches pass through to the actors beneath it.
		pointer.setTouchable(Touchable.disabled);
		draw = button(1429, "chouJiangDraw", 233, 380);
		button(1424, "chouJiangClose", 480, 383);
	}

	@Override
	public void buttonUp(ActorButton b) {
		// Any button other than draw, meaning close, frees the popup.
		if (b != draw) {
			free();
			return;
		}
		// Nothing in this class re-enables draw, so each popup allows one spin.
		draw.setTouchable(Touchable.disabled);
		final int k = GameRandom.result(0, PRIZE.length);
		// The target angle is two full turns back plus 90 degrees per slot, so k = 2 gives -900.
		// The duration is zdTnum frames at 60 per second, so 180 frames gives 3 s, and pow2Out
		// slows the spin toward the end.
		pointer.addAction(Actions.sequence(Actions.rotateTo(-720 - k * 90, zdTnum / 60f, Interpolation.pow2Out),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						getPrize(k);
					}
				})));
	}

	static void getPrize(int k) {
		// A negative type marks phone credit, which is never passed to getString; only the hint
		// and the number dialog follow.
		if (PRIZE[k][0] < 0) {
			GameHirt.hint("恭喜获得" + PRIZE[k][1] + "元话费！", 60);
			if (!isTijiaoGuoShoujiHaoMa) {
				GameMain.sdkInterface.showAlertDialog();
			}
			return;
		}
		// getString 发放奖品并存档
		GameHirt.hint(MyData_GetThings.getMe().getString(PRIZE[k]), 60);
	}

	@Override
	public void exit() {
		clear();
	}

	public static void readRecord(Preferences p) {
		// A missing key reads as false, so a fresh save asks for the number after a credit win.
		isTijiaoGuoShoujiHaoMa = p.getBoolean("GameZQChouJiang.isTijiaoGuoShoujiHaoMa", false);
	}

	public static void writeRecord(Preferences p) {
		p.putBoolean("GameZQChouJiang.isTijiaoGuoShoujiHaoMa", isTijiaoGuoShoujiHaoMa);
	}
}
