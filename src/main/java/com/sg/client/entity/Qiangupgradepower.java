package com.sg.client.entity;

/** 数据表 data/29.csv 的一行 */
public class Qiangupgradepower {
	public int id;
}
