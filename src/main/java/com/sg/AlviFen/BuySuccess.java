/*
 * Purchase handling. sendMess asks the SDK bridge for a billing point. success, called when
 * billing completes, posts give to the libGDX thread. give looks the id up in GOODS, adds its
 * coins and diamonds, runs the pack's own reward, adds activity points and saves. readRecord and
 * writeRecord persist the one-time revival flag.
 */
package com.sg.AlviFen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.sg.BrateRix.GameScreen.GameMainScreen;
import com.sg.BrateRix.GameScreen.GameVipScreen;
import com.sg.BrateRix.MyGroup.GameMenuBar;
import com.sg.EldeRen.GameMain;
import com.sg.GameDatabase.MyDB_Role;
import com.sg.GameRecord.GameUserData;
import com.sg.MyData.MyData;
import com.sg.MyData.MyData_Active;
import com.sg.MyData.MyData_Vip;
import com.sg.SolnoNia.GameEngineScreen;
import com.sg.SolnoNia.Mygroup.GameFuHuo;

/** 计费：发起购买，计费成功后发放礼包内容并存档 */
public class BuySuccess {
	/** 新加礼包的计费点; VIP 为成为VIP (升一级) */
	public static final int CHAOZHI = 24, CHAOZHI2 = 25, FUHUO = 26, VIP = 27;

	/** 计费点, 金币, 钻石（与各礼包上的文字一致） */
	static final int[][] GOODS = { { 0, 100000, 300 }, { 14, 18000 + 80000, 0 }, { 21, 30000, 100 },
			{ 22, 10000, 0 }, { 23, 20000, 50 }, { CHAOZHI, 200000, 500 }, { CHAOZHI2, 0, 100 },
			{ FUHUO, 0, 50 }, { VIP, 0, 0 } };

	/** 新手复活礼包买过（GameFuHuo.isNoOneFuHuo）存档 */
	public static void readRecord(Preferences p) {
		// A missing key keeps the current value.
		GameFuHuo.isNoOneFuHuo = p.getBoolean("BuySuccess.isNoOneFuHuo", GameFuHuo.isNoOneFuHuo);
	}

	public static void writeRecord(Preferences p) {
		p.putBoolean("BuySuccess.isNoOneFuHuo", GameFuHuo.isNoOneFuHuo);
	}

	/** 请求计费 */
	public static void sendMess(int id) {
		GameMain.sdkInterface.sendMessage(id);
	}

	/** 计费成功（在 SDK 线程回调），转到游戏线程发放 */
	public static void success(final int id) {
		// postRunnable runs give on the rendering thread, so game state and the UI are changed
		// there and not on the SDK's thread.
		Gdx.app.postRunnable(new Runnable() {
			public void run() {
				give(id);
			}
		});
	}

	static void give(int id) {
		int[] goods = null;
		for (int[] g : GOODS) {
			if (g[0] == id) {
				goods = g;
			}
		}
		// An unknown id grants nothing and saves nothing.
		if (goods == null) {
			return;
		}
		// Example: id 14 adds 98000 coins and no diamonds.
		MyData.gameMoney += goods[1];
		MyData.gameZuanShi += goods[2];
		switch (id) {
		case 0:
			GiftLueShaTaoZhuang.free();
			break;
		case 21:
			GiftTeHui.free();
			break;
		case 23:
			// 新手礼包只能买一次
			MyData.giftXinShouLiBao = true;
			GiftXinShouLiBao.free();
			if (GameMainScreen.xinshouButton != null) {
				GameMainScreen.xinshouButton.setVisible(false);
			}
			break;
		case CHAOZHI:
			GiftChaoZhiDaLiBao.free();
			break;
		case CHAOZHI2:
			// This pack also unlocks role 1.
			MyDB_Role.getMe().setUnlock(1);
			GiftChaoZhiDaLiBao2.free();
			break;
		case 22:
			// 新手复活只有一次，之后弹复活大礼包
			GameFuHuo.isNoOneFuHuo = true;
			GiftXinShouFuhuo.free();
			// Revives at once through GameEngineScreen.me, so a battle screen must be current when
			// this id arrives.
			GameEngineScreen.me.fuHuo();
			break;
		case FUHUO:
			GiftFuHuoDaLiBao.free();
			GameEngineScreen.me.fuHuo();
			break;
		case VIP:
			// Capped at level 8: a player already at 8 stays at 8.
			MyData_Vip.getMe().vipLevel = Math.min(8, MyData_Vip.getMe().vipLevel + 1);
			GameMain.me.setScreen(new GameVipScreen());
			break;
		}
		// 补充金币 (14) 算购买金币, VIP 不算, 其余都是礼包
		if (id != VIP) {
			// id 14 gives 7 activity points, and every other pack 5.
			MyData_Active.getMe().addActive(id == 14 ? 7 : 5);
		}
		GameMenuBar.updateNum();
		// Saved only after every change above.
		GameUserData.writeMyRecord(1);
	}
}
