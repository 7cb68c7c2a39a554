/*
 * Builds and animates the game's main menu as a scene2d screen, and owns the countdown that drives
 * the big-gift popup. init calls initImage to build a main group of grouped buttons that slide in
 * from off-screen, with particles that follow them. It then opens tutorials, gifts or a lottery
 * according to MyData flags. One listener on the main group routes each button release by actor
 * name, mostly through exchangeAction, which slides everything back out and switches screens once
 * the arms bar has finished moving. Static countdown actors and flags are set by daLiBao,
 * shuJiaLibao or onlyOneTip and are ticked once per frame by run.
 */
package com.sg.BrateRix.GameScreen;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.kbz.Actors.ActorButton;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorNum;
import com.kbz.Actors.ActorText;
import com.kbz.Particle.GameParticle;
import com.sg.GameABC.GameSwitch;
import com.sg.GameDatabase.MyDB_Role;
import com.sg.EldeRen.ActiveGiftsData;
import com.sg.EldeRen.GameMain;
import com.sg.BrateRix.MyGroup.GameChongZhiGroup;
import com.sg.BrateRix.MyGroup.GameExit;
import com.sg.BrateRix.MyGroup.GameGongGao;
import com.sg.BrateRix.MyGroup.GameHandGroup;
import com.sg.BrateRix.MyGroup.GameJiZiGroup;
import com.sg.BrateRix.MyGroup.GameMenuBar;
import com.sg.BrateRix.MyGroup.GameZQChouJiang;
import com.sg.MyData.MyData;
import com.sg.MyData.MyData_EveryDayTask;
import com.sg.MyData.MyData_GetThings;
import com.sg.MyData.MyData_Particle_Ui;
import com.sg.MyData.MyData_Sign;
import com.sg.MyData.MyData_Vip;
import com.sg.MyData.MyData_WuJin;
import com.sg.AlviFen.GiftChaoZhiDaLiBao;
import com.sg.AlviFen.GiftXinShouLiBao;
import com.sg.calnovan.GameHirt;
import com.sg.calnovan.GameLayer;
import com.sg.calnovan.GameScreen;
import com.sg.calnovan.GameScreenType;
import com.sg.calnovan.GameStage;
import com.sg.calnovan.GameUiSoundUtil;

public class GameMainScreen extends GameScreen{
	/**
	 * mainGroup holds the three other groups, so removing it in dispose takes the whole menu off
	 * the stage.
	 */
	Group mainGroup,patternGroup,armsGroup,entranceGroup;
	/**关卡按钮，无尽模式，vip-boss,黑色背景*/
	ActorButton throughButton,endlessButton,bossVipButton;
	ActorImage blackGround01,blackGround03,role;
	/**近战，枪械，僚机，角色,*/
	ActorButton knifeButton,gunButton,wingmanButton,roleButton;
	ActorButton yuehuanma,vipButton,shopButton,treasureButton,moreGame;
	/**
	 * Read as a mode code after the screen has switched: 0, 1 or 2, set by the gun, knife and
	 * wingman buttons.
	 */
	public static int thatScreen = 0;
	//0枪械，1近战，2僚机
	ActorButton chongZhiButton,jiZiButton,gongGaoButton;
	ActorImage shopDian,vipDian;
	ActorNum shopDianNum,vipDianNum;
	
	
	/**
	 * When true, run ticks daojishi and daojishi1 using the static counter daojishiindex1; daLiBao
	 * sets it.
	 */
	public static boolean isDaoJiShi02 = false;//关卡内的豪华礼包
	
	GameParticle chuanguan,wujin,vipboss;
	/**
	 * Shared by both countdown branches in run, which assume these were built before either flag
	 * turns true.
	 */
	public static ActorNum daojishi,daojishi1;	//毫秒的--是显示动画的倒计时
	/**
	 * When true, run ticks the same countdown actors using the instance counter daojishiindex; set
	 * by shuJiaLibao's button and by onlyOneTip's close button.
	 */
	public static boolean isdaojishi = false;
	static Group group;
	static Group onlyOneGroup;
	static ActorImage onlyBack01;		//只显示一次礼包提示
	static ActorImage onlyBack02;
	static ActorText onlyText;
	static ActorButton onlyOk;
	static ActorButton onlyClose;
	public static GameScreenType gameScreenType; 
	public static ActorButton xinshouButton;

	@Override
	public void init() {
		System.out.println("主界面");
		initImage();
		// The tutorial only opens at these four step values of MyData.teachIndex.
		if(MyData.teachIndex==0||MyData.teachIndex==9||MyData.teachIndex==11||MyData.teachIndex==13){
				new GameTeach();
		}
		// Step 16 means the tutorial is finished; the summer gift overlay is skipped once claimed
		// or when GameMain.isPingCe is set.
		if(MyData.teachIndex==16){
			if(MyData.isShuJiaLiBao||GameMain.isPingCe){
				
			}else{
				shuJiaLibao();
			}
			MyData_Sign.getMe().initSign();
		}
		// Reports the endless-mode floor reached to the daily-task tracker each time the menu
		// opens.
		MyData_EveryDayTask.setEveryDayTask(EVERYTASK3_无尽达到的层数, MyData_WuJin.getMe().gameLayer_number);
		
		if(MyData.teachIndex==0){//开始第一个剧情提示手指
			new GameHandGroup();
		}
		// dispose sets isGameOpenNoBack to true, so every return to this menu under PAY_F after
		// the tutorial reopens the big gift.
		if(MyData.isGameOpenNoBack){
			if(GameMain.payType == GameMain.PAY_F&&MyData.teachIndex==16){
				//进入游戏打开的礼包  GameOpenNoBack
				new GiftChaoZhiDaLiBao(0);
			}
		}
		// isZhuanPan is set before the lottery opens, so the automatic lottery appears at most
		// once while that flag stays true.
		if(!MyData_Sign.isZhuanPan){
			if(GameMain.payType == GameMain.PAY_F){
				MyData_Sign.isZhuanPan = true;//进入游戏，抽奖只生效一次
				GameZQChouJiang.zdTnum = 120;
				new GameZQChouJiang();
			}
		}
		
	}

	
	/**
	 * Sets the flag before building the actors. This still works because run only reads them on a
	 * later frame of the same thread.
	 */
	public static void daLiBao(){
		isDaoJiShi02 = true; 
		new GiftChaoZhiDaLiBao(0);//豪华礼包初始化
		//毫秒自减
		daojishi = new ActorNum(18, 60, 581, 71, GiftChaoZhiDaLiBao.bigG,NUMBER_CENTER);
		daojishi1 = new ActorNum(19, 60, 651, 87, GiftChaoZhiDaLiBao.bigG,NUMBER_CENTER);
		daojishidian = new ActorText(":",618,84,GiftChaoZhiDaLiBao.bigG);
		daojishidian.setFontScaleXY(2);
		daojishi.setScale(2);
		// Centring the origin makes the pulse in run scale around the digit's middle instead of
		// its corner.
		daojishi.setOrigin(daojishi.getWidth()/2,daojishi.getHeight()/2);//设置中心点
		daojishi1.setOrigin(daojishi1.getWidth()/2, daojishi1.getHeight()/2);
	}
	
	/**
	 * Dim full-screen overlay on the top layer with one claim button. It is removed only by that
	 * button's release, so it blocks the menu until then.
	 */
	public static void shuJiaLibao(){
		group = new Group();
		GameStage.addActor(group, GameLayer.top);
		ActorImage back = new ActorImage(0,0,0, group);
		back.setAlpha(0.75f);
		ActorImage shugua = new ActorImage(1267,187,35,group);
		
		final ActorButton getShuJiaLiBao = new ActorButton(748,"getShuJiaLiBao", 490, 357,group);
		getShuJiaLiBao.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Shrinks the button to 95% while held; touchDown must return true or touchUp
				// would never be delivered.
				getShuJiaLiBao.setScale(0.95f);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				getShuJiaLiBao.setScale(1f);
				// The id/count pairs are turned into a reward text by MyData_GetThings and shown
				// for 60.
				GameHirt.hint(MyData_GetThings.getMe().getString(new int[]{THINGS4_空中支援,2,THINGS2_手雷,2,THINGS3_医疗箱,2,THINGS0_金币,2000}), 60);
				MyData.isShuJiaLiBao = true;
				// Starts the isdaojishi countdown branch in run. The actors it ticks are created
				// in the next lines, within the same call.
				isdaojishi = true;
				new GiftChaoZhiDaLiBao(0);//豪华礼包初始化
				//毫秒自减
				daojishi = new ActorNum(18, 60, 581, 71, GiftChaoZhiDaLiBao.bigG,NUMBER_CENTER);
				daojishi1 = new ActorNum(19, 60, 651, 87, GiftChaoZhiDaLiBao.bigG,NUMBER_CENTER);
				daojishidian = new ActorText(":",618,84,GiftChaoZhiDaLiBao.bigG);
				daojishidian.setFontScaleXY(2);
				daojishi.setScale(2);
				daojishi.setOrigin(daojishi.getWidth()/2,daojishi.getHeight()/2);
				daojishi1.setOrigin(daojishi1.getWidth()/2, daojishi1.getHeight()/2);
				GameStage.removeLayerActor(GameLayer.top, group);
			}
			
		});
	}
	
	
	//确定为只显示一次的礼包提示 
	public static void onlyOneTip(){
		// Confirmation dialog parented to GiftChaoZhiDaLiBao.bigG, so it only shows while that
		// gift group is on stage.
		onlyOneGroup = new Group();
		onlyBack01 = new ActorImage(0, 0, 0, onlyOneGroup);
		onlyBack01.setAlpha(0.5f);
		onlyBack02 = new ActorImage(1013, 200, 46, onlyOneGroup);
		onlyText = new ActorText("恭喜玩家获得仅此一次的机会\n（确定关闭吗？）", 430, 215, Align.center, onlyOneGroup);
		onlyText.setWarp(false);
		onlyText.setFontScaleXY(1.2f);
		onlyOk = new ActorButton(1194, "onlyok", 233, 346, onlyOneGroup);
		onlyClose = new ActorButton(1192, "onlyok", 443, 346, onlyOneGroup);
		GiftChaoZhiDaLiBao.bigG.addActor(onlyOneGroup);
		onlyOk.addListener(new InputListener(){
	
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GameUiSoundUtil.anNiuSound();
				return true;
			}
	
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// Confirming closes the whole gift and the dialog with it.
				GiftChaoZhiDaLiBao.free();
			}
			
		});
		
		onlyClose.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GameUiSoundUtil.anNiuSound();
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// Declining keeps the gift open: it restarts the countdown on the existing actors
				// and empties only the dialog group.
				isdaojishi = true;
				onlyOneGroup.clear();
			}
			
		});
		
	}
	
	
	static ActorText daojishidian;
	
	/**
	 * Frame counter for the isdaojishi branch; it is per instance, unlike daojishiindex1, which is
	 * static and survives screen changes.
	 */
	int daojishiindex = 0;
	public static int daojishiindex1 = 0;//关卡内的礼包倒计时
	@Override
	public void run(float delta) {
		//毫秒数字随时间滚动(动画效果)
		if(isdaojishi){
			daojishiindex++;
			// The fast digit runs 60→1 between resets, giving a rolling sub-second display.
			daojishi1.setNum(daojishi1.getNum()-1);
			if(daojishiindex>=60){
				daojishiindex = 0;
				daojishi.setNum(daojishi.getNum()-1);
				daojishi1.setNum(60);
				// Pulse: scale dips to 1.9 and returns to the base scale of 2 set at creation,
				// over 0.4 s in total.
				Action action0 = Actions.scaleTo(1.9f, 1.9f, 0.2f);
				Action action1 = Actions.scaleTo(2f, 2f, 0.2f);
				Action action2 = Actions.sequence(action0,action1);
				daojishi.addAction(action2);
				// The flag is cleared before freeing the gift, so this branch stops ticking on the
				// next frame.
				if(daojishi.getNum() == 0){
					isdaojishi=false;
					GiftChaoZhiDaLiBao.free();
				}
			}
		}
		// Same logic as the branch above, with its own flag and counter. If both flags are true,
		// the shared digits drop twice per frame.
		if(isDaoJiShi02){
			daojishiindex1++;
			daojishi1.setNum(daojishi1.getNum()-1);
			if(daojishiindex1>=60){
				daojishiindex1 = 0;
				daojishi.setNum(daojishi.getNum()-1);
				daojishi1.setNum(60);
				Action action0 = Actions.scaleTo(1.9f, 1.9f, 0.2f);
				Action action1 = Actions.scaleTo(2f, 2f, 0.2f);
				Action action2 = Actions.sequence(action0,action1);
				daojishi.addAction(action2);
				if(daojishi.getNum() == 0){
					isDaoJiShi02=false;
					GiftChaoZhiDaLiBao.free();
				}
			}
		}
		
	}
	
	
	@Override
	public void dispose() {
		// The null check and null assignment make a second dispose call do nothing. Removing the
		// group also detaches its buttons, particles and listener.
		if(mainGroup!=null){
			mainGroup.remove();
			mainGroup.clear();
			mainGroup = null;
		}
		// Marks the menu as having been left once; init reads this flag the next time it runs.
		MyData.isGameOpenNoBack = true;
	}
	
	public void initImage(){
		mainGroup = new Group();//主要组
		patternGroup = new Group();
		armsGroup = new Group();
		entranceGroup = new Group();
		blackGround01 = new ActorImage(807,0,0, mainGroup);
		// MyDB_Role.getRoleId() must return 0, 1 or 2, otherwise this indexing throws.
		int[] roleindex = new int[]{797,811,812};
		role = new ActorImage(roleindex[MyDB_Role.getRoleId()],30,-30,mainGroup);
		role.setTouchable(Touchable.disabled);

		// The name strings given to buttons are what the touchUp dispatch below compares, so
		// renaming one breaks its route.
		throughButton = new ActorButton(798, "throughButton",473,39, patternGroup);
		endlessButton = new ActorButton(799, "endlessButton",492,165, patternGroup);
		bossVipButton = new ActorButton(800, "bossVipButton",365,272,patternGroup);
		// patternGroup, armsGroup and entranceGroup are nested in mainGroup, so a group's position
		// offsets all of its buttons at once.
		mainGroup.addActor(patternGroup);
		blackGround03 = new ActorImage(802,0,422, armsGroup);
		knifeButton = new ActorButton(803, "knifeButton",186,380, armsGroup);
		gunButton = new ActorButton(804, "gunButton",301,380, armsGroup);
		wingmanButton = new ActorButton(805, "wingmanButton",426,380, armsGroup);
		roleButton = new ActorButton(806, "roleButton",541,380, armsGroup);
		xinshouButton = new ActorButton(774, "xinshouButton",652,390, armsGroup);
		chongZhiButton = new ActorButton(818, "chongZhiButton",12,369, armsGroup);
		jiZiButton = new ActorButton(819, "jiZiButton",74,386, armsGroup);
		gongGaoButton = new ActorButton(820, "gongGaoButton",745,358, armsGroup);
		
		mainGroup.addActor(armsGroup);
		//左侧按钮组
		yuehuanma = new ActorButton(39,"yuehuanma", -4, 77, entranceGroup);
		vipButton = new ActorButton(808,"vipButtonMain", 0,119,entranceGroup);
		shopButton = new ActorButton(810,"shopButton", 0,205, entranceGroup);
		treasureButton = new ActorButton(809,"treasureButton", 0,291, entranceGroup);
		moreGame = new ActorButton(817,"moreGame", -2,382,entranceGroup);
		// Red-dot badges sit 55 px right of their buttons. Their numbers come from dianNum and
		// dian1Num, and they are hidden when that number is 0.
		shopDian = new ActorImage(814,(int)shopButton.getX()+55,(int)shopButton.getY(),entranceGroup);
		shopDian.setScale(0.85f);
		shopDianNum = new ActorNum(11,dianNum(),(int)shopDian.getX()+6,(int)shopDian.getY()+3,entranceGroup);
		
		vipDian = new ActorImage(814,(int)vipButton.getX()+55,(int)vipButton.getY()+5,entranceGroup);
		vipDian.setScale(0.85f);
		vipDianNum = new ActorNum(11,dian1Num(),(int)vipDian.getX()+6,(int)vipDian.getY()+3,entranceGroup);
		// Under PAY_A the three event buttons are hidden and the newbie button takes the slot 50
		// px further right.
		if(GameMain.payType == GameMain.PAY_A){
			chongZhiButton.setVisible(false);
			jiZiButton.setVisible(false);
			gongGaoButton.setVisible(false);
			xinshouButton.setPosition(702, 390);
		}
		
		if(dianNum()==0){
			shopDian.setVisible(false);
			shopDianNum.setVisible(false);
		}

		// Once the newbie gift is claimed, its button is hidden. Otherwise it pulses between 1.1
		// and 0.9 forever, with a particle at its centre.
		if(MyData.giftXinShouLiBao){
			xinshouButton.setVisible(false);
		}else{
			Action xinshouaction01 = Actions.scaleTo(1.1f, 1.1f, 0.6f);
			Action xinshouaction02 = Actions.scaleTo(0.9f, 0.9f, 0.6f);
			Action xinshouaction03 = Actions.sequence(xinshouaction01,xinshouaction02);
			// A repeat count of -1 loops the action forever.
			xinshouButton.addAction(Actions.repeat(-1, xinshouaction03));
			MyData_Particle_Ui.getMe().xinshoulibao.create(armsGroup, xinshouButton.getX()+xinshouButton.getWidth()/2, xinshouButton.getY()+xinshouButton.getHeight()/2);
		}
		if(dian1Num()==0){
			vipDian.setVisible(false);
			vipDianNum.setVisible(false);
		}
		
		if(GameMain.isMoreGame == false){
			moreGame.setVisible(false);
		}
		
		mainGroup.addActor(entranceGroup);
		// Menu bar callbacks: task, ranking and shop go through the slide-out transition; back
		// either exits through the SDK or opens the exit dialog, depending on GameMain.isExit.
		mainGroup.addActor(new GameMenuBar() {
			
			@Override
			public void taskButton() {
				exchangeAction(new GameTaskScreen());
			}
			
			@Override
			public void rankingButton() {
				exchangeAction(new GameRankingScreen());
			}
			
			@Override
			public void blackButton() {
				if(GameMain.isExit == true){
					GameMain.sdkInterface.exit();
				}else{
					new GameExit();
				}
			}

			@Override
			public void addDiamond() {
				exchangeAction(new GameShopScreen(2));
			}

			@Override
			public void addGold() {
				exchangeAction(new GameShopScreen(1));
			}
		});
		// Added to the UI layer only after every child is built, so the first frame already shows
		// the full layout.
		GameStage.addActor(mainGroup, GameLayer.ui);
		mainGroup.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Claiming touchDown only when the target is an ActorButton means touchUp below
				// only runs for buttons, so getName is called on named actors.
				Actor actor = event.getTarget();
				if(actor instanceof ActorButton){
					GameUiSoundUtil.anNiuSound();
					return true;
				}else{
					return false;
				}
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				Actor actor = event.getTarget();
				if(actor.getName().equals("throughButton")){
					System.out.println("闯关模式");
					exchangeAction(new GameReadyScreen(true));
				}
				if(actor.getName().equals("endlessButton")){
					System.out.println("无尽模式");
					// Endless mode opens for VIP players, or for others once GamePTOpenMaxRank
					// reaches 6; below that a hint is shown instead.
					if(MyData_Vip.getMe().isVip()){
						exchangeAction(new GameEndlessScreen());
					}else{
						if(MyData.GamePTOpenMaxRank<6){
							GameHirt.hint("无尽模式将在第一章通关后开启",60);
						}else{
							exchangeAction(new GameEndlessScreen());
						}
					}
				}
				if(actor.getName().equals("bossVipButton")){
					System.out.println("vipboss模式");
					if(MyData_Vip.getMe().isVip()){
						// VIP boss switches screens directly, without the slide-out animation used
						// by the other routes.
						GameMain.me.setScreen(new GameVipBossScreen());
					}else{
						GameHirt.hint("成为VIP即可开启",60);
					}
				}
				if(actor.getName().equals("knifeButton")){
					System.out.println("近战");
					thatScreen = 1;
					exchangeAction(new GameChoiceGunScreen());
				}
				if(actor.getName().equals("gunButton")){
					System.out.println("枪械");
					thatScreen = 0;
					// Gun, VIP, shop and treasure set isGameRecordOpen before switching; knife and
					// wingman do not.
					GameSwitch.isGameRecordOpen = true;
					exchangeAction(new GameChoiceGunScreen());
				}
				if(actor.getName().equals("wingmanButton")){
					System.out.println("僚机");
					thatScreen = 2;
					exchangeAction(new GameChoiceGunScreen());
				}
				if(actor.getName().equals("roleButton")){
					System.out.println("角色");
					exchangeAction(new GameChoiceRoleScreen());
				}
				if(actor.getName().equals("vipButtonMain")){
					System.out.println("vip");
					GameSwitch.isGameRecordOpen = true;
					exchangeAction(new GameVipScreen());
				}
				if(actor.getName().equals("shopButton")){
					System.out.println("商店");
					GameSwitch.isGameRecordOpen = true;
					exchangeAction(new GameShopScreen(0));
				}
				if(actor.getName().equals("treasureButton")){
					System.out.println("抽奖");
					GameSwitch.isGameRecordOpen = true;
					exchangeAction(new GameTreasureScreen());
				}
				if(actor.getName().equals("xinshouButton")){
					System.out.println("新手礼包");
					new GiftXinShouLiBao(0);
					
				}
				if(actor.getName().equals("moreGame")){
					System.out.println("更多游戏");
					GameMain.sdkInterface.moreGame();
				}
				if(actor.getName().equals("chongZhiButton")){
					System.out.println("充值活动按钮");
					new GameChongZhiGroup();
				}
				if(actor.getName().equals("jiZiButton")){
					System.out.println("集字按钮");
					new GameJiZiGroup();			
				}
				if(actor.getName().equals("gongGaoButton")){
					System.out.println("公告按钮");
					new GameGongGao();

				}
				if(actor.getName().equals("yuehuanma")){
					System.out.println("月换码");
					ActiveGiftsData.textInput();
				}
			}
		});
		//设置动画
		throughButton.setPosition(867, 39);
		endlessButton.setPosition(SCREEN_WIDTH, 165);
		bossVipButton.setPosition(0-bossVipButton.getWidth(), 272);
		role.setPosition(0-role.getWidth(), -30);
		
		Action action01 = Actions.moveTo(473, 39, 0.45f, Interpolation.swing);
		Action action02 = Actions.moveTo(492, 165, 0.45f, Interpolation.swing);
		Action action03 = Actions.moveTo(365, 272, 0.5f, Interpolation.swing);
		Action action06 = Actions.moveTo(30,-30,0.5f,Interpolation.swing);
		throughButton.addAction(action01);
		endlessButton.addAction(action02);
		bossVipButton.addAction(action03);
		role.addAction(action06);
		// The arms bar starts 120 px lower and rises to y = 0 in 0.43 s.
		armsGroup.setPosition(0, 120);
		Action action1 = Actions.moveTo(0, 0,0.43f,Interpolation.swing);
		armsGroup.addAction(action1);
		// Role bob: 5 px down, pause, 5 px up, pause, forever. It is added while the slide-in
		// moveTo is still running.
		final Action action10 = Actions.moveBy(0, -5,0.7f,Interpolation.sine);
		final Action action2 = Actions.delay(0.1f);
		Action action3 = Actions.moveBy(0, 5,0.7f,Interpolation.sine);
		Action action4 = Actions.delay(0.1f);
		Action action5 = Actions.sequence(action10,action2,action3,action4);
		Action action6 = Actions.repeat(-1, action5);
		Action action41 = Actions.sequence(action6);
		role.addAction(action41);
		
		Action rb = Actions.rotateTo(-3f, 0.21f, Interpolation.sine);
		Action rb1 = Actions.rotateTo(3f, 0.2f, Interpolation.sine);
		Action rb2 = Actions.sequence(rb,rb1);
		Action rb3 = Actions.repeat(-1, rb2);
		Action rb4 = Actions.sequence(rb3);
		// The event-button animations are skipped under PAY_A, matching the buttons hidden above.
		if(GameMain.payType != GameMain.PAY_A){
			chongZhiButton.addAction(rb4);
			Action jz = Actions.scaleTo(0.9f, 0.9f, 0.6f, Interpolation.sine);
			Action jz1 = Actions.scaleTo(1f, 1f, 0.6f, Interpolation.sine);
			Action jz2 = Actions.sequence(jz,jz1);
			Action jz3 = Actions.repeat(-1, jz2);
			jiZiButton.addAction(Actions.sequence(jz3));
			Action gg = Actions.scaleTo(0.9f, 0.9f, 0.6f, Interpolation.sine);
			Action gg1 = Actions.scaleTo(1f, 1f, 0.6f, Interpolation.sine);
			Action gg2 = Actions.sequence(gg,gg1);
			Action gg3 = Actions.repeat(-1, gg2);
			gongGaoButton.addAction(Actions.sequence(gg3));
		}
		// The left column starts 85 px left of the screen edge and slides in.
		entranceGroup.setPosition(-85, 0);
		Action action7 = Actions.moveTo(0, 0,0.43f,Interpolation.swing);
		entranceGroup.addAction(action7);
		// Must run after the buttons are placed off-screen, because particles are created at the
		// buttons' current centres.
		initGameParticle();
	}
	//商店红点数量
	public int dianNum(){
		int index = 0;
		if(!MyData.isGetYueKa&&MyData.GameYueKa){
			index++;
		}
		if(!MyData.isGetZhongShengKa&&MyData.GameZhongShengKa){
			index++;
		}
		return index;
	}
	//vip红点数量
	public int dian1Num(){
		int index = 0;
		// Checks VIP levels 1 to 8, so the badge can show 0 to 8.
		for (int i = 1; i < 9; i++) {
			if(MyData_Vip.getMe().isVipFinsh(i)){
				index++;
			}
		}
		return index;
	}
	
	/**使用粒子特效*/
	public void initGameParticle(){
		// Targets are the buttons' final centres: layout position plus half the size, so each
		// particle tracks its button during the same 0.45 s or 0.5 s slide.
		Action action01 = Actions.moveTo(473+throughButton.getWidth()/2, 39+throughButton.getHeight()/2, 0.45f, Interpolation.swing);
		Action action02 = Actions.moveTo(492+endlessButton.getWidth()/2, 165+endlessButton.getHeight()/2, 0.45f, Interpolation.swing);
		Action action03 = Actions.moveTo(365+bossVipButton.getWidth()/2, 272+bossVipButton.getHeight()/2, 0.5f, Interpolation.swing);
		chuanguan = MyData_Particle_Ui.getMe().mainChuangGuan.create(patternGroup, throughButton.getX()+throughButton.getWidth()/2,throughButton.getY()+throughButton.getHeight()/2);
		wujin = MyData_Particle_Ui.getMe().mainWuJin.create(patternGroup, endlessButton.getX()+endlessButton.getWidth()/2, endlessButton.getY()+endlessButton.getHeight()/2);
		vipboss = MyData_Particle_Ui.getMe().mainBoss.create(patternGroup, bossVipButton.getX()+bossVipButton.getWidth()/2, bossVipButton.getY()+bossVipButton.getHeight()/2);
		chuanguan.addAction(action01);
		wujin.addAction(action02);
		vipboss.addAction(action03);
		MyData_Particle_Ui.getMe().mainVipButton.create(entranceGroup, vipButton.getX()+vipButton.getWidth()/2, vipButton.getY()+vipButton.getHeight()/2);
		MyData_Particle_Ui.getMe().mainShopButton.create(entranceGroup, shopButton.getX()+shopButton.getWidth()/2, shopButton.getY()+shopButton.getHeight()/2);
		MyData_Particle_Ui.getMe().mainXunBaoButton.create(entranceGroup, treasureButton.getX()+treasureButton.getWidth()/2, treasureButton.getY()+treasureButton.getHeight()/2);
	}
	
	
	/**进行场景切换*/
	public void exchangeAction(final GameScreen gameScreen){
		// Reverses the slide-in to the start points from initImage. It needs initGameParticle to
		// have run, since the particle fields are used here.
		Action action01 = Actions.moveTo(867, 39, 0.55f, Interpolation.swing);
		Action action02 = Actions.moveTo(SCREEN_WIDTH, 165, 0.55f, Interpolation.swing);
		Action action03 = Actions.moveTo(0-bossVipButton.getWidth(), 272, 0.6f, Interpolation.swing);
		Action action04 = Actions.moveTo(0-role.getWidth(), -30,0.6f,Interpolation.swing);
		Action action05 = Actions.moveTo(-85, 0, 0.43f, Interpolation.swing);
		Action action06 = Actions.moveTo(867+throughButton.getWidth()/2, 39+throughButton.getHeight()/2, 0.55f, Interpolation.swing);
		Action action07 = Actions.moveTo(SCREEN_WIDTH+endlessButton.getWidth()/2, 165+endlessButton.getHeight()/2, 0.55f, Interpolation.swing);
		// Equals minus half the width: the particle's target is the centre of the off-screen boss
		// button.
		Action action08 = Actions.moveTo(0-bossVipButton.getWidth()+bossVipButton.getWidth()/2, 272+bossVipButton.getHeight()/2, 0.6f, Interpolation.swing);
		
		throughButton.addAction(action01);
		chuanguan.addAction(action06);
		endlessButton.addAction(action02);
		wujin.addAction(action07);
		bossVipButton.addAction(action03);
		vipboss.addAction(action08);
		role.addAction(action04);
		// The screen change is tied to the arms bar: the Runnable runs only after its 0.53 s drop
		// back to y = 120, while other slides may still be moving.
		Action action = Actions.moveTo(0, 120,0.53f,Interpolation.swing);
		Action action2 = Actions.run(new Runnable() {
			
			@Override
			public void run() {
				GameMain.me.setScreen(gameScreen);
			}
		});
		// Calling this again before the switch queues another sequence, so setScreen would run
		// once per call.
		armsGroup.addAction(Actions.sequence(action,action2));
		entranceGroup.addAction(action05);
		
	}
	
}
