/*
 * Opens a file by path relative to the app's internal assets, through Gdx.files.internal.
 */
package com.kbz.AssetManger;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public class GRes {
	/** assets 里的文件 */
	public static FileHandle openFileHandle(String name) {
		return Gdx.files.internal(name);
	}
}
