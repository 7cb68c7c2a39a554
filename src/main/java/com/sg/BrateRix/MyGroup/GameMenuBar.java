/*
 * Top bar group built entirely in its constructor. It holds the head, the name, gold and diamond
 * counters each with an add button, a task button with a badge, a ranking button and a back
 * button. These widgets are kept in static fields, so the static initTiShi and updateNum always
 * act on the most recently built bar. The listener claims only buttons and the name or head, then
 * dispatches releases by name to overridable methods that switch screens. GameVipScreen overrides
 * one of these methods to change where back leads.
 */
package com.sg.BrateRix.MyGroup;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.kbz.Actors.ActorButton;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorNum;
import com.kbz.Actors.ActorSprite;
import com.kbz.Actors.ActorText;
import com.sg.BrateRix.GameScreen.GameMainScreen;
import com.sg.BrateRix.GameScreen.GameRankingScreen;
import com.sg.BrateRix.GameScreen.GameShopScreen;
import com.sg.BrateRix.GameScreen.GameTaskScreen;
import com.sg.EldeRen.GameMain;
import com.sg.MyData.MyData;
import com.sg.MyData.MyData_headAndName;
import com.sg.calnovan.GameUiSoundUtil;

/**
 * 顶部菜单栏: 头像, 昵称, 金币, 钻石, 任务 (带提示数), 排行, 返回. 各按钮的去处可由子类改写.
 */
public class GameMenuBar extends Group {
	/**
	 * Reassigned by every constructor, so once a new bar is built, the earlier bars' widgets are
	 * no longer reachable here.
	 */
	public static ActorNum goldNum, diamondsNum, taskNum;
	public static ActorImage taskSpot;
	public static ActorText roleName;
	public static ActorSprite roleHand;

	public GameMenuBar() {
		new ActorImage(1400, 0, 0, this);
		roleHand = new ActorSprite(4, 2, this, new int[] { 1408, 1409, 1410 });
		roleHand.setTexture(MyData_headAndName.getMe().getHeadId());
		roleName = new ActorText(MyData_headAndName.getMe().getName(), 46, 10, this);
		if (GameHandGroup.handName == null) {
			// 昵称对话框也会改新手剧情里的名字, 剧情未出现时用菜单栏的名字代替
			GameHandGroup.handName = roleName;
		}
		new ActorImage(1401, 200, 7, this);
		goldNum = new ActorNum(11, MyData.gameMoney, 232, 11, this);
		new ActorButton(1403, "menuAddGold", 320, 6, this);
		new ActorImage(1402, 370, 7, this);
		diamondsNum = new ActorNum(11, MyData.gameZuanShi, 402, 11, this);
		new ActorButton(1403, "menuAddDiamond", 490, 6, this);
		new ActorButton(1404, "menuTask", 560, 3, this);
		taskSpot = new ActorImage(1407, 616, 0, this);
		taskNum = new ActorNum(11, 0, 620, 2, this);
		new ActorButton(1405, "menuRanking", 660, 3, this);
		new ActorButton(1406, "menuBack", 766, 3, this);
		// initTiShi, which runs right after these calls, reads the four counts held on
		// GameTaskScreen.
		GameTaskScreen.initTask();
		GameTaskScreen.initOnline();
		GameTaskScreen.initActive();
		GameTaskScreen.initAchievement();
		initTiShi();
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Actor a = event.getTarget();
				// Only buttons and the name or head are claimed, so touches elsewhere on the bar
				// do not reach touchUp.
				return a instanceof ActorButton || a == roleName || a == roleHand;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				Actor a = event.getTarget();
				if (a == roleName || a == roleHand) {
					// Without isGaiMing, a tap on the name or head does nothing, and the return
					// keeps it out of the name dispatch.
					if (GameMain.isGaiMing) {
						GameUiSoundUtil.anNiuSound();
						GameMain.sdkInterface.setName();
					}
					return;
				}
				String name = a.getName();
				if ("menuTask".equals(name)) {
					taskButton();
				} else if ("menuRanking".equals(name)) {
					rankingButton();
				} else if ("menuBack".equals(name)) {
					blackButton();
				} else if ("menuAddGold".equals(name)) {
					addGold();
				} else if ("menuAddDiamond".equals(name)) {
					addDiamond();
				}
			}
		});
	}

	/** 任务提示数: 每日任务, 在线奖励, 活跃度, 成就中可领取的总数 */
	public static void initTiShi() {
		// The badge and its spot show only for a total above zero; task, online, active and
		// achievement counts of 2, 0, 1 and 0 show 3.
		int n = GameTaskScreen.taskCount + GameTaskScreen.onlineCount + GameTaskScreen.activeCount
				+ GameTaskScreen.achievementCount;
		taskNum.setNum(n);
		taskNum.setVisible(n > 0);
		taskSpot.setVisible(n > 0);
	}

	/** 金币、钻石变化后刷新菜单栏 (发放与花费处调用) */
	public static void updateNum() {
		// goldNum stays null until the first bar is built, so earlier calls do nothing;
		// diamondsNum is set in the same constructor.
		if (goldNum != null) {
			goldNum.setNum(MyData.gameMoney);
			diamondsNum.setNum(MyData.gameZuanShi);
		}
	}

	public void taskButton() {
		GameMain.me.setScreen(new GameTaskScreen());
	}

	public void rankingButton() {
		GameMain.me.setScreen(new GameRankingScreen());
	}

	/**
	 * This is the default back target, the main screen; subclasses override it to return
	 * elsewhere.
	 */
	public void blackButton() {
		GameMain.me.setScreen(new GameMainScreen());
	}

	public void addDiamond() {
		GameMain.me.setScreen(new GameShopScreen(2));
	}

	public void addGold() {
		GameMain.me.setScreen(new GameShopScreen(1));
	}
}
