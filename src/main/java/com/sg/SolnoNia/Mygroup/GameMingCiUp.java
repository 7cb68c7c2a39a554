/*
 * Plays the rank-up scene. Two name cards, the player's and the overtaken player's, slide past
 * each other; then bobbing arrows appear while a light effect plays. Callers fill the static
 * fields before the group is shown: the other player's name, rank and score, isWuJin to show
 * endless rather than ranked figures, and type to pick the score label frame. The group frees
 * itself when timer1 fires, when isClear is set, or when the mask is tapped after the slide has
 * ended. exit removes the mask and the particle effect, since both sit on stage layers outside the
 * group.
 */
package com.sg.SolnoNia.Mygroup;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorNum;
import com.kbz.Actors.ActorSprite;
import com.kbz.Actors.ActorText;
import com.kbz.Actors.GSimpleAction;
import com.kbz.Actors.GameAction;
import com.kbz.tools.Tools;
import com.sg.MyData.MyData_Particle_Ui;
import com.sg.MyData.MyData_headAndName;
import com.sg.fennonix.GameConstant;
import com.sg.renmeto.GameTimer;
import com.sg.renmeto.MyGroup;
import com.sg.calnovan.GameStage;

/**
 * @说明 排名上升
 */
public class GameMingCiUp extends MyGroup implements GameConstant {

	ActorNum Mymingci;
	Group groupMe;
	Group groupOtehr;
	public static String otherName="";
	public static int otherRank=0;
	public static int otherScore=0;
	public static boolean isWuJin=false;
	/**
	 * Set from outside to close the scene on the next run. init clears it, so an old request does
	 * not close a new scene.
	 */
	public static boolean isClear=false;
	public static int MylastRank ;
	public static int type=0;
	ActorImage mengban;
	@Override
	public void init() {
		isClear=false;
		mengban =new ActorImage(0,(int)Tools.setOffX,(int)Tools.setOffY);
		mengban.setScale(2);
		mengban.setTouchable(Touchable.enabled);
		mengban.setAlpha(0.7f);
		GameStage.addActor(mengban,LAYER8_MAX_4);
		mengban.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				if(canExit){
					free();	
				}
			}
		});
		
		groupMe = new Group();
		groupOtehr = new Group();
		
		new ActorImage(992, 0, 0, groupOtehr);
		final ActorImage jiantuo2 = new ActorImage(990, 210, 138, groupOtehr);
		new ActorImage(995, 80, 10, groupOtehr);
		// Ranks are stored from zero and shown plus one, so otherRank 0 displays as 1.
		new ActorNum(NUMBER_STYLE_17_pai, otherRank+1, 100, 45, groupOtehr, NUMBER_CENTER);
		ActorSprite defenzi=new ActorSprite(241, 84, groupOtehr, new int[]{978,979});
		// type indexes the two-frame sprite, so only 0 and 1 pick a frame.
		defenzi.setTexture(type);
		new ActorNum(2, otherScore, 245+(int)defenzi.getWidth(), 88, groupOtehr);
		jiantuo2.setVisible(false);
		new ActorText(otherName, 220, 18, groupOtehr);
		
		new ActorImage(994, 424, 225,1, this);
		if(type==0){
			
		}
		new ActorImage(992, 0, 0, groupMe);
		final ActorImage jiantuo = new ActorImage(991, 210, -40, groupMe);
		new ActorImage(995, 80, 10, groupMe);
		// isWuJin decides whether the player's endless rank and score or ranked rank and score are
		// shown.
		Mymingci =new ActorNum(NUMBER_STYLE_17_pai, isWuJin?(MyData_headAndName.getMe().getWuJinPM()+1):MyData_headAndName.getMe().getRankPM()+1, 100, 45, groupMe, NUMBER_CENTER);
		ActorSprite defenzi1=new ActorSprite(241, 84, groupMe, new int[]{978,979});
		defenzi1.setTexture(type);
		ActorNum	num=new ActorNum(2, isWuJin?MyData_headAndName.getMe().getMyWuJinScore():MyData_headAndName.getMe().getMyRankScore(), 245+(int)defenzi1.getWidth(), 88, groupMe);
		jiantuo.setVisible(false);
		new ActorText(MyData_headAndName.getMe().getName(), 220, 18, groupMe);
		groupMe.setTouchable(Touchable.disabled);
		groupOtehr.setTouchable(Touchable.disabled);
		groupMe.setPosition(61, 254);
		groupOtehr.setPosition(350, 54);
		addActor(groupMe);
		addActor(groupOtehr);

		setPosition(Tools.setOffX,Tools.setOffY);
		timer1 = new GameTimer();
		timer1.setFrequency(5f);
		timer = new GameTimer();
		timer.setFrequency(1);
		addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			// Per-tick step sizes. groupMe's x step starts at -19 and grows by one each tick;
			// groupOtehr's step mirrors it, starting at +19 and shrinking.
			float ax=-20;
			float axother=20;
			@Override
			public boolean run(float delta, Actor actor) {
				boolean isOver=false;
				ax++;
				float x = groupMe.getX()+ax;
				// y falls 5.4 per tick from 254. At tick 37 it is 54.2 and at tick 38 it is 48.8,
				// so the y test ends the slide on tick 38. At that point groupMe's x has moved 19
				// left, to 42, and groupOtehr sits near (369, 263).
				float y = groupMe.getY()-5.4f;
				groupMe.setPosition(x, y);
				
				axother--;
				float x2 = groupOtehr.getX()+axother;
				float y2 = groupOtehr.getY()+5.5f;
				groupOtehr.setPosition(x2, y2);
				// Once either limit is met, the arrows are shown and set bobbing 10 units and back
				// over 0.8 seconds. Taps on the mask may now close the scene, and returning true
				// ends this action.
				if(groupMe.getY()<=54 || groupMe.getX()>=61){
					jiantuo.setVisible(true);
					jiantuo2.setVisible(true);
					GameAction.clean();
					GameAction.moveTo(jiantuo.getX(), jiantuo.getY()-10, 0.4f);
					GameAction.moveTo(jiantuo.getX(), jiantuo.getY(), 0.4f);
					GameAction.startAction(jiantuo, true, -1);	
					
					GameAction.clean();
					GameAction.moveTo(jiantuo2.getX(), jiantuo2.getY()+10, 0.4f);
					GameAction.moveTo(jiantuo2.getX(), jiantuo2.getY(), 0.4f);
					GameAction.startAction(jiantuo2, true, -1);
					canExit=true;
					isOver=true;
				}
				return isOver;
			}
		}));
		GameStage.addActor(MyData_Particle_Ui.getMe().RANKUP_LIGHT.create(424, 240), LAYER9_MAX_5);
	}
	GameTimer timer;
	GameTimer timer1;
	boolean EndMingci;
	boolean beginMingci;
	boolean canExit;
	@Override
	public void run(float delta) {
		// timer1 has a frequency of 5. When it reports true, or when isClear is set, the scene
		// frees itself whether or not canExit is set.
		if(timer1.istrue() ||isClear){
			free();
		}
		if(EndMingci){
			
		}
	}

	@Override
	public void exit() {
		mengban.clean();
		// The light effect was created on a stage layer, so it is cleared here along with the
		// mask.
		MyData_Particle_Ui.getMe().RANKUP_LIGHT.clear();
	}
}
