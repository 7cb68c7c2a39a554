/*
 * Campaign level select. init clamps the game mode, picks the chapter to show, builds the
 * chapter's six level buttons through initList, and can open a level's ready panel directly. The
 * list's listener handles chapter paging, the mode toggle and level picks. The menu bar's back
 * closes the panel first and leaves the screen only from the list.
 */
package com.sg.BrateRix.GameScreen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;
import com.kbz.Actors.ActorButton;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorText;
import com.sg.BrateRix.MyGroup.GameMenuBar;
import com.sg.BrateRix.MyGroup.GameReadyGroup;
import com.sg.EldeRen.GameMain;
import com.sg.GameABC.GameSwitch;
import com.sg.MyData.MyData;
import com.sg.MyData.MyData_ZhanDouLi;
import com.sg.calnovan.GameLayer;
import com.sg.calnovan.GameScreen;
import com.sg.calnovan.GameStage;
import com.sg.calnovan.GameUiSoundUtil;

/**
 * 闯关: 选章 (bigrank) 与关 (smallrank, 每章六关), 普通或炼狱模式 (MyData.gameMode 0/1). 普通模式开到
 * MyData.GamePTOpenMaxRank, 炼狱模式开到普通模式已通过的关. 选了关打开准备面板 GameReadyGroup.
 */
public class GameReadyScreen extends GameScreen {
	public static final int BIG_NUM = 3;
	static final String[] NAMES = { "沙漠小镇", "废弃工厂", "末日都市" };
	/** 当前章名 */
	public static ActorText throughName;
	/** false 时直接打开 MyData.GameRank 的准备面板 (从强化或 VIP 回来) */
	boolean isList;
	int bigrank;
	Group group, listGroup, readyGroup;

	public GameReadyScreen(boolean isList) {
		this.isList = isList;
	}

	@Override
	public void init() {
		// Modes other than normal and hell are reset to normal, so the toggle 1 - mode always
		// stays within 0/1.
		if (MyData.gameMode > GM1_DIYU) {
			MyData.gameMode = GM0_PUTONG;
		}
		// List mode shows the chapter of the highest open normal level, capped at the last level
		// (3 * 6 - 1 = 17). Example: open max 8 gives chapter 8 / 6 = 1.
		int rank = isList ? Math.min(MyData.GamePTOpenMaxRank, BIG_NUM * 6 - 1) : MyData.GameRank;
		bigrank = rank / 6;
		group = new Group();
		new ActorImage(1610, 0, 0, group);
		// throughName must exist before initList, which sets its text.
		throughName = new ActorText(NAMES[bigrank], 424, 75, Align.center, group);
		listGroup = new Group();
		group.addActor(listGroup);
		readyGroup = new Group();
		group.addActor(readyGroup);
		group.addActor(new GameMenuBar() {
			@Override
			public void blackButton() {
				back();
			}
		});
		listGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Only buttons start a touch. Locked levels are images, so tapping one does
				// nothing.
				if (event.getTarget() instanceof ActorButton) {
					GameUiSoundUtil.anNiuSound();
					return true;
				}
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				String name = event.getTarget().getName();
				if (name.equals("readyPrev")) {
					initList(bigrank - 1);
				} else if (name.equals("readyNext")) {
					initList(bigrank + 1);
				} else if (name.equals("readyMode")) {
					MyData.gameMode = 1 - MyData.gameMode;
					initList(bigrank);
				} else if (name.startsWith("readyRank")) {
					// Character 9 is the level digit after "readyRank".
					openRank(name.charAt(9) - '0');
				}
			}
		});
		GameStage.addActor(group, GameLayer.ui);
		initList(bigrank);
		if (!isList) {
			// Coming back to a level reopens its panel: rank 14 opens level 14 % 6 = 2 of chapter
			// 2.
			openRank(rank % 6);
		}
	}

	/** 第 r 关 (0 起) 是否已开启 */
	public static boolean isOpen(int r) {
		// Normal mode opens every level up to GamePTOpenMaxRank; hell mode opens only those below
		// it. Example: max 7 opens 0..7 in normal and 0..6 in hell.
		return MyData.gameMode == GM0_PUTONG ? r <= MyData.GamePTOpenMaxRank : r < MyData.GamePTOpenMaxRank;
	}

	void initList(int big) {
		bigrank = big;
		throughName.setText(NAMES[big]);
		listGroup.clearChildren();
		if (big > 0) {
			new ActorButton(1611, "readyPrev", 30, 210, listGroup);
		}
		if (big < BIG_NUM - 1) {
			new ActorButton(1612, "readyNext", 738, 210, listGroup);
		}
		new ActorButton(MyData.gameMode == GM0_PUTONG ? 1613 : 1614, "readyMode", 364, 405, listGroup);
		for (int i = 0; i < 6; i++) {
			// Three per row: i = 4 gives x = 160 + 190 = 350 and y = 120 + 140 = 260.
			int x = 160 + i % 3 * 190, y = 120 + i / 3 * 140;
			boolean open = isOpen(big * 6 + i);
			if (open) {
				new ActorButton(1615, "readyRank" + i, x, y, listGroup);
			} else {
				new ActorImage(1616, x, y, listGroup).setName("readyLock" + i);
			}
			// The label does not take touches, so a tap on it reaches the level button beneath.
			new ActorText((big + 1) + "-" + (i + 1), x + 70, y + 45, Align.center, listGroup).setTouchable(Touchable.disabled);
		}
	}

	/** 选关: 设 MyData.GameRank, 藏起关卡列表, 打开准备面板 */
	void openRank(int smallrank) {
		MyData.GameRank = bigrank * 6 + smallrank;
		listGroup.setVisible(false);
		MyData_ZhanDouLi.count();
		// Whether to roll luck is decided before status is normalized. Luck is rolled only when
		// status was null or empty, and status is set to "" before the panel is built.
		boolean roll = GameReadyGroup.status == null || GameReadyGroup.status.equals("");
		if (GameReadyGroup.status == null) {
			GameReadyGroup.status = "";
		}
		new GameReadyGroup(MyData.GameRank, readyGroup, bigrank, smallrank);
		if (roll) {
			GameReadyGroup.initLuck();
		}
	}

	/** 面板开着时回到关卡列表, 否则回主界面 */
	void back() {
		// A hidden list means a panel is open, so back closes the panel and shows the list instead
		// of leaving.
		if (!listGroup.isVisible()) {
			readyGroup.clear();
			listGroup.setVisible(true);
			return;
		}
		GameSwitch.isGameReadyVipAndGun = false;
		GameMain.me.setScreen(new GameMainScreen());
	}

	@Override
	public void run(float delta) {
	}

	@Override
	public void dispose() {
		group.clear();
	}
}
