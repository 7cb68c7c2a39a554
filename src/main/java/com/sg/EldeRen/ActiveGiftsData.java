/*
 * Monthly code redemption. textInput opens the platform text prompt and passes the entered text to
 * exchange. exchange compares the text, trimmed and ignoring case, with CODE for the current
 * calendar month. A match grants GIFT at most once per year-month. getMonth holds the last claimed
 * year-month and is kept in the save through readRecord and writeRecord.
 */
package com.sg.EldeRen;

import java.util.Calendar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.TextInputListener;
import com.badlogic.gdx.Preferences;
import com.sg.MyData.MyData_GetThings;
import com.sg.calnovan.GameHirt;
import com.sg.fennonix.GameConstant;

/**
 * 月换码: 每月一个兑换码, 输入本月的码领取一次礼包 (金币与钻石). 已领的月份存于存档 1.
 */
public class ActiveGiftsData {
	/** 1 至 12 月的兑换码 */
	public static final String[] CODE = { "HM01XQ7K", "HM02ZP4D", "HM03LW9A", "HM04RT2C", "HM05JB6N", "HM06VE3S", "HM07GY8U",
			"HM08KF5M", "HM09DA1W", "HM10QN7E", "HM11SX4H", "HM12UC9R" };
	/**
	 * Flat type/amount pairs passed whole to getString.
	 */
	static final int[] GIFT = { GameConstant.THINGS0_金币, 5000, GameConstant.THINGS1_钻石, 50 };
	/** 已领取礼包的年月 (年*100+月) */
	public static int getMonth;

	public static void textInput() {
		Gdx.input.getTextInput(new TextInputListener() {
			@Override
			public void input(String text) {
				exchange(text);
			}

			@Override
			public void canceled() {
			}
		}, "请输入本月兑换码", "", "兑换码");
	}

	static void exchange(String text) {
		Calendar c = Calendar.getInstance();
		// Calendar.MONTH is 0-based, so month 2 of year Y gives Y * 100 + 3, while CODE is indexed
		// by the 0-based month directly.
		int month = c.get(Calendar.YEAR) * 100 + c.get(Calendar.MONTH) + 1;
		if (!CODE[c.get(Calendar.MONTH)].equalsIgnoreCase(text.trim())) {
			GameHirt.hint("兑换码错误", 60);
		} else if (getMonth == month) {
			GameHirt.hint("本月礼包已领取", 60);
		} else {
			getMonth = month;
			// getString 发放礼包并存档
			GameHirt.hint(MyData_GetThings.getMe().getString(GIFT), 60);
		}
	}

	public static void readRecord(Preferences p) {
		// A missing key gives 0, which never equals a real year-month.
		getMonth = p.getInteger("ActiveGiftsData.getMonth", 0);
	}

	public static void writeRecord(Preferences p) {
		p.putInteger("ActiveGiftsData.getMonth", getMonth);
	}
}
