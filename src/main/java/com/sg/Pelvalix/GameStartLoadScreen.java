/*
 * Shows a loading screen while assets, data tables and save records are loaded, then moves to the
 * next screen. init() builds one UI group with a spinner, a spine role, a random tip and a
 * progress number, and starts repeating actions on it. It then creates a LoadingGroup whose
 * listener does the work: begin() loads atlases, particle effects, sounds, the font, every table
 * and the two user records; update() feeds progress into the number; end() raises isOver. The
 * isOver flag is the state shared with init(): in PAY_F mode a timed action sequence polls it
 * before switching, otherwise end() switches directly.
 */
package com.sg.Pelvalix;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorNum;
import com.kbz.Actors.ActorText;
import com.kbz.Actors.LoadingGroup;
import com.kbz.Sound.GameSound;
import com.kbz.database.LoadDataBase;
import com.kbz.spine.MySpine;
import com.kbz.tools.GameRandom;
import com.kbz.tools.PolygonHit;
import com.kbz.tools.Tools;
import com.sg.GameDatabase.DB_Achievement;
import com.sg.GameDatabase.DB_Dao;
import com.sg.GameDatabase.DB_Dao1Stone;
import com.sg.GameDatabase.DB_Dao2Stone;
import com.sg.GameDatabase.DB_Dao3Stone;
import com.sg.GameDatabase.DB_Dao4Stone;
import com.sg.GameDatabase.DB_Dao5Stone;
import com.sg.GameDatabase.DB_Dao6Stone;
import com.sg.GameDatabase.DB_DaoUpGradeCost;
import com.sg.GameDatabase.DB_DaoUpGradePower;
import com.sg.GameDatabase.DB_Enemy;
import com.sg.GameDatabase.DB_Enemyrankinfo;
import com.sg.GameDatabase.DB_Enemyrankinfo2;
import com.sg.GameDatabase.DB_EveryDayTask;
import com.sg.GameDatabase.DB_Goods;
import com.sg.GameDatabase.DB_LiaoJiOrder;
import com.sg.GameDatabase.DB_LiaoJiUpGrade;
import com.sg.GameDatabase.DB_Qiang;
import com.sg.GameDatabase.DB_Qiang10Stone;
import com.sg.GameDatabase.DB_Qiang1Stone;
import com.sg.GameDatabase.DB_Qiang2Stone;
import com.sg.GameDatabase.DB_Qiang3Stone;
import com.sg.GameDatabase.DB_Qiang4Stone;
import com.sg.GameDatabase.DB_Qiang5Stone;
import com.sg.GameDatabase.DB_Qiang6Stone;
import com.sg.GameDatabase.DB_Qiang7Stone;
import com.sg.GameDatabase.DB_Qiang8Stone;
import com.sg.GameDatabase.DB_Qiang9Stone;
import com.sg.GameDatabase.DB_QiangUpGradeCost;
import com.sg.GameDatabase.DB_QiangUpGradePower;
import com.sg.GameDatabase.DB_Role;
import com.sg.GameDatabase.DB_RoleJieSuo;
import com.sg.GameDatabase.DB_RoleShengJie;
import com.sg.GameDatabase.DB_Vip;
import com.sg.GameDatabase.DB_online;
import com.sg.EldeRen.GameMain;
import com.sg.GameRecord.GameUserData;
import com.sg.GameRecord.GameUserData2;
import com.sg.BrateRix.GameScreen.GameExhibitionScreen;
import com.sg.client.entity.Achievement;
import com.sg.client.entity.Dao;
import com.sg.client.entity.Dao1stone;
import com.sg.client.entity.Dao2stone;
import com.sg.client.entity.Dao3stone;
import com.sg.client.entity.Dao4stone;
import com.sg.client.entity.Dao5stone;
import com.sg.client.entity.Dao6stone;
import com.sg.client.entity.Daoupgradecost;
import com.sg.client.entity.Daoupgradepower;
import com.sg.client.entity.Enemy;
import com.sg.client.entity.Enemyrankinfo;
import com.sg.client.entity.Enemyrankinfo2;
import com.sg.client.entity.Goods;
import com.sg.client.entity.Liaojiorder;
import com.sg.client.entity.Liaojiupgrade;
import com.sg.client.entity.Online;
import com.sg.client.entity.Qiang;
import com.sg.client.entity.Qiang10stone;
import com.sg.client.entity.Qiang1stone;
import com.sg.client.entity.Qiang2stone;
import com.sg.client.entity.Qiang3stone;
import com.sg.client.entity.Qiang4stone;
import com.sg.client.entity.Qiang5stone;
import com.sg.client.entity.Qiang6stone;
import com.sg.client.entity.Qiang7stone;
import com.sg.client.entity.Qiang8stone;
import com.sg.client.entity.Qiang9stone;
import com.sg.client.entity.Qiangupgradecost;
import com.sg.client.entity.Qiangupgradepower;
import com.sg.client.entity.Role;
import com.sg.client.entity.Rolejiesuo;
import com.sg.client.entity.Roleshengjie;
import com.sg.client.entity.Task;
import com.sg.client.entity.Vip;
import com.sg.fennonix.PAK_ASSETS;
import com.sg.calnovan.GameScreen;
import com.sg.calnovan.GameStage;

/**
 * Start-up loading screen. It shows a spinner, an animated role, a rotating tip and a progress
 * number, while a LoadingGroup loads assets, tables and save records. When loading ends it opens
 * GameExhibitionScreen, except for PAY_F, where that waits for a fixed timer as well.
 */
public class GameStartLoadScreen extends GameScreen {
	/**
	 * Filled in begin() from record 1 and left null until then; being public static, it is
	 * reachable from other classes once loading has started.
	 */
	public static GameUserData userData;
	public static GameUserData2 userData2;

	/**
	 * Never assigned here, so its default 0 is the value the progress number starts at.
	 */
	int index;
	ActorImage rota;
	/**
	 * Set only by end(); the PAY_F wait action polls it every frame.
	 */
	boolean isOver;
	ActorImage bgImage;
	MySpine myRole;
	ActorNum num;
	Group mygGroup;
	
	/**
	 * One entry is picked at random in init() and replaced by another random entry every 1.8
	 * seconds.
	 */
	String tipString[]={"Tip:提升武器星数可以大大提高战力喔！","Tip:从高台掉落要小心受伤喔！",
			"Tip:击碎箱子会掉落各种BUFF喔！","Tip:注意躲避不同的障碍物！","Tip:战前装备能让您大幅提高战力喔！","Tip:全面爆发可以造成巨大伤害，谁用谁知道！",
			"Tip:升满5星的武器子弹无限！","Tip:获得S级评价可以进行抽牌！","Tip:无尽杀戮闯过的关卡越多获得奖励越多！",
			"Tip:冰属性武器会让僵尸迟缓！","Tip:终极武器对小兵有几率造成必死喔！","Tip:火属性武器会让僵尸灼烧！",
			"Tip:VIP等级越高，获得的战斗BUFF越高！","Tip:升到满星的武器，可以强化！","Tip:强化过的武器有更强的战斗力！",
			"Tip:噩梦模式虽难，但奖励非常高哦！","Tip:贝利亚的近战能力很强哦！","Tip:不同的僚机会有不同的效果！",
			"Tip:购买月卡，这样每天都可以获得钻石哦！","Tip:艾克斯的伤害是最高的！"};

	@Override
	public void init() {
		// Every actor of this screen goes into this one group, so dispose() can remove them all,
		// along with their actions, through a single clear().
		mygGroup = new Group();
		new ActorImage(775, 0, 0, mygGroup);
		
		// Image 776 is left out in PAY_F mode, just as the progress number is hidden there.
		if(GameMain.payType!=GameMain.PAY_F)
			new ActorImage(776, 329, 311, mygGroup);
		rota = new ActorImage(777, 338, 154, mygGroup);
		myRole = new MySpine();
		myRole.init(SPINE_NAME);
		myRole.createSpineRole(33, 0.7f);
		myRole.initMotion(motion_role);
		myRole.setStatus(2);
		myRole.setPosition(430, 281);
		mygGroup.addActor(myRole);
		GameStage.addActor(mygGroup,LAYER3_UI);
		// A repeat count of -1 means forever, and rotateBy without a duration finishes instantly.
		// The spinner therefore turns 15 degrees once per frame, so its speed follows the frame
		// rate.
		rota.addAction(Actions.repeat(-1, Actions.rotateBy(15)));
		// The random index comes from GameRandom.result with the array length passed as the upper
		// value.
		tipText=new ActorText(tipString[GameRandom.result(0, tipString.length)], 750, 460, 18, mygGroup);
		tipText.setWarp(false);
		Action detime=Actions.delay(1.8f);
		Action action=Actions.run(new Runnable() {
			@Override
			public void run() {
				tipText.setText(tipString[GameRandom.result(0, tipString.length)]);
			}
		});
		// The delay and the swap run in a sequence repeated forever on the group, so the tip
		// changes every 1.8 s until the group's actions are cleared in dispose().
		mygGroup.addAction(Actions.repeat(-1, Actions.sequence(detime,action)));
		// Must run before initLoadingGroup(), because the listener's update() calls num.setNum and
		// would fail on a null num.
		testNum();
		// Reset before loading starts, so the PAY_F sequence cannot see a stale true.
		isOver = false;
		PolygonHit.setShowRect(false);
		// Adds the loading group to the stage; from here the listener callbacks drive the rest of
		// the screen.
		initLoadingGroup();
		// For PAY_F the screen switches no sooner than a fixed delay after start
		if(GameMain.payType==GameMain.PAY_F){
			// After the timer it also waits for loading to end (isOver). end() skips the switch in
			// this mode, so the screen changes exactly once.
			Action fDetime=Actions.delay(10f);
			// In a sequence, an action that returns false keeps the sequence on that step. This
			// one is asked again each frame until isOver becomes true. If loading ends at 4 s, the
			// switch happens at 10 s; if it ends at 12 s, the switch comes on the first frame
			// after end().
			Action fLoaded=new Action() {
				@Override
				public boolean act(float delta) {
					return isOver;
				}
			};
			Action fDetimeAction=Actions.run(new Runnable() {
				@Override
				public void run() {
					GameMain.me.setScreen(new GameExhibitionScreen());
					GameSound.playMusic(0);
				}
			});
			mygGroup.addAction(Actions.sequence(fDetime,fLoaded,fDetimeAction));
		}
	}

	/**
	 * Each table is read by entity class and a numeric index, and the result is stored in a static
	 * field of the matching DB_ holder class. It is called from begin() after the font is set up
	 * and before the user records are read.
	 */
	public void initDB() {
		DB_Qiang.qiang = LoadDataBase.getData(Qiang.class, 17);
		DB_Goods.goods = LoadDataBase.getData(Goods.class, 13);
		DB_Enemy.enemys = LoadDataBase.getData(Enemy.class, 10);
		DB_QiangUpGradeCost.costs = LoadDataBase.getData(Qiangupgradecost.class, 28);
		DB_QiangUpGradePower.powers = LoadDataBase.getData(Qiangupgradepower.class, 29);
		DB_Qiang1Stone.stones = LoadDataBase.getData(Qiang1stone.class, 19);
		DB_Qiang2Stone.stones = LoadDataBase.getData(Qiang2stone.class, 20);
		DB_Qiang3Stone.stones = LoadDataBase.getData(Qiang3stone.class, 21);
		DB_Qiang4Stone.stones = LoadDataBase.getData(Qiang4stone.class, 22);
		DB_Qiang5Stone.stones = LoadDataBase.getData(Qiang5stone.class, 23);
		DB_Qiang6Stone.stones = LoadDataBase.getData(Qiang6stone.class, 24);
		DB_Qiang7Stone.stones = LoadDataBase.getData(Qiang7stone.class, 25);
		DB_Qiang8Stone.stones = LoadDataBase.getData(Qiang8stone.class, 26);
		DB_Qiang9Stone.stones = LoadDataBase.getData(Qiang9stone.class, 27);
		DB_Qiang10Stone.stones = LoadDataBase.getData(Qiang10stone.class, 18);
		DB_Dao.dao = LoadDataBase.getData(Dao.class, 1);
		DB_DaoUpGradeCost.costs = LoadDataBase.getData(Daoupgradecost.class, 8);
		DB_DaoUpGradePower.powers = LoadDataBase.getData(Daoupgradepower.class, 9);
		DB_Dao1Stone.stones = LoadDataBase.getData(Dao1stone.class, 2);
		DB_Dao2Stone.stones = LoadDataBase.getData(Dao2stone.class, 3);
		DB_Dao3Stone.stones = LoadDataBase.getData(Dao3stone.class, 4);
		DB_Dao4Stone.stones = LoadDataBase.getData(Dao4stone.class, 5);
		DB_Dao5Stone.stones = LoadDataBase.getData(Dao5stone.class, 6);
		DB_Dao6Stone.stones = LoadDataBase.getData(Dao6stone.class, 7);
		DB_Role.roles = LoadDataBase.getData(Role.class, 30);
		DB_RoleJieSuo.jiesuos = LoadDataBase.getData(Rolejiesuo.class, 31);
		DB_RoleShengJie.shengjies = LoadDataBase.getData(Roleshengjie.class, 32);
		DB_LiaoJiUpGrade.powers = LoadDataBase.getData(Liaojiupgrade.class, 15);
		DB_LiaoJiOrder.orders = LoadDataBase.getData(Liaojiorder.class, 14);
		DB_online.lines = LoadDataBase.getData(Online.class, 16);
		DB_EveryDayTask.tasks = LoadDataBase.getData(Task.class, 33);
		DB_Achievement.achievements = LoadDataBase.getData(Achievement.class, 0);
		DB_Enemyrankinfo.enemyrankinfo = LoadDataBase.getData(Enemyrankinfo.class, 11);
		DB_Enemyrankinfo2.enemyrankinfo = LoadDataBase.getData(Enemyrankinfo2.class, 12);
		DB_Vip.vips = LoadDataBase.getData(Vip.class, 34);
	}
	
	/**
	 * Read by the tip-swapping runnable created in init(), which captures the field rather than a
	 * local.
	 */
	ActorText tipText;

	/**
	 * Places the number at 80 + 371 = 451, 480 - 151 = 329 with centred alignment. In PAY_F mode
	 * it is hidden, but update() still sets its value.
	 */
	public void testNum() {
		num = new ActorNum(NUMBER_STYLE_14_load, index, 80 + 371, 480 - 151, mygGroup,
				NUMBER_CENTER);
		if(GameMain.payType==GameMain.PAY_F)
			num.setVisible(false);
	}

	@Override
	public void run(float delta) {
		if (myRole != null)
			myRole.updata();
	}

	
	private LoadingGroup loadingGroup;

	/**
	 * The listener is the only link between loading and this screen: progress goes to num, and
	 * completion goes to isOver and the screen switch.
	 */
	private void initLoadingGroup() {
		loadingGroup = new LoadingGroup();
		loadingGroup.addLoadingListener(new LoadingGroup.LoadingListener() {

			@Override
			public void begin() {
				// All loading requests are issued from this one callback: texture atlases first,
				// then particle effects, then music and sound, the font, the tables and finally
				// the two save records.
				Tools.loadTextureAtlas(12);
				Tools.loadTextureAtlas(14);
				Tools.loadTextureAtlas(13);
				
				Tools.loadParticleEffect(100);
				Tools.loadParticleEffect(101);
				Tools.loadParticleEffect(102);
				Tools.loadParticleEffect(103);
				Tools.loadParticleEffect(99);
				Tools.loadParticleEffect(140);
				Tools.loadParticleEffect(63);
				Tools.loadParticleEffect(132);
				Tools.loadParticleEffect(108);
				Tools.loadParticleEffect(66);
				Tools.loadParticleEffect(67);
				Tools.loadParticleEffect(68);
				Tools.loadParticleEffect(69);
				Tools.loadParticleEffect(79);
				Tools.loadParticleEffect(80);
				Tools.loadParticleEffect(142);
				Tools.loadParticleEffect(133);
				Tools.loadParticleEffect(141);
				Tools.loadParticleEffect(160);
				Tools.loadParticleEffect(149);
				Tools.loadParticleEffect(146);
				Tools.loadParticleEffect(150);
				Tools.loadParticleEffect(151);
				Tools.loadParticleEffect(152);
				Tools.loadParticleEffect(113);
				Tools.loadParticleEffect(162);
				Tools.loadParticleEffect(155);
				Tools.loadParticleEffect(161);
				Tools.loadParticleEffect(158);
				Tools.loadParticleEffect(153);
				Tools.loadParticleEffect(166);
				Tools.loadParticleEffect(165);
				Tools.loadParticleEffect(163);
				Tools.loadParticleEffect(164);
				
				Tools.loadParticleEffect(114);
				Tools.loadParticleEffect(115);
				Tools.loadParticleEffect(116);
				Tools.loadParticleEffect(117);
				Tools.loadParticleEffect(98);
				Tools.loadParticleEffect(111);
				Tools.loadParticleEffect(70);
				Tools.loadParticleEffect(118);
				Tools.loadParticleEffect(127);
				
				Tools.loadParticleEffect(130);
				Tools.loadParticleEffect(131);
				Tools.loadParticleEffect(168);
				Tools.loadParticleEffect(154);
				Tools.loadParticleEffect(156);
				Tools.loadParticleEffect(157);
				Tools.loadParticleEffect(113);
				Tools.loadParticleEffect(112);
				Tools.loadParticleEffect(76);
				Tools.loadParticleEffect(75);
				Tools.loadParticleEffect(77);
				Tools.loadParticleEffect(119);
				Tools.loadParticleEffect(120);
				Tools.loadParticleEffect(121);
				Tools.loadParticleEffect(122);
				Tools.loadParticleEffect(123);
				Tools.loadParticleEffect(136);
				Tools.loadParticleEffect(137);
				Tools.loadParticleEffect(65);
				Tools.loadParticleEffect(82);
				Tools.loadParticleEffect(83);
				Tools.loadParticleEffect(104);
				Tools.loadParticleEffect(86);
				Tools.loadParticleEffect(85);
				Tools.loadParticleEffect(84);
				Tools.loadParticleEffect(74);
				Tools.loadParticleEffect(87);
				Tools.loadParticleEffect(93);
				Tools.loadParticleEffect(96);
				Tools.loadParticleEffect(92);
				Tools.loadParticleEffect(91);
				Tools.loadParticleEffect(88);
				Tools.loadParticleEffect(89);
				Tools.loadParticleEffect(95);
				Tools.loadParticleEffect(94);
				Tools.loadParticleEffect(90);
				Tools.loadParticleEffect(109);
				Tools.loadParticleEffect(105);
				Tools.loadParticleEffect(81);
				Tools.loadParticleEffect(143);
				Tools.loadParticleEffect(144);
				Tools.loadParticleEffect(145);
				Tools.loadParticleEffect(147);
				Tools.loadParticleEffect(148);
				Tools.loadParticleEffect(135);
				
				Tools.loadParticleEffect(78);
				Tools.loadParticleEffect(167);
				Tools.loadParticleEffect(129);

				// Loads the whole music and sound lists named in PAK_ASSETS, so
				// GameSound.playMusic(0) in end() has music to play.
				GameSound.loadAllMusic(PAK_ASSETS.MUSIC_NAME);
				GameSound.loadAllSound(PAK_ASSETS.SOUND_NAME);
				ActorText.initFont();
				initDB();
				// The two record objects read separate slots, 1 and 2, and are kept in the static
				// fields declared at the top.
				userData=new GameUserData();
				userData.readMyRecord(1);
				userData2=new GameUserData2();
				userData2.readMyRecord(2);
			}

			@Override
			public void end() {
				// Set before the switch, so in PAY_F mode the waiting sequence in init() can go
				// on. Outside PAY_F, end() itself switches the screen and starts music 0, and the
				// sequence does not exist.
				isOver = true;
				if(GameMain.payType!=GameMain.PAY_F){
					GameMain.me.setScreen(new GameExhibitionScreen());
					GameSound.playMusic(0);
				}
			}

			@Override
			public void update(float sta) {
				// Prints every progress update to standard error.
				System.err.println("progress:" + sta);
				// The float progress is truncated, not rounded, so 57.9 is shown as 57.
				num.setNum((int) sta);
			}
		});
		GameStage.addActor(loadingGroup,LAYER2_SPRITE);
	}

	@Override
	public void dispose() {
		// Detaches the loading group so its listener receives no more callbacks after the screen
		// is gone.
		GameStage.removeActor(loadingGroup);
		// Group.clear() drops the children and their actions, which stops the spinner, the tip
		// loop and any PAY_F wait sequence that has not yet fired.
		mygGroup.clear();
		num.clean();
		
	}
}
