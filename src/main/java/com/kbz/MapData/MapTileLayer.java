/*
 * Static holder for the directory of map tile images, set through setMapImagePath.
 */
package com.kbz.MapData;

/** 地图图块所在目录 */
public class MapTileLayer {
	public static String mapImagePath;

	public static void setMapImagePath(String path) {
		mapImagePath = path;
	}
}
