/*
 * Popup on the top layer that shows the fixed "activity ended" text and a close button named
 * "chongZhiClose"; exit clears all of its children.
 */
package com.sg.BrateRix.MyGroup;

import com.sg.calnovan.GameLayer;
import com.sg.renmeto.MyGroup;

/**
 * 充值活动说明框.
 */
public class GameChongZhiGroup extends MyGroup {

	@Override
	public void init() {
		box("充值活动\n本期活动已结束，\n敬请期待下一期！", 190, GameLayer.max);
		button(1424, "chongZhiClose", 364, 340);
	}

	@Override
	public void exit() {
		clear();
	}
}
