/*
 * Shows the revive offer when the player is defeated. It adds a dimmed mask and a panel that
 * bounces in from scale 0, then counts down a bar and a seconds label over 600 action ticks.
 * Tapping the panel pauses the game and opens one of two gift dialogs, chosen by isNoOneFuHuo. If
 * the count reaches zero, the panel frees itself and adds a GameLose screen instead. isFuHuo is
 * raised in init and cleared in exit, so other code can tell the panel is up.
 */
package com.sg.SolnoNia.Mygroup;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.kbz.Actors.ActorClipImage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorText;
import com.kbz.Actors.GSimpleAction;
import com.kbz.Actors.GameAction;
import com.kbz.tools.Tools;
import com.sg.MyData.MyData;
import com.sg.MyData.MyData_Sound;
import com.sg.AlviFen.GiftFuHuoDaLiBao;
import com.sg.AlviFen.GiftXinShouFuhuo;
import com.sg.fennonix.GameConstant;
import com.sg.renmeto.MyGroup;
import com.sg.calnovan.GameStage;

/**
 * @说明 复活界面
 */
public class GameFuHuo extends MyGroup implements GameConstant{

	/**
	 * Chooses the gift dialog that the revive tap opens: GiftFuHuoDaLiBao when true,
	 * GiftXinShouFuhuo otherwise.
	 */
	public static boolean isNoOneFuHuo = false;
	
	public static boolean isFuHuo = false;
	
	ActorImage mengban;
	@Override
	public void init() {
		isFuHuo=true;
		MyData_Sound.getMe().sonudFuHuo();
		// The mask goes onto a stage layer, not into this group, so exit has to clean it up
		// separately.
		mengban =new ActorImage(0,(int)Tools.setOffX,(int)Tools.setOffY);
		mengban.setScale(2);
		mengban.setTouchable(Touchable.enabled);
		mengban.setAlpha(0.7f);
		GameStage.addActor(mengban,LAYER9_MAX_5);

		new ActorImage(312, 259, 220, this);

		new ActorImage(313, 329, 14, this);

		ActorImage fuhuodi=new ActorImage(315, 311, 248, this);


		int dix=(int) fuhuodi.getX();
		int diy=(int) fuhuodi.getY();

		final ActorClipImage fuhuitiao=new ActorClipImage(316, dix+45, diy+62, this);
		fuhuitiao.setTouchable(Touchable.disabled);

		fuhuodi.addListener(new ClickListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				free();
				new GameAnJianWuXiao();
				MyData.isPauseGame=true;
				if (isNoOneFuHuo){
					new GiftFuHuoDaLiBao(0);
				}else{
					new GiftXinShouFuhuo(0);
				}

			}

		});

		ActorText text=new ActorText("10秒", dix+110, dix-3, this);

		setPosition(Tools.setOffX, Tools.setOffY);
		setTransform(true);
		// Scaling happens around this origin, so the bounce-in grows outward from that point.
		setOrigin(424, 240);

		setScale(0);
		GameAction.clean();
		GameAction.scaleTo(1, 1, 0.6f, Interpolation.bounceOut);
		GameAction.startAction(this, true, 1);


		addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			// Tick counter. The label's time/60+1 treats 60 ticks as one second, so 600 ticks
			// reads as 10 seconds.
			int time=600;
			@Override
			public boolean run(float delta, Actor actor) {
				time--;
				if(time<=0){
					free();
					// The lose screen is added only after this group has been freed.
					GameStage.addActor(new GameLose(), LAYER9_MAX_5);
				}else{
					if(time<=3){
						text.setText("0秒");
					}else{
						// For example, time 599 gives 9+1 = 10, time 60 gives 2, and time 59 gives
						// 1. At 3 or below, the label shows 0 instead.
						text.setText((time/60+1)+"秒");
					}
				}
				// The bar shrinks in proportion to the ticks left: at time 300 the clip keeps half
				// the bar width, and at 0 it keeps none.
				int w=(int) ((float)time/600*fuhuitiao.getWidth());
				fuhuitiao.setClip(0,0, w, fuhuitiao.getHeight());
				return false;
			}
		}));

	}

	@Override
	public void exit() {
		mengban.clean();
		isFuHuo=false;
	}
}
