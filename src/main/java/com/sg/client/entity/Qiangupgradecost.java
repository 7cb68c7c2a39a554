package com.sg.client.entity;

/** 数据表 data/28.csv 的一行 */
public class Qiangupgradecost {
	public int id;
	/** 从强化等级 id 升到下一级的金币 */
	public int cost;
}
