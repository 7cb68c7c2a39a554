/*
 * Static flags set on one screen and read on another; GameVipScreen reads and clears
 * isGameReadyVipAndGun to pick its back target.
 */
package com.sg.GameABC;

/** 界面间切换用的开关 */
public class GameSwitch {
	public static boolean isGameRecordOpen;
	public static boolean isActive;
	public static boolean isTask;
	public static boolean isGameReadyVipAndGun;
	public static boolean isRankingChangeTask;
}
