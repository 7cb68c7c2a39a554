/*
 * Tests whether a polygon overlaps an axis-aligned box given as {x, y, width, height}.
 */
package com.sg.renmeto;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Polygon;

public class GameHit {
	/** 多边形与矩形 {x, y, 宽, 高} 是否相交 */
	public static boolean hit(Polygon polygon, int[] rect) {
		// A null polygon never hits.
		if (polygon == null) {
			return false;
		}
		// The box becomes four corners; Intersector.overlapConvexPolygons assumes both shapes are
		// convex.
		Polygon r = new Polygon(new float[] { rect[0], rect[1], rect[0] + rect[2], rect[1], rect[0] + rect[2], rect[1] + rect[3], rect[0], rect[1] + rect[3] });
		return Intersector.overlapConvexPolygons(polygon, r);
	}
}
