/*
 * Recomputes the static combat power from the equipped blade, each carried gun and the equipped
 * wingman; call count again after any of these changes.
 */
package com.sg.MyData;

import com.sg.GameDatabase.DB_LiaoJiOrder;
import com.sg.GameDatabase.MyDB_Dao;
import com.sg.GameDatabase.MyDB_LiaoJi;

/** 当前战斗力: 携带的枪, 装备的刀与僚机 (每进一阶加一倍) 的战斗力之和 */
public class MyData_ZhanDouLi {
	public static int zhanDouLi;

	public static void count() {
		int z = MyData_QiangHua.getPower(1, MyDB_Dao.getEquip());
		for (int id : MyData_Qiang.getMe().getCarryQiangID()) {
			// Negative ids mark empty carry slots.
			if (id >= 0) {
				z += MyData_QiangHua.getPower(0, id);
			}
		}
		int l = MyDB_LiaoJi.getMe().getZhuangBei();
		if (l >= 0) {
			// Example: a wingman with base power 100 at advance level 2 adds 300.
			z += DB_LiaoJiOrder.orders[l].power * (MyDB_LiaoJi.getMe().getAdvanceLev(l) + 1);
		}
		zhanDouLi = z;
	}
}
