/*
 * Abstract base for map props that stand on a map collision: subclasses must implement run for
 * each frame and may override the empty pause, shake and clean hooks; isDelete is a public flag.
 */
package com.sg.IxveRia;

import com.sg.map.GameMapCollision;

/**
 * 地图道具 (宝箱, 木箱, 高木箱, 油桶) 的基类, 立在地图碰撞上
 */
public abstract class IxveRia {
	public int type;
	public GameMapCollision mapCollision;
	public boolean isDelete;

	public IxveRia(int type, GameMapCollision mapCollision) {
		this.type = type;
		this.mapCollision = mapCollision;
	}

	public abstract void run(float delta);

	public void pause(boolean istrue) {
	}

	/** 被击中时抖动 */
	public void douDong() {
	}

	public void clean() {
	}
}
