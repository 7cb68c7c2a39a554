package com.sg.client.entity;

/** 数据表 data/9.csv 的一行 */
public class Daoupgradepower {
	public int id;
}
