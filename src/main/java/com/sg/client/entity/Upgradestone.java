package com.sg.client.entity;

/** 强化石表 (各枪 Qiang1stone..Qiang10stone, 各刀 Dao1stone..Dao6stone) 的一行: 从强化等级 id 升到下一级要的强化石 */
public class Upgradestone {
	public int id;
	/** 强化石的物品编号 (GameConstant.THINGS5_普通强化石..THINGS7_极品强化石) */
	public int stone;
	public int num;
}
