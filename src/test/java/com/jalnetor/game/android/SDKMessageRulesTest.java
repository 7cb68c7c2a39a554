/*
 * Unit tests of SDKMessage's two static validators, isName and isMobile. They probe each boundary:
 * length limits on both sides, mixed scripts, empty input, refused prefixes, wrong digit counts
 * and a non-digit.
 */
package com.jalnetor.game.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SDKMessageRulesTest {

	/** 姓名：2~7个汉字或3~10个字母 */
	@Test
	public void isName() {
		assertTrue(SDKMessage.isName("张三"));
		// Seven Chinese characters is the upper limit; the eight below fail.
		assertTrue(SDKMessage.isName("欧阳一二三四五"));
		assertTrue(SDKMessage.isName("Tom"));
		assertFalse(SDKMessage.isName("张"));
		assertFalse(SDKMessage.isName("欧阳一二三四五六"));
		assertFalse(SDKMessage.isName("Al"));
		assertFalse(SDKMessage.isName("Abcdefghijk"));
		// Mixing Chinese and letters fails.
		assertFalse(SDKMessage.isName("张Tom"));
		assertFalse(SDKMessage.isName(""));
	}

	/** 手机号：13x、15x（154除外）、18x开头，共11位 */
	@Test
	public void isMobile() {
		assertTrue(SDKMessage.isMobile("13800138000"));
		assertTrue(SDKMessage.isMobile("15912345678"));
		assertTrue(SDKMessage.isMobile("18612345678"));
		// 154 is excluded inside 15x, and 170 lies outside the allowed prefixes.
		assertFalse(SDKMessage.isMobile("15412345678"));
		assertFalse(SDKMessage.isMobile("17012345678"));
		// 10 and 12 digits both fail.
		assertFalse(SDKMessage.isMobile("1380013800"));
		assertFalse(SDKMessage.isMobile("138001380001"));
		assertFalse(SDKMessage.isMobile("1380013800a"));
	}
}
