/*
 * The equipped gun. The constructor reads MyData.Qiang_ID and derives the damage and the fire
 * interval. fire either opens the bullet purchase when the clip is empty or spends a round and
 * adds a bullet image to a shared static list. runBullets, called each frame, moves every bullet
 * and removes it when it leaves the screen, hits a live enemy, or hits a breakable map collision.
 * clean drops all bullets.
 */
package com.sg.SolnoNia;

import java.util.ArrayList;
import java.util.List;

import com.kbz.Actors.ActorImage;
import com.sg.GameDatabase.DB_Qiang;
import com.sg.GameDatabase.MyDB_Qiang;
import com.sg.MyData.MyData;
import com.sg.MyData.MyData_QiangHua;
import com.sg.RalleRa.GameEnemy;
import com.sg.fennonix.GameConstant;
import com.sg.map.GameMapCollision;

/**
 * 当前使用的枪 (MyData.Qiang_ID), 伤害为战斗力的五分之一: 开枪耗一发弹夹子弹, 弹夹空时打开购买子弹; 子弹打敌人和可破坏的地图碰撞
 */
public class Qiang implements GameConstant {
	static final float SPEED = 900;
	/**
	 * This list is shared by all guns; each bullet carries its gun as the user object, so a hit
	 * uses the damage of the gun that fired it.
	 */
	static List<ActorImage> bullets = new ArrayList<ActorImage>();
	public int id;
	public int damage;
	/** 射击间隔 (秒) */
	public float interval;

	public Qiang() {
		id = MyData.Qiang_ID;
		// Integer division: power 57 gives damage 11.
		damage = MyData_QiangHua.getPower(0, id) / 5;
		interval = id == QIANG0_USP || id == QIANG4_黄金沙鹰 ? 0.3f : 0.15f;
	}

	/** 开一枪 */
	public void fire(GameRole role) {
		if (MyDB_Qiang.isEmptyfire(id)) {
			GameEngineScreen.me.openGouMaiZiDan();
			return;
		}
		// fire 0 means an unlimited clip, so no round is spent.
		if (DB_Qiang.qiang[id].fire > 0) {
			MyDB_Qiang.setQiangDanJiafire(id, MyDB_Qiang.getQiangDanJiafire(id) - 1);
		}
		ActorImage b = new ActorImage(1805, (int) role.getX(), (int) role.getY() - 50, LAYER2_SPRITE);
		// The direction is fixed at firing in the name, "r" or "l".
		b.setName(role.isRight() ? "r" : "l");
		b.setUserObject(this);
		bullets.add(b);
	}

	/** 子弹飞行与命中 */
	public static void runBullets(float delta) {
		// The loop walks backwards, so remove(i) skips no bullet.
		for (int i = bullets.size() - 1; i >= 0; i--) {
			ActorImage b = bullets.get(i);
			Qiang q = (Qiang) b.getUserObject();
			// At 900 px/s and delta 1/60, a bullet moves 15 px per frame.
			b.setX(b.getX() + ("r".equals(b.getName()) ? SPEED : -SPEED) * delta);
			float x = b.getX() + b.getWidth() / 2, y = b.getY() + b.getHeight() / 2;
			// Leaving the screen counts as a hit, so the bullet is removed.
			boolean hit = x < 0 || x > SCREEN_WIDTH;
			// A bullet stops at its first hit: an enemy is checked before map collisions.
			for (int j = 0; j < GameEngineScreen.enemylist.size() && !hit; j++) {
				GameEnemy e = GameEngineScreen.enemylist.get(j);
				if (!e.isVisibleEnemy() && e.enemyInterface.getHp() > 0 && e.polygon.contains(x, y)) {
					hit = true;
					// The buff factor is read at the moment of the hit, not at firing; USP and the
					// golden Desert Eagle report the pistol kill kind.
					e.setHp(-q.damage * GameEngineScreen.role.getBuffDamage(), q.id == QIANG0_USP || q.id == QIANG4_黄金沙鹰 ? KILL_SHOUQIANG : KILL_JIQIANG, "子弹");
				}
			}
			for (int j = 0; j < GameEngineScreen.me.mapList.size() && !hit; j++) {
				GameMapCollision m = GameEngineScreen.me.mapList.get(j);
				int[] r = m.hitArray;
				// Treasure chests and already broken collisions (visible true) are skipped; the
				// box edges count as inside.
				if (m.type != P_BAOXIANG && !m.isVisible() && x >= r[0] && x <= r[0] + r[2] && y >= r[1] && y <= r[1] + r[3]) {
					hit = true;
					m.hit();
				}
			}
			if (hit) {
				b.clean();
				bullets.remove(i);
			}
		}
	}

	public static void clean() {
		for (ActorImage b : bullets) {
			b.clean();
		}
		bullets.clear();
	}
}
