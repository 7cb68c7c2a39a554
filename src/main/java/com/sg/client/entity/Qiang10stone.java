package com.sg.client.entity;

/** 数据表 data/18.csv 的一行 */
public class Qiang10stone extends Upgradestone {
}
