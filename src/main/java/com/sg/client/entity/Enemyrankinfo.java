package com.sg.client.entity;

/** 数据表 data/11.csv 的一行: 小关 rank 第 part 段出 num 个 type 敌人, 从 x 起每隔 60, 等 wait 秒起每隔 1.5 秒出场; 小关 6 为 VIP BOSS */
public class Enemyrankinfo {
	public int id;
	public int rank, part, type, num, x;
	public float wait;
}
