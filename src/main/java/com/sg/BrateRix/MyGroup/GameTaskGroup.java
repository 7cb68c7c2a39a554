/*
 * Builds the daily task list as three rows. Each row shows a reward amount, a progress bar, the
 * task text and a claim sprite whose state follows getCompleteInfo: 0 shows tasknow, 1 shows a
 * claimable sprite, and 2 shows frame 1 and is untouchable. Before building, it refreshes the
 * task, online, active and achievement parts of GameTaskScreen and the menu bar hint. Claiming a
 * task stores the new state, counts down two shared badge numbers, hides each badge when it
 * reaches zero, and adds 8 to the activity total.
 */
package com.sg.BrateRix.MyGroup;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.kbz.Actors.ActorClipImage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorNum;
import com.kbz.Actors.ActorSprite;
import com.kbz.Actors.ActorText;
import com.sg.GameABC.GameSwitch;
import com.sg.BrateRix.GameScreen.GameTaskScreen;
import com.sg.MyData.MyData_Active;
import com.sg.MyData.MyData_EveryDayTask;
import com.sg.renmeto.MyGroup;
import com.sg.fennonix.GameConstant;
import com.sg.calnovan.GameHirt;
import com.sg.calnovan.GameUiSoundUtil;

public class GameTaskGroup extends MyGroup {
	ActorImage taskblack, tasktotaldiamond,tasknow , taskreward ,taskprogress;
	ActorNum taskNum;// 任务完成后的钻石
	ActorClipImage taskclipprogress;// 任务进度
	ActorSprite[] taskgetgold;// 任务完成后的领取免费
	ActorText text;

	@Override
	public void init() {
		initImage();
	}

	@Override
	public void exit() {
	}

	public void initImage() {

		GameTaskScreen.initTask();	
		GameTaskScreen.initOnline();
		GameTaskScreen.initActive();
		GameTaskScreen.initAchievement();
		GameMenuBar.initTiShi();
		GameSwitch.isTask = true;
		// isTask was set to true just above, so this test depends only on whether the remaining
		// task count is 0 or less.
		if(GameSwitch.isTask&&MyData_EveryDayTask.getMe().getTaskMuch() <= 0){
			GameTaskScreen.taskImage.setVisible(false);
		}

		taskgetgold = new ActorSprite[3];
		// Rows are 101 units apart vertically, and every element's y position is offset by i*101.
		for (int i = 0; i < 3; i++) {
			taskblack = new ActorImage(1270, 60, i * 101 + 147 , this);// 任务进度背景
			taskreward = new ActorImage(169,84, i*101 + 142, this);
			taskNum = new ActorNum(4,MyData_EveryDayTask.getMe().getTaskReward(i), 118 , i*101+200 , this,GameConstant.NUMBER_CENTER);
			taskprogress = new ActorImage(45, 184, i*101+187, this);
			taskclipprogress = new ActorClipImage(47,228, i*101+193, this);
			// The full bar width is scaled by getCompleteDegree(i); for example, 0.5 on a 200-wide
			// bar shows 100.
			taskclipprogress.setClip(0,0,taskclipprogress.getWidth()*MyData_EveryDayTask.getMe().getCompleteDegree(i),
					taskclipprogress.getHeight());
			taskgetgold[i] = new ActorSprite(677, i*101+163, this, new int[] { 50, 48 });
			tasknow = new ActorImage(49,699,i*101+173 , this); 	
			if(MyData_EveryDayTask.getMe().getCompleteInfo(i) == 1){//如果任务已经完成免费领取 	走此路线		
				taskgetgold[i].setVisible(true);
				tasknow.setVisible(false);
			}else if(MyData_EveryDayTask.getMe().getCompleteInfo(i) == 2){//如果任务已经免费领取，走此路线
				taskgetgold[i].setTexture(1);
				taskgetgold[i].setX(700);
				taskgetgold[i].setTouchable(Touchable.disabled); // 不能点击
				tasknow.setVisible(false);
			}else if(MyData_EveryDayTask.getMe().getCompleteInfo(i) == 0){//如果任务未完成，走此路线
				taskgetgold[i].setVisible(false);
				tasknow.setVisible(true);
			}		
			
			text = new ActorText(MyData_EveryDayTask.getMe().getTask(i), 187,i*101+163, this);

			final int num = i ;
			taskgetgold[i].addListener(new InputListener(){
				@Override
				public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {	
					GameUiSoundUtil.anNiuSound();
					taskgetgold[num].setOrigin(taskgetgold[num].getWidth()/2,taskgetgold[num].getHeight()/2);
					taskgetgold[num].setScale(.95f);
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					// The sprite switches to frame 1, moves to x 700 and becomes untouchable,
					// which matches how a state-2 row is drawn on rebuild.
					super.touchUp(event, x, y, pointer, button);
					taskgetgold[num].setScale(1);
					taskgetgold[num].setTexture(1);
					taskgetgold[num].setX(700);
					taskgetgold[num].setTouchable(Touchable.disabled); // 不能点击
					MyData_EveryDayTask.getMe().setCompleteInfo(num);	
					GameHirt.hint(MyData_EveryDayTask.getMe().getString(num), 30);		
					// Two counters are decremented: one on the menu bar and one on the task
					// screen. Each hides its own badge at zero.
					GameMenuBar.taskNum.setNum(GameMenuBar.taskNum.getNum()-1);
					GameTaskScreen.taskNum.setNum(GameTaskScreen.taskNum.getNum()-1);
					if (GameTaskScreen.taskNum.getNum() == 0) {
						GameTaskScreen.taskImage.setVisible(false);
						GameTaskScreen.taskNum.setVisible(false);
					}
					if (GameMenuBar.taskNum.getNum() == 0) {
						GameMenuBar.taskSpot.setVisible(false);
						GameMenuBar.taskNum.setVisible(false);				
					}					
					MyData_Active.getMe().addActive(8);				
				}
			});
		
		}
		
		tasktotaldiamond = new ActorImage(1269 , 326 , 428 , this);
		
	}

}
