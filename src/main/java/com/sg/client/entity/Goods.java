package com.sg.client.entity;

/** 数据表 data/13.csv 的一行 */
public class Goods {
	public int id;
}
