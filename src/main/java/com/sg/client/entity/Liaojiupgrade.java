package com.sg.client.entity;

/** 数据表 data/15.csv 的一行: 僚机从 id 阶进到下一阶 */
public class Liaojiupgrade {
	public int id;
	/** 进阶所需金币 */
	public int cost;
}
