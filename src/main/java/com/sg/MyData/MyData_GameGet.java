/*
 * Static tallies for the current round, set back to zero by reset.
 */
package com.sg.MyData;

/**
 * 本局所得: 分数, 金币, 用时(秒)
 */
public class MyData_GameGet {
	public static int gameGetScore;
	public static int gameGetMoeny;
	public static int gameGetGameTime;

	public static void reset() {
		gameGetScore = 0;
		gameGetMoeny = 0;
		gameGetGameTime = 0;
	}
}
