/*
 * Builds the battle HUD in the constructor, and GameEngineScreen calls run once per frame to
 * refresh it. Buttons act only while the game is not paused. Jump and blade respond on touch-down,
 * and prop buttons call useProps on click. Firing is polled in run while the fire button is held.
 * initUI_Qiang rebuilds the gun display and fire listener, so it has to run again whenever
 * MyData.Qiang_ID changes. gameWin calls payDrops to announce the level's item drops.
 */
package com.sg.SolnoNia;

import java.util.Arrays;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.kbz.Actors.ActorButton;
import com.kbz.Actors.ActorClipImage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorNum;
import com.sg.GameDatabase.DB_Qiang;
import com.sg.GameDatabase.MyDB_Qiang;
import com.sg.GameRecord.GameUserData;
import com.sg.MyData.MyData;
import com.sg.MyData.MyData_Achievement;
import com.sg.MyData.MyData_GetThings;
import com.sg.MyData.MyData_Props;
import com.sg.RalleRa.GameEnemy;
import com.sg.calnovan.GameHirt;
import com.sg.calnovan.GameStage;
import com.sg.fennonix.GameConstant;
import com.sg.renmeto.MyClickListener;

/**
 * 战斗界面: 暂停, 摇杆, 跳, 开枪 (按住连发, 间隔由枪定, MyClickListener 把关), 挥刀, 生命条, 枪与弹夹数,
 * 道具 (手雷, 医疗箱, 空中支援) 与携带数
 */
public class GamePlay implements GameConstant {
	Group ui, qiangGroup;
	ActorClipImage hp;
	ActorNum danNum;
	ActorButton fire;
	MyClickListener fireListener;
	ActorButton[] propsButton = new ActorButton[3];
	ActorNum[] propsNum = new ActorNum[3];
	/** 手雷与空中支援的伤害 */
	static final int SHOULEI = 300, KONGZHONG = 500;

	public GamePlay() {
		ui = new Group();
		GameStage.addActor(ui, LAYER4_TOP);
		new ActorImage(1806, 16, 14, ui);
		hp = new ActorClipImage(1807, 18, 16, ui);
		ActorButton pause = new ActorButton(1801, "pause", 776, 10, ui);
		pause.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GameEngineScreen.me.openPause();
			}
		});
		// Stored in GameEngineScreen so stopRole can reset it.
		GameEngineScreen.gameRocker = new GameRocker(30, 330, ui);
		// 跳与挥刀按下即生效
		InputListener press = new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (!MyData.isPauseGame) {
					// One listener serves both buttons and tells them apart by actor name: jump
					// jumps, anything else swings the blade.
					if ("jump".equals(event.getListenerActor().getName())) {
						GameEngineScreen.role.jump();
					} else {
						GameEngineScreen.role.huiDao();
					}
				}
				// Returning true claims the touch even while paused.
				return true;
			}
		};
		new ActorButton(1802, "jump", 740, 360, ui).addListener(press);
		fire = new ActorButton(1803, "fire", 630, 380, ui);
		new ActorButton(1808, "dao", 740, 260, ui).addListener(press);
		for (int i = 0; i < 3; i++) {
			// Buttons 0..2 map to three consecutive item ids starting at THINGS2_手雷; useProps and
			// run rely on that order.
			final int t = THINGS2_手雷 + i;
			propsButton[i] = new ActorButton(MyData_GetThings.thingsImgId[t], "props" + t, 540 + i * 75, 110, ui);
			propsNum[i] = new ActorNum(NUMBER_STYLE_5_batt, 0, 570 + i * 75, 172, ui, NUMBER_CENTER);
			propsButton[i].addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (!MyData.isPauseGame) {
						useProps(t);
					}
				}
			});
		}
		initUI_Qiang(LAYER4_TOP, ui);
	}

	/** 枪的显示 (图与弹夹数) 和开枪间隔; g 为空时放在 layer 层 */
	public void initUI_Qiang(int layer, Group g) {
		if (qiangGroup != null) {
			// Removes the old group first, so repeated calls leave only one gun display.
			qiangGroup.remove();
		}
		qiangGroup = new Group();
		new ActorImage(MyData_GetThings.getMe().getImg(THINGS8_枪, MyData.Qiang_ID), 16, 40, qiangGroup);
		danNum = new ActorNum(NUMBER_STYLE_5_batt, 0, 150, 56, qiangGroup);
		// 无限弹夹的枪不显示子弹数
		danNum.setVisible(DB_Qiang.qiang[MyData.Qiang_ID].fire > 0);
		if (g != null) {
			g.addActor(qiangGroup);
		} else {
			GameStage.addActor(qiangGroup, layer);
		}
		if (fireListener != null) {
			// Removes the old listener so the fire button never carries two rate gates.
			fire.removeListener(fireListener);
		}
		// Reads the interval from GameEngineScreen.qiang, so qiang has to be set before this runs.
		fireListener = new MyClickListener(GameEngineScreen.qiang.interval);
		fire.addListener(fireListener);
	}

	/** 用一个道具 (THINGS2_手雷 至 THINGS4_空中支援), 为 0 时无效: 用后存档并计成就 */
	void useProps(int t) {
		// Nothing is used at zero; the count lives in MyData_Props and is saved right after use.
		if (MyData_Props.propsNum[t] <= 0) {
			return;
		}
		MyData_Props.propsNum[t]--;
		if (t == THINGS2_手雷) {
			// A grenade hits in front of the role within a fixed reach.
			GameEngineScreen.role.hurtFront(GameRole.SHOULEI_REACH, SHOULEI, KILL_HONGZHA);
			MyData_Achievement.setAchievement(ACHI7_使用手雷, 1);
		} else if (t == THINGS3_医疗箱) {
			GameEngineScreen.role.roleInterface.hp = GameEngineScreen.role.roleInterface.maxHp;
			MyData_Achievement.setAchievement(ACHI8_使用医疗箱, 1);
		} else {
			// Air support hits every enemy in the list; setHp ignores those not yet spawned or
			// already down.
			for (GameEnemy e : GameEngineScreen.enemylist) {
				e.setHp(-KONGZHONG, KILL_HONGZHA, "空中支援");
			}
			MyData_Achievement.setAchievement(ACHI10_使用空中支援, 1);
		}
		GameUserData.writeMyRecord(1);
	}

	/** 胜利时发放准备界面列出的本关掉落, 各一个 (金币已由敌人给出) */
	public void payDrops() {
		// Modes numbered above GM1_DIYU get no drops.
		if (MyData.gameMode > GM1_DIYU) {
			return;
		}
		int[] drops = MyData_Props.getMe().getUiPropsID();
		int n = 0;
		int[] things = new int[drops.length * 2];
		// Stops at the first negative id, which ends the list.
		for (int i = 0; drops[i] >= 0; i++) {
			if (drops[i] != THINGS0_金币) {
				// Stores pairs of item id and count 1; copyOf trims the array to n.
				things[n++] = drops[i];
				things[n++] = 1;
			}
		}
		GameHirt.hint(MyData_GetThings.getMe().getString(Arrays.copyOf(things, n)), 30);
	}

	public void run() {
		GameRole.RoleInterface r = GameEngineScreen.role.roleInterface;
		// Clip width follows health: hp 30 of 120 shows a quarter of the bar.
		hp.setClip(0, 0, hp.getWidth() * r.hp / r.maxHp, hp.getHeight());
		danNum.setNum(MyDB_Qiang.getQiangDanJiafire(MyData.Qiang_ID));
		for (int i = 0; i < 3; i++) {
			propsNum[i].setNum(MyData_Props.propsNum[THINGS2_手雷 + i]);
			// The button turns grey when the count is zero.
			propsButton[i].setColor(propsNum[i].getNum() > 0 ? Color.WHITE : Color.GRAY);
		}
		// MytouchDown limits the rate, so holding the button fires once per interval.
		if (!MyData.isPauseGame && fireListener.isPressed() && fireListener.MytouchDown()) {
			GameEngineScreen.qiang.fire(GameEngineScreen.role);
		}
	}
}
