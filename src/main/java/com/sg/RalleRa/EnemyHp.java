/*
 * Attaches a small health bar and a marker image to one enemy, and an action on the bar updates
 * both each frame. The bar appears once the enemy is visible and below maximum hp, and it follows
 * the enemy. It shows current hp plus a pending amount, set through setHpDifference, that drains
 * away over frames. The marker shows while isBiaoZhi is set and faces the enemy's direction.
 */
package com.sg.RalleRa;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.kbz.Actors.ActorClipImage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.GSimpleAction;
import com.sg.fennonix.GameConstant;

public class EnemyHp implements GameConstant {
	private final ActorImage hpdi;
	private ActorImage biaoZhi;
	public boolean isBiaoZhi;
	private int hpDifference = 0;
	int biaoZhiShown=0;
	int index=0;
	public EnemyHp(final GameEnemy enemy) {
		biaoZhi = new ActorImage(120, (int) enemy.getX(),
				(int) (enemy.getY() - enemy.getHeight()), 3,LAYER1_MAP);
		hpdi = new ActorImage(150, (int) enemy.getX(),
				(int) (enemy.getY() - enemy.getHeight()), LAYER3_UI);
		hp = new ActorClipImage(151, (int) enemy.getX(),
				(int) (enemy.getY() - enemy.getHeight()), LAYER3_UI);
		hpdi.setVisible(false);
		hp.setVisible(false);
		hp.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			int num = 0;

			@Override
			public boolean run(float delta, Actor actor) {
				
				// Nothing in the action hides the bar again once it has been shown.
				if (enemy.isVisible()&&enemy.enemyInterface.getMaxhp() > enemy.enemyInterface
						.getHp()) {
					hpdi.setVisible(true);
					hp.setVisible(true);
				}
				
				hpdi.setPosition(enemy.getX() - hpdi.getWidth() / 2f,
						(int) (enemy.getY() - enemy.getHeight() - 40));
				hp.setPosition(hpdi.getX() + 2, hpdi.getY() + 2);

				if (hpDifference > 0) {
					num = hpDifference / 10 + 1;
					hpDifference -= num;
					if (hpDifference < 0) {
						hpDifference = 0;
					}
				}
				// Pending damage keeps the bar longer: with width 60, maxhp 100, hp 50 and 20
				// pending, it clips to 42.
				hp.setClip(
						0,
						0,
						hp.getWidth() / enemy.enemyInterface.getMaxhp()
								* (enemy.enemyInterface.getHp() + hpDifference),
						hp.getHeight());
				
				if(isBiaoZhi){					
					if(biaoZhiShown==0){
						biaoZhi.setVisible(true);
						biaoZhiShown=1;
					}
					
					// The marker is hidden once index passes 30, on the 32nd frame after isBiaoZhi
					// is set. Clearing isBiaoZhi resets the count.
					if(index++>30){
						biaoZhi.setVisible(false);
					}			
				}else{
					biaoZhi.setVisible(false);
					biaoZhiShown=0;
					index=0;
				}
				
				if(enemy.getDir()==1){
					biaoZhi.setPosition((int) (enemy.getX()), (int) (enemy.getY() - enemy.getHeight() - 30));
					biaoZhi.setFlipX(true);
				}else{
					biaoZhi.setPosition((int) (enemy.getX())-enemy.getWidth(), (int) (enemy.getY() - enemy.getHeight() - 30));
					biaoZhi.setFlipX(false);
				}
				
				return false;
			}
		}));
	}

	public int getHpDifference() {
		return hpDifference;
	}

	public void setHpDifference(int hpDifference) {
		this.hpDifference = hpDifference;
		if (hpDifference < 0) {
			this.hpDifference = 0;
		}
	}

	private ActorClipImage hp;

	public void clear() {
		hpdi.clean();
		hp.clean();
		biaoZhi.clean();
	}
}
