package com.sg.client.entity;

/** 数据表 data/23.csv 的一行 */
public class Qiang5stone extends Upgradestone {
}
