package com.sg.client.entity;

/** 数据表 data/24.csv 的一行 */
public class Qiang6stone extends Upgradestone {
}
