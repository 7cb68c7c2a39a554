package com.sg.client.entity;

/** 数据表 data/22.csv 的一行 */
public class Qiang4stone extends Upgradestone {
}
