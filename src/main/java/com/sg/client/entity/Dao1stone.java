package com.sg.client.entity;

/** 数据表 data/2.csv 的一行 */
public class Dao1stone extends Upgradestone {
}
