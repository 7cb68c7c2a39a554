/*
 * Robolectric tests for the weapon selection screen that guns, knives and wingmen share. open()
 * reaches it from the main screen by a named button, and marks() encodes each row's equip and lock
 * icons. texts() gathers labels for stat checks, and drag() sends raw Android touch events to
 * scroll the list. The tests cover listing and selecting rows, the database rules for unlocking,
 * equipping and advancing, and strengthening a gun with gold and stones, including persistence
 * across a restart.
 */
package com.sg.BrateRix.GameScreen;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.kbz.Actors.ActorSprite;
import com.sg.BrateRix.MyGroup.GameChoice;
import com.sg.BrateRix.MyGroup.GameHandGroup;
import com.sg.EldeRen.GameMain;
import com.sg.GameDatabase.MyDB_Dao;
import com.sg.GameDatabase.MyDB_LiaoJi;
import com.sg.GameDatabase.MyDB_Qiang;
import com.sg.MyData.MyData;
import com.sg.MyData.MyData_Active;
import com.sg.MyData.MyData_GetThings;
import com.sg.MyData.MyData_Props;
import com.sg.MyData.MyData_QiangHua;
import com.sg.MyData.MyData_ZhanDouLi;
import com.sg.SolnoNia.Qiang;
import com.sg.calnovan.GameStage;
import com.sg.fennonix.GameConstant;

import device.GameHost;

@RunWith(RobolectricTestRunner.class)
public class GameChoiceGunScreenTest {

	/** 新用户回到主界面时先关掉开场剧情 */
	static GameChoiceGunScreen open(String button) {
		GameHost.seconds(1);
		// The hand guide is tapped away only when it is on a stage, so open() also works for
		// players past the opening story.
		if (GameHandGroup.handName != null && GameHandGroup.handName.getStage() != null) {
			GameHost.tap(GameHost.W / 2, GameHost.H / 2);
		}
		GameHost.tap(GameHost.find(button));
		GameHost.seconds(1.5f);
		assertTrue(GameMain.me.getScreen() instanceof GameChoiceGunScreen);
		return (GameChoiceGunScreen) GameMain.me.getScreen();
	}

	static Actor sprite(GameChoice c) {
		// Returns the row's first ActorSprite, or null if the row has none.
		for (Actor a : c.choiceGunGroup.getChildren()) {
			if (a instanceof ActorSprite) {
				return a;
			}
		}
		return null;
	}

	/** 行的 (已装备, 未解锁) 标记 */
	static String marks(GameChoiceGunScreen s) {
		StringBuilder b = new StringBuilder();
		for (GameChoice c : s.choices) {
			// Each row becomes two letters: E or - for the equipped mark, then L or o for locked
			// or unlocked. So "Eo -L" is an equipped unlocked row followed by an unequipped locked
			// one.
			b.append(c.gunLeftChoice.isVisible() ? 'E' : '-').append(c.gunLeftLock.isVisible() ? 'L' : 'o').append(' ');
		}
		return b.toString().trim();
	}

	/** 组里所有文字 */
	static String texts(Group g) {
		StringBuilder b = new StringBuilder();
		for (Actor a : g.getChildren()) {
			// Recurses into child groups, so labels nested at any depth are collected in child
			// order, each followed by a space.
			b.append(a instanceof Label ? ((Label) a).getText() + " " : a instanceof Group ? texts((Group) a) : "");
		}
		return b.toString();
	}

	static void drag(Actor a, float dy) {
		AndroidGraphics g = (AndroidGraphics) Gdx.graphics;
		// The actor's centre is mapped to stage and then screen coordinates, because the touch
		// events go straight to the Android view.
		Vector2 p = a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2));
		p = a.getStage().stageToScreenCoordinates(p);
		long t = SystemClock.uptimeMillis();
		int[] act = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP };
		for (int i = 0; i < act.length; i++) {
			// Events are 30 ms apart, and the y offset goes 0, dy/2, dy, dy across down, move,
			// move, up. With dy -60 that is 0, -30, -60, -60.
			MotionEvent e = MotionEvent.obtain(t, t + i * 30, act[i], p.x, p.y + dy * Math.min(i, 2) / 2, 0);
			g.getView().dispatchTouchEvent(e);
			// Returns the event to Android's pool once it has been dispatched.
			e.recycle();
			GameHost.frames(1);
		}
	}

	@Test
	public void eachKindListsItsRowsAndTapShowsWeapon() {
		GameHost.toMain();
		GameChoiceGunScreen s = open("gunButton");
		assertEquals("Eo -L -L -L -L -L -L -L -L -L", marks(s));
		GameHost.tap(sprite(s.choices.get(1)));
		GameHost.seconds(0.5f);
		GameHost.tap(sprite(s.choices.get(0)));
		assertEquals("已装备的行点武器图中间也选中", 0, s.arms_Id);
		GameHost.seconds(0.5f);
		drag(sprite(s.choices.get(2)), -60);
		assertEquals(0, s.arms_Id);
		// A 60-pixel drag scrolls the list without changing the selection.
		assertTrue(s.listScroll > 50);
		GameHost.tap(sprite(s.choices.get(1)));
		assertEquals(1, s.arms_Id);
		assertNotNull(GameHost.find("armsBuy"));
		GameHost.tap(GameHost.find("menuBack"));
		assertTrue(GameMain.me.getScreen() instanceof GameMainScreen);

		s = open("knifeButton");
		assertEquals("Eo -L -L -L -L -L", marks(s));
		GameHost.tap(GameHost.find("menuBack"));
		s = open("wingmanButton");
		assertEquals("-L -L -L -L", marks(s));

		// 金币不够不解锁; 够了解锁并扣钱, 加5活跃点, 装备后打上标记; 进阶再加5活跃点
		int active = MyData_Active.getMe().getActive();
		GameHost.tap(sprite(s.choices.get(0)));
		GameHost.tap(GameHost.find("armsBuy"));
		assertFalse(MyDB_LiaoJi.getMe().isUnlock(0));
		GameHost.tap(GameHost.find("giftCancel"));
		// 5000 is exactly the unlock cost here, since the buy leaves 0.
		MyData.gameMoney = 5000;
		GameHost.tap(GameHost.find("armsBuy"));
		assertEquals(0, MyData.gameMoney);
		assertEquals(active + 5, MyData_Active.getMe().getActive());
		GameHost.tap(GameHost.find("armsEquip"));
		assertEquals("Eo -L -L -L", marks((GameChoiceGunScreen) GameMain.me.getScreen()));
		MyData.gameMoney = 100000;
		GameHost.tap(GameHost.find("armsAdvance"));
		assertEquals(active + 10, MyData_Active.getMe().getActive());
	}

	@Test
	public void lockAndEquipRules() {
		GameHost.toMain();
		assertTrue(MyDB_Qiang.isQiangeQuip(0));
		// Equipping a locked gun fails, and gun 0 cannot be taken off while it is the only one
		// equipped.
		assertFalse(MyDB_Qiang.setQiangeQuip(1, true));
		assertFalse(MyDB_Qiang.setQiangeQuip(0, false));
		for (int i = 1; i < 5; i++) {
			MyDB_Qiang.setQiangUnlock(i, true);
		}
		for (int i = 1; i < 4; i++) {
			assertTrue(MyDB_Qiang.setQiangeQuip(i, true));
		}
		// Guns 0 to 3 are now equipped, so a fifth is refused until one of them, here gun 2, is
		// taken off.
		assertFalse(MyDB_Qiang.setQiangeQuip(4, true));
		assertTrue(MyDB_Qiang.setQiangeQuip(2, false));
		assertTrue(MyDB_Qiang.setQiangeQuip(4, true));
		assertTrue(MyDB_Qiang.isQiangeQuip(4));
		assertFalse(MyDB_Qiang.isQiangeQuip(2));

		assertFalse(MyDB_Qiang.isEmptyfire(1));
		MyDB_Qiang.setQiangDanJiafire(1, 0);
		assertTrue(MyDB_Qiang.isEmptyfire(1));
		MyDB_Qiang.setQiangDanJiafire(0, 0);
		// Gun 0 is not reported empty even at 0 rounds, matching the unlimited clip in its stats
		// text below.
		assertFalse(MyDB_Qiang.isEmptyfire(0));

		assertFalse(MyDB_Dao.setEquip(1));
		assertTrue(MyDB_Dao.iseQuip(0));
		MyDB_LiaoJi l = MyDB_LiaoJi.getMe();
		assertFalse(l.setZhuangBei(1));
		assertFalse(l.advance(1));
		l.setUnlock(1);
		// Advancing succeeds MAX_LEV times from level 0 and then fails, leaving the level at
		// MAX_LEV.
		for (int i = 0; i < MyDB_LiaoJi.MAX_LEV; i++) {
			assertTrue(l.advance(1));
		}
		assertFalse(l.advance(1));
		assertEquals(MyDB_LiaoJi.MAX_LEV, l.getAdvanceLev(1));
	}

	/** 强化携带的枪: 强化石不够时提示且什么都不花; 够了花金币和强化石, 等级与战斗力升, 重新启动后还在 */
	@Test
	public void strengthenOwnedGun() {
		GameHost.toMain();
		MyData.gameMoney = 1500;
		GameChoiceGunScreen s = open("gunButton");
		assertTrue(texts(s.allGroup).contains("战斗力:100 弹夹:无限 强化:0/10 需要:1000金币 普通强化石x1"));
		GameHost.tap(GameHost.find("armsStrengthen"));
		assertTrue(texts(GameStage.getStage().getRoot()).contains("普通强化石不足"));
		assertEquals(0, MyData_QiangHua.getLev(0, 0));
		assertEquals(1500, MyData.gameMoney);

		MyData_GetThings.getMe().getString(new int[] { GameConstant.THINGS5_普通强化石, 1 });
		GameHost.tap(GameHost.find("armsStrengthen"));
		// One strengthen costs 1000 gold and one stone, so 1500 leaves 500. The next step then
		// asks 1500 gold and two stones.
		assertEquals(500, MyData.gameMoney);
		assertEquals(0, MyData_Props.propsNum[GameConstant.THINGS5_普通强化石]);
		assertTrue(texts(s.allGroup).contains("战斗力:110 弹夹:无限 强化:1/10 需要:1500金币 普通强化石x2"));

		GameHost.toMain();
		assertEquals(1, MyData_QiangHua.getLev(0, 0));
		// Level 1 persists after the restart: a new Qiang has damage 22, and the combat total is
		// 80 plus the gun's 110.
		assertEquals(22, new Qiang().damage);
		MyData_ZhanDouLi.count();
		assertEquals(80 + 110, MyData_ZhanDouLi.zhanDouLi);
	}
}
