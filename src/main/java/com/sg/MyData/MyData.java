/*
 * Holds the player's core progress as static fields and saves them under "MyData." keys. The two
 * cost methods are the spend path: they check the balance, subtract, refresh the menu bar and
 * write save slot 1 at once, or open a purchase dialog or a hint when the balance is short.
 * readRecord uses each field's current value as its default, so keys missing from the save leave
 * the in-code initial values.
 */
package com.sg.MyData;

import com.badlogic.gdx.Preferences;
import com.sg.AlviFen.GiftChaoZhiDaLiBao;
import com.sg.AlviFen.GiftGoldTip;
import com.sg.BrateRix.MyGroup.GameMenuBar;
import com.sg.EldeRen.GameMain;
import com.sg.GameRecord.GameUserData;
import com.sg.calnovan.GameHirt;

/**
 * 玩家基础数据: 金币, 钻石, 关卡, 模式, 教学进度, 礼包与月卡状态. 存于存档 1 (键名前缀 "MyData.").
 */
public class MyData {
	/** 金币 */
	public static int gameMoney = 0;
	/** 钻石 */
	public static int gameZuanShi = 0;
	/** 当前关卡 (大关*6+小关) */
	public static int GameRank = 0;
	/** 普通模式已开启的最大关卡 */
	public static int GamePTOpenMaxRank = 0;
	/** 游戏模式 GM0_PUTONG..GM4_TEACH */
	public static int gameMode = 0;
	/** 当前使用的枪 */
	public static int Qiang_ID = 0;
	/** 教学进度, 16 为教学结束 */
	public static int teachIndex = 0;
	/** 装备: [0] 当前选择, -1 空位, -2 未开启的位 */
	public static int[] equippedTank = { 0, -1, -2, -2 };
	/** 新手礼包已购买 */
	public static boolean giftXinShouLiBao;
	/** 暑假礼包已领取 */
	public static boolean isShuJiaLiBao;
	/** 拥有月卡 / 终生卡, 今日已领取月卡 / 终生卡奖励 */
	public static boolean GameYueKa, GameZhongShengKa, isGetYueKa, isGetZhongShengKa;
	/** 本次运行的状态, 不存档 */
	public static boolean isPauseGame, isGameOpenNoBack;

	/** 金币足够则扣除并存档; 不够则打开补充金币提示 */
	public static boolean isCostMoeny(int money) {
		// The check is >=, so an exact balance succeeds: with 500 gold a cost of 500 leaves 0 and
		// returns true.
		if (gameMoney >= money) {
			gameMoney -= money;
			GameMenuBar.updateNum();
			// Saving right after the subtraction keeps the stored balance equal to the one in
			// memory without waiting for another save.
			GameUserData.writeMyRecord(1);
			return true;
		}
		new GiftGoldTip(0);
		return false;
	}

	/** 钻石足够则扣除并存档; 不够时 isHint 为 true 提示钻石不足, 否则打开超值大礼包 (评测版不弹礼包) */
	public static boolean isCostZuanShi(int zuanShi, boolean isHint) {
		if (gameZuanShi >= zuanShi) {
			gameZuanShi -= zuanShi;
			GameMenuBar.updateNum();
			GameUserData.writeMyRecord(1);
			return true;
		}
		// isHint selects a short text hint; otherwise the gift pack opens only when
		// GameMain.isPingCe is false, and in every failing case nothing is spent.
		if (isHint) {
			GameHirt.hint("钻石不足", 60);
		} else if (!GameMain.isPingCe) {
			new GiftChaoZhiDaLiBao(0);
		}
		return false;
	}

	public static void readRecord(Preferences p) {
		gameMoney = p.getInteger("MyData.gameMoney", gameMoney);
		gameZuanShi = p.getInteger("MyData.gameZuanShi", gameZuanShi);
		GameRank = p.getInteger("MyData.GameRank", GameRank);
		GamePTOpenMaxRank = p.getInteger("MyData.GamePTOpenMaxRank", GamePTOpenMaxRank);
		gameMode = p.getInteger("MyData.gameMode", gameMode);
		Qiang_ID = p.getInteger("MyData.Qiang_ID", Qiang_ID);
		teachIndex = p.getInteger("MyData.teachIndex", teachIndex);
		// getInts returns the passed array when the key is absent, so equippedTank keeps its
		// initial {0,-1,-2,-2} object.
		equippedTank = GameUserData.getInts(p, "MyData.equippedTank", equippedTank);
		giftXinShouLiBao = p.getBoolean("MyData.giftXinShouLiBao", giftXinShouLiBao);
		isShuJiaLiBao = p.getBoolean("MyData.isShuJiaLiBao", isShuJiaLiBao);
		GameYueKa = p.getBoolean("MyData.GameYueKa", GameYueKa);
		GameZhongShengKa = p.getBoolean("MyData.GameZhongShengKa", GameZhongShengKa);
		isGetYueKa = p.getBoolean("MyData.isGetYueKa", isGetYueKa);
		isGetZhongShengKa = p.getBoolean("MyData.isGetZhongShengKa", isGetZhongShengKa);
	}

	public static void writeRecord(Preferences p) {
		p.putInteger("MyData.gameMoney", gameMoney);
		p.putInteger("MyData.gameZuanShi", gameZuanShi);
		p.putInteger("MyData.GameRank", GameRank);
		p.putInteger("MyData.GamePTOpenMaxRank", GamePTOpenMaxRank);
		p.putInteger("MyData.gameMode", gameMode);
		p.putInteger("MyData.Qiang_ID", Qiang_ID);
		p.putInteger("MyData.teachIndex", teachIndex);
		// Stored as a comma string such as "0,-1,-2,-2" through putInts.
		GameUserData.putInts(p, "MyData.equippedTank", equippedTank);
		p.putBoolean("MyData.giftXinShouLiBao", giftXinShouLiBao);
		p.putBoolean("MyData.isShuJiaLiBao", isShuJiaLiBao);
		p.putBoolean("MyData.GameYueKa", GameYueKa);
		p.putBoolean("MyData.GameZhongShengKa", GameZhongShengKa);
		p.putBoolean("MyData.isGetYueKa", isGetYueKa);
		p.putBoolean("MyData.isGetZhongShengKa", isGetZhongShengKa);
	}
}
