/*
 * Stores upgrade levels for guns (row 0) and knives (row 1), and reads every price and power from
 * tables indexed by the current level. strengthen checks stones, then gold through
 * MyData.isCostMoeny, then takes the stones, raises the level, credits the daily task and
 * activity, and saves slot 1.
 */
package com.sg.MyData;

import com.badlogic.gdx.Preferences;
import com.sg.GameDatabase.DB_Dao;
import com.sg.GameDatabase.DB_Dao1Stone;
import com.sg.GameDatabase.DB_Dao2Stone;
import com.sg.GameDatabase.DB_Dao3Stone;
import com.sg.GameDatabase.DB_Dao4Stone;
import com.sg.GameDatabase.DB_Dao5Stone;
import com.sg.GameDatabase.DB_Dao6Stone;
import com.sg.GameDatabase.DB_DaoUpGradeCost;
import com.sg.GameDatabase.DB_DaoUpGradePower;
import com.sg.GameDatabase.DB_Qiang;
import com.sg.GameDatabase.DB_Qiang10Stone;
import com.sg.GameDatabase.DB_Qiang1Stone;
import com.sg.GameDatabase.DB_Qiang2Stone;
import com.sg.GameDatabase.DB_Qiang3Stone;
import com.sg.GameDatabase.DB_Qiang4Stone;
import com.sg.GameDatabase.DB_Qiang5Stone;
import com.sg.GameDatabase.DB_Qiang6Stone;
import com.sg.GameDatabase.DB_Qiang7Stone;
import com.sg.GameDatabase.DB_Qiang8Stone;
import com.sg.GameDatabase.DB_Qiang9Stone;
import com.sg.GameDatabase.DB_QiangUpGradeCost;
import com.sg.GameDatabase.DB_QiangUpGradePower;
import com.sg.GameDatabase.MyDB_Dao;
import com.sg.GameDatabase.MyDB_Qiang;
import com.sg.GameRecord.GameUserData;
import com.sg.calnovan.GameHirt;
import com.sg.client.entity.Upgradestone;
import com.sg.fennonix.GameConstant;

/**
 * 武器强化: 枪 (kind 0) 与刀 (kind 1) 的强化等级 0..MAX_LEV, 存于存档 1. 每升一级花升级花费表的金币和该武器强化石表的强化石,
 * 战斗力按升级战斗力表
 */
public class MyData_QiangHua implements GameConstant {
	public static final int MAX_LEV = 10;
	static int[][] lev = { new int[MyDB_Qiang.QIANG_NUM], new int[MyDB_Dao.DAO_NUM] };

	public static int getLev(int kind, int id) {
		return lev[kind][id];
	}

	/** 强化后的战斗力 */
	public static int getPower(int kind, int id) {
		int l = lev[kind][id];
		// Power scales the base value by a percent rate for the current level: base 200 with rate
		// 150 gives 300, and integer division drops any fraction.
		return kind == 0 ? DB_Qiang.qiang[id].power * DB_QiangUpGradePower.powers[l].rate / 100
				: DB_Dao.dao[id].power * DB_DaoUpGradePower.powers[l].rate / 100;
	}

	/** 升到下一级的金币 */
	public static int getCost(int kind, int id) {
		int l = lev[kind][id];
		// Row l of the cost table is the price of going from level l to l + 1.
		return kind == 0 ? DB_QiangUpGradeCost.costs[l].cost : DB_DaoUpGradeCost.costs[l].cost;
	}

	/** 升到下一级的强化石 */
	public static Upgradestone getStone(int kind, int id) {
		Upgradestone[][] t = kind == 0
				? new Upgradestone[][] { DB_Qiang1Stone.stones, DB_Qiang2Stone.stones, DB_Qiang3Stone.stones,
						DB_Qiang4Stone.stones, DB_Qiang5Stone.stones, DB_Qiang6Stone.stones, DB_Qiang7Stone.stones,
						DB_Qiang8Stone.stones, DB_Qiang9Stone.stones, DB_Qiang10Stone.stones }
				: new Upgradestone[][] { DB_Dao1Stone.stones, DB_Dao2Stone.stones, DB_Dao3Stone.stones,
						DB_Dao4Stone.stones, DB_Dao5Stone.stones, DB_Dao6Stone.stones };
		// Each weapon id has its own stone table, whose row at the current level names the stone
		// kind and the count needed.
		return t[id][lev[kind][id]];
	}

	/** 升一级: 强化石不够时提示, 金币不够时打开补充金币, 都不花; 升了计每日任务与活跃度并存档 */
	public static boolean strengthen(int kind, int id) {
		Upgradestone s = getStone(kind, id);
		// A stone kind beyond the end of the props array counts as zero owned, so the check works
		// before give has grown the array.
		if ((s.stone < MyData_Props.propsNum.length ? MyData_Props.propsNum[s.stone] : 0) < s.num) {
			GameHirt.hint(MyData_GetThings.thingsImgIdName[s.stone] + "不足", 60);
			return false;
		}
		// Gold is checked after stones, so a stone shortage never spends gold; isCostMoeny itself
		// subtracts the gold and saves when it succeeds.
		if (!MyData.isCostMoeny(getCost(kind, id))) {
			return false;
		}
		// give with a negative count subtracts the stones from the MyData_Props counts.
		MyData_GetThings.getMe().give(s.stone, -s.num);
		lev[kind][id]++;
		MyData_EveryDayTask.setEveryDayTask(EVERYTASK0_武器升级次数, 1);
		// Activity entry 3 is the weapon upgrade, worth 5 points.
		MyData_Active.getMe().addActive(3);
		GameUserData.writeMyRecord(1);
		return true;
	}

	public static void readRecord(Preferences p) {
		// Missing keys give all-zero arrays sized to each weapon count.
		lev[0] = GameUserData.getInts(p, "MyData_QiangHua.qiang", new int[MyDB_Qiang.QIANG_NUM]);
		lev[1] = GameUserData.getInts(p, "MyData_QiangHua.dao", new int[MyDB_Dao.DAO_NUM]);
	}

	public static void writeRecord(Preferences p) {
		GameUserData.putInts(p, "MyData_QiangHua.qiang", lev[0]);
		GameUserData.putInts(p, "MyData_QiangHua.dao", lev[1]);
	}
}
