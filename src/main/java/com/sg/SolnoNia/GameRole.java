package com.sg.SolnoNia;

import com.badlogic.gdx.math.Polygon;
import com.kbz.Actors.ActorImage;
import com.sg.fennonix.GameConstant;

/**
 * 主角: 位置为脚下中点, 随摇杆左右移动, 可二段跳, 生命为 0 时打开复活界面
 */
public class GameRole implements GameConstant {
	public static class RoleInterface {
		/** 竖直速度, 向上为负 */
		public float jumpSpeed;
		public int hp, maxHp;
	}

	static final float SPEED = 240, JUMP = -15, G = 0.8f;
	public static final int GROUND = 430;
	public RoleInterface roleInterface = new RoleInterface();
	public Polygon polygon = new Polygon(new float[8]);
	ActorImage img;
	float x, y;
	boolean isMove, isRight = true;
	int tiaoYueNum;
	/** 拾到的 buff 剩余时间, 下标为 THINGS16_弹夹 起 */
	public float[] buff = new float[6];

	public GameRole(float x, int maxHp) {
		this.x = x;
		this.y = GROUND;
		roleInterface.hp = roleInterface.maxHp = maxHp;
		img = new ActorImage(1800, 0, 0, LAYER2_SPRITE);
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
			roleInterface.jumpSpeed = JUMP;
		}
	}

	public void hurt(int attack) {
		if (roleInterface.hp <= 0) {
			return;
		}
		roleInterface.hp = Math.max(0, roleInterface.hp - (buff[1] > 0 ? attack / 2 : attack));
		if (roleInterface.hp == 0) {
			GameEngineScreen.me.roleDie();
		}
	}

	/** 拾到道具: 护甲减半受伤, 攻击球和暴击球各使伤害翻倍, 移动球加速, 各 10 秒; 血瓶回三成生命 */
	public void addBuff(int thing) {
		if (thing == THINGS21_血瓶) {
			roleInterface.hp = Math.min(roleInterface.maxHp, roleInterface.hp + roleInterface.maxHp * 3 / 10);
		} else {
			buff[thing - THINGS16_弹夹] = 10;
		}
	}

	public int getBuffDamage() {
		return (buff[2] > 0 ? 2 : 1) * (buff[4] > 0 ? 2 : 1);
	}

	public void run(float delta) {
		for (int i = 0; i < buff.length; i++) {
			buff[i] -= delta;
		}
		if (isMove) {
			float s = buff[3] > 0 ? SPEED * 1.5f : SPEED;
			x = Math.max(getWidth() / 2, Math.min(SCREEN_WIDTH - getWidth() / 2, x + (isRight ? s : -s) * delta));
		}
		if (tiaoYueNum > 0) {
			y += roleInterface.jumpSpeed * delta * 60;
			roleInterface.jumpSpeed += G * delta * 60;
			if (y >= GROUND) {
				y = GROUND;
				tiaoYueNum = 0;
				roleInterface.jumpSpeed = 0;
			}
		}
		updata();
	}

	void updata() {
		float w = img.getWidth(), h = img.getHeight(), l = x - w / 2, t = y - h;
		img.setPosition(l, t);
		img.setFlipX(!isRight);
		polygon.setVertices(new float[] { l, t, l + w, t, l + w, y, l, y });
	}
}
