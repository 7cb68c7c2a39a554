/*
 * A breakable crate whose hit box matches its image and sits above the map point. While the
 * collision entry is hidden, run keeps the hit polygon updated. Once the entry becomes visible,
 * the crate breaks: it flags deletion, removes the image, plays a particle burst and drops any
 * configured item and coins.
 */
package com.sg.IxveRia;

import com.kbz.Actors.ActorImage;
import com.sg.GameEffect.Effect_props;
import com.sg.MyData.MyData_Particle;
import com.sg.fennonix.GameConstant;
import com.sg.map.GameMapCollision;
import com.sg.calnovan.GameStage;

public class MuXiang extends IxveRia {

	ActorImage imgActorImage;

	public MuXiang(int type, GameMapCollision mapCollision) {
		super(type, mapCollision);
		this.imgActorImage = new ActorImage(823, mapCollision.getX(), mapCollision.getY() - 95, GameConstant.LAYER2_SPRITE);
		mapCollision.hitArray[2] = (int) imgActorImage.getWidth();
		mapCollision.hitArray[3] = (int) imgActorImage.getHeight();
		// The collision Y is raised by the full image height, so the box covers the image drawn 95
		// above the map point.
		mapCollision.setY(mapCollision.getY() - mapCollision.hitArray[3]);

	}

	@Override
	public void run(float delta) {
		if (mapCollision.isVisible()) {
			isDelete = true;
			clean();
			GameStage.addActor(MyData_Particle.getMe().particle_xiangzi.create((int) (imgActorImage.getX() + imgActorImage.getWidth() / 2), (int) imgActorImage.getY() + 95), GameConstant.LAYER4_TOP);
			// A buff of 0 or more is an offset from THINGS16_弹夹. Each drop shifts the removed
			// image 50 to the right first, so the item appears at +50 and the coins at +100, and
			// the two do not overlap.
			if (mapCollision.buff >= 0) {
				imgActorImage.setX(imgActorImage.getX() + 50);
				new Effect_props(mapCollision.buff + GameConstant.THINGS16_弹夹, 1, imgActorImage, 95, 0);
			}
			if (mapCollision.jinbi > 0) {
				imgActorImage.setX(imgActorImage.getX() + 50);
				new Effect_props(GameConstant.THINGS0_金币, mapCollision.jinbi, imgActorImage, 95, 0);
			}
		}else {
			mapCollision.updataHitPolygon();
		}
	}

	@Override
	public void pause(boolean istrue) {
		imgActorImage.setPause(istrue);
	}

	public void clean() {
		GameStage.removeActor(imgActorImage);
	}

}
