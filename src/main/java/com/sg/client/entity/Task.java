package com.sg.client.entity;

/** 数据表 data/33.csv 的一行 */
public class Task {
	public int id;
	public int type;	// 任务类型 EVERYTASK*
	public int num;	// 目标值
	public int reward;	// 奖励金币
	public String name;
}
