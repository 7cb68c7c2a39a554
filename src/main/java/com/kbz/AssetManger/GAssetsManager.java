package com.kbz.AssetManger;

import com.badlogic.gdx.assets.AssetManager;

/** 游戏的资源管理器（libGDX 的 AssetManager） */
public class GAssetsManager extends AssetManager {
}
