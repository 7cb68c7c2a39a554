package com.sg.client.entity;

/** 数据表 data/4.csv 的一行 */
public class Dao3stone extends Upgradestone {
}
