/*
 * Offers to refill the current gun's magazine for 20 diamonds, with the player stopped and the
 * joystick reset. Confirming with enough diamonds sets the magazine to 1000 and returns to play.
 * Closing calls Huanqiang to fall back to another carried gun that still has ammo, and so does
 * failing to pay when GameMain.isPingCe is set. The dialog adds itself to the top stage layer and
 * keeps driving gPlay.run each frame while it is shown.
 */
package com.sg.SolnoNia.Mygroup;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.kbz.Actors.ActorButton;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorText;
import com.kbz.tools.Tools;
import com.sg.GameDatabase.MyDB_Qiang;
import com.sg.EldeRen.GameMain;
import com.sg.SolnoNia.GameEngineScreen;
import com.sg.SolnoNia.Qiang;
import com.sg.MyData.MyData;
import com.sg.MyData.MyData_Qiang;
import com.sg.fennonix.GameConstant;
import com.sg.renmeto.MyGroup;
import com.sg.calnovan.GameLayer;
import com.sg.calnovan.GamePlayHirt;
import com.sg.calnovan.GameStage;

/**
 * @说明 购买子弹组
 */
public class GameGouMaiZiDan extends MyGroup implements GameConstant{


	@Override
	public void init() {
		initImage();
	}

	@Override
	public void exit() {
		clear();
	}

	public  void initImage() {

		// Stops the role and recenters the rocker, so no held input keeps acting under the dialog.
		GameEngineScreen.role.setMove(false, true);
		GameEngineScreen.gameRocker.rockerReduction();
		
		ActorImage mengBan=new ActorImage(0, 0, 0, this);
		mengBan.setAlpha(0.75f);

		new ActorImage(229, 199, 89, this);
		if (MyData.equippedTank[2] == -2 || MyData.equippedTank[3] == -2) {
			
		}

		ActorText openGunText = new ActorText("需要20钻石补满当前武器弹夹？", 279, 219, this);
		openGunText.setFontScaleXY(1.2f);
		openGunText.setWarp(false);

		ActorButton openGunOk = new ActorButton(233,"openGunOk", 460, 313, this);
		ActorButton openGunClose = new ActorButton(231,"openGunClose", 204, 313, this);
		openGunOk.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				
				// Passes false as the second argument. When the cost can be paid, the magazine of
				// the current Qiang_ID is set to 1000.
				if(MyData.isCostZuanShi(20, false)){
					MyDB_Qiang.setQiangDanJiafire(MyData.Qiang_ID, 1000);
					free();
					GameEngineScreen.me.formMyGroupBackGame();
				}else{
					free();
					// A failed payment switches guns and goes back to play only when isPingCe is
					// set.
					if(GameMain.isPingCe){
						Huanqiang(1);
						GameEngineScreen.me.formMyGroupBackGame();
					}
				}

				super.touchUp(event, x, y, pointer, button);
			}
		});

		openGunClose.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				free();
				Huanqiang(0);
				GameEngineScreen.me.formMyGroupBackGame();
				super.touchUp(event, x, y, pointer, button);
			}
		});

		GameStage.addActor(this, GameLayer.max);

		setPosition(Tools.setOffX,Tools.setOffY);
	}


	@Override
	public void run(float delta) {
		super.run(delta);
		// Keeps gameplay updating every frame while the dialog is open.
		GameEngineScreen.me.gPlay.run();
	}

	/**
	 * Acts only when the current gun's magazine is empty. It takes the first carried gun, in slot
	 * order, whose ID is not negative and whose magazine is not empty. It then rebuilds the gun
	 * and its UI and shows the hint for type 0 (dialog closed) or type 1 (not enough diamonds).
	 * Any other type switches without a hint. If no such gun exists, nothing changes.
	 */
	public static void Huanqiang(int type) {
		if (MyDB_Qiang.isEmptyfire(MyData.Qiang_ID)) {

			int[] carryQiangID = MyData_Qiang.getMe().getCarryQiangID();
			for (int i = 0; i < carryQiangID.length; i++) {
				if (carryQiangID[i] < 0) {
					continue;
				}
				if (MyDB_Qiang.isEmptyfire(carryQiangID[i])) {
					continue;
				}
				MyData.Qiang_ID = carryQiangID[i];
				GameEngineScreen.qiang = new Qiang();
				GameEngineScreen.me.gPlay.initUI_Qiang(LAYER4_TOP, null);
				switch (type) {
				case 0:
					GamePlayHirt.hint("子弹不足，已自动切换至标准装备。", 50);
					break;
				case 1:
					GamePlayHirt.hint("钻石不足，无法子弹，已自动切换至标准装备。", 50);
					break;
				}
				return;
			}
		}
	}
}
