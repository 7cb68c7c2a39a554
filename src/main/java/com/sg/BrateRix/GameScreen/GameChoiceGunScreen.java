/*
 * Weapon screen for guns, knives or wingmen, picked by GameMainScreen.thatScreen (0, 1, 2).
 * initImage builds the background, a draggable list of GameChoice rows, the detail panel for
 * arms_Id, the equip bar and the menu bar. Each buy, equip, unload, strengthen or advance that
 * succeeds goes through refresh, which clears allGroup and rebuilds everything with isFirst false.
 * Because of that, arms_Id and listScroll carry over between rebuilds. Back leads to the ready
 * screen when GameSwitch.isGameReadyVipAndGun is set, and to the main screen otherwise.
 */
package com.sg.BrateRix.GameScreen;

import java.util.ArrayList;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.kbz.Actors.ActorButton;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorText;
import com.sg.BrateRix.MyGroup.GameChoice;
import com.sg.BrateRix.MyGroup.GameChoiceArms;
import com.sg.BrateRix.MyGroup.GameMenuBar;
import com.sg.EldeRen.GameMain;
import com.sg.GameABC.GameSwitch;
import com.sg.GameDatabase.DB_Dao;
import com.sg.GameDatabase.DB_LiaoJiOrder;
import com.sg.GameDatabase.DB_LiaoJiUpGrade;
import com.sg.GameDatabase.DB_Qiang;
import com.sg.GameDatabase.MyDB_Dao;
import com.sg.GameDatabase.MyDB_LiaoJi;
import com.sg.GameDatabase.MyDB_Qiang;
import com.sg.GameRecord.GameUserData;
import com.sg.MyData.MyData;
import com.sg.MyData.MyData_Active;
import com.sg.MyData.MyData_EveryDayTask;
import com.sg.MyData.MyData_GetThings;
import com.sg.MyData.MyData_Qiang;
import com.sg.MyData.MyData_QiangHua;
import com.sg.calnovan.GameHirt;
import com.sg.calnovan.GameLayer;
import com.sg.calnovan.GameScreen;
import com.sg.calnovan.GameStage;
import com.sg.calnovan.GameUiSoundUtil;
import com.sg.client.entity.Upgradestone;

/**
 * 武器界面: 左边 GameMainScreen.thatScreen 所指种类 (0 枪, 1 刀, 2 僚机) 的武器列表, 右边选中武器 arms_Id 的详情
 * (解锁, 装备, 卸下, 枪与刀的强化, 僚机进阶), 下边装备栏. 返回回到来处.
 */
public class GameChoiceGunScreen extends GameScreen {
	/**
	 * Row count of the list, indexed by kind.
	 */
	static final int[] ROWS = { MyDB_Qiang.QIANG_NUM, MyDB_Dao.DAO_NUM, MyDB_LiaoJi.LIAOJI_NUM };
	public Group allGroup;
	public int arms_Id;
	public ArrayList<GameChoice> choices = new ArrayList<GameChoice>();
	Group listGroup;
	/** 列表向下滚过的距离 */
	float listScroll;
	float downY;

	@Override
	public void init() {
		allGroup = new Group();
		GameStage.addActor(allGroup, GameLayer.ui);
		initImage(true);
	}

	/** 重建整个界面; isFirst 时选中装备着的武器 */
	public void initImage(boolean isFirst) {
		int kind = GameMainScreen.thatScreen;
		if (isFirst) {
			// On the first build the equipped item is selected. For guns and wingmen a negative
			// stored id becomes 0, so the detail panel always has a valid index.
			arms_Id = kind == 0 ? Math.max(0, MyData_Qiang.getMe().getCarryQiangID()[0])
					: kind == 1 ? MyDB_Dao.getEquip() : Math.max(0, MyDB_LiaoJi.getMe().getZhuangBei());
		}
		new ActorImage(1601, 0, 0, allGroup);
		listGroup = new Group();
		allGroup.addActor(listGroup);
		choices.clear();
		for (int i = 0; i < ROWS[kind]; i++) {
			choices.add(new GameChoice(i, listGroup, this));
		}
		listGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				downY = event.getStageY();
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				// Dragging turns the finger's stage-y movement into scroll distance, signed by
				// listDir. downY is reset on each event, so each event adds only its own step.
				// Example: downY 300, finger at 280 and listDir 1 gives listScroll + 20.
				scrollList(listScroll - (event.getStageY() - downY) * listDir());
				downY = event.getStageY();
			}
		});
		// Reapplies the kept scroll, so a rebuild after refresh keeps the list where it was.
		scrollList(listScroll);
		initDetail();
		new GameChoiceArms(allGroup, this);
		allGroup.addActor(new GameMenuBar() {
			@Override
			public void blackButton() {
				back();
			}
		});
	}

	/** 列表行往下排时为 1 (y 向下), 否则 -1 */
	float listDir() {
		// Compares rows 0 and 1, so the list needs at least two rows.
		return choices.get(1).gunLeftLock.getY() > choices.get(0).gunLeftLock.getY() ? 1 : -1;
	}

	/** 列表只在 55..425 之间滚动 */
	void scrollList(float s) {
		// Maximum scroll is rows * 107 + 55 - 425, never below 0. Example: 8 rows give 856 + 55 -
		// 425 = 486, so the scroll stays within 0..486. With 3 rows the value is -49, which
		// becomes 0, so the list does not move.
		listScroll = Math.max(0, Math.min(s, Math.max(0, choices.size() * 107 + 55 - 425)));
		listGroup.setY(-listScroll * listDir());
	}

	void initDetail() {
		// These finals are captured by the listener, so its buttons act on the item this panel was
		// built for.
		final int kind = GameMainScreen.thatScreen, id = arms_Id;
		String name;
		final int price, power;
		final boolean zuan, unlock, equip;
		int lev = 0;
		if (kind == 0) {
			name = DB_Qiang.qiang[id].name;
			price = DB_Qiang.qiang[id].price;
			zuan = DB_Qiang.qiang[id].zuanShi;
			power = MyData_QiangHua.getPower(kind, id);
			unlock = MyDB_Qiang.isQiangUnlock(id);
			equip = MyDB_Qiang.isQiangeQuip(id);
		} else if (kind == 1) {
			name = DB_Dao.dao[id].name;
			price = DB_Dao.dao[id].price;
			zuan = DB_Dao.dao[id].zuanShi;
			power = MyData_QiangHua.getPower(kind, id);
			unlock = MyDB_Dao.isDaoUnlock(id);
			equip = MyDB_Dao.iseQuip(id);
		} else {
			lev = MyDB_LiaoJi.getMe().getAdvanceLev(id);
			name = DB_LiaoJiOrder.orders[id].name;
			price = DB_LiaoJiOrder.orders[id].price;
			zuan = DB_LiaoJiOrder.orders[id].zuanShi;
			// Wingman power grows with the advance level: base 100 at level 2 gives 100 * 3 = 300.
			power = DB_LiaoJiOrder.orders[id].power * (lev + 1);
			unlock = MyDB_LiaoJi.getMe().isUnlock(id);
			equip = MyDB_LiaoJi.getMe().isZhuangBei(id);
		}
		Group detail = new Group();
		new ActorImage(1607, 250, 70, detail);
		// For guns and knives lev stays 0, so the image index is just id. For wingmen each advance
		// level moves to the next block of LIAOJI_NUM images.
		new ActorImage(MyData_GetThings.getMe().getImg(THINGS8_枪 + kind, lev * MyDB_LiaoJi.LIAOJI_NUM + id), 280, 140, detail);
		new ActorText(name, 560, 100, detail);
		new ActorText("战斗力:" + power, 560, 140, detail);
		if (kind == 0) {
			int fire = MyDB_Qiang.getQiangDanJiafire(id);
			// A table clip of 0 shows as unlimited; otherwise the current clip size from
			// MyDB_Qiang is shown.
			new ActorText(DB_Qiang.qiang[id].fire == 0 ? "弹夹:无限" : "弹夹:" + fire, 560, 175, detail);
		}
		if (kind == 2) {
			new ActorText("进阶:" + lev + "/" + MyDB_LiaoJi.MAX_LEV, 560, 175, detail);
		}
		// Only one action button goes in this spot: buy when locked, equip when not equipped,
		// unload only for an equipped gun. Equipped knives and wingmen get no button here.
		if (!unlock) {
			new ActorText("解锁:" + price + (zuan ? "钻石" : "金币"), 560, 210, detail);
			new ActorButton(1602, "armsBuy", 620, 330, detail);
		} else if (!equip) {
			new ActorButton(1603, "armsEquip", 620, 330, detail);
		} else if (kind == 0) {
			new ActorButton(1604, "armsUnload", 620, 330, detail);
		}
		// Strengthening is offered only for unlocked guns and knives. It shows the gold and stone
		// cost, or the max-level button at the cap. The listener has no branch for armsMaxLev, so
		// that button only plays the sound.
		if (kind < 2 && unlock) {
			int up = MyData_QiangHua.getLev(kind, id);
			new ActorText("强化:" + up + "/" + MyData_QiangHua.MAX_LEV, 560, 210, detail);
			if (up < MyData_QiangHua.MAX_LEV) {
				Upgradestone s = MyData_QiangHua.getStone(kind, id);
				new ActorText("需要:" + MyData_QiangHua.getCost(kind, id) + "金币", 560, 245, detail);
				new ActorText(MyData_GetThings.thingsImgIdName[s.stone] + "x" + s.num, 560, 280, detail);
				new ActorButton(261, "armsStrengthen", 440, 330, detail);
			} else {
				new ActorButton(1608, "armsMaxLev", 440, 330, detail);
			}
		}
		// Advancing is shown only below MAX_LEV, so powers[lev] is read only for levels that still
		// have a next step.
		if (kind == 2 && unlock && lev < MyDB_LiaoJi.MAX_LEV) {
			new ActorText("进阶:" + DB_LiaoJiUpGrade.powers[lev].cost + "金币", 560, 245, detail);
			new ActorButton(1605, "armsAdvance", 440, 330, detail);
		}
		detail.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Accepting only ActorButton targets means touchUp fires for buttons alone; taps
				// on text or images are ignored.
				return event.getTarget() instanceof ActorButton;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GameUiSoundUtil.anNiuSound();
				Actor actor = event.getTarget();
				if (actor.getName().equals("armsBuy")) {
					buy(kind, id, price, zuan);
				} else if (actor.getName().equals("armsEquip")) {
					equip(kind, id, true);
				} else if (actor.getName().equals("armsUnload")) {
					equip(kind, id, false);
				} else if (actor.getName().equals("armsAdvance")) {
					advance(id);
				} else if (actor.getName().equals("armsStrengthen") && MyData_QiangHua.strengthen(kind, id)) {
					refresh();
				}
			}
		});
		allGroup.addActor(detail);
	}

	/** 花金币或钻石解锁, 成功后播放解锁粒子 */
	void buy(int kind, int id, int price, boolean zuan) {
		// When the diamond or gold check fails, the method returns and nothing is unlocked or
		// saved.
		if (zuan ? !MyData.isCostZuanShi(price, true) : !MyData.isCostMoeny(price)) {
			return;
		}
		if (kind == 0) {
			MyDB_Qiang.setQiangUnlock(id, true);
		} else if (kind == 1) {
			MyDB_Dao.setDaoUnlock(id);
		} else {
			MyDB_LiaoJi.getMe().setUnlock(id);
		}
		MyData_Active.getMe().addActive(2);
		GameUserData.writeMyRecord(1);
		// refresh rebuilds choices, so the particle effect must be started after it, on the new
		// row at index id.
		refresh();
		choices.get(id).createLiZi();
	}

	void equip(int kind, int id, boolean b) {
		// Each setter reports whether the change was made. The hint text is picked by b: when
		// equipping it says the carry bar is full, when unloading it says at least one gun must be
		// carried.
		boolean ok = kind == 0 ? MyDB_Qiang.setQiangeQuip(id, b)
				: kind == 1 ? MyDB_Dao.setEquip(id) : MyDB_LiaoJi.getMe().setZhuangBei(id);
		if (!ok) {
			GameHirt.hint(b ? "携带栏已满, 请先卸下一把枪" : "至少要携带一把枪", 60);
			return;
		}
		GameUserData.writeMyRecord(1);
		refresh();
	}

	/** 僚机进阶, 花金币 */
	void advance(int id) {
		// The cost is read at the current level, before advance raises it.
		if (!MyData.isCostMoeny(DB_LiaoJiUpGrade.powers[MyDB_LiaoJi.getMe().getAdvanceLev(id)].cost)) {
			return;
		}
		MyDB_LiaoJi.getMe().advance(id);
		MyData_EveryDayTask.setEveryDayTask(EVERYTASK0_武器升级次数, 1);
		MyData_Active.getMe().addActive(3);
		GameUserData.writeMyRecord(1);
		refresh();
		// As in buy, the row is fetched after refresh so the new row is the one changed.
		choices.get(id).changeWingMan(id);
	}

	void refresh() {
		// Clearing first removes the old list, detail panel and bars; without it a rebuild would
		// stack a second copy on top.
		allGroup.clear();
		initImage(false);
	}

	/** 从准备界面的强化来的回到准备界面, 否则回主界面 */
	void back() {
		if (GameSwitch.isGameReadyVipAndGun) {
			// The flag is cleared before leaving, so a later visit from the main screen returns to
			// the main screen.
			GameSwitch.isGameReadyVipAndGun = false;
			GameMain.me.setScreen(new GameReadyScreen(false));
		} else {
			GameMain.me.setScreen(new GameMainScreen());
		}
	}

	@Override
	public void run(float delta) {
	}

	@Override
	public void dispose() {
		allGroup.clear();
	}
}
