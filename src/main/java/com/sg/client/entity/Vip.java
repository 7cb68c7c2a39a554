package com.sg.client.entity;

/** 数据表 data/34.csv 的一行: VIP 等级 id 的奖励 */
public class Vip {
	public int id;
	/** 物品, 数量, 物品, 数量, ... */
	public int[] things;
}
