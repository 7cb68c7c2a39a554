package com.sg.client.entity;

/** 数据表 data/19.csv 的一行 */
public class Qiang1stone extends Upgradestone {
}
