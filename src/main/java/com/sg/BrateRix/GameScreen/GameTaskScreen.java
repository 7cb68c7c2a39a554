/*
 * Task screen with three tabs: daily tasks, active wheel and achievements. init stores each tab's
 * hint dot and count in static fields. The static init methods recompute a count and pass it to
 * tiShi, so other code can update the tab hints while the screen is alive. showPage swaps the
 * content of the page group, which sits above the menu bar.
 */
package com.sg.BrateRix.GameScreen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.kbz.Actors.ActorButton;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorNum;
import com.sg.BrateRix.MyGroup.Achievement;
import com.sg.BrateRix.MyGroup.GameActiveGroup;
import com.sg.BrateRix.MyGroup.GameMenuBar;
import com.sg.BrateRix.MyGroup.GameTaskGroup;
import com.sg.GameDatabase.MyDB_Achievement;
import com.sg.MyData.MyData_Active;
import com.sg.MyData.MyData_EveryDayTask;
import com.sg.calnovan.GameLayer;
import com.sg.calnovan.GameScreen;
import com.sg.calnovan.GameStage;
import com.sg.calnovan.GameUiSoundUtil;

/**
 * 任务界面: 每日任务、活跃转盘、成就三个分页, 分页上显示可领取的个数.
 */
public class GameTaskScreen extends GameScreen {
	/** 分页上的提示点与可领取个数 */
	public static ActorImage taskImage, activeImage, achievementImage;
	public static ActorNum taskNum, activeNum, achievementNum;
	/** 可领取的个数, 菜单栏的提示数为其和 */
	public static int taskCount, onlineCount, activeCount, achievementCount;
	Group page;// 当前分页

	@Override
	public void init() {
		Group group = new Group();
		new ActorImage(51, 0, 0, group);
		ActorImage[] spot = new ActorImage[3];
		ActorNum[] num = new ActorNum[3];
		for (int i = 0; i < 3; i++) {
			final int id = i;
			// Each tab has its own listener that plays the sound on press and switches the page on
			// release.
			ActorButton tab = new ActorButton(52 + i, "taskTab" + i, 60 + i * 200, 50, group);
			tab.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					GameUiSoundUtil.anNiuSound();
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					showPage(id);
				}
			});
			spot[i] = new ActorImage(814, 200 + i * 200, 44, group);
			num[i] = new ActorNum(11, 0, 206 + i * 200, 47, group);
		}
		// Stored in statics so the static init methods can reach these actors.
		taskImage = spot[0];
		activeImage = spot[1];
		achievementImage = spot[2];
		taskNum = num[0];
		activeNum = num[1];
		achievementNum = num[2];
		group.addActor(new GameMenuBar() {// 它统计各分页的提示
			@Override
			public void taskButton() {
			}
		});
		page = new Group();// 在菜单栏之上: 转盘转动时的遮挡也挡住菜单栏
		group.addActor(page);
		GameStage.addActor(group, GameLayer.ui);
		showPage(0);
	}

	/** 打开分页: 0 每日任务, 1 活跃, 2 成就 */
	void showPage(int id) {
		// Clears the previous page before the new one is added, so only one page is shown.
		page.clear();
		if (id == 0) {
			page.addActor(new GameTaskGroup());
		} else if (id == 1) {
			page.addActor(new GameActiveGroup());
		} else {
			for (int i = 0; i < MyDB_Achievement.getMe().list.size(); i++) {
				new Achievement(MyDB_Achievement.getMe().list.get(i), i, page);
			}
		}
	}

	/** 更新分页的提示 */
	static void tiShi(ActorImage spot, ActorNum num, int n) {
		// Only num is checked for null. When it is null, the count is still stored by the caller,
		// but nothing is drawn.
		if (num != null) {
			num.setNum(n);
			// A count of 0 hides both the number and the dot.
			num.setVisible(n > 0);
			spot.setVisible(n > 0);
		}
	}

	public static void initTask() {
		taskCount = MyData_EveryDayTask.getMe().getTaskMuch();
		tiShi(taskImage, taskNum, taskCount);
	}

	public static void initActive() {
		activeCount = MyData_Active.getMe().activeNum;
		tiShi(activeImage, activeNum, activeCount);
	}

	public static void initAchievement() {
		achievementCount = 0;
		for (int i = 0; i < MyDB_Achievement.getMe().list.size(); i++) {
			// Only achievements whose completion is exactly 1 count as claimable.
			if (MyDB_Achievement.getMe().list.get(i).getCompletion() == 1) {
				achievementCount++;
			}
		}
		tiShi(achievementImage, achievementNum, achievementCount);
	}

	/** 在线奖励表 (data/16.csv) 没有奖励行, 没有可领取的 */
	public static void initOnline() {
		onlineCount = 0;
	}

	@Override
	public void run(float delta) {
	}

	@Override
	public void dispose() {
	}
}
