package com.sg.client.entity;

/** 数据表 data/25.csv 的一行 */
public class Qiang7stone extends Upgradestone {
}
