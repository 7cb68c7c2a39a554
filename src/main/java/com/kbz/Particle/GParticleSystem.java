/*
 * Spawns copies of one particle effect and tracks them, so clear can remove every one still
 * running. Each create first drops finished entries, so the list holds only effects that may still
 * be live.
 */
package com.kbz.Particle;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.kbz.tools.Tools;

/** 一种粒子（按粒子编号）：create 放出一个，clear 收掉它放出的所有还在的 */
public class GParticleSystem {
	private final int index;
	private final Array<GameParticle> made = new Array<GameParticle>();

	public GParticleSystem(int index) {
		this.index = index;
	}

	public GameParticle create(float x, float y) {
		// Walks backwards so removeIndex does not shift unvisited entries.
		for (int i = made.size - 1; i >= 0; i--)
			if (made.get(i).isComplete())
				made.removeIndex(i);
		// GameParticle copies the shared template from Tools, so each instance runs on its own.
		GameParticle p = new GameParticle(Tools.getParticleEffect(index));
		p.setPosition(x, y);
		made.add(p);
		return p;
	}

	public GameParticle create(Group group, float x, float y) {
		GameParticle p = create(x, y);
		group.addActor(p);
		return p;
	}

	public void clear() {
		for (GameParticle p : made)
			p.remove();
		made.clear();
	}
}
