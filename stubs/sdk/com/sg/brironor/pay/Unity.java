/*
 * Reads the channel settings from a properties asset; pay calls payFail unless the static paid
 * flag is set, and exitGame calls exit at once without asking.
 */
package com.sg.brironor.pay;

import java.io.InputStream;
import java.util.Properties;

import android.content.Context;

/**
 * 渠道SDK的替身（stand-in for the channel SDK: billing, ads, channel glue）。
 * 设置读自assets下的unity.properties；计费一律答未付（payFail），只有测试代码可把paid设为true。
 */
public class Unity {
	public static final String SETTINGS = "unity.properties";
	/** 只有测试代码可以设为true */
	public static boolean paid = false;

	private final Properties settings = new Properties();
	/** 预下单的计费点，-1为无 */
	private int prePayId = -1;

	public Unity(Context context) {
		try (InputStream is = context.getAssets().open(SETTINGS)) {
			settings.load(is);
		} catch (Exception e) {
			System.out.println("SDK设置读取失败: " + e);
		}
	}

	public String getConfig(String key) {
		return settings.getProperty(key);
	}

	/** 渠道名 */
	public String getName() {
		return settings.getProperty("name", "");
	}

	/** 0移动，-1无卡或第三方 */
	public int getSimID() {
		return Integer.parseInt(settings.getProperty("simId", "-1"));
	}

	public boolean exitGameShow() {
		return Boolean.parseBoolean(settings.getProperty("exitGameShow"));
	}

	public boolean moreGameShow() {
		return Boolean.parseBoolean(settings.getProperty("moreGameShow"));
	}

	public void prePay(int id, Object extra) {
		prePayId = id;
	}

	public void resetPay() {
		prePayId = -1;
	}

	public void pay(int type, int id, UnityPayCallback callback) {
		System.out.println("SDK pay " + id + (prePayId == id ? " (预下单)" : "") + (paid ? " 已付" : " 未付"));
		if (paid) {
			callback.paySuccess(id);
		} else {
			callback.payFail(id, "未付费");
		}
	}

	/** 玩家确认退出 */
	public void exitGame(UnityExitCallback callback) {
		callback.exit();
	}

	public void moreGame() {
		System.out.println("SDK moreGame");
	}

	public void pause() {
		System.out.println("SDK pause");
	}
}
