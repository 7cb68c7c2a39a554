package com.sg.client.entity;

/** 数据表 data/21.csv 的一行 */
public class Qiang3stone extends Upgradestone {
}
