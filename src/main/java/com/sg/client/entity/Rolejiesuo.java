package com.sg.client.entity;

/** 数据表 data/31.csv 的一行 */
public class Rolejiesuo {
	public int id;
	/** 解锁价格, zuanShi 为 true 时是钻石, 否则金币 */
	public int price;
	public boolean zuanShi;
}
