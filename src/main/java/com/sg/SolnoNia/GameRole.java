/*
 * The player character, kept as a foot point (x, y). Each frame run(delta) counts down buffs,
 * moves the role sideways within the screen, applies jump gravity until it lands on GROUND, lets
 * the wingman fire, and then updata() places the image, flip, hit polygon and wingman. Damage to
 * enemies goes out through huiDao, hurtFront and the wingman to GameEngineScreen.enemylist.
 * Incoming damage goes through hurt, which calls GameEngineScreen.me.roleDie() when hp reaches 0.
 */
package com.sg.SolnoNia;

import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.kbz.Actors.ActorImage;
import com.sg.GameDatabase.DB_LiaoJiOrder;
import com.sg.GameDatabase.MyDB_Dao;
import com.sg.GameDatabase.MyDB_LiaoJi;
import com.sg.MyData.MyData_GetThings;
import com.sg.MyData.MyData_QiangHua;
import com.sg.RalleRa.GameEnemy;
import com.sg.fennonix.GameConstant;

/**
 * 主角: 位置为脚下中点, 随摇杆左右移动, 可二段跳, 可挥装备的刀, 生命为 0 时打开复活界面;
 * 装备了僚机时僚机跟在身旁, 每隔一段时间打最近的敌人
 */
public class GameRole implements GameConstant {
	public static class RoleInterface {
		/** 竖直速度, 向上为负 */
		public float jumpSpeed;
		public int hp, maxHp;
	}

	/**
	 * SPEED is pixels per second; JUMP and G are per-frame amounts at 60 frames, which run scales
	 * by delta * 60.
	 */
	static final float SPEED = 240, JUMP = -15, G = 0.8f;
	public static final int GROUND = 430;
	/** 刀与手雷伤到面前多远; 僚机射击间隔 (秒) */
	static final float DAO_REACH = 90, SHOULEI_REACH = 260, LIAOJI_INTERVAL = 1;
	public RoleInterface roleInterface = new RoleInterface();
	/**
	 * Four corners, rewritten by every updata call.
	 */
	public Polygon polygon = new Polygon(new float[8]);
	ActorImage img;
	float x, y;
	boolean isMove, isRight = true;
	/**
	 * 0 means on the ground; jump allows at most 2 before landing.
	 */
	int tiaoYueNum;
	/** 拾到的 buff 剩余时间, 下标为 THINGS16_弹夹 起 */
	public float[] buff = new float[6];
	ActorImage liaoJi;
	/** 僚机伤害: 战斗力 (每进一阶加一倍, 同 MyData_ZhanDouLi) 的五分之一 */
	int liaoJiDamage;
	float liaoJiTime;

	public GameRole(float x, int maxHp) {
		this.x = x;
		this.y = GROUND;
		roleInterface.hp = roleInterface.maxHp = maxHp;
		img = new ActorImage(1800, 0, 0, LAYER2_SPRITE);
		int liaoJiId = MyDB_LiaoJi.getMe().getZhuangBei();
		if (liaoJiId >= 0) {
			int lev = MyDB_LiaoJi.getMe().getAdvanceLev(liaoJiId);
			// Images are grouped by advance level: the entry for a wingman is lev * LIAOJI_NUM +
			// its id.
			liaoJi = new ActorImage(MyData_GetThings.getMe().getImg(THINGS10_僚机, lev * MyDB_LiaoJi.LIAOJI_NUM + liaoJiId), 0, 0, LAYER2_SPRITE);
			liaoJi.setScale(0.4f);
			// Integer math with power 500 at lev 2 gives 500 * 3 / 5 = 300.
			liaoJiDamage = DB_LiaoJiOrder.orders[liaoJiId].power * (lev + 1) / 5;
		}
		updata();
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getWidth() {
		return img.getWidth();
	}

	public boolean isRight() {
		return isRight;
	}

	/** 是否移动, 移动时 isRight 为朝向 */
	public void setMove(boolean isMove, boolean isRight) {
		this.isMove = isMove;
		if (isMove) {
			// The facing is kept when stopping, so the role keeps looking the way it last moved.
			this.isRight = isRight;
		}
	}

	public boolean isJump() {
		return tiaoYueNum > 0;
	}

	/** 空中已跳的次数 */
	public int getTiaoYueNum() {
		return tiaoYueNum;
	}

	public void jump() {
		if (tiaoYueNum < 2) {
			tiaoYueNum++;
			// Each jump resets the speed to JUMP, so a second jump restarts the rise in mid-air.
			roleInterface.jumpSpeed = JUMP;
		}
	}

	public void hurt(int attack) {
		// Once dead, further hits are ignored, so roleDie is called only once.
		if (roleInterface.hp <= 0) {
			return;
		}
		// With buff slot 1 active, the damage is halved by integer division: attack 15 takes 7.
		roleInterface.hp = Math.max(0, roleInterface.hp - (buff[1] > 0 ? attack / 2 : attack));
		if (roleInterface.hp == 0) {
			GameEngineScreen.me.roleDie();
		}
	}

	/** 拾到道具: 护甲减半受伤, 攻击球和暴击球各使伤害翻倍, 移动球加速, 各 10 秒; 血瓶回三成生命 */
	public void addBuff(int thing) {
		if (thing == THINGS21_血瓶) {
			// maxHp 100 and hp 80 gives min(100, 80 + 30) = 100.
			roleInterface.hp = Math.min(roleInterface.maxHp, roleInterface.hp + roleInterface.maxHp * 3 / 10);
		} else {
			// The other items index buff from THINGS16_弹夹, so only the six ids from there onward
			// fit the array.
			buff[thing - THINGS16_弹夹] = 10;
		}
	}

	/** 挥刀: 伤到面前刀长之内的敌人, 伤害为刀战斗力的五分之一 */
	public void huiDao() {
		// power / 5 is truncated before the buff factor applies: power 123 gives 24, and 96 with
		// both damage buffs.
		hurtFront(DAO_REACH, MyData_QiangHua.getPower(1, MyDB_Dao.getEquip()) / 5 * getBuffDamage(), KILL_DAO);
		ActorImage dao = new ActorImage(MyData_GetThings.getMe().getImg(THINGS9_刀, MyDB_Dao.getEquip()), 0, 0, LAYER2_SPRITE);
		dao.setScale(0.3f);
		// The blade image is drawn halfway to the reach and 50 above the feet, and it removes
		// itself after 0.2 seconds.
		dao.setPosition(x + (isRight ? DAO_REACH : -DAO_REACH) / 2, y - 50, Align.center);
		dao.addAction(Actions.delay(0.2f, Actions.removeActor()));
	}

	/** 伤到面前 reach 之内 (上下不超过敌人身高) 的敌人 */
	public void hurtFront(float reach, int damage, int kind) {
		for (GameEnemy e : GameEngineScreen.enemylist) {
			// d is the distance ahead in the facing direction; it is negative behind the role.
			float d = (e.getX() - x) * (isRight ? 1 : -1);
			// With reach 90 and an enemy width of 40, d must lie between -20 and 110, and the
			// vertical gap must be under the enemy's height.
			if (d > -e.getWidth() / 2 && d < reach + e.getWidth() / 2 && Math.abs(e.getY() - y) < e.getHeight()) {
				e.setHp(-damage, kind, "主角");
			}
		}
	}

	/** 僚机打最近的已出场敌人 */
	void runLiaoJi(float delta) {
		// The timer keeps growing while there is no target, so the first enemy found after a gap
		// is hit at once.
		liaoJiTime += delta;
		GameEnemy near = null;
		for (GameEnemy e : GameEngineScreen.enemylist) {
			// The nearest enemy is chosen by horizontal distance only, among enemies whose
			// isVisibleEnemy is false and whose hp is above 0.
			if (!e.isVisibleEnemy() && e.enemyInterface.getHp() > 0 && (near == null || Math.abs(e.getX() - x) < Math.abs(near.getX() - x))) {
				near = e;
			}
		}
		if (near != null && liaoJiTime >= LIAOJI_INTERVAL) {
			liaoJiTime = 0;
			near.setHp(-liaoJiDamage, KILL_LIAOJI, "僚机");
		}
	}

	public int getBuffDamage() {
		// Buff slots 2 and 4 each double the damage, so both together give 4.
		return (buff[2] > 0 ? 2 : 1) * (buff[4] > 0 ? 2 : 1);
	}

	public void run(float delta) {
		for (int i = 0; i < buff.length; i++) {
			// The timers go below zero without a floor; only the check > 0 matters.
			buff[i] -= delta;
		}
		if (isMove) {
			float s = buff[3] > 0 ? SPEED * 1.5f : SPEED;
			// The clamp keeps the whole image width on screen; buff slot 3 raises the speed to
			// 360.
			x = Math.max(getWidth() / 2, Math.min(SCREEN_WIDTH - getWidth() / 2, x + (isRight ? s : -s) * delta));
		}
		if (tiaoYueNum > 0) {
			// At 60 frames a jump starts rising 15 per frame and loses 0.8 each frame, so it peaks
			// after about 19 frames.
			y += roleInterface.jumpSpeed * delta * 60;
			roleInterface.jumpSpeed += G * delta * 60;
			if (y >= GROUND) {
				// On landing the role snaps to GROUND and the jump count resets, which allows two
				// new jumps.
				y = GROUND;
				tiaoYueNum = 0;
				roleInterface.jumpSpeed = 0;
			}
		}
		if (liaoJi != null) {
			runLiaoJi(delta);
		}
		updata();
	}

	void updata() {
		// l and t are the image's top-left corner, derived from the foot point.
		float w = img.getWidth(), h = img.getHeight(), l = x - w / 2, t = y - h;
		img.setPosition(l, t);
		img.setFlipX(!isRight);
		polygon.setVertices(new float[] { l, t, l + w, t, l + w, y, l, y });
		if (liaoJi != null) {
			// The wingman sits behind the role, 30 past the image edge on the side opposite the
			// facing.
			liaoJi.setPosition(isRight ? l - 30 : l + w + 30, t, Align.center);
		}
	}
}
