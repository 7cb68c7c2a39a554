package com.sg.SolnoNia;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.kbz.Actors.ActorButton;
import com.kbz.Actors.ActorClipImage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorNum;
import com.sg.GameDatabase.DB_Qiang;
import com.sg.GameDatabase.MyDB_Qiang;
import com.sg.MyData.MyData;
import com.sg.MyData.MyData_GetThings;
import com.sg.calnovan.GameStage;
import com.sg.fennonix.GameConstant;
import com.sg.renmeto.MyClickListener;

/**
 * 战斗界面: 暂停, 摇杆, 跳, 开枪 (按住连发, 间隔由枪定, MyClickListener 把关), 生命条, 枪与弹夹数
 */
public class GamePlay implements GameConstant {
	Group ui, qiangGroup;
	ActorClipImage hp;
	ActorNum danNum;
	ActorButton fire;
	MyClickListener fireListener;

	public GamePlay() {
		ui = new Group();
		GameStage.addActor(ui, LAYER4_TOP);
		new ActorImage(1806, 16, 14, ui);
		hp = new ActorClipImage(1807, 18, 16, ui);
		ActorButton pause = new ActorButton(1801, "pause", 776, 10, ui);
		pause.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GameEngineScreen.me.openPause();
			}
		});
		GameEngineScreen.gameRocker = new GameRocker(30, 330, ui);
		ActorButton jump = new ActorButton(1802, "jump", 740, 360, ui);
		jump.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (!MyData.isPauseGame) {
					GameEngineScreen.role.jump();
				}
				return true;
			}
		});
		fire = new ActorButton(1803, "fire", 630, 380, ui);
		initUI_Qiang(LAYER4_TOP, ui);
	}

	/** 枪的显示 (图与弹夹数) 和开枪间隔; g 为空时放在 layer 层 */
	public void initUI_Qiang(int layer, Group g) {
		if (qiangGroup != null) {
			qiangGroup.remove();
		}
		qiangGroup = new Group();
		new ActorImage(MyData_GetThings.getMe().getImg(THINGS8_枪, MyData.Qiang_ID), 16, 40, qiangGroup);
		danNum = new ActorNum(NUMBER_STYLE_5_batt, 0, 150, 56, qiangGroup);
		// 无限弹夹的枪不显示子弹数
		danNum.setVisible(DB_Qiang.qiang[MyData.Qiang_ID].fire > 0);
		if (g != null) {
			g.addActor(qiangGroup);
		} else {
			GameStage.addActor(qiangGroup, layer);
		}
		if (fireListener != null) {
			fire.removeListener(fireListener);
		}
		fireListener = new MyClickListener(GameEngineScreen.qiang.interval);
		fire.addListener(fireListener);
	}

	public void run() {
		GameRole.RoleInterface r = GameEngineScreen.role.roleInterface;
		hp.setClip(0, 0, hp.getWidth() * r.hp / r.maxHp, hp.getHeight());
		danNum.setNum(MyDB_Qiang.getQiangDanJiafire(MyData.Qiang_ID));
		if (!MyData.isPauseGame && fireListener.isPressed() && fireListener.MytouchDown()) {
			GameEngineScreen.qiang.fire(GameEngineScreen.role);
		}
	}
}
