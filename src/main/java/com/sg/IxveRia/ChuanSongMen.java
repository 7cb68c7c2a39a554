/*
 * A portal that appears 65 above a defeated enemy's spot as a fully transparent image with a hit
 * polygon. A particle effect shares a group with it on the UI layer. Once the 0.5 s timer has
 * fired, each act checks the player's polygon against the portal's. On contact it plays the end
 * particle, clears the group and calls inChuanSongMen().
 */
package com.sg.IxveRia;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.kbz.Actors.ActorImage;
import com.kbz.tools.PolygonHit;
import com.sg.RalleRa.GameEnemy;
import com.sg.SolnoNia.GameEngineScreen;
import com.sg.MyData.MyData_MapChuanSongMen;
import com.sg.MyData.MyData_Particle;
import com.sg.fennonix.GameConstant;
import com.sg.renmeto.GameTimer;
import com.sg.calnovan.GameStage;

public class ChuanSongMen extends ActorImage implements GameConstant {

	GameTimer timer;

	boolean isCanCS = false;

	public ChuanSongMen(GameEnemy e1) {
		super(158);
		this.setAlpha(0);
		this.setPosition(e1.getX(), e1.getY() - 65);
		this.initHitPolygon(-20, -25, 30, 70);

		group = new Group();
		// Without transform, the group draws its children without applying a matrix of its own.
		group.setTransform(false);
		group.addActor(this);
		MyData_Particle.getMe().particle_chuansongmen.create(group, e1.getX(), e1.getY() - 60);
		GameStage.addActor(group, LAYER3_UI);
		timer = new GameTimer();
		timer.setFrequency(0.5f);
		isCanCS = false;

	}

	Group group;

	public void run(float delta) {
		if (timer.istrue()) {
			// isCanCS stays true from then on, so later frames keep checking for contact without
			// waiting on the timer.
			isCanCS = true;
		}
		if (isCanCS) {
			this.updataHitPolygon();
			if (PolygonHit.isHitPolygons(polygon, GameEngineScreen.role.polygon)) {
				GameStage.addActor(MyData_Particle.getMe().particle_chuansongmenend.create(getX(), getY()), LAYER3_UI);
				group.clear();
				group = null;
				MyData_MapChuanSongMen.getMe().inChuanSongMen();
			}
		}

	};

	/**
	 * Because the portal is a stage actor, act drives run on every stage update.
	 */
	public void act(float delta) {
		super.act(delta);
		run(delta);
	}

}
