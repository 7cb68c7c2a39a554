package com.sg.client.entity;

/** 数据表 data/13.csv 的一行: 寻宝的宝箱 */
public class Goods {
	public int id;
	/** 抽一次的钻石 */
	public int price;
	/** 奖池: 物品, 数量, 物品, 数量, ..., 抽中其中一对 */
	public int[] things;
}
