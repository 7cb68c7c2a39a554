/*
 * Picks a random reward for a tier from 0 to 3. getThings draws one index and reads the item ID,
 * amount and image index at that position from that tier's parallel tables.
 */
package com.sg.renmeto;

import com.kbz.tools.GameRandom;
import com.sg.fennonix.GameConstant;

public class GameSuiJiDaoJu implements GameConstant {

	/**
	 * This array is shared and overwritten on every call, so a caller must copy out its two values
	 * before calling getThings again.
	 */
	static int[] thingsInt = new int[2];
	public static int imageIndex;
	public static int[] daoju0 = { THINGS0_金币, THINGS1_钻石, THINGS3_医疗箱, THINGS2_手雷 };
	public static int[] daoju1 = { THINGS0_金币, THINGS1_钻石, THINGS3_医疗箱, THINGS2_手雷,
			THINGS4_空中支援, THINGS5_普通强化石 };
	public static int[] daoju2 = { THINGS0_金币, THINGS1_钻石, THINGS3_医疗箱, THINGS2_手雷,
			THINGS4_空中支援, THINGS6_高级强化石, THINGS11_僚机碎片 };
	public static int[] daoju3 = { THINGS0_金币, THINGS1_钻石, THINGS3_医疗箱, THINGS2_手雷,
			THINGS4_空中支援, THINGS7_极品强化石, THINGS11_僚机碎片 };
	/**
	 * Each amount lines up with the item at the same position in its tier. For example, tier 0 at
	 * index 0 gives THINGS0 with an amount of 2000 and image 169.
	 */
	public static int[] daojunum0 = { 2000, 30, 2, 2 };
	public static int[] daojunum1 = { 3000, 40, 5, 5, 2, 10 };
	public static int[] daojunum2 = { 4000, 60, 10, 10, 5, 10, 10 };
	public static int[] daojunum3 = { 5000, 90, 15, 15, 10, 10, 20 };

	/**
	 * 按档次 0-3 随机取一种道具及其数量, 并设置对应的图片索引
	 */
	public static int[] getThings(int type) {
		// Any tier outside 0 to 3 leaves thingsInt and imageIndex holding whatever the previous
		// call set.
		switch (type) {
		case 0:
			int index0 = GameRandom.result(0, 4);
			thingsInt[0] = daoju0[index0];
			thingsInt[1] = daojunum0[index0];
			imageIndex = tupiansuoying0[index0];
			break;
		case 1:
			int index1 = GameRandom.result(0, 6);
			thingsInt[0] = daoju1[index1];
			thingsInt[1] = daojunum1[index1];
			imageIndex = tupiansuoying1[index1];
			break;
		case 2:
			int index2 = GameRandom.result(0, 7);
			thingsInt[0] = daoju2[index2];
			thingsInt[1] = daojunum2[index2];
			imageIndex = tupiansuoying2[index2];
			break;
		case 3:
			int index3 = GameRandom.result(0, 7);
			thingsInt[0] = daoju3[index3];
			thingsInt[1] = daojunum3[index3];
			imageIndex = tupiansuoying3[index3];
			break;

		}
		return thingsInt;
	}

	/**
	 * 道具图index
	 */
	static int[] tupiansuoying0 = { 169, 174,
			173, 195 };

	static int[] tupiansuoying1 = { 169, 174,
			173, 195, 196,
			182 };

	static int[] tupiansuoying2 = { 169, 174,
			173, 195, 196,
			183, 181 };
	static int[] tupiansuoying3 = { 169, 174,
			173, 195, 196,
			184, 181 };

}
