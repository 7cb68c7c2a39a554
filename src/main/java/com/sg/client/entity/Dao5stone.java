package com.sg.client.entity;

/** 数据表 data/6.csv 的一行 */
public class Dao5stone extends Upgradestone {
}
