/*
 * Holds the game's global payment and platform flags and starts the libGDX application. initABCDE
 * pulls a strategy and a payment method from the SDK bridge, and turns charging off for every
 * strategy except PAY_A. create works out scale factors against the design size and initialises
 * GameStage. It then opens either the SDK logo screen or the other start screen, depending on
 * isSdkLogo. Rendering is handed to whatever screen Game currently holds.
 */
package com.sg.EldeRen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.kbz.KBZ_Tools;
import com.kbz.AssetManger.GAssetsManager;
import com.kbz.MapData.MapTileLayer;
import com.kbz.tools.Tools;
import com.sg.BrateRix.GameScreen.GameSdkLogo;
import com.sg.BrateRix.GameScreen.GameZhongGaoScreen;
import com.sg.BrateRix.MyGroup.GameExit;
import com.sg.fennonix.GameConstant;
import com.sg.calnovan.GameStage;

public class GameMain extends Game implements GameConstant {
	public static GameMain me;
	Screen startloadScreen;
	private static Screen nextScreen;
	public static Screen lastScreen;
	public GAssetsManager assetManager;
	Long beginTime;
	Long timeDiff;
	int temp;
	/** 我的策略 */
	public static int PAY_A = 0, PAY_B = 1, PAY_C = 2, PAY_D = 3, PAY_E = 4,
			PAY_F = 5;

	/** 用于区分不一样的实现策略 */
	public static int payType = PAY_C;
	/**
	 * 是否需要计费
	 */
	public static boolean isPingCe = true;

	/**
	 * 是否走云切计费点
	 */
	public static boolean isYunQie = true;

	/** 支付方式 */
	public static int payWay = 1;
	public static boolean isjidi = false;
	public static boolean isdianxin = false;
	public static boolean isDiSanFang = false;
	/** 是否显示插屏广告 */
	public static int isShowAD = 1;
	/** 是否能走微信支付 */
	public static boolean isWeiXinPay = false;
	/** 是否过了计费轮询 */
	public static boolean isGameBuy = true;
	/** 是否uc登陆 */
	public static boolean isUC = false;
	/** 是否是移动eGame平台的sdk */
	public static boolean eGame = false;
	/** 是否有弹出退出画面 */
	public static boolean isExit = false;
	/** 是否是金立 sdk */
	public static boolean isJinli = false;
	/** 是否是PPS sdk */
	public static boolean isPPS = false;

	/** 是否有弹出更多游戏 */
	public static boolean isMoreGame = false;

	/** 是否是小米sdk */
	public static boolean isXiaoMi = false;

	/** 是否是oppo sdk */
	public static boolean isOppo = false;

	/** 是否是联想sdk */
	public static boolean isLianXiang = false;

	/** 是否需要显示sdk 平台logo */
	public static boolean isSdkLogo = false;

	public static float sceenWidth;
	public static float sceenHeight;
	/** 横屏缩放比例 */
	public static float zoomX;
	/** 竖屏缩放比例 */
	public static float zoomY;

	/** 是否改名 */
	public static boolean isGaiMing = true;
	public static SDKInterface sdkInterface;

	/**
	 * Stays a string: initABCDE replaces it with entry 3 of the SDK array, and falls back to "0"
	 * when that entry is null.
	 */
	public static String isMessageFail = "0";

	public static boolean isNoSdCard = false;

	public static int sleepTime = 10;

	/**
	 * Needs sdkInterface to be assigned before it runs while isYunQie is true. It reads entries 0,
	 * 1 and 3 of the returned array. A non-numeric strategy or payment string makes parseInt
	 * throw, and a payment value of 2 marks the payment as third-party.
	 */
	public static void initABCDE() {
		if (isYunQie) {
			String[] test = sdkInterface.initSGManager();
			String isABCDEF = test[0];
			String isMMorJD = test[1];
			isMessageFail = test[3];
			if (isMessageFail == null) {
				isMessageFail = "0";
			}
			if (isABCDEF != null) {
				payType = Integer.parseInt(isABCDEF);
				payWay = Integer.parseInt(isMMorJD);
				System.out.println("那个策略 = " + payType);
				System.out.println("支付方式 = " + payWay);
				if (payWay == 2) {
					// 走的第三方
					isDiSanFang = true;
				}
			} else {
				System.out.println("isABCDEF等于null");
			}
		}

		// This runs even when isYunQie is false, so the default payType PAY_C on its own already
		// turns charging off.
		if (autoGift()) {
			isPingCe = false;
		}
	}

	/**
	 * True for every strategy constant except PAY_A.
	 */
	public static boolean autoGift() {
		return payType == PAY_B || payType == PAY_C || payType == PAY_D
				|| payType == PAY_E || payType == PAY_F;
	}

	/**
	 * Only records last as lastScreen, and only when screen is non-null.
	 */
	public static void toScreen(Screen screen, Screen last) {
		if (screen == null) {
			System.out.println("screen==null");
		} else {
			lastScreen = last;
		}

	}

	public static void toScreen(Screen screen) {
		GameStage.getStage().getRoot();
	}

	@Override
	public void create() {
		me = this;
		Tools.initTools(false);
		sceenWidth = Gdx.graphics.getWidth();
		sceenHeight = Gdx.graphics.getHeight();
		// Scale is actual pixels over the design size, so a display twice SCREEN_WIDTH wide gives
		// zoomX 2.
		zoomX = sceenWidth / SCREEN_WIDTH;
		zoomY = sceenHeight / SCREEN_HEIGHT;
		System.out.println("zoomX==" + zoomX);
		System.out.println("zoomy==" + zoomY);

		GameStage.init(SCREEN_WIDTH,SCREEN_HEIGHT);
		if (isSdkLogo) {
			me.setScreen(new GameSdkLogo());
		} else {
			this.setScreen(new GameZhongGaoScreen());
		}
		assetManager = new GAssetsManager();
		KBZ_Tools.setPackName(packNameStr, imageNameStr);
		MapTileLayer.setMapImagePath("maptiles");

		new GameExit().free();
	}

	@Override
	public void render() {
		// Game.render forwards each frame to the current screen, so all per-frame work lives in
		// the screens.
		super.render();
	}
}
