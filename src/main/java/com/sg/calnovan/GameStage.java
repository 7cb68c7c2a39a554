/*
 * The single static stage; init must run first, because stage and layers stay null until then.
 * init builds a y-down camera stretched to width × height and one Group per GameLayer. Later
 * layers draw and hit-test above earlier ones. The stage also becomes the input processor.
 */
package com.sg.calnovan;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * 唯一的舞台：设计尺寸拉伸到全屏，y 向下（左上角为 0,0，与代码里的坐标一致），
 * 每个 GameLayer 一个 Group；它也接收输入。
 */
public class GameStage {
	private static Stage stage;
	private static Group[] layers;

	public static void init(int width, int height) {
		OrthographicCamera camera = new OrthographicCamera();
		// true flips the y axis, so the top-left corner is 0,0.
		camera.setToOrtho(true, width, height);
		stage = new Stage(new StretchViewport(width, height, camera));
		layers = new Group[GameLayer.values().length];
		for (int i = 0; i < layers.length; i++) {
			layers[i] = new Group();
			// The order of adding is the drawing order, so layer index equals height in the stack.
			stage.addActor(layers[i]);
		}
		Gdx.input.setInputProcessor(stage);
	}

	public static Stage getStage() {
		return stage;
	}

	public static Group getLayer(int layer) {
		return layers[layer];
	}

	public static void addActor(Actor actor, int layer) {
		// layer must lie in 0 to GameLayer.values().length - 1.
		layers[layer].addActor(actor);
	}

	public static void addActor(Actor actor, GameLayer layer) {
		addActor(actor, layer.ordinal());
	}

	public static void removeActor(Actor actor) {
		actor.remove();
	}

	public static void removeLayerActor(GameLayer layer, Actor actor) {
		layers[layer.ordinal()].removeActor(actor);
	}

	/** 清空每一层 */
	public static void clearAllLayers() {
		for (Group g : layers)
			g.clearChildren();
	}

	/** 一帧：动作和绘制 */
	public static void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		// Each frame clears to black before the actions run and the stage draws.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act(delta);
		stage.draw();
	}
}
