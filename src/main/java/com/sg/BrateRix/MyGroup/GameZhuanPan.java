package com.sg.BrateRix.MyGroup;

/** 活跃转盘: 边框沿十格一步步转, 转两圈多后停在抽中的格子, 再由 over() 发奖 */
public class GameZhuanPan {
	/** 十格奖品的位置, 与 GameActiveGroup 的奖品同序, 边框在其左下 (46, 40) */
	static final int[][] POS = { { 206, 375 }, { 98, 245 }, { 204, 150 }, { 342, 150 }, { 474, 150 },
			{ 613, 150 }, { 695, 258 }, { 612, 375 }, { 475, 375 }, { 342, 375 } };
	GameActiveGroup group;
	int now = 1;// 边框所在的格子, 开始在第二格
	int aim, step;

	public GameZhuanPan(GameActiveGroup group) {
		this.group = group;
	}

	/** 开始转向格子 aim */
	public void Ctrl(int aim) {
		this.aim = aim;
		step = 20 + (aim - now + 10) % 10;
	}

	/** 走一格, 到了就结束 */
	public void run() {
		if (step <= 0) {
			return;
		}
		now = (now + 1) % 10;
		group.activeKuang.setPosition(POS[now][0] - 46, POS[now][1] - 40);
		if (--step == 0) {
			group.over();
		}
	}

	public int getAim() {
		return aim;
	}
}
