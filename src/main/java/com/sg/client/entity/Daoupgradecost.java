package com.sg.client.entity;

/** 数据表 data/8.csv 的一行 */
public class Daoupgradecost {
	public int id;
}
