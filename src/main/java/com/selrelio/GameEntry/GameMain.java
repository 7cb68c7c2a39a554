/*
 * Holds the game's global switches for payment strategy, ads and distribution channel as public
 * static fields, and starts the libGDX game. initABCDE reads a string array from the platform
 * bridge in sdkInterface and derives payType, payWay and several gift and shop flags from it and
 * from sim, inGame, kbz1 and the channel fields. create stores the instance in me, computes scale
 * factors against an 848 by 480 design size, sets up the stage and shows the first screen. The
 * small static predicates let other code test the current payType.
 */
package com.selrelio.GameEntry;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.kbz.KBZ_Tools;
import com.selrelio.GameLogic.Mygroup.GameChangeQiang;
import com.selrelio.GameUi.GameScreen.GameZhongGaoScreen;
import com.selrelio.HuoDong.HuoDong;
import com.selrelio.MyMessage.GiftChaoZhiDaLiBao2;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameStage;
import com.zifeiyu.AssetManger.GAssetsManager;
import com.zifeiyu.MapData.MapTileLayer;
import com.zifeiyu.tools.Tools;

public class GameMain extends Game implements GameConstant {

	/**
	 * Platform bridge; it must be assigned before create, which can call getGuanggao, and before
	 * initABCDE.
	 */
	public static SDKInterface sdkInterface;
	public static GameMain me;

	/**
	 * Strategy codes compared against payType; PAY_E is both the default and the fallback when the
	 * bridge reports no strategy.
	 */
	public static int PAY_A = 0, PAY_B = 1, PAY_C = 2, PAY_D = 3, PAY_E = 4, PAY_F = 5;
	public static int payType = PAY_E;
	public static boolean isPingCe = true;
	public static boolean isYunQie = true;
	public static boolean isGameBuy = true;
	/**
	 * A value of 2 marks the third-party payment path (isDiSanFang); it keeps its previous value
	 * when the bridge string does not parse.
	 */
	public static int payWay = 1;
	public static boolean isjidi = false;;
	public static boolean isdianxin = false;// 是否使用电信的SDK
	public static boolean isLianTong = false;// 是否使用联通的SDK
	public static boolean isDiSanFang = false;;
	public static int isShowAD = 1;
	public static boolean isWeiXinPay = false;
	public static boolean isUC = false;
	public static boolean is360 = false;
	public static boolean suogou = false;
	public static int pay360Type = 99;
	public static boolean eGame = false;
	public static boolean isExit = false;//是否开启云趣退出界面
	public static boolean isJinli = false;
	public static boolean isPPS = false;
	public static boolean isMoreGame = false;//是否更多游戏界面 
	public static boolean isXiaoMi = false;//是否是小米
	public static boolean isOppo = false; //是否oppo渠道
	public static boolean isOppoMoreGame = false; //oppo是更多游戏

	public static boolean isLianXiang = false;//联想渠道,切进入下一关

	public static boolean isSdkLogo = false;//cp logo

	public static boolean isGaiMing = true;//是否修改游戏名称

	public static String isMessageFail = "0";//点击发短信 启动短信校验 如果失败则立刻添加短信计费

	public static boolean isNoSdCard = false;//是否有SD卡

	public static boolean setColorYellow = false;//是否修改成偏黄的颜色

	public static String giftType = "1";//（1，天机礼包）（2，至尊礼包）（3，疯狂彩蛋）

	public static int xinshoupiace = 0;//新手礼包价格

	public static int sim = -1; //-1:未判断 0:移动卡 1:非移动卡
	public static int baoyue = 1;
	public static int blur = 1;//大厅  7关打完触发 计费白弹框（点1服唯一）
	public static int buy = 0;//打完整章触发时间计费弹框（点1服唯一）
	public static int superBuy = 0;//打完整章（boss）触发时间计费弹框（点1服唯一）
	public static int dial = 0;//罗盘进入新世界大陆（开始践行她的试炼） 提示是否开启罗盘
	public static int videoRate = 20;//展示视频概率

	public static int dialTime = 0;//分钟  0立即计费  5 5分钟大礼包
	public static int loadTime = 0;//毫秒
	public static int startgame = 0;//就否是首次开始游戏 0开始游戏，大于等于1不是首次开始游戏
	public static int is_startgame = 0;//Q版 开始游戏弹框
	public static int rndGift = 0;//随机弹出礼包
	public static boolean is_12Min = false;
	public static int value = 0;
	public static int GuangGao = 0;
	public static int GuangGaoBtn = 1;
	public static boolean isJiFei = false;
	public static boolean isStartLiBao = false;
	public static int inGame = 0;//是否进入游戏主界面
	public static int bestirAd = 0;//屏蔽云趣code=8，或者1  0开启云趣
	public static boolean isAutoLibao = false;//自动id策略
	public static boolean isdefaultAD = false;//不需要展示广告

	public static String gameName = "热血奥特曼（暴击僵尸）";
	public static int kbz1 = 0;
	public static boolean is4399 = false;
	public static int sleepTime = 10;
	public static String version = "1.0.0";
	public static boolean isHuaWei = false;
	// 初始化ABCDE
	public static void initABCDE() {
		if (isYunQie) {
			// Index 0 is the strategy, 1 the payment way and 3 the message-fail flag, so the array
			// needs at least four elements.
			String tmp[] = sdkInterface.initSGManager();
			String isABCDEF = tmp[0];
			String isMMorJD = tmp[1];
			isMessageFail = tmp[3];
			// A null from the bridge is normalised to "0", the field's own default.
			if (isMessageFail == null) {
				isMessageFail = "0";
			}

			if (isABCDEF != null) {
				// Unlike payWay below, a non-numeric strategy string is not caught and propagates
				// out of initABCDE.
				payType = Integer.parseInt(isABCDEF);

				try {
					payWay = Integer.parseInt(isMMorJD);
				} catch (Exception e) {
				}
				
				System.out.println("那个策略 = " + payType);
				System.out.println("支付方式 = " + payWay);
				
				// isDiSanFang is only ever set here, never reset to false.
				if (payWay == 2) {
					isDiSanFang = true;
				}

			} else {
				System.out.println("isABCDEF等于null");
				payType = PAY_E;
				isdefaultAD = true;
			}
		}

		// The shop flag needs the feature switch, sim == 0 and no third-party payment; with sim
		// still -1 (not yet checked) it ends up false.
		if (HuoDong.isshop_shen_f) {
			if (sim == 0 && !isDiSanFang) {
				HuoDong.isshop_shen = true;
			} else {
				HuoDong.isshop_shen = false;
			}
		} else {
			HuoDong.isshop_shen = false;
		}

		// This runs after the block above, so this channel always clears the shop flag whatever
		// was decided there.
		if (isLianTong) {
			HuoDong.isshop_shen = false;
		}

		if(payType == PAY_E){
			isAutoLibao = true;
		}else{
			isAutoLibao = false;
		}
		
		// isStartLiBao simply mirrors whether inGame is nonzero.
		if(inGame == 0){
			isStartLiBao = false;
		}else{
			isStartLiBao = true;
		}

		// kbz1 == 1 moves the banner offset to 30, any other value gives 0.
		if(kbz1 == 1){
			GameChangeQiang.bannerY = 30;
		}else{
			GameChangeQiang.bannerY = 0;
		}
		
		if(isOppo){
			isOppoMoreGame = true;
		}
		
		
	}
	
	public static boolean getBestirAd(){
		if(bestirAd == 0){}
		return true;
	}

	/**
	 * Returns the inverse of isJiFei.
	 */
	public static boolean getJiFei(){
		return !isJiFei;
	}

	/**
	 * Queries the bridge on every call and caches the answer as 1 or 0 in GuangGao.
	 */
	public static int getGuanggao(){
		GuangGao = sdkInterface.isAD()?1:0;
		return GuangGao;
	}

	public static boolean isD(){
		return payType == PAY_D;
	}

	/**
	 * When is_12Min is true, both this and isFA_NewCondition return false whatever the strategy.
	 */
	public static boolean isD_NewCondition(){
		return payType == PAY_D && !is_12Min;
	}

	public static boolean isFA_NewCondition(){
		return payType != PAY_A && !is_12Min;
	}

	/**
	 * Among the six codes, this is true for every strategy except PAY_A.
	 */
	public static boolean autoGift(){
		return payType == PAY_B || payType == PAY_C || payType == PAY_D || payType == PAY_E || payType == PAY_F;
	}

	public static Screen lastScreen;
	private static Screen nextScreen;
	
	/**
	 * Only records last as lastScreen, and only when screen is non-null.
	 */
	public static void toScreen(final Screen screen, final Screen last) {
		
		if (screen == null) {
			System.out.println("screen==null");
		} else {
			lastScreen = last;
		}
	}

	public static void toScreen(final Screen screen) {
		
		GameStage.getStage().getRoot();
	}
	
	/**
	 * Screen size in pixels and its ratio to the 848 by 480 design size.
	 */
	public static float sceenWidth, sceenHeight;
	public static float zoomX, zoomY;
	public GAssetsManager assetManager;

	public void create() {
		me = this;

		// isTip is set when isJiFei is true or the bridge reports ads; if isJiFei is true,
		// short-circuiting skips the bridge call.
		if(!getJiFei() || getGuanggao() == 1){
			GiftChaoZhiDaLiBao2.isTip = true;
		}

		Tools.initTools(false);
		ParticleEffect.setDebug(false);

		sceenWidth = Gdx.graphics.getWidth();
		sceenHeight = Gdx.graphics.getHeight();
		// For example, a 1280 by 720 screen gives zoomX about 1.509 and zoomY exactly 1.5.
		zoomX = sceenWidth / 848.0F;
		zoomY = sceenHeight / 480.0F;
		System.out.println("zoomX==" + zoomX);
		System.out.println("zoomy==" + zoomY);

		// The stage uses the same design size that the zoom factors are measured against.
		GameStage.init(848, 480);

		// setScreen runs the screen's show() before assetManager is assigned on the next line, so
		// it is still null at that point.
		setScreen(new GameZhongGaoScreen());
		assetManager = new GAssetsManager();

		KBZ_Tools.setPackName(GameConstant.packNameStr, GameConstant.imageNameStr);
		MapTileLayer.setMapImagePath("maptiles");
		
	}

	Screen startloadScreen;
	Long beginTime;
	Long timeDiff;
	int temp;

	@Override
	public void render() {
		// Game.render forwards the frame to the current screen's render.
		super.render();
	}

}
