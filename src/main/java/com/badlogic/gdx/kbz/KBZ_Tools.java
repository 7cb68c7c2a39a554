/*
 * Static pack table, filled by setPackName. Tools.loadTextureAtlas reads packImages[pack] to queue
 * the images of that pack.
 */
package com.badlogic.gdx.kbz;

/** 图片包表：包号 -> 包名和包内图片编号（图片 N 即 imgs/N.png） */
public class KBZ_Tools {
	public static String[] packName;
	public static int[][] packImages;

	public static void setPackName(String[] names, int[][] images) {
		packName = names;
		packImages = images;
	}
}
