package com.sg.client.entity;

/** 数据表 data/14.csv 的一行: 僚机 */
public class Liaojiorder {
	public int id;
	/** 名称 */
	public String name;
	/** 解锁价格, zuanShi 为 true 时是钻石, 否则金币 */
	public int price;
	public boolean zuanShi;
	/** 0 阶的战斗力, 每进一阶加一倍 */
	public int power;
}
