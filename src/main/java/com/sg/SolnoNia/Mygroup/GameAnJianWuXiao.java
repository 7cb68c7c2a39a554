/*
 * A full-screen actor on the top layer that claims every press, so the buttons below get no input
 * while MyData.isPauseGame is true. On its first act after the flag clears, it removes itself.
 */
package com.sg.SolnoNia.Mygroup;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.sg.MyData.MyData;
import com.sg.calnovan.GameLayer;
import com.sg.calnovan.GameStage;
import com.sg.fennonix.GameConstant;

/**
 * 按键无效: 盖住战斗按键, 游戏暂停期间吃掉点击, 恢复游戏后自行移除
 */
public class GameAnJianWuXiao extends Actor implements GameConstant {

	public GameAnJianWuXiao() {
		setBounds(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Claiming the press here keeps it from any actor underneath.
				return true;
			}
		});
		GameStage.addActor(this, GameLayer.top);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (!MyData.isPauseGame) {
			remove();
		}
	}
}
