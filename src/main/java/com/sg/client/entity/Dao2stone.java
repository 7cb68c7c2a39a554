package com.sg.client.entity;

/** 数据表 data/3.csv 的一行 */
public class Dao2stone extends Upgradestone {
}
