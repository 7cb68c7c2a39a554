/*
 * A victory panel group. init saves the rank for a retry, starts a 1.2 s timer, counts an activity
 * and plays the win sound. It also lays two full-screen masks over the stage and builds the panel,
 * with retry and continue buttons and money and score counters. The panel zooms in from scale 0. A
 * per-frame action waits for full scale, then drops the title, rolls the counters with the timer
 * and finally stamps the rating. exit hands control back to the game screen and removes the masks
 * and the stamp, which live on the stage rather than in this group.
 */
package com.sg.SolnoNia.Mygroup;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorNum;
import com.kbz.Actors.ActorSprite;
import com.kbz.Actors.GSimpleAction;
import com.kbz.Actors.GameAction;
import com.kbz.tools.Tools;
import com.sg.EldeRen.GameMain;
import com.sg.SolnoNia.GameEngineScreen;
import com.sg.BrateRix.GameScreen.GameMainScreen;
import com.sg.BrateRix.GameScreen.GameReadyScreen;
import com.sg.MyData.MyData;
import com.sg.MyData.MyData_Active;
import com.sg.MyData.MyData_GameGet;
import com.sg.MyData.MyData_Sound;
import com.sg.MyData.MyData_Win;
import com.sg.fennonix.GameConstant;
import com.sg.renmeto.GameTimer;
import com.sg.renmeto.MyGroup;
import com.sg.renmeto.drawGameTime;
import com.sg.calnovan.GameStage;

public class GameWin extends MyGroup implements GameConstant {

	/**
	 * Indexed from the end: rating 0 gives 237 and rating 4 gives 241. Only ratings 0 to 4 are in
	 * range.
	 */
	static final int pinjiaImg[] = { 241, 240, 239, 238, 237 };

	public void back() {

	}

	GameTimer timer;
	ActorImage mengban, mengban1, pinjia;
	int chongWanRank;

	@Override
	public void init() {
		// The retry handler writes this value back to MyData.GameRank before reinitialising.
		chongWanRank = MyData.GameRank;
		timer = new GameTimer();
		timer.setFrequency(1.2f);
		MyData_Active.getMe().addActive(1);
		MyData_Sound.getMe().sonudWin();
		mengban1 = new ActorImage(0, (int) Tools.setOffX, (int) Tools.setOffY);
		mengban1.setScale(2f);
		mengban1.setTouchable(Touchable.enabled);
		mengban1.setAlpha(0f);
		GameStage.addActor(mengban1, LAYER5_MAX);
		mengban = new ActorImage(0, (int) Tools.setOffX, (int) Tools.setOffY);
		mengban.setScale(2f);
		mengban.setTouchable(Touchable.enabled);
		mengban.setAlpha(0.85f);
		GameStage.addActor(mengban, LAYER9_MAX_5);
		new ActorImage(1013, 210, 90, this);
		new ActorImage(234, 123, 100, this);
		// The title starts hidden above the panel at y -200 and later bounces down to 56.
		final ActorImage wint = new ActorImage(235, 265, -200, this);
		wint.setVisible(false);

		ActorImage shezhidi = new ActorImage(243, 270, 167, this);

		int dix = (int) shezhidi.getX();
		int diy = (int) shezhidi.getY();

		// The stamp is not added to any parent here; it joins the stage only when it is revealed.
		pinjia = new ActorImage(pinjiaImg[pinjiaImg.length - 1 - MyData_Win.getMe().getPingJia()], 480, 290);
		pinjia.setOrigin(pinjia.getWidth() / 2, pinjia.getHeight() / 2);
		pinjia.setVisible(false);

		// Texture 1 is the pressed look, set on touchDown only while texture 0 is showing.
		final ActorSprite refresh = new ActorSprite(241, 301, this, new int[] { 244, 245 });
		refresh.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (refresh.getCurTextureID() == 0) {
					refresh.setTexture(1);
				}
				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				MyData.GameRank = chongWanRank;
				// The panel is freed before the engine resets and re-runs init, which restarts the
				// level.
				free();
				GameEngineScreen.me.resetPlayData();
				GameEngineScreen.me.init();
				super.touchUp(event, x, y, pointer, button);
			}
		});

		final ActorSprite continueGame = new ActorSprite(451, 301, this, new int[] { 1003, 1002 });
		continueGame.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (continueGame.getCurTextureID() == 0) {
					continueGame.setTexture(1);
				}
				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				free();
				GameEngineScreen.me.resetPlayData();
				// When teachIndex is 9, play goes to the main screen instead of going back.
				if (MyData.teachIndex == 9) {
					GameMain.me.setScreen(new GameMainScreen());
				} else {
					GameEngineScreen.me.backScreen();
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});

		setPosition(Tools.setOffX, Tools.setOffY);
		setTransform(true);
		setOrigin(SCREEN_WIDTH / 2, SCREEN_HEIGHT / 2);
		// The action below checks getScaleX() == 1, so nothing starts until this bounce from 0 has
		// finished.
		this.setScale(0);
		GameAction.clean();
		GameAction.scaleTo(1, 1, 0.6f, Interpolation.bounceOut);
		GameAction.startAction(this, true, 1);
		final ActorNum numMoney = new ActorNum(NUMBER_STYLE_5_batt, 0, 422, 222, this, NUMBER_CENTER);
		final ActorNum numScore = new ActorNum(NUMBER_STYLE_5_batt, 0, 422, 261, this, NUMBER_CENTER);

		final drawGameTime drawTime = new drawGameTime();
		drawTime.drawTime(NUMBER_STYLE_5_batt, 362, 183, this, false);

		this.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			int money = 0;
			int score = 0;
			int time = 0;
			int p = 200;
			boolean isMoenyGunDongOver = false;
			boolean isScoreGunDongOver = false;

			@Override
			public boolean run(float delta, Actor actor) {
				if (getScaleX() == 1) {

					if (!wint.isVisible()) {

						wint.setVisible(true);
						GameAction.clean();
						GameAction.moveTo(wint.getX(), 56 + 0, 0.4f, Interpolation.bounce);
						GameAction.startAction(wint, true, 1);
						MyData_Sound.getMe().sonudWinShuLiGunDong();
					}

					if (!pinjia.isVisible()) {//设置评价字样的出现
						if (isScoreGunDongOver && isMoenyGunDongOver) {
							// The stamp is placed in stage coordinates, so the screen offset is
							// added by hand.
							pinjia.setPosition(480 + Tools.setOffX, 137 + Tools.setOffY);
							pinjia.setVisible(true);
							pinjia.setScale(4);
							GameAction.clean();
							GameAction.scaleTo(1, 1, 0.4f, Interpolation.bounceOut);
							GameAction.startAction(pinjia, true, 1);
							GameStage.addActor(pinjia, LAYER9_MAX_5);
							mengban1.setTouchable(Touchable.disabled);
						} else {
							// Each counter shows getCdTime()/getFrequency() of its total; for
							// example, 0.6 of 1.2 with a score of 1000 shows 500. When the timer
							// fires, both counters are set to the exact totals and both flags are
							// raised.
							float score = timer.getCdTime() / timer.getFrequency() * MyData_GameGet.gameGetScore;
							float money = timer.getCdTime() / timer.getFrequency() * MyData_GameGet.gameGetMoeny;
							numScore.setNum((int) score);
							numMoney.setNum((int) money);
							if (timer.istrue()) {
								isScoreGunDongOver = true;
								isMoenyGunDongOver = true;
								numScore.setNum(MyData_GameGet.gameGetScore);
								numMoney.setNum(MyData_GameGet.gameGetMoeny);
							}
						}
					}
				}
				// The play time is redrawn on every run, even before the panel reaches full scale.
				drawTime.run(MyData_GameGet.gameGetGameTime);
				return false;
			}
		}));

	}

	@Override
	public void exit() {
		GameEngineScreen.me.formMyGroupBackGame();
		mengban.clean();
		mengban1.clean();
		pinjia.clean();
	}
}
