/*
 * Plays interface sound effects by passing MyData_Sound ids to GameSound.playSound.
 */
package com.sg.calnovan;

import com.kbz.Sound.GameSound;
import com.sg.MyData.MyData_Sound;

/** 界面音效 */
public class GameUiSoundUtil {
	/** 按钮 */
	public static void anNiuSound() {
		GameSound.playSound(MyData_Sound.SOUND_ANNIU);
	}

	/** 领取奖励 */
	public static void lingQuSound() {
		GameSound.playSound(MyData_Sound.SOUND_LINGQU);
	}
}
