/*
 * Builds the pre-level preparation panel as two scene2d groups. The upper group shows three prop
 * counters with buy buttons, a luck-purchase button, recommended and current combat power, and VIP
 * and strengthen buttons; the lower group shows the drop rewards, the luck status text and the
 * start button. The constructor stores the ranks in statics and calls initImage, which builds both
 * groups, attaches them to the given parent, wires touch listeners and slides them in from
 * opposite sides. Leaving the panel reverses the slide and switches screen only once the lower
 * group's move finishes. The static text and status let initLuck refresh the luck line after
 * initImage has run.
 */
package com.sg.BrateRix.MyGroup;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.kbz.Actors.ActorButton;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorNum;
import com.kbz.Actors.ActorText;
import com.sg.GameABC.GameSwitch;
import com.sg.GameDatabase.MyDB_Role;
import com.sg.EldeRen.GameMain;
import com.sg.BrateRix.GameScreen.GameChoiceGunScreen;
import com.sg.BrateRix.GameScreen.GameMainScreen;
import com.sg.BrateRix.GameScreen.GameReadyScreen;
import com.sg.BrateRix.GameScreen.GameVipScreen;
import com.sg.MyData.MyData;
import com.sg.MyData.MyData_Achievement;
import com.sg.MyData.MyData_Active;
import com.sg.MyData.MyData_GetThings;
import com.sg.MyData.MyData_Particle_Ui;
import com.sg.MyData.MyData_Props;
import com.sg.MyData.MyData_RankMap;
import com.sg.MyData.MyData_Ready;
import com.sg.MyData.MyData_ZhanDouLi;
import com.sg.AlviFen.GiftChaoZhiDaLiBao;
import com.sg.AlviFen.GiftChaoZhiDaLiBao2;
import com.sg.Pelvalix.GameLoadScreen;
import com.sg.fennonix.GameConstant;
import com.sg.calnovan.GameHirt;
import com.sg.calnovan.GameScreenType;
import com.sg.calnovan.GameUiSoundUtil;

public class GameReadyGroup extends MyData {
	/**
	 * Static, so each new panel overwrites the previous one's groups; listeners and initLuck
	 * always act on the latest panel.
	 */
	public static Group readyUp;
	public static Group readyDown;
	
	public static ActorButton readyDownStart;      //开始游戏按钮
	/**
	 * Luck text shown under the start button; set by initLuck and reset to "" when leaving for the
	 * load screen.
	 */
	public static String status;        //运气状态
	/**
	 * Static so the static initLuck can reach it; it stays null until initImage has run once.
	 */
	static ActorText readyDownText;        //运气说明
	ActorImage readyDownBlack;          //黑边
	ActorImage readyDownDropBlack;      //掉落东西的黑背景
	ActorImage readyDownDropThing;      //掉落的东西
	ActorText readyDownDropThingText;   //掉落东西的文字
	
	Group dropThings;
	
	ActorImage readyUpBlack;             //准备界面上面的黑边
	ActorImage readyUpNumBlack;          //准备界面上面道具的数量的背景
	/**
	 * Slot 0 stays null because row 0 is the luck purchase, which has no counter; slots 1 to 3
	 * show grenade, medkit and air support counts.
	 */
	ActorNum[] readyUpNum;               //准备界面上面道具的数量
	ActorImage readyUpBattleImage;       //准备界面上面的战斗力字
	ActorButton readyUpButton;           //准备界面上面的购买按钮
	ActorButton readyUpVip;              //vip
	ActorButton readyUpStrengthen;       //强化
	ActorText readyUpText1;              //关卡文本
	ActorText readyUpText2;              //推荐战斗力文本
	ActorNum readyUpTuiJianZhanDouLi;     //推荐战斗力
	ActorText readyUpText3;				//当前战斗力文本
	ActorNum readyUpZhanDouLi;           //当前战斗力
	
	//准备界面
	public GameReadyGroup(int rankid,Group g,int bigrank, int smallrank) {
		// Public statics for other code; the start listener below uses the captured parameters
		// instead.
		bigRankid = bigrank;
		smallRankid = smallrank;
		initImage(rankid, g,bigrank,smallrank);
	}
	
	public static int bigRankid = 0;
	public static int smallRankid = 0;
	
	
	public void initImage(int rankid,Group g,int bigrank, int smallrank)
	{
		readyUp = new Group();
		readyDown = new Group();
		dropThings = new Group();
		readyUpNum = new ActorNum[4];
		//上面
		{
			readyUpBlack = new ActorImage(257, 0, 65, readyUp);
			// Row i places its counter at y = 78 + 69i and its button at y = 92 + 67i, e.g. i = 2
			// gives 216 and 226; row 0 gets only a button.
			for (int i = 0; i < 4; i++) {
				if (i!=0) {
					readyUpNumBlack = new ActorImage(258, 35, 80+i*69, readyUp);
					readyUpNum[i] = new ActorNum(4, 50, 49, 78+i*69, readyUp, GameConstant.NUMBER_CENTER);
				}
				readyUpButton = new ActorButton(260, "readyUpButton"+i, 364, 92+i*67, readyUp);
			}
			// Counters start from the stored prop counts; purchases below then raise the displayed
			// value directly.
			readyUpNum[1].setNum(MyData_Props.propsNum[GameConstant.THINGS2_手雷]);
			readyUpNum[2].setNum(MyData_Props.propsNum[GameConstant.THINGS3_医疗箱]);
			readyUpNum[3].setNum(MyData_Props.propsNum[GameConstant.THINGS4_空中支援]);
			readyUpBattleImage = new ActorImage(259, 539, 205, readyUp);
			readyUpVip = new ActorButton(263, "readyUpVip", 504, 263, readyUp);
			readyUpStrengthen = new ActorButton(261, "readyUpStrengthen", 649, 263, readyUp);
			// Ranks are zero-based, so bigrank 0 and smallrank 2 in normal mode show "1-3(普通)"
			// after the level name.
			readyUpText1 = new ActorText(GameReadyScreen.throughName.getFontStr()+((bigrank+1)+"-"+(smallrank+1)+(gameMode==GameConstant.GM0_PUTONG?"(普通)":"(炼狱)")),580,103,readyUp);
			readyUpText2 = new ActorText("推荐战斗力:", 535, 143,readyUp);
			readyUpText3 = new ActorText("当前战斗力:", 535, 173,readyUp);
			
			if (gameMode == GameConstant.GM0_PUTONG)
			{
				// Recommended power comes from MyData_Ready for the inherited GameRank.
				readyUpTuiJianZhanDouLi = new ActorNum(8, MyData_Ready.getMe().geiZhanDouLi(GameRank), 635, 142, readyUp, GameConstant.NUMBER_LEFT);
			}else
			{
				readyUpTuiJianZhanDouLi = new ActorNum(8, MyData_Ready.getMe().geiZhanDouLi(GameRank), 635, 142, readyUp, GameConstant.NUMBER_LEFT);
			}
			
			// Current power is read once here and not refreshed by this panel's listeners.
			readyUpZhanDouLi = new ActorNum(8, MyData_ZhanDouLi.zhanDouLi, 635, 172, readyUp, GameConstant.NUMBER_LEFT);
			// 数字右移, 不压在标签的冒号上
			readyUpTuiJianZhanDouLi.moveBy(10, 0);
			readyUpZhanDouLi.moveBy(10, 0);
			// The upper group must be attached before its listener and particles matter, since
			// they draw into it.
			g.addActor(readyUp);
		}
		//控制UI事件
		readyUp.addListener(new InputListener()
		{
			// Returns true only when a button is pressed, so scene2d delivers touchUp only for
			// presses that began on a button, and only those play the click sound.
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				boolean b = false;
				Actor actor = event.getTarget();
				if (actor instanceof ActorButton) {
					b = true;
					GameUiSoundUtil.anNiuSound();
				}
				return b;
			}
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				super.touchUp(event, x, y, pointer, button);
				Actor actor = event.getTarget();
				// The target is the button pressed at touchDown, and every button here is created
				// with a name, so getName is non-null.
				if (actor.getName().equals("readyUpButton0")) {
					System.out.println("游戏准备界面购买0");
					// Costs 500 gold: plays a particle burst at the start button's centre,
					// re-rolls the luck text via initLuck, refreshes the gold bar, adds 4 activity
					// and counts the achievement.
					if(isCostMoeny(500))//判断金币数量
					{
						MyData_Particle_Ui.getMe().readyBuyLuck.create(readyDown,readyDownStart.getX()+readyDownStart.getWidth()/2,readyDownStart.getY()+readyDownStart.getHeight()/2);
						initLuck();
						GameMenuBar.goldNum.setNum(gameMoney);
						//活跃度
						MyData_Active.getMe().addActive(4);
						//成就
						MyData_Achievement.setAchievement(GameConstant.ACHI9_购买神秘礼物, 1);
					}
				}
				
				if (actor.getName().equals("readyUpButton1")) {
					// Costs 20 diamonds for 10 grenades; the particle, the counter increment and
					// the diamond bar update happen only when the spend succeeds.
					if(isCostZuanShi(20,true))//判断钻石数量
					{
						System.out.println("游戏准备界面购买1");
						MyData_Particle_Ui.getMe().readyBuyProp01.create(readyUp,76,182);
						readyUpNum[1].setNum(readyUpNum[1].getNum()+10);
						GameMenuBar.diamondsNum.setNum(gameZuanShi);
						GameHirt.hint(MyData_GetThings.getMe().getString(new int[]{GameConstant.THINGS2_手雷,10}), 30);
						//活跃度
						MyData_Active.getMe().addActive(4);
					}
				}
				if (actor.getName().equals("readyUpButton2")) {
					if(isCostZuanShi(20,true))//判断钻石数量
					{
						System.out.println("游戏准备界面购买2");
						MyData_Particle_Ui.getMe().readyBuyProp01.create(readyUp,76,250);
						readyUpNum[2].setNum(readyUpNum[2].getNum()+10);
						GameMenuBar.diamondsNum.setNum(gameZuanShi);
						GameHirt.hint(MyData_GetThings.getMe().getString(new int[]{GameConstant.THINGS3_医疗箱,10}), 30);
						//活跃度
						MyData_Active.getMe().addActive(4);
					}
				}
				if (actor.getName().equals("readyUpButton3")) {
					if(isCostZuanShi(20,true))//判断钻石数量
					{
						System.out.println("游戏准备界面购买3");
						MyData_Particle_Ui.getMe().readyBuyProp01.create(readyUp,76,318);
						// Air support gives 5 per purchase where the other two props give 10.
						readyUpNum[3].setNum(readyUpNum[3].getNum()+5);
						GameMenuBar.diamondsNum.setNum(gameZuanShi);
						GameHirt.hint(MyData_GetThings.getMe().getString(new int[]{GameConstant.THINGS4_空中支援,5}), 30);
						//活跃度
						MyData_Active.getMe().addActive(4);
					}
				}
				
				if (actor.getName().equals("readyUpVip")) {
					System.out.println("游戏准备界面vip");
					//动画
					Action exchangAction = Actions.run(new Runnable() {
						@Override
						public void run() {
							//状态切换
							GameSwitch.isGameReadyVipAndGun = true;
							GameSwitch.isRankingChangeTask = true;
							GameMainScreen.gameScreenType = GameScreenType.readyScreen;
							GameMain.me.setScreen(new GameVipScreen());
						}
					});
					// Exit slides are the reverse of the intro: the upper group leaves to the
					// right and the lower group to the left, both over 0.3 s.
					Action move1 = Actions.moveTo(GameConstant.SCREEN_WIDTH, 0, 0.3f, Interpolation.pow3Out);
					Action move2 = Actions.moveTo(-GameConstant.SCREEN_WIDTH, 0, 0.3f, Interpolation.pow3Out);
					readyUp.addAction(move1);
					readyDown.addAction(Actions.sequence(move2, exchangAction));
				}
				if (actor.getName().equals("readyUpStrengthen")) {
					System.out.println("游戏准备界面强化");
					
					//动画
					Action exchangAction = Actions.run(new Runnable() {
						@Override
						public void run() {
							//状态切换
							GameSwitch.isGameReadyVipAndGun = true;
							GameSwitch.isRankingChangeTask = true;
							GameMainScreen.gameScreenType = GameScreenType.readyScreen;
							// Differs from the VIP branch only by resetting thatScreen to 0 before
							// opening gun choice.
							GameMainScreen.thatScreen = 0;
							GameMain.me.setScreen(new GameChoiceGunScreen());
						}
					});
					Action move1 = Actions.moveTo(GameConstant.SCREEN_WIDTH, 0, 0.3f, Interpolation.pow3Out);
					Action move2 = Actions.moveTo(-GameConstant.SCREEN_WIDTH, 0, 0.3f, Interpolation.pow3Out);
					readyUp.addAction(move1);
					readyDown.addAction(Actions.sequence(move2, exchangAction));
					
				}
			}
		});
		
		//下面
		{
			readyDownBlack = new ActorImage(265, 0, 354, readyDown);
			readyDownStart = new ActorButton(267, "readyDownStart", 585, 367, readyDown);
			// Five reward-slot backgrounds spaced 111 px apart.
			for (int i = 0; i < 5; i++) {
				readyDownDropBlack = new ActorImage(266,5+111*i,381,dropThings);
			}
			int[] daoju = MyData_Props.getMe().getUiPropsID();
			int thingsNum=0;//掉落东西的数量
			// The id list ends at the first -1; thingsNum records that index so the bonus below
			// takes the next free slot, and stays 0 if no -1 appears.
			for (int i = 0; i < daoju.length; i++) {
				if (daoju[i]==-1) {
					thingsNum = i;
					break;
				}
				readyDownDropThing = new ActorImage(MyData_GetThings.thingsImgId[daoju[i]], 34+111*i, 391,dropThings);
				readyDownDropThingText = new ActorText(MyData_GetThings.thingsImgIdName[daoju[i]], 71+111*i, 454,Align.center,dropThings);
				// dropThings is attached only once a real item is found; if the first id is -1,
				// the slot backgrounds are never shown.
				readyDown.addActor(dropThings);
			}
			// In hell mode, while rankDY for this level is at most 2, a "first clear diamonds x5"
			// reward fills slot thingsNum.
			if (gameMode == GameConstant.GM1_DIYU&&MyData_RankMap.getMe().rankDY[GameRank]<=2) {
				readyDownDropThing = new ActorImage(269, 34+111*thingsNum, 391,dropThings);
				readyDownDropThingText = new ActorText("首通钻石X5", 71+111*thingsNum, 454,Align.center,dropThings);
			}
			readyDownText = new ActorText(status, 710, 433,Align.center,readyDown);
			
			g.addActor(readyDown);
		}
		
		readyDownStart.addListener(new InputListener()
		{
			// Always claims the touch, so every press on the start button gets its touchUp.
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				boolean b = true;
				GameUiSoundUtil.anNiuSound();
				return b;
			}
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				super.touchUp(event, x, y, pointer, button);
				System.out.println("游戏准备界面开始游戏");
				// Flattens the level to one index at six small levels per big one; bigrank 1 and
				// smallrank 2 give r = 8.
				int r = smallrank+bigrank*6;
				// Outside test mode, while role 1 is locked, a gift pack opens instead of
				// starting. Otherwise an even r above 1 (such as 8) opens the other pack. In both
				// cases this tap does not leave the screen.
				if (!GameMain.isPingCe&&!MyDB_Role.getMe().isUnlock(1)) {
					new GiftChaoZhiDaLiBao2(0);
				}else {
					if (!GameMain.isPingCe&&r%2==0&&r>1) {
						GiftChaoZhiDaLiBao.tanlibao = true;
						new GiftChaoZhiDaLiBao(0);
					}else {
						//动画
						Action exchangAction = Actions.run(new Runnable() {
							@Override
							public void run() {
								//状态切换
								status = "";
								GameMain.me.setScreen(new GameLoadScreen());
							}
						});
						Action move1 = Actions.moveTo(GameConstant.SCREEN_WIDTH, 0, 0.3f, Interpolation.pow3Out);
						Action move2 = Actions.moveTo(-GameConstant.SCREEN_WIDTH, 0, 0.3f, Interpolation.pow3Out);
						readyUp.addAction(move1);
						readyDown.addAction(Actions.sequence(move2, exchangAction));
					}
				}
			}
		});
		//动画
		{
			// Intro: the upper group enters from the left and the lower group from the right, both
			// easing to the origin over 0.55 s.
			readyUp.setPosition(-GameConstant.SCREEN_WIDTH, 0);
			Action move = Actions.moveTo(0, 0, 0.55f,Interpolation.swing);
			readyUp.addAction(move);
			
			readyDown.setPosition(GameConstant.SCREEN_WIDTH, 0);
			Action move1 = Actions.moveTo(0, 0, 0.55f,Interpolation.swing);
			readyDown.addAction(move1);
		}
		
		//粒子
		createParticle();
	}
	
	//粒子
	public void createParticle(){
		// Each effect is centred on its actor's bounds, so it must run after those actors exist
		// and are placed.
		MyData_Particle_Ui.getMe().readyStart.create(readyDown, readyDownStart.getX()+readyDownStart.getWidth()/2, readyDownStart.getY()+readyDownStart.getHeight()/2);
		MyData_Particle_Ui.getMe().readyPowerUP.create(readyUp, readyUpBattleImage.getX()+readyUpBattleImage.getWidth()/2, readyUpBattleImage.getY()+readyUpBattleImage.getHeight()/2);
		MyData_Particle_Ui.getMe().readyBuyPropButtonLightP.create(readyUp, readyUpVip.getX()+readyUpVip.getWidth()/2, readyUpVip.getY()+readyUpVip.getHeight()/2);
		MyData_Particle_Ui.getMe().readyBuyPropButtonLightG.create(readyUp, readyUpStrengthen.getX()+readyUpStrengthen.getWidth()/2, readyUpStrengthen.getY()+readyUpStrengthen.getHeight()/2);
	}
	
	public static void initLuck(){
		// Must be called after initImage; it overwrites the shared status and updates the current
		// panel's text.
		status = MyData_Ready.getMe().getStatus();
		readyDownText.setText(status);
	}
}
