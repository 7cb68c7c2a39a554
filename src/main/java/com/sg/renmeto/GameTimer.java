package com.sg.renmeto;

import com.badlogic.gdx.Gdx;

/**
 * 计时器: 按帧时间累计, 到达频率时间为一次触发
 */
public class GameTimer {
	private float frequency;
	private float cdTime;

	public void setFrequency(float frequency) {
		this.frequency = frequency;
		cdTime = 0;
	}

	public float getFrequency() {
		return frequency;
	}

	public float getCdTime() {
		return cdTime;
	}

	/** 累计一帧时间 */
	public void run() {
		cdTime += Gdx.graphics.getDeltaTime();
	}

	/** 累计一帧, 到时返回 true 并重新计时 */
	public boolean istrue() {
		run();
		return istrue2();
	}

	/** 不累计, 只判断是否到时, 到时返回 true 并重新计时 */
	public boolean istrue2() {
		if (cdTime >= frequency) {
			cdTime = 0;
			return true;
		}
		return false;
	}
}
