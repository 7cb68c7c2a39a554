package com.sg.client.entity;

/** 数据表 data/32.csv 的一行 */
public class Roleshengjie {
	public int id;
}
