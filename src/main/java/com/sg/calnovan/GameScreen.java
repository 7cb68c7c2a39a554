/*
 * The base for screens. show() runs init; each render runs run(delta) and then GameStage.render.
 * hide() calls dispose and then empties every stage layer, so the next screen starts on an empty
 * stage.
 */
package com.sg.calnovan;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.kbz.Actors.ActorImage;
import com.sg.fennonix.GameConstant;

/**
 * 界面：show() 时 init() 搭界面，每帧 run(delta) 后跑舞台，
 * hide()（换界面）时 dispose() 再清空舞台每一层，新界面从空舞台开始。
 */
public abstract class GameScreen implements Screen, GameConstant {
	public abstract void init();

	public void run(float delta) {
	}

	@Override
	public void show() {
		init();
	}

	@Override
	public void render(float delta) {
		run(delta);
		GameStage.render(delta);
	}

	@Override
	public void resize(int width, int height) {
		// true recenters the camera on the design area.
		GameStage.getStage().getViewport().update(width, height, true);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
		dispose();
		// Layers are cleared after dispose, so a subclass's dispose can still reach its actors.
		GameStage.clearAllLayers();
	}

	@Override
	public void dispose() {
	}

	/** 新的一组铺上背景图 img，放到 ui 层后返回 */
	public Group background(int img) {
		Group group = new Group();
		new ActorImage(img, 0, 0, group);
		GameStage.addActor(group, GameLayer.ui);
		return group;
	}
}
