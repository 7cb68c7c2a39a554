package com.sg.client.entity;

/** 数据表 data/26.csv 的一行 */
public class Qiang8stone extends Upgradestone {
}
