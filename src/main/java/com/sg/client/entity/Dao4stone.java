package com.sg.client.entity;

/** 数据表 data/5.csv 的一行 */
public class Dao4stone extends Upgradestone {
}
