package com.sg.client.entity;

/** 数据表 data/12.csv 的一行: 炼狱模式的关卡敌人, 列同 Enemyrankinfo */
public class Enemyrankinfo2 extends Enemyrankinfo {
}
