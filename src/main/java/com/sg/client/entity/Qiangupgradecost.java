package com.sg.client.entity;

/** 数据表 data/28.csv 的一行 */
public class Qiangupgradecost {
	public int id;
}
