/*
 * A treasure chest pickup built from a map collision entry, with a chest image, an arrow bobbing
 * above it and a separate marker that points to where the chest is. Each frame run() first tests
 * the player's polygon against the collision box. On contact it collects the chest: it hides the
 * collision, flags deletion, removes all three images, updates a task value and plays a sound.
 * Otherwise it decides whether the marker is needed and calls point() to place it inside the
 * screen.
 */
package com.sg.IxveRia;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.GameAction;
import com.kbz.tools.Tools;
import com.sg.SolnoNia.GameEngineScreen;
import com.sg.fennonix.GameConstant;
import com.sg.MyData.MyData_Sound;
import com.sg.MyData.MyData_Task;
import com.sg.map.GameMapCollision;
import com.sg.renmeto.GameHit;
import com.sg.renmeto.MyMath;
import com.sg.calnovan.GameStage;

public class BaoXiang extends IxveRia {

	ActorImage imgBaoXiangWeiZHI, imgJianTou;
	ActorImage imgActorImage;

	public BaoXiang(int type, GameMapCollision mapCollision) {
		super(type, mapCollision);
		this.imgActorImage = new ActorImage(106, mapCollision.getX(), mapCollision.getY() - 60, GameConstant.LAYER3_UI);
		// The hit box is as wide as the chest image and 40 shorter, and the collision Y is raised
		// by 40 to match.
		mapCollision.hitArray[2] = (int) imgActorImage.getWidth();
		mapCollision.hitArray[3] = (int) imgActorImage.getHeight() - 40;
		mapCollision.setY(mapCollision.getY() - 40);
		this.imgBaoXiangWeiZHI = new ActorImage(105, 400, 240, GameConstant.LAYER2_SPRITE);
		this.imgBaoXiangWeiZHI.setTouchable(Touchable.disabled);

		imgJianTou = new ActorImage(107, (int) imgActorImage.getX() + 20, (int) imgActorImage.getY() - 70, GameConstant.LAYER3_UI);
		imgJianTou.setTouchable(Touchable.disabled);
		// GameAction is cleared before queuing, so only these two moves start on the arrow: down
		// 20 and back, 0.4 s each.
		GameAction.clean();
		GameAction.moveTo(imgJianTou.getX(), imgJianTou.getY() + 20, 0.4f);
		GameAction.moveTo(imgJianTou.getX(), imgJianTou.getY(), 0.4f);
		GameAction.startAction(imgJianTou, true, -1);
	}

	@Override
	public void run(float delta) {

		// Returning right after collection keeps point() from moving a marker that has just been
		// removed.
		if (GameHit.hit(GameEngineScreen.role.polygon, mapCollision.hitArray)) {
			mapCollision.setVisible(false);
			isDelete = true;
			clean();
			MyData_Task.getMe().setTask_Value(0, 0, -1, 0, 0, 0);
			MyData_Sound.getMe().sonudEatBaoXiang();
			return;
		}
		// When the vertical gap is over half a screen, the marker is always shown; when it is
		// closer, the marker is hidden only within a distance of 474.
		if (Math.abs(GameEngineScreen.role.getY() - imgActorImage.getY()) > GameConstant.SCREEN_HEIGHT / 2) {
			this.imgBaoXiangWeiZHI.setVisible(true);
		} else {
			if (MyMath.GetDistance(GameEngineScreen.role.getX(), GameEngineScreen.role.getY(), imgActorImage.getX(), imgActorImage.getY()) <= 474) {
				this.imgBaoXiangWeiZHI.setVisible(false);
			} else {
				this.imgBaoXiangWeiZHI.setVisible(true);
			}
		}
		point();
	}

	@Override
	public void pause(boolean istrue) {
		imgActorImage.setPause(istrue);
	}

	// 宝箱位置提示
	int[] bxPoint = { 0, 0 };
	boolean isjump = false;
	int time = 0;

	public void point() {
		bxPoint[0] = (int) imgActorImage.getX();
		// Clamps x into [setOffX, setOffX + SCREEN_WIDTH - marker width]; for example, with
		// setOffX 100 a chest at x 20 gives a marker at 100.
		if (bxPoint[0] <= (Tools.setOffX + 0)) {
			bxPoint[0] = (int) Tools.setOffX;
		}
		if ((bxPoint[0] + imgBaoXiangWeiZHI.getWidth()) >= (Tools.setOffX + GameConstant.SCREEN_WIDTH)) {
			bxPoint[0] = (int) (GameConstant.SCREEN_WIDTH - imgBaoXiangWeiZHI.getWidth() + Tools.setOffX);
		}
		// During a jump the marker drifts by jumpSpeed/10 each frame. After landing it keeps
		// drifting for nine more frames (time 0 through 8), by 12 when getTiaoYueNum() is 1 and by
		// 3 otherwise, then snaps back to the clamped chest Y.
		if (GameEngineScreen.role.isJump()) {
			bxPoint[1] = (int) (bxPoint[1] + GameEngineScreen.role.roleInterface.jumpSpeed / 10f);
			isjump = true;
			time = 0;
		} else {
			if (isjump) {
				if (time++ > 7) {
					isjump = false;
				}
				if (GameEngineScreen.role.getTiaoYueNum() == 1) {
					bxPoint[1] += 12;
				} else {
					bxPoint[1] += 3;
				}
			} else {
				bxPoint[1] = (int) imgActorImage.getY();
				if (bxPoint[1] <= (Tools.setOffY + 0)) {
					bxPoint[1] = (int) Tools.setOffY;
				}
				if ((bxPoint[1] + imgBaoXiangWeiZHI.getHeight()) >= (Tools.setOffY + GameConstant.SCREEN_HEIGHT)) {
					bxPoint[1] = (int) (GameConstant.SCREEN_HEIGHT - imgBaoXiangWeiZHI.getHeight() + Tools.setOffY);
				}
			}
		}
		imgBaoXiangWeiZHI.setPosition(bxPoint[0], bxPoint[1]);
	}

	public void clean() {
		GameStage.removeActor(imgActorImage);
		GameStage.removeActor(imgBaoXiangWeiZHI);
		GameStage.removeActor(imgJianTou);
	}

}
