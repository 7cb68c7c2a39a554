package com.kbz.tools;

import com.badlogic.gdx.math.MathUtils;

public class GameRandom {
	/** [min, max) 里的随机整数 */
	public static int result(int min, int max) {
		// MathUtils.random(int,int) includes both ends, so max-1 makes max exclusive: result(0,3)
		// gives 0, 1 or 2.
		return MathUtils.random(min, max - 1);
	}
}
