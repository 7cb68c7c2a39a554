/*
 * Actor that owns a copy of a ParticleEffect. act moves the effect to the actor's position,
 * advances it, and removes the actor when it completes. draw uses neither the actor's colour nor
 * parentAlpha.
 */
package com.kbz.Particle;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** 一个粒子特效，放完后自己从父节点移除 */
public class GameParticle extends Actor {
	private final ParticleEffect effect;

	public GameParticle(ParticleEffect template) {
		effect = new ParticleEffect(template);
		effect.start();
	}

	public boolean isComplete() {
		return effect.isComplete();
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// Copied every frame, so moving the actor drags the emitters along.
		effect.setPosition(getX(), getY());
		effect.update(delta);
		if (effect.isComplete())
			remove();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		effect.draw(batch);
	}
}
