package com.sg.client.entity;

/** 数据表 data/27.csv 的一行 */
public class Qiang9stone extends Upgradestone {
}
