/*
 * Small singleton that turns a few game events into sound and music indices passed to GameSound.
 */
package com.sg.MyData;

import com.kbz.Sound.GameSound;

/** 游戏里放的音效和音乐（PAK_ASSETS.SOUND_NAME / MUSIC_NAME 的编号） */
public class MyData_Sound {
	/**
	 * Passed unchanged to GameSound.playSound; the methods here use FUHUO, WIN, GUNDONG and
	 * BAOXIANG.
	 */
	public static final int SOUND_ANNIU = 0, SOUND_LINGQU = 1, SOUND_FUHUO = 2, SOUND_WIN = 3, SOUND_GOUMAI = 4,
			SOUND_GUNDONG = 5, SOUND_BAOXIANG = 6;
	public static final int MUSIC_MENU = 0, MUSIC_BATTLE = 1;
	private static MyData_Sound me;

	public static MyData_Sound getMe() {
		if (me == null)
			me = new MyData_Sound();
		return me;
	}

	public void sonudFuHuo() {
		GameSound.playSound(SOUND_FUHUO);
	}

	/** 战斗背景音乐 */
	public void musicbj() {
		GameSound.playMusic(MUSIC_BATTLE);
	}

	public void sonudWin() {
		GameSound.playSound(SOUND_WIN);
	}

	/** 结算数字滚动 */
	public void sonudWinShuLiGunDong() {
		GameSound.playSound(SOUND_GUNDONG);
	}

	public void sonudEatBaoXiang() {
		GameSound.playSound(SOUND_BAOXIANG);
	}
}
