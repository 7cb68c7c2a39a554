/*
 * Static collision helper around the libGDX overlap test, plus a global flag for showing hit
 * boxes.
 */
package com.kbz.tools;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Polygon;

/** 多边形碰撞 */
public class PolygonHit {
	/** 是否画出碰撞框 */
	public static boolean isShowRect;

	public static void setShowRect(boolean show) {
		isShowRect = show;
	}

	public static boolean isHitPolygons(Polygon a, Polygon b) {
		// Valid for convex polygons, such as the rectangles from ActorImage.initHitPolygon.
		return Intersector.overlapConvexPolygons(a, b);
	}
}
