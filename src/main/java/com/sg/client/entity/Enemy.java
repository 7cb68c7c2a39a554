package com.sg.client.entity;

/** 数据表 data/10.csv 的一行: 敌人类型的生命, 攻击, 速度 (像素/秒), 击杀得分与金币, 图 */
public class Enemy {
	public int id;
	public int hp, attack, speed, score, money, img;
}
