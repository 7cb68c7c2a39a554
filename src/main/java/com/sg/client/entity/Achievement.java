package com.sg.client.entity;

/** 数据表 data/0.csv 的一行 */
public class Achievement {
	public int id;
	public int type;	// 成就类型 ACHI*
	public int num;	// 目标值
	public int diamond;	// 奖励钻石
	public int difficulty;	// 难度 1-3
}
