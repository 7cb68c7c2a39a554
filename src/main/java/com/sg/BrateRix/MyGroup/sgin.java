/*
 * One sign-in day cell in GameSignGroup. The cell takes its position from the day index and its
 * state from MyData_Sign, and shows a four-frame back sprite and the reward icon. It also shows
 * the reward amount when the reward type has a nonzero thingsImgId. setMyTexture shows the frame
 * matching type, so a caller that changes type calls it to refresh the cell.
 */
package com.sg.BrateRix.MyGroup;

import com.badlogic.gdx.utils.Align;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorNum;
import com.kbz.Actors.ActorSprite;
import com.sg.MyData.MyData_GetThings;
import com.sg.MyData.MyData_Sign;
import com.sg.fennonix.GameConstant;

/** 签到格: 一天的奖励, 底色随状态 type (0 未到, 1 漏签可补, 2 今天, 3 已签) */
public class sgin {
	public int type;
	ActorSprite back;

	public sgin(int i, GameSignGroup group) {
		// 两行各十天
		int x = 24 + i % 10 * 80, y = i < 10 ? 40 : 175;
		type = MyData_Sign.getMe().getTodaySignInfo(i);
		back = new ActorSprite(x, y, group, new int[] { 272, 273, 274, 275 });
		int[] r = MyData_Sign.getMe().getTodayReward(i);
		new ActorImage(MyData_GetThings.getMe().getImg(r[0], r[1]), x + 38, y + 50, Align.center, group);
		if (MyData_GetThings.thingsImgId[r[0]] != 0) {
			new ActorNum(4, r[1], x + 38, y + 100, group, GameConstant.NUMBER_CENTER);
		}
		setMyTexture();
	}

	public void setMyTexture() {
		back.setTexture(type);
	}
}
