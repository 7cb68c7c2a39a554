package com.sg.client.entity;

/** 数据表 data/31.csv 的一行 */
public class Rolejiesuo {
	public int id;
}
