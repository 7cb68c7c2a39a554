/*
 * Cache for images and particle effects keyed by number. getImage loads on demand and keeps one
 * flipped region per image. loadTextureAtlas queues a pack's unloaded images, and a loading screen
 * calls updateLoading to load one per call and getLoadingProgress to show the fraction done.
 * initTools empties every cache and the queue.
 */
package com.kbz.tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.kbz.KBZ_Tools;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntMap;

/** 图片与粒子的加载和取用。图片 N 即 imgs/N.png，所有粒子编号共用 particle/p.p */
public class Tools {
	/** 画面偏移，对话框按它摆放 */
	public static float setOffX, setOffY;
	public static boolean isDebug;
	static final IntMap<TextureRegion> images = new IntMap<TextureRegion>();
	static final IntMap<ParticleEffect> particles = new IntMap<ParticleEffect>();
	static ParticleEffect particleBase;
	/** 等着加载的图片，和这一轮已加载的张数 */
	static final IntArray queue = new IntArray();
	static int loaded;

	/** 程序启动时调用：上一次启动的图已随旧的 GL 环境失效，全部重新加载 */
	public static void initTools(boolean debug) {
		isDebug = debug;
		images.clear();
		particles.clear();
		particleBase = null;
		queue.clear();
	}

	/** 取图，没加载就立即加载；舞台 y 向下，所以图上下翻转。返回的是共享的，别改它 */
	public static TextureRegion getImage(int index) {
		TextureRegion r = images.get(index);
		if (r == null) {
			// Loads synchronously on the calling thread, which needs the GL context for the
			// Texture.
			r = new TextureRegion(new Texture(Gdx.files.internal("imgs/" + index + ".png")));
			r.flip(false, true);
			images.put(index, r);
		}
		return r;
	}

	/** 把这个图片包里还没加载的图放进队列，由 updateLoading() 每次加载一张 */
	public static void loadTextureAtlas(int pack) {
		// A new round starts only when the queue is empty. Packs added mid-round extend it: with 2
		// loaded and 3 waiting, adding 5 gives progress 2/10.
		if (queue.size == 0)
			loaded = 0;
		for (int index : KBZ_Tools.packImages[pack])
			if (!images.containsKey(index))
				queue.add(index);
	}

	/** 加载队列里的下一张图；队列空了返回 true */
	public static boolean updateLoading() {
		if (queue.size > 0) {
			getImage(queue.removeIndex(0));
			loaded++;
		}
		return queue.size == 0;
	}

	/** 这一轮队列的进度 0..1 */
	public static float getLoadingProgress() {
		int total = loaded + queue.size;
		// An empty round reports 1, so the screen shows it as finished.
		return total == 0 ? 1 : (float) loaded / total;
	}

	public static void loadParticleEffect(int index) {
		if (particles.containsKey(index))
			return;
		if (particleBase == null) {
			particleBase = new ParticleEffect();
			// Emitter images are looked up in the particle directory.
			particleBase.load(Gdx.files.internal("particle/p.p"), Gdx.files.internal("particle"));
		}
		// Every index gets its own copy of the same base effect.
		particles.put(index, new ParticleEffect(particleBase));
	}

	public static ParticleEffect getParticleEffect(int index) {
		loadParticleEffect(index);
		return particles.get(index);
	}
}
