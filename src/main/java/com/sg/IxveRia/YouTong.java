/*
 * An explosive barrel placed on a map collision entry. When that entry becomes visible, run
 * removes the image and plays a particle burst. It then damages each enemy within 180 of the image
 * for which isVisibleEnemy() is false and whose hp is above zero. The hit polygon is updated on
 * every call, including the frame of the blast.
 */
package com.sg.IxveRia;

import com.kbz.Actors.ActorImage;
import com.sg.RalleRa.GameEnemy;
import com.sg.SolnoNia.GameEngineScreen;
import com.sg.MyData.MyData_Particle;
import com.sg.fennonix.GameConstant;
import com.sg.map.GameMapCollision;
import com.sg.renmeto.MyMath;
import com.sg.calnovan.GameStage;

public class YouTong extends IxveRia {

	ActorImage imgActorImage;

	public YouTong(int type, GameMapCollision mapCollision) {
		super(type, mapCollision);
		this.imgActorImage = new ActorImage(825, mapCollision.getX(), mapCollision.getY() - 102, GameConstant.LAYER2_SPRITE);
		mapCollision.hitArray[2] = (int) imgActorImage.getWidth() - 10;
		mapCollision.hitArray[3] = (int) imgActorImage.getHeight();
		mapCollision.setY(mapCollision.getY() - mapCollision.hitArray[3]);
	}

	@Override
	public void run(float delta) {
		if (mapCollision.isVisible()) {
			isDelete = true;
			clean();
			GameStage.addActor(
					MyData_Particle.getMe().particle_youtong.create((int) (imgActorImage.getX() + imgActorImage.getWidth() / 2), (int) imgActorImage.getY() + 96), GameConstant.LAYER4_TOP);
			GameEnemy enemy;
			for (int i = 0; i < GameEngineScreen.enemylist.size(); i++) {
				enemy = GameEngineScreen.enemylist.get(i);
				if (!enemy.isVisibleEnemy() && enemy.enemyInterface.getHp() > 0 && MyMath.GetDistance(imgActorImage.getX(), imgActorImage.getY(), enemy.getX(), enemy.getY()) <= 360 / 2) {
					// The damage is 20% of max hp, truncated; for example, a max hp of 499 gives
					// 99.8, so setHp receives -99.
					enemy.setHp((int) (-(enemy.enemyInterface.getMaxhp() * 0.2f)), GameConstant.KILL_BUFF, "油桶");
				}
			}
		}
		mapCollision.updataHitPolygon();
	}

	@Override
	public void pause(boolean istrue) {
		imgActorImage.setPause(istrue);
	}

	public void clean() {
		GameStage.removeActor(imgActorImage);
	}

}
