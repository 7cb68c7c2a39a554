package com.sg.map;

import com.sg.IxveRia.IxveRia;

/**
 * 地图碰撞: 位置 (脚下点), 碰撞框 hitArray {x, y, 宽, 高}, 道具类型, 掉落的 buff 和金币.
 * 可破坏的碰撞被打坏后 visible 为 true, 道具据此碎开.
 */
public class GameMapCollision {
	public int type;
	public int[] hitArray = new int[4];
	public int buff = -1;
	public int jinbi;
	/** 还能挨几枪 */
	public int hp = 1;
	public IxveRia prop;
	int x, y;
	boolean visible;

	public GameMapCollision(int type, int x, int y, int buff, int jinbi, int hp) {
		this.type = type;
		this.x = x;
		this.y = y;
		this.buff = buff;
		this.jinbi = jinbi;
		this.hp = hp;
		updataHitPolygon();
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	/** 碰撞框跟随位置 */
	public void updataHitPolygon() {
		hitArray[0] = x;
		hitArray[1] = y;
	}

	/** 被子弹打中: 高木箱抖动, 挨够枪数后打坏 */
	public void hit() {
		if (prop != null) {
			prop.douDong();
		}
		if (--hp <= 0) {
			visible = true;
		}
	}
}
