/*
 * Builds one slide-in entry of the weapon list at row index, 107 px per row, in its own group
 * added to the caller's group. GameMainScreen.thatScreen selects what is shown: gun, knife or
 * wingman sprites, with equipped and lock markers taken from the matching database. For screen 3,
 * only the equipped marker is set, from MyData.equippedTank. Tapping the entry rebuilds the
 * GameChoiceGunScreen with this index selected, while a vertical drag counts as scrolling and is
 * ignored. changeWingMan and createLiZi update the entry later.
 */
package com.sg.BrateRix.MyGroup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorSprite;
import com.sg.GameDatabase.MyDB_Dao;
import com.sg.GameDatabase.MyDB_LiaoJi;
import com.sg.GameDatabase.MyDB_Qiang;
import com.sg.BrateRix.GameScreen.GameChoiceGunScreen;
import com.sg.BrateRix.GameScreen.GameMainScreen;
import com.sg.MyData.MyData;
import com.sg.MyData.MyData_Particle_Ui;
import com.sg.fennonix.GameConstant;
import com.sg.calnovan.GameUiSoundUtil;

public class GameChoice implements GameConstant{
	public Group choiceGunGroup;//枪主组
	//枪细节组
	ActorImage gunBlack;//枪背景
	public ActorImage gunLeftChoice;//已选择
	public ActorImage gunLeftLock;//解锁
	ActorSprite gunLeftShow;//枪	
	/**
	 * Texture ids per index; for wingmen the list is indexed by advance level and slot together.
	 */
	int []gunLeftIndex={1176,1175,1174,1173,1171,1172,1170,1169,1168,1167};
	int []knifeLeftIndex={1039,1040,1041,1042,1043,1044};
	int []wingManIndex = {1065,1064,1063,1062,1069,1068,1067,1066,1074,1073,1072,1071,1078,1077,1076,1075,1083,1082,1080,1079};
	/**
	 * isDown marks that the current touch moved more than 30 px vertically; downy holds the screen
	 * Y at touch down.
	 */
	boolean isDown=false;
	int downy=0;
	public GameChoice(final int index, Group tGroup,final GameChoiceGunScreen gameChoiceGunScreen) {
		choiceGunGroup = new Group();
		//枪选取时的背景 
		gunBlack=new ActorImage(1037, 8, index*107+55, choiceGunGroup);
		switch (GameMainScreen.thatScreen) {
		case 0:gunLeftShow=new ActorSprite(38, 39+index*107+49, choiceGunGroup, gunLeftIndex);
			   //枪类显示
			   gunLeftShow.setTexture(index);
			break;
		case 1:gunLeftShow=new ActorSprite(42, 42+index*107+49-5, choiceGunGroup,knifeLeftIndex);
			   //枪类显示
			   gunLeftShow.setTexture(index);
			break;
		case 2:gunLeftShow=new ActorSprite(52, 23+index*107+56+7, choiceGunGroup,wingManIndex);
			   //僚机类显示
			   gunLeftShow.setTexture(MyDB_LiaoJi.getMe().getAdvanceLev(index)*MyDB_LiaoJi.LIAOJI_NUM+index);
			break;
		}
		// With the origin at the corner, the half scale shrinks the sprite toward its top-left and
		// keeps the position set above.
		gunLeftShow.setOrigin(0, 0);
		gunLeftShow.setScale(0.5f);
		//枪已选择
		gunLeftChoice=new ActorImage(1127, 112, index*107+122, choiceGunGroup);
		gunLeftChoice.setVisible(false);
		//枪解锁
		gunLeftLock=new ActorImage(1142, 12, index*107+67, choiceGunGroup);
		// The lock image ignores touches so taps reach the sprite below it.
		gunLeftLock.setTouchable(Touchable.disabled);
		switch (GameMainScreen.thatScreen) {
		case 0:	
			if (MyDB_Qiang.isQiangeQuip(index)) {
				gunLeftChoice.setVisible(true);
			}
			if (MyDB_Qiang.isQiangUnlock(index)) {
				gunLeftLock.setVisible(false);
			}
			break;
		case 1:
			if (MyDB_Dao.iseQuip(index)) {
				gunLeftChoice.setVisible(true);
			}
			if (MyDB_Dao.isDaoUnlock(index)) {
				gunLeftLock.setVisible(false);
			}
			break;
		case 2:
			if (MyDB_LiaoJi.getMe().isZhuangBei(index)) {
				gunLeftChoice.setVisible(true);
			}
			if (MyDB_LiaoJi.getMe().isUnlock(index)) {
				gunLeftLock.setVisible(false);
			}
			break;
		case 3:
			if(MyData.equippedTank[0]==index){
				gunLeftChoice.setVisible(true);
			}
			break;
		}
		gunLeftShow.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				//按下移动
				downy=Gdx.input.getY();
				return true;
			};
			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				super.touchDragged(event, x, y, pointer);
				// Gdx.input.getY is raw screen Y, so the 30 px threshold is in screen pixels;
				// moving from 400 to 435 counts as a drag.
				if (Math.abs(Gdx.input.getY()-downy)>30) {
					isDown=true;
				}
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// After a drag, only the flag is reset so the next touch starts fresh; a tap
				// clears the screen's group and rebuilds it with this index selected.
				if (isDown) {
					isDown=false;
				}else {
					GameUiSoundUtil.anNiuSound();
					gameChoiceGunScreen.allGroup.clear();
					gameChoiceGunScreen.arms_Id=index;
					gameChoiceGunScreen.initImage(false);
				}
			}
		});
		tGroup.addActor(choiceGunGroup);
		
		// The group starts 222 px left of its place and eases to x 0 over 0.3 s.
		choiceGunGroup.setPosition(-222, 0);
		choiceGunGroup.addAction(Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out));
	}
	
	/**
	 * Call after the wingman's advance level changes so the sprite matches the new level.
	 */
	public void changeWingMan(int index) {
		gunLeftShow.setTexture(MyDB_LiaoJi.getMe().getAdvanceLev(index)*MyDB_LiaoJi.LIAOJI_NUM+index);
		gunLeftShow.setOrigin(0, 0);
	}

	/**
	 * Plays the unlock particle effect centred on the lock icon.
	 */
	public void createLiZi() {
		// 执行新解锁的粒子转存
		MyData_Particle_Ui.getMe().gunWuqikujiesuo01.create(choiceGunGroup, gunLeftLock.getX()+gunLeftLock.getWidth()/2,
				gunLeftLock.getY()+gunLeftLock.getHeight()/2);
	}
}
