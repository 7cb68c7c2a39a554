/*
 * The straight-line distance between two points, as a float.
 */
package com.sg.renmeto;

public class MyMath {
	/** 两点距离 */
	public static float GetDistance(float x1, float y1, float x2, float y2) {
		return (float) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
	}
}
