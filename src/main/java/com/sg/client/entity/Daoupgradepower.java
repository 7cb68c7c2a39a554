package com.sg.client.entity;

/** 数据表 data/9.csv 的一行 */
public class Daoupgradepower {
	public int id;
	/** 强化等级 id 的战斗力, 为基础战斗力的百分比 */
	public int rate;
}
