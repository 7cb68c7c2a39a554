/*
 * Draws elapsed time as number images. drawTime must run first; it builds two or three number
 * actors, three digit widths apart, with a colon before each one after the first. run(time) splits
 * the seconds and sets each number.
 */
package com.sg.renmeto;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.kbz.Actors.ActorNum;
import com.kbz.Actors.ActorText;
import com.sg.fennonix.GameConstant;

/**
 * 用数字图画游戏时间 分:秒 (isHour 时为 时:分:秒)
 */
public class drawGameTime implements GameConstant {
	ActorNum[] nums;

	public void drawTime(int style, int x, int y, Group group, boolean isHour) {
		nums = new ActorNum[isHour ? 3 : 2];
		// 每段两位数字加一个冒号的宽度
		int w = numImage[style][0] * 3;
		for (int i = 0; i < nums.length; i++) {
			nums[i] = new ActorNum(style, 0, x + i * w, y, group);
			if (i > 0) {
				new ActorText(":", x + i * w - numImage[style][0], y, group);
			}
		}
	}

	/** time 为秒数 */
	public void run(int time) {
		// 3725 seconds gives 1, 2, 5 with hours; without hours it gives 62, 5, so the minutes can
		// pass 59.
		int[] v = nums.length == 3 ? new int[] { time / 3600, time / 60 % 60, time % 60 } : new int[] { time / 60, time % 60 };
		for (int i = 0; i < nums.length; i++) {
			nums[i].setNum(v[i]);
		}
	}
}
