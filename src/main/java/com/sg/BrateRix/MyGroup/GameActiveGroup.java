/*
 * Shows the daily activity panel: ten prize slots around a wheel, an activity progress bar, a paid
 * refresh button, a free-spin button and a help popup. initImage first refreshes the task-screen
 * badges, then draws prizes from the static Tthings array of id and count pairs. That array is
 * fetched from MyData_Active only while isone is false, so reopening the panel keeps the same
 * prizes until refresh resets the flag. A spin sets isZuan so that run steps the GameZhuanPan
 * every third frame, and over ends the spin and announces the prize. Refresh clears the children
 * and calls init again to rebuild the panel.
 */
package com.sg.BrateRix.MyGroup;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;
import com.kbz.Actors.ActorButton;
import com.kbz.Actors.ActorClipImage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorNum;
import com.kbz.Actors.ActorSprite;
import com.kbz.Actors.ActorText;
import com.sg.GameABC.GameSwitch;
import com.sg.BrateRix.GameScreen.GameTaskScreen;
import com.sg.MyData.MyData;
import com.sg.MyData.MyData_Active;
import com.sg.MyData.MyData_GetThings;
import com.sg.renmeto.MyGroup;
import com.sg.fennonix.GameConstant;
import com.sg.calnovan.GameHirt;
import com.sg.calnovan.GameUiSoundUtil;

public class GameActiveGroup extends MyGroup{
	ActorImage activeblack;
	ActorImage activeimage01;
	ActorImage activeimage02;
	ActorImage activeimage03;
	ActorImage activeimage04;
	ActorImage activeimage05;
	ActorImage activeimage06;
	ActorImage activeimage07;
	ActorImage activeimage08;
	ActorImage activeimage09;
	ActorImage activeimage10;
	ActorImage activecilpblack;
	ActorClipImage activecilp;
	ActorImage activeKuang;
	ActorSprite activeresultbutton;
	ActorSprite activestartbutton;
	ActorButton activeabout;
	ActorNum activenum;
	ActorNum activeresult;
	ActorNum activestart;
	ActorText actorText;
	ActorImage black;
	
	/**
	 * Holds up to ten id/count pairs, one per slot in thingsPosition; being static, it survives
	 * new instances of this group.
	 */
	private static int []Tthings = new int [20] ;
	public static boolean isone = false;
	GameZhuanPan zhuanPan;
	Group helpGroup;
	
	@Override
	public void init() {
		initImage();
	}
	@Override
	public void exit() {
		
	}
	
	/**
	 * isZuan is true while the wheel spins; time counts frames during the spin so run can step the
	 * wheel on every third one.
	 */
	boolean isZuan=false;
	int time=0;
	@Override
	public void run(float delta) {
		super.run(delta);
		if (isZuan) {
			if (zhuanPan!=null) {
				// Post-increment makes the wheel step when time was 2, 5, 8 and so on; over resets
				// time to 0 for the next spin.
				if (time++%3==2) {
					zhuanPan.run();
				}
			}
		}
	}
	
	public void initImage() {
		// The task-screen and menu-bar badges are set up first; the code below and the start
		// listener read activeImage, activeNum and taskNum from them.
		GameTaskScreen.initActive();
		GameTaskScreen.initOnline();
		GameTaskScreen.initAchievement();
		GameTaskScreen.initTask();
		GameMenuBar.initTiShi();
		GameSwitch.isActive=true;
		if (GameSwitch.isActive) {
			if (MyData_Active.getMe().activeNum<=0) {
				GameTaskScreen.activeImage.setVisible(false);
			}
		}
		
		// Top-left positions of the ten prize slots, indexed by pair number i/2.
		final int [][]thingsPosition = {{206,375},{98,245},{204,150},{342,150},{474,150},{613,150},{695,258},{612,375},{475,375},{342,375}};
		
		if (!isone) {
			isone = true;
			Tthings = MyData_Active.getMe().getThings();
		}
		
		activeblack=new ActorImage(64, 23, 117, this);
		
		activeimage01=new ActorImage(63, 52, 205, this);
		activeimage02=new ActorImage(63, 158, 110, this);
		activeimage03=new ActorImage(63, 296, 110, this);
		activeimage04=new ActorImage(63, 428, 110, this);
		activeimage05=new ActorImage(63, 567, 110, this);
		activeimage06=new ActorImage(63, 649, 218, this);
		activeimage07=new ActorImage(63, 160, 335, this);
		activeimage08=new ActorImage(63, 296, 335, this);
		activeimage09=new ActorImage(63, 429, 335, this);
		activeimage10=new ActorImage(63, 566, 335, this);
		
		activecilpblack=new ActorImage(66, 248, 238, this);
		for (int i = 0; i < Tthings.length; i+=2) {
			// A zero in thingsImgId means the image comes from getImg with the count folded in,
			// and the number then shows 1; otherwise the image comes from the table and the number
			// shows the count. For example, the pair (id, 3) with a nonzero table entry draws that
			// entry with the number 3.
			int temp=MyData_GetThings.thingsImgId[Tthings[i]];
			new ActorImage(temp==0?MyData_GetThings.getMe().getImg(Tthings[i], Tthings[i+1]):temp,
					thingsPosition[i/2][0], thingsPosition[i/2][1], this);
			new ActorNum(14, temp==0?1:Tthings[i+1], thingsPosition[i/2][0]+34, thingsPosition[i/2][1]+60, this, GameConstant.NUMBER_CENTER);
		}
		
		activecilp=new ActorClipImage(67, 256, 269, this);
		// The bar fills linearly with activity and reaches full width at 100; with a 200 px bar,
		// 35 activity clips to 70 px.
		float clipx = activecilp.getWidth()/100*MyData_Active.getMe().getActive();
		activecilp.setClip(0, 0, clipx, activecilp.getHeight());
		
		new ActorNum(3, MyData_Active.getMe().getActive(), 100, GameConstant.NUMBER_LEFT, (int)activecilp.getX()+160, (int)activecilp.getY()-4, this);
		activeKuang=new ActorImage(72, 52, 205, this);
		
		activeresultbutton=new ActorSprite(222, 278, this, new int[] {69,68});
		activeresultbutton.setOrigin(activeresultbutton.getWidth()/2,activeresultbutton.getHeight()/2);
		
		activestartbutton=new ActorSprite(445, 278, this, new int[] {71,70});
		activestartbutton.setOrigin(activestartbutton.getWidth()/2,activestartbutton.getHeight()/2);
		
		activeabout=new ActorButton(65, "activeabout", 772, 418, this);
		
		// The label shows how many free spins are left; at zero the start button uses its second
		// texture and ignores touches.
		if (MyData_Active.getMe().activeNum>0) {
			actorText=new ActorText("免费"+MyData_Active.getMe().activeNum+"次",482, 304, this);
			actorText.setFontScaleXY(0.85f);
		}else {
			actorText=new ActorText("已用完",482, 306, this);
			activestartbutton.setTexture(1);
			activestartbutton.setTouchable(Touchable.disabled);
		} 
		
		new ActorImage(1004, 252, 302, this);
		// The 5000 shown here matches the amount passed to MyData.isCostMoeny by the refresh
		// listener.
		new ActorNum(8, 5000, 272, 302, this);
		
		// A full-screen overlay that is invisible and not touchable. It is added after the
		// buttons, so when it is enabled during a spin it sits on top and takes touches until over
		// disables it again.
		black=new ActorImage(0, 0, 0, this);
		black.setAlpha(0.0f); 
		black.setTouchable(Touchable.disabled);
		activeresultbutton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				activeresultbutton.setScale(0.95f);
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				activeresultbutton.setScale(1);
				// Nothing happens unless isCostMoeny returns true. In that case, clearing isone
				// makes initImage call getThings again, and clear plus init rebuilds the panel,
				// including the wheel and the overlay.
				if (MyData.isCostMoeny(5000)) {
					//点击刷新按钮
					GameUiSoundUtil.anNiuSound();
					System.out.println("活跃刷新");
					isone=false;
					clear();
					init();
				}
			}	
		});
		
		activestartbutton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				activestartbutton.setScale(0.95f);
				GameUiSoundUtil.anNiuSound();
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				activestartbutton.setScale(1);
				System.out.println("活跃抽取");//点击抽取按钮
				// The count is lowered before the wheel starts, so the label shows the spins left
				// after this one.
				MyData_Active.getMe().activeNum--;
				
				actorText.setText("免费"+MyData_Active.getMe().activeNum+"次");
				if (MyData_Active.getMe().activeNum==0){
					activestartbutton.setTexture(1);
					activestartbutton.setTouchable(Touchable.disabled);
					actorText.setText("已用完");
					actorText.setPosition(482, 306);
				}
				
				black.setTouchable(Touchable.enabled);
				// isZuan is set before Ctrl so that run starts stepping the wheel, which is given
				// the id chosen by MyData_Active.
				isZuan=true;
				zhuanPan.Ctrl(MyData_Active.getMe().getThingsID());//控制转盘
				// As with an achievement claim, each spin lowers both task badges and hides each
				// one at zero.
				GameMenuBar.taskNum.setNum(GameMenuBar.taskNum.getNum()-1);
				GameTaskScreen.activeNum.setNum(GameTaskScreen.activeNum.getNum()-1);
				if (GameTaskScreen.activeNum.getNum()==0) {
					GameTaskScreen.activeImage.setVisible(false);
					GameTaskScreen.activeNum.setVisible(false);
				}
				if (GameMenuBar.taskNum.getNum()==0) {
					GameMenuBar.taskSpot.setVisible(false);
					GameMenuBar.taskNum.setVisible(false);
				}
			}	
		});
		activeabout.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GameUiSoundUtil.anNiuSound();
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("活跃帮助按钮");
				initHelp();
			}
		});
		zhuanPan = new GameZhuanPan(this);//创建转盘
	} 
	
	/**
	 * Ends a spin: it re-enables input below the overlay, stops stepping and hints the prize at
	 * the wheel's aim index. The prize is read as the pair at aim*2 and aim*2+1 of MyData_Active's
	 * Tthings, so aim 3 reads elements 6 and 7.
	 */
	public void over(){
		black.setTouchable(Touchable.disabled);
		time=0;
		isZuan=false;
		zhuanPan.getAim();
		GameHirt.hint(MyData_GetThings.getMe().getString(new int[] {MyData_Active.getMe().Tthings[zhuanPan.getAim()*2], MyData_Active.getMe().Tthings[zhuanPan.getAim()*2+1]}),30);
	}
	
	/**
	 * Built once when this group is created, so the activity total in the text is the value at
	 * that moment; init does not update it.
	 */
	String helpTexr=
			"[BtitleColour]每日最高可获得200点活跃\n"+
			"[contentColour]已获得[otherColour]"+MyData_Active.getMe().getActive()+"[contentColour]点\n"+
			"[contentColour]1.登录游戏           [timeColour]+70\n"+
			"[contentColour]2.胜利过关             [timeColour]+10\n"+
			"[contentColour]3.购买武器             [timeColour]+5\n"+
			"[contentColour]4.升级武器             [timeColour]+5\n"+
			"[contentColour]5.购买道具             [timeColour]+5\n"+
			"[contentColour]6.购买礼包             [timeColour]+30\n"+
			"[contentColour]7.购买钻石             [timeColour]+30\n"+
			"[contentColour]8.购买金币             [timeColour]+30\n"+
			"[contentColour]9.完成任务             [timeColour]+25\n"+
			"[contentColour]10.获得成就             [timeColour]+10\n"+
			"[giftColour]PS.抽奖次数可以累计哦~";
	
	/**
	 * The popup is a half-transparent full-screen image plus the text; a touch on it removes it
	 * and drops the reference, and each help tap builds a fresh popup.
	 */
	public void initHelp() {
		helpGroup = new Group();
		new ActorImage(0, 0, 0, helpGroup).setAlpha(0.5f);
		new ActorImage(294, 147, 68, helpGroup);
		new ActorText(helpTexr, 423, 258, Align.center, helpGroup).setFontScaleXY(0.9f);
		helpGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GameUiSoundUtil.anNiuSound();
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				helpGroup.clear();
				helpGroup.remove();
				helpGroup = null;
			}
		});
		addActor(helpGroup);
	}
}
