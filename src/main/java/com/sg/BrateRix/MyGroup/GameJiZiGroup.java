/*
 * Popup on the top layer that shows the fixed "activity ended" text and a close button named
 * "jiZiClose"; exit clears all of its children.
 */
package com.sg.BrateRix.MyGroup;

import com.sg.calnovan.GameLayer;
import com.sg.renmeto.MyGroup;

/**
 * 集字活动说明框.
 */
public class GameJiZiGroup extends MyGroup {

	@Override
	public void init() {
		box("集字活动\n本期活动已结束，\n敬请期待下一期！", 190, GameLayer.max);
		button(1424, "jiZiClose", 364, 340);
	}

	@Override
	public void exit() {
		clear();
	}
}
