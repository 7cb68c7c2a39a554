/*
 * Ranking screen with two tabs. The selected tab picks the fixed score table and the player's
 * zero-based place. The list puts the player's row, in yellow, at that place and shifts the
 * table's other scores around it. Tapping a tab builds a new screen for that tab.
 */
package com.sg.BrateRix.GameScreen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.kbz.Actors.ActorButton;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorText;
import com.sg.BrateRix.MyGroup.GameMenuBar;
import com.sg.EldeRen.GameMain;
import com.sg.MyData.MyData_headAndName;
import com.sg.calnovan.GameScreen;
import com.sg.calnovan.GameUiSoundUtil;

/**
 * 排行榜界面: 闯关与无尽两个分页, 按积分列出排行, 玩家自己的一行 (黄色) 在他的名次上.
 * 菜单栏的返回回到主界面.
 */
public class GameRankingScreen extends GameScreen {
	/** 0闯关, 1无尽 */
	int tab;

	public GameRankingScreen() {
	}

	/**
	 * Used by the tab listener; the public constructor keeps tab at 0.
	 */
	GameRankingScreen(int tab) {
		this.tab = tab;
	}

	@Override
	public void init() {
		Group group = background(1413);
		for (int i = 0; i < 2; i++) {
			new ActorButton(1450 + i, "rankTab" + i, 150 + i * 150, 50, group);
		}
		new ActorImage(1421, 150 + tab * 150, 96, group);
		MyData_headAndName me = MyData_headAndName.getMe();
		int[] scores = tab == 0 ? MyData_headAndName.RANK_SCORE : MyData_headAndName.WUJIN_SCORE;
		int pm = tab == 0 ? me.getRankPM() : me.getWuJinPM();
		// 名次 k 上是玩家自己, 其余按积分排; 别人的名字与排名上升界面一样是 "玩家" + 名次
		for (int k = 0; k <= scores.length; k++) {
			int y = 110 + k * 33;
			boolean isMe = k == pm;
			int score = isMe ? (tab == 0 ? me.getMyRankScore() : me.getMyWuJinScore()) : scores[k < pm ? k : k - 1];
			ActorText[] row = { new ActorText("" + (k + 1), 150, y, group),
					new ActorText(isMe ? me.getName() : "玩家" + (k + 1), 250, y, group), new ActorText("" + score, 550, y, group) };
			row[1].setName("rank" + k);
			for (ActorText text : row) {
				text.setColor(isMe ? Color.YELLOW : Color.WHITE);
			}
		}
		group.addActor(new GameMenuBar());
		group.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// The null check comes before startsWith because actors without a name can be hit;
				// only tab buttons start a touch.
				return event.getTarget().getName() != null && event.getTarget().getName().startsWith("rankTab");
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GameUiSoundUtil.anNiuSound();
				// Character 7 is the digit right after "rankTab".
				GameMain.me.setScreen(new GameRankingScreen(event.getTarget().getName().charAt(7) - '0'));
			}
		});
	}
}
