/*
 * Endless-mode screen: it shows the highest floor reached, the endless score and rank, and a start
 * button that sets the game mode and loads a level.
 */
package com.sg.BrateRix.GameScreen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.kbz.Actors.ActorButton;
import com.kbz.Actors.ActorText;
import com.sg.BrateRix.MyGroup.GameMenuBar;
import com.sg.EldeRen.GameMain;
import com.sg.MyData.MyData;
import com.sg.MyData.MyData_WuJin;
import com.sg.MyData.MyData_headAndName;
import com.sg.Pelvalix.GameLoadScreen;
import com.sg.calnovan.GameScreen;

/**
 * 无尽模式界面: 到达的最高层数, 无尽积分与排名, 开始按钮; 菜单栏的返回回到主界面.
 */
public class GameEndlessScreen extends GameScreen {

	@Override
	public void init() {
		Group group = background(1412);
		group.addActor(new GameMenuBar());
		MyData_headAndName h = MyData_headAndName.getMe();
		new ActorText("最高层数: " + MyData_WuJin.getMe().gameLayer_number, 424, 120, Align.center, group);
		// The rank is stored from 0, so 1 is added for display: stored 0 shows as rank 1.
		new ActorText("无尽积分: " + h.getMyWuJinScore() + "    排名: " + (h.getWuJinPM() + 1), 424, 160, Align.center, group);
		start(group, "endlessStart", GM2_WUJIN);
	}

	/** 开始按钮: 按下时定游戏模式, 经读取界面进关卡 */
	static void start(Group group, String name, final int gameMode) {
		new ActorButton(267, name, 304, 330, group).addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The mode is set at tap time from the captured parameter, so building the button
				// changes nothing until it is pressed.
				MyData.gameMode = gameMode;
				GameMain.me.setScreen(new GameLoadScreen());
			}
		});
	}
}
