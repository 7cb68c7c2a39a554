/*
 * Holds endless-mode state: the best layer reached is saved, and layer counts the current run.
 * GameEngineScreen resets layer in init, calls layerUp each time a wave is cleared, and scales
 * enemies with getPower. endRun then settles money, best layer, score and the save when the run
 * ends.
 */
package com.sg.MyData;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sg.GameRecord.GameUserData;
import com.sg.SolnoNia.Mygroup.GameMingCiUp;
import com.sg.calnovan.GameHirt;
import com.sg.calnovan.GameStage;
import com.sg.fennonix.GameConstant;

/**
 * 无尽模式数据: 到达的最高层数 (存于存档 1) 与本局已过的层数; 每过一层敌人的生命与攻击加一成.
 */
public class MyData_WuJin implements GameConstant {
	static MyData_WuJin me;
	/** 每过一层敌人生命与攻击所加的百分比 */
	static final int POWER_UP = 10;
	/** 无尽模式到达的层数 */
	public int gameLayer_number;
	/** 本局已过的层数 */
	public int layer;

	public static MyData_WuJin getMe() {
		if (me == null) {
			me = new MyData_WuJin();
		}
		return me;
	}

	/** 敌人生命与攻击的百分比: 无尽模式按本局已过的层数加, 其余模式 100 */
	public int getPower() {
		// Example: after 3 cleared layers, enemies get 130 percent of their base health and
		// attack.
		return MyData.gameMode == GM2_WUJIN ? 100 + layer * POWER_UP : 100;
	}

	/** 一波敌人清完: 无尽模式层数加一并返回 true (接着出下一波), 其余模式返回 false */
	public boolean layerUp() {
		if (MyData.gameMode != GM2_WUJIN) {
			return false;
		}
		layer++;
		// The hint is shown after the increment, so the first clear reads layer 1.
		GameHirt.hint("第" + layer + "层通过", 60);
		return true;
	}

	/** 一局结束 (主角倒下未复活): 付本局拾得的金币, 记最高层数与无尽积分, 每日任务跟上; 名次上升时先显示排名上升界面, 关掉后才显示失败界面 lose; 存档 */
	public void endRun(final Actor lose) {
		MyData.gameMoney += MyData_GameGet.gameGetMoeny;
		// The best layer only grows; a shorter run leaves it unchanged.
		gameLayer_number = Math.max(gameLayer_number, layer);
		MyData_EveryDayTask.setEveryDayTask(EVERYTASK3_无尽达到的层数, gameLayer_number);
		if (MyData_Win.getMe().addWuJinScore(MyData_GameGet.gameGetScore)) {
			// The loss panel stays hidden while the rank-up panel shows, and the exit override
			// shows it again.
			lose.setVisible(false);
			GameStage.addActor(new GameMingCiUp() {
				@Override
				public void exit() {
					super.exit();
					lose.setVisible(true);
				}
			}, LAYER10_MAX_6);
		}
		// Saved last, after money, layer and score are updated.
		GameUserData.writeMyRecord(1);
	}

	public static void readRecord(Preferences p) {
		getMe().gameLayer_number = p.getInteger("MyData_WuJin.gameLayer_number", 0);
	}

	public static void writeRecord(Preferences p) {
		p.putInteger("MyData_WuJin.gameLayer_number", getMe().gameLayer_number);
	}
}
