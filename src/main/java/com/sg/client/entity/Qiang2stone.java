package com.sg.client.entity;

/** 数据表 data/20.csv 的一行 */
public class Qiang2stone extends Upgradestone {
}
