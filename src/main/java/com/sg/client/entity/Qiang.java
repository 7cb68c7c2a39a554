package com.sg.client.entity;

/** 数据表 data/17.csv 的一行 */
public class Qiang {
	public int id;
	/** 名称 */
	public String name;
	/** 解锁价格, zuanShi 为 true 时是钻石, 否则金币 */
	public int price;
	public boolean zuanShi;
	/** 满弹夹的子弹数, 0 为无限 */
	public int fire;
	/** 战斗力 */
	public int power;
}
