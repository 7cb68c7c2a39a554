package com.sg.client.entity;

/** 数据表 data/7.csv 的一行 */
public class Dao6stone extends Upgradestone {
}
