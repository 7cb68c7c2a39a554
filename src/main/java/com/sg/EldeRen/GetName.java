/*
 * Builds a nickname from two random syllables, the first capitalised, followed by a number from 10
 * to 99; "feng", "yun" and 42 give "Fengyun42".
 */
package com.sg.EldeRen;

import com.badlogic.gdx.math.MathUtils;

/** 随机昵称：两个拼音音节加数字，只含字母和数字，不超过11个字符 */
public class GetName {
	static final String[] SYLLABLE = { "long", "hu", "feng", "lei", "xiao", "tian", "jian", "ying", "hao", "yun",
			"bing", "huo", "shan", "lang", "ye", "xing" };

	public static String getName() {
		String first = SYLLABLE[MathUtils.random(SYLLABLE.length - 1)];
		return new StringBuilder(first.substring(0, 1).toUpperCase()).append(first.substring(1))
				.append(SYLLABLE[MathUtils.random(SYLLABLE.length - 1)]).append(MathUtils.random(10, 99)).toString();
	}
}
