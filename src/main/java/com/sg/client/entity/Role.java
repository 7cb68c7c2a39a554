package com.sg.client.entity;

/** 数据表 data/30.csv 的一行 */
public class Role {
	public int id;
	/** 名称 */
	public String name;
}
