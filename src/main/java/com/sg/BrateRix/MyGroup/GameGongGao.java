/*
 * Notice popup on the top layer with fixed text and a close button named "gongGaoClose"; exit
 * clears all of its children.
 */
package com.sg.BrateRix.MyGroup;

import com.sg.calnovan.GameLayer;
import com.sg.renmeto.MyGroup;

/**
 * 游戏公告框.
 */
public class GameGongGao extends MyGroup {

	@Override
	public void init() {
		box("公告\n欢迎来到游戏！每日登录可签到领奖，\n完成每日任务可获得钻石。", 190, GameLayer.max);
		button(1424, "gongGaoClose", 364, 340);
	}

	@Override
	public void exit() {
		clear();
	}
}
