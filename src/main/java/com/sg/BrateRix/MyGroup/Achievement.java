/*
 * Builds one row of the achievement list inside a supplied group, stacking rows 68 px apart by
 * index, and lets a row in the ready state be claimed once. The constructor picks a difficulty
 * icon and draws a progress bar clipped to the completion degree. Then, by completion state, it
 * adds either a claim button or a status image. Claiming runs getReward, which gives the button
 * its used look and marks the achievement complete, and the listener lowers the shared badge
 * counters on GameMenuBar and GameTaskScreen, hiding each badge once it reaches zero.
 */
package com.sg.BrateRix.MyGroup;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.kbz.Actors.ActorClipImage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorSprite;
import com.sg.GameDatabase.MyDB_Achievement;
import com.sg.GameDatabase.My_Achievement;
import com.sg.BrateRix.GameScreen.GameTaskScreen;
import com.sg.MyData.MyData_Active;
import com.sg.MyData.MyData_GetThings;
import com.sg.fennonix.GameConstant;
import com.sg.calnovan.GameHirt;
import com.sg.calnovan.GameUiSoundUtil;

public class Achievement implements GameConstant{
	ActorImage achieveBlack;
	ActorImage achieveDiamondImage;
	ActorImage achieveRewardType;
	ActorImage achieveClipBlack;
	ActorClipImage achieveClipImage;
	ActorImage achieveNowOrComplete;
	ActorSprite achieveGetButton;
	My_Achievement achievement;
	public Achievement(My_Achievement m_achievement,int index,Group tGroup) {
		this.achievement=m_achievement;
		achieveBlack=new ActorImage(44, 60, index*68+123, tGroup);
		// Only difficulties 1 to 3 get an icon; any other value leaves achieveDiamondImage null.
		if (m_achievement.getDifficulty()==3) {
			achieveDiamondImage=new ActorImage(41, 61, index*68+121, tGroup);
		}else if (m_achievement.getDifficulty()==2) {
			achieveDiamondImage=new ActorImage(42, 61, index*68+121, tGroup);
		}else if (m_achievement.getDifficulty()==1) {
			achieveDiamondImage=new ActorImage(43, 61, index*68+121, tGroup);
		}
		achieveRewardType=new ActorImage(46, 117, index*68+107, tGroup);
		achieveClipBlack=new ActorImage(45, 213, index*68+154, tGroup);
		achieveClipImage=new ActorClipImage(47, 257, index*68+160, tGroup);
		// The bar is 248 px wide at full progress, so a degree of 0.5 shows 124 px; the value is
		// read from the database list at index, so index must match this row's position in that
		// list.
		achieveClipImage.setClip(0, 0, (int)(MyDB_Achievement.getMe().list.get(index).getCompleteDegree()*248), 11);
		// State 1 means ready to claim; states 0 and 2 get a status image instead, and other
		// states get neither.
		if (m_achievement.getCompletion()==1) {
			achieveGetButton=new ActorSprite(674, index*68+129, tGroup, new int[] {50,48});
			achieveGetButton.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					GameUiSoundUtil.lingQuSound();
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					getReward();
					// Both counters drop by one per claim; at zero their badge and number are
					// hidden so no empty badge stays on screen.
					GameMenuBar.taskNum.setNum(GameMenuBar.taskNum.getNum()-1);
					GameTaskScreen.achievementNum.setNum(GameTaskScreen.achievementNum.getNum()-1);
					if (GameTaskScreen.achievementNum.getNum()==0) {
						GameTaskScreen.achievementImage.setVisible(false);
						GameTaskScreen.achievementNum.setVisible(false);
					}
					if (GameMenuBar.taskNum.getNum()==0) {
						GameMenuBar.taskSpot.setVisible(false);
						GameMenuBar.taskNum.setVisible(false);
					}
				}
			});
		}else {
			if (MyDB_Achievement.getMe().list.get(index).getCompletion()==0) {
				achieveNowOrComplete=new ActorImage(49, 696, index*68+128+10, tGroup);
			}else if (MyDB_Achievement.getMe().list.get(index).getCompletion()==2) {
				achieveNowOrComplete=new ActorImage(48, 700, index*68+128, tGroup);
			}
		}
	}
	public void getReward() {
		System.out.println("将获得钻石="+achievement.getRewardDiamod());
		MyData_Active.getMe().addActive(9);
		
		// The listener stays attached, so switching the texture, moving the button and disabling
		// touch are what keep a second tap from claiming again.
		achieveGetButton.setTexture(1);
		achieveGetButton.setX(700);
		achieveGetButton.setTouchable(Touchable.disabled);
		
		achievement.setCompletion(2);//设为已完成
		GameHirt.hint(MyData_GetThings.getMe().getString(new int[] {THINGS1_钻石,achievement.getRewardDiamod()}),30);
	}
}
