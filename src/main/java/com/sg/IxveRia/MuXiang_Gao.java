/*
 * A taller crate variant that registers itself as mapCollision.prop, so collision code can reach
 * it and call douDong() to shake it. When the collision entry turns visible, run drops the buff
 * item 280 above the image, flags deletion, removes the image and plays a particle burst.
 */
package com.sg.IxveRia;

import com.kbz.Actors.ActorImage;
import com.kbz.Actors.GameAction;
import com.sg.GameEffect.Effect_props;
import com.sg.MyData.MyData_Particle;
import com.sg.fennonix.GameConstant;
import com.sg.map.GameMapCollision;
import com.sg.calnovan.GameStage;

public class MuXiang_Gao extends IxveRia {
	ActorImage imgActorImage;

	public MuXiang_Gao(int type, GameMapCollision mapCollision) {
		super(type, mapCollision);
		this.imgActorImage = new ActorImage(824, mapCollision.getX() - 72, mapCollision.getY() - 280, GameConstant.LAYER2_SPRITE);
		mapCollision.hitArray[2] = (int) imgActorImage.getWidth() - 20;
		mapCollision.hitArray[3] = (int) imgActorImage.getHeight();
		// The collision is shifted 55 left, so that collision x - 17 equals the image's original x
		// (base - 72).
		mapCollision.setX(mapCollision.getX() - 55);
		mapCollision.setY(mapCollision.getY() - mapCollision.hitArray[3]);
		mapCollision.prop = this;
	}

	@Override
	public void run(float delta) {
		if (mapCollision.isVisible()) {
			if (mapCollision.buff >= 0) {
				new Effect_props(mapCollision.buff + GameConstant.THINGS16_弹夹, 1, imgActorImage, 280, 0);
			}
			isDelete = true;
			clean();
			GameStage.addActor(MyData_Particle.getMe().particle_xiangzigao.create((int) (imgActorImage.getX() + imgActorImage.getWidth() / 2), (int) imgActorImage.getY() + 200), GameConstant.LAYER4_TOP);
		}
	}

	@Override
	public void douDong() {
		imgActorImage.clearActions();
		// The x is reset before shaking so that repeated shakes don't leave the image off its
		// spot; for example, with base 300 the collision sits at 245 and the image returns to 228.
		imgActorImage.setX(mapCollision.getX() - 17);
		GameAction.clean();
		// The shake moves 5 right and back, 0.05 s each, with a count of 2.
		GameAction.moveTo(imgActorImage.getX() + 5, imgActorImage.getY(), 0.05f);
		GameAction.moveTo(imgActorImage.getX(), imgActorImage.getY(), 0.05f);
		GameAction.startAction(imgActorImage, true, 2);
	}

	public void clean() {
		GameStage.removeActor(imgActorImage);
	}

}
