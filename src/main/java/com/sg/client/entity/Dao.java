package com.sg.client.entity;

/** 数据表 data/1.csv 的一行 */
public class Dao {
	public int id;
	/** 名称 */
	public String name;
	/** 解锁价格, zuanShi 为 true 时是钻石, 否则金币 */
	public int price;
	public boolean zuanShi;
	/** 战斗力 */
	public int power;
}
