package com.sg.fennonix;

/** 资源表（只列代码加载的条目）。图片 N 即 imgs/N.png */
public interface PAK_ASSETS {
	/** 图片包名，按包号 */
	String[] packNameStr = { null, null, null, null, null, null, null, null, null, null, null, null, "main", "num", "ui" };
	/** 每个包里的图片编号，按包号 */
	int[][] imageNameStr = { {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {},
			{ 807, 797, 811, 812, 802, 798, 799, 800, 803, 804, 805, 806, 774, 818, 819, 820, 39, 808, 810, 809, 817, 814, 748 },
			{ 215, 845, 835, 856, 897, 937, 948, 887, 980, 877 },
			{ 0, 61 } };
	/** 音乐，按编号（都用同一段静音） */
	String[] MUSIC_NAME = { "sound/s.wav", "sound/s.wav" };
	/** 音效，按编号（都用同一段静音） */
	String[] SOUND_NAME = { "sound/s.wav", "sound/s.wav", "sound/s.wav", "sound/s.wav", "sound/s.wav", "sound/s.wav",
			"sound/s.wav" };
	/** 骨骼角色：{角色编号, 占位图编号} */
	int[][] SPINE_NAME = { { 33, 1996 } };
	/** 角色的动作名，按状态 */
	String[] motion_role = { "站立", "移动", "跳跃", "挥刀", "开枪" };
}
