package com.sg.client.entity;

/** 数据表 data/16.csv 的一行 */
public class Online {
	public int id;
}
