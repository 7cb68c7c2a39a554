/*
 * Confirmation box on layer max_6 with OK and cancel buttons. buttonUp routes by button name, and
 * exit clears the children.
 */
package com.sg.BrateRix.MyGroup;

import com.badlogic.gdx.Gdx;
import com.kbz.Actors.ActorButton;
import com.sg.GameRecord.GameUserData;
import com.sg.calnovan.GameLayer;
import com.sg.renmeto.MyGroup;

/**
 * 退出确认框: 确定则保存存档 1 并退出游戏, 取消则关闭.
 */
public class GameExit extends MyGroup {

	@Override
	public void init() {
		box("确定要退出游戏吗？", 190, GameLayer.max_6).setFontScaleXY(1.2f);
		button(1194, "exitOk", 233, 330);
		button(1192, "exitCancel", 443, 330);
	}

	@Override
	public void buttonUp(ActorButton b) {
		if ("exitOk".equals(b.getName())) {
			// Record 1 is written before Gdx.app.exit so that the current progress is saved before
			// the app closes; any other button, such as cancel, only frees the box.
			GameUserData.writeMyRecord(1);
			Gdx.app.exit();
		} else {
			free();
		}
	}

	@Override
	public void exit() {
		clear();
	}
}
