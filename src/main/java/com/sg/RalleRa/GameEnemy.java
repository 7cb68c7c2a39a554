/*
 * Enemy with health scaled by the current power percentage, a spawn delay, chasing movement and
 * contact attacks. GameEngineScreen creates enemies for each part, calls run every frame, and
 * removes them from its list once hp reaches 0. Damage arrives through setHp, which on a kill adds
 * score and money to MyData_GameGet and updates task and achievement counters. x is the centre of
 * the feet, and updata places the sprite and hit polygon from it.
 */
package com.sg.RalleRa;

import com.badlogic.gdx.math.Polygon;
import com.kbz.Actors.ActorImage;
import com.sg.GameDatabase.DB_Enemy;
import com.sg.MyData.MyData_Achievement;
import com.sg.MyData.MyData_EveryDayTask;
import com.sg.MyData.MyData_GameGet;
import com.sg.MyData.MyData_WuJin;
import com.sg.SolnoNia.GameEngineScreen;
import com.sg.SolnoNia.GameRole;
import com.sg.client.entity.Enemy;
import com.sg.fennonix.GameConstant;

/**
 * 敌人: 位置为脚下中点, 等待 wait 秒后出场, 走向主角, 贴身时每秒攻击一次; 血量为 0 即倒下.
 * 生命与攻击按 MyData_WuJin.getPower() 的百分比 (无尽模式层越高越强)
 */
public class GameEnemy implements GameConstant {
	/**
	 * Health exposed through getters; the fields themselves are package-private.
	 */
	public static class EnemyInterface {
		int hp, maxhp;

		public int getHp() {
			return hp;
		}

		public int getMaxhp() {
			return maxhp;
		}
	}

	public int type;
	public EnemyInterface enemyInterface = new EnemyInterface();
	/**
	 * Corners of the sprite rectangle, rebuilt by updata after each move.
	 */
	public Polygon polygon = new Polygon(new float[8]);
	public Enemy data;
	ActorImage img;
	EnemyHp enemyHp;
	BossHp bossHp;
	float x, y, wait, attackTime;
	int dir;

	public GameEnemy(int type, float x, float y, float wait) {
		this.type = type;
		for (Enemy e : DB_Enemy.enemys) {
			// The last matching id wins; if no id matches, data stays null and the next line
			// dereferences it.
			if (e.id == type) {
				data = e;
			}
		}
		// Example: base hp 200 at power 130 gives 200*130/100 = 260; integer division drops any
		// fraction.
		enemyInterface.hp = enemyInterface.maxhp = data.hp * MyData_WuJin.getMe().getPower() / 100;
		this.x = x;
		this.y = y;
		this.wait = wait;
		img = new ActorImage(data.img, 0, 0, LAYER2_SPRITE);
		// Hidden until the wait runs out in run.
		img.setVisible(false);
		updata();
		enemyHp = new EnemyHp(this);
		// Type ids from ENEMY1_BOSS upward also get a boss health bar.
		if (type >= ENEMY1_BOSS) {
			bossHp = new BossHp(this);
		}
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

	public float getHeight() {
		return img.getHeight();
	}

	/** 已出场且活着 */
	public boolean isVisible() {
		return img.isVisible();
	}

	/** 还未出场 (隐身), 不受伤害 */
	public boolean isVisibleEnemy() {
		return wait > 0;
	}

	/** 1 朝右, 0 朝左 */
	public int getDir() {
		return dir;
	}

	public void run(float delta) {
		if (enemyInterface.hp <= 0) {
			return;
		}
		// While waiting the enemy neither moves nor takes damage, since isVisibleEnemy is true.
		if (wait > 0) {
			wait -= delta;
			return;
		}
		// Shown once, on the first frame after the wait ends.
		if (!img.isVisible()) {
			img.setVisible(true);
			if (bossHp != null) {
				bossHp.setVisible(true);
			}
		}
		GameRole role = GameEngineScreen.role;
		float dx = role.getX() - x;
		dir = dx > 0 ? 1 : 0;
		// The enemy stops once the horizontal gap is within half the combined widths minus 10;
		// widths of 80 and 60 stop it at 60.
		if (Math.abs(dx) > (getWidth() + role.getWidth()) / 2 - 10) {
			// Each step is capped at the remaining gap, so the enemy never passes the role.
			x += Math.signum(dx) * Math.min(Math.abs(dx), data.speed * delta);
			attackTime = 0;
		} else if (Math.abs(role.getY() - y) < getHeight()) {
			attackTime += delta;
			// The timer resets on every move, so the first hit lands one full second after contact
			// begins.
			if (attackTime >= 1) {
				attackTime = 0;
				// Damage is scaled by the same power percentage as health.
				role.hurt(data.attack * MyData_WuJin.getMe().getPower() / 100);
			}
		}
		updata();
	}

	void updata() {
		img.setPosition(x - getWidth() / 2, y - getHeight());
		img.setFlipX(dir == 1);
		float l = x - getWidth() / 2, t = y - getHeight();
		polygon.setVertices(new float[] { l, t, l + getWidth(), t, l + getWidth(), y, l, y });
	}

	/** 改变血量 delta, kind 为击杀方式 KILL_*, cause 为来源; 血量为 0 时死亡 */
	public void setHp(int delta, int kind, String cause) {
		if (isVisibleEnemy() || enemyInterface.hp <= 0) {
			return;
		}
		int old = enemyInterface.hp;
		// Clamped to 0..maxhp, so healing past full or overkill does not count: hp 30 hit with
		// -500 loses only 30.
		enemyInterface.hp = Math.max(0, Math.min(enemyInterface.maxhp, old + delta));
		int lost = old - enemyInterface.hp;
		// The bars add up the amount lost; a positive delta adds a negative amount.
		enemyHp.setHpDifference(enemyHp.getHpDifference() + lost);
		if (bossHp != null) {
			bossHp.setHpDifference(bossHp.getHpDifference() + lost);
		}
		if (enemyInterface.hp <= 0) {
			// Rewards and counters run once, because later calls return early at hp 0.
			MyData_GameGet.gameGetScore += data.score;
			MyData_GameGet.gameGetMoeny += data.money;
			// 任务与成就: 手枪击杀, 刀击杀, BOSS 击杀
			if (kind == KILL_SHOUQIANG) {
				MyData_EveryDayTask.setEveryDayTask(EVERYTASK5_手枪杀死敌人数量, 1);
				MyData_Achievement.setAchievement(ACHI3_使用手枪消灭敌人, 1);
			}
			if (kind == KILL_DAO) {
				MyData_EveryDayTask.setEveryDayTask(EVERYTASK6_刀杀死敌人数量, 1);
				MyData_Achievement.setAchievement(ACHI2_使用刀消灭敌人, 1);
			}
			if (type >= ENEMY1_BOSS) {
				MyData_EveryDayTask.setEveryDayTask(EVERYTASK2_杀BOSS数量, 1);
			}
			// Removes only the images; the engine drops the enemy from its list in its next run
			// pass.
			clear();
		}
	}

	public void clear() {
		img.clean();
		enemyHp.clear();
		if (bossHp != null) {
			bossHp.clear();
		}
	}
}
