/*
 * Pause menu that slides in from the right over a half-dimmed mask, and pauses the SDK when
 * GameMain.isShowAD is 0. Two sliders toggle music and sound as soon as they are pressed. The back
 * button resets play data and opens the screen for the current game mode; continue slides the menu
 * back out to the right. A per-frame action watches the group's x and frees the menu once it
 * reaches 150 past the screen width. exit returns control to the game, clears the mask and resets
 * isPause.
 */
package com.sg.SolnoNia.Mygroup;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorSprite;
import com.kbz.Actors.GSimpleAction;
import com.kbz.Actors.GameAction;
import com.kbz.Sound.GameSound;
import com.kbz.tools.Tools;
import com.sg.EldeRen.GameMain;
import com.sg.SolnoNia.GameEngineScreen;
import com.sg.BrateRix.GameScreen.GameEndlessScreen;
import com.sg.BrateRix.GameScreen.GameReadyScreen;
import com.sg.BrateRix.GameScreen.GameVipBossScreen;
import com.sg.MyData.MyData;
import com.sg.MyData.MyData_Sound;
import com.sg.AlviFen.GiftChaoZhiDaLiBao;
import com.sg.fennonix.GameConstant;
import com.sg.renmeto.MyGroup;
import com.sg.calnovan.GameStage;

/**
 * @说明 菜单
 */
public class GamePause  extends MyGroup implements GameConstant{

	/**
	 * True from init until exit, so other code can tell the menu is up.
	 */
	public static boolean isPause=false;
	ActorImage mengban;
	
	@Override
	public void init() {

		if(GameMain.isShowAD==0){
			GameMain.sdkInterface.pause();
		}
		
		isPause=true;
		mengban =new ActorImage(0,(int)Tools.setOffX,(int)Tools.setOffY);
		mengban.setScale(2);
		mengban.setTouchable(Touchable.enabled);
		mengban.setAlpha(0.5f);
		GameStage.addActor(mengban,LAYER9_MAX_5);
		final int x = 210;
		final int y = 90;
		new ActorImage(1013, x, y, this);
		new ActorImage(234, 123, 100, this);
		new ActorImage(1006, 265, 60, this);
		final ActorImage shezhidi=new ActorImage(1007, 333, 162, this);
		
		int dix=(int) shezhidi.getX();
		int diy=(int) shezhidi.getY();

		// Knob x offsets from the panel's left edge: index 0 is the on position and index 1 the
		// off position.
		int[] musicx={88,116};
		int id=0;
		if(GameSound.isMusicOpen){
			id=0;
		}else{
			id=1;
		}
		final ActorImage music=new ActorImage(1008, musicx[id]+dix, diy+19, this);
		music.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Toggles on press. A knob at the off offset or beyond moves to on; any other
				// position moves to off. Turning music on restarts background music through
				// musicbj, and turning it off stops all music.
				if(music.getX()>=dix+musicx[1]){
					music.setX(dix+musicx[0]);
					GameSound.isMusicOpen=true;
					MyData_Sound.getMe().musicbj();
				}else{
					music.setX(dix+musicx[1]);
					GameSound.stopAllMusic();
					GameSound.isMusicOpen=false;
				}
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
			}

		});

		if(GameSound.isSoundOpen){
			id=0;
		}else{
			id=1;
		}
		final ActorImage sound=new ActorImage(1008, musicx[id]+dix, diy+57, this);
		sound.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Works like the music toggle, except that turning sound on only sets the flag and
				// replays nothing.
				if(sound.getX()>=dix+musicx[1]){
					sound.setX(dix+musicx[0]);
					GameSound.isSoundOpen=true;
				}else{
					sound.setX(dix+musicx[1]);
					GameSound.stopAllSound();
					GameSound.isSoundOpen=false;
				}
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
			}

		});

		final ActorSprite back=new ActorSprite(241, 301, this,new int[]{1010,1009});
		back.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Shows the pressed frame as soon as the button is touched.
				if (back.getCurTextureID()==0) {
					back.setTexture(1);
				}
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				free();
				GameEngineScreen.me.resetPlayData();
				// Picks the screen to return to. Endless mode and VIP boss mode each go to their
				// own screen; every other mode goes to GameReadyScreen.
				if (MyData.gameMode==GM2_WUJIN) {
					GameMain.me.setScreen(new GameEndlessScreen());
				}else if (MyData.gameMode==GM3_VIPBOSS) {
					GameMain.me.setScreen(new GameVipBossScreen());
				}else{
					GameMain.me.setScreen(new GameReadyScreen(true));
				}

				// The gift dialog opens after the new screen has been set.
				if(!GameMain.isPingCe){
					new GiftChaoZhiDaLiBao(0);
				}
				super.touchUp(event, x, y, pointer, button);
			}

		});

		final ActorSprite continueGame=new ActorSprite(451, 301, this, new int[]{1011,1012});
		continueGame.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if (continueGame.getCurTextureID()==0) {
					continueGame.setTexture(1);
				}
				return super.touchDown(event, x, y, pointer, button);

			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				back();
				super.touchUp(event, x, y, pointer, button);
			}

		});

		// The menu starts one screen width to the right, 150 short of the exit threshold below, so
		// the watcher does not free it during the slide in.
		setPosition(SCREEN_WIDTH+Tools.setOffX,Tools.setOffY);

		GameAction.clean();
		GameAction.moveTo(Tools.setOffX, Tools.setOffY, 0.5f, Interpolation.swing);
		GameAction.startAction(this, true, 1);
		addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				boolean b=false;

				// In this group's code, only back() moves it this far, so the menu frees itself at
				// the end of the slide out.
				if(GamePause.this.getX()>=Tools.setOffX+SCREEN_WIDTH+150){
					free();
					b=true;
				}
				return b;
			}
		}));
		if(!GameMain.isPingCe){
			new GiftChaoZhiDaLiBao(0);
		}
	}

	/**
	 * Slides the menu to 150 past the right edge over 0.6 seconds. The watcher action added in
	 * init frees it when it arrives.
	 */
	public void back(){
		GameAction.clean();
		GameAction.moveTo(Tools.setOffX+SCREEN_WIDTH+150, Tools.setOffY, 0.6f, Interpolation.swingOut);
		GameAction.startAction(this, true, 1);
	}

	@Override
	public void exit() {
		// Hands control back to the game before removing the mask, which lives on a stage layer
		// outside this group.
		GameEngineScreen.me.formMyGroupBackGame();
		mengban.clean();
		isPause=false;
	}
}
