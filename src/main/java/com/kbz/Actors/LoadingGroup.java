/*
 * Drives Tools' load queue from the scene with a three-step state: begin fires on the first act,
 * update on every later frame, and end once the queue is empty. Listeners must queue their images
 * in begin. Otherwise the first updateLoading sees an empty queue and the group ends on the next
 * frame.
 */
package com.kbz.Actors;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.kbz.tools.Tools;

/**
 * 加载过程：放上舞台后的第一帧调 begin()（同步加载，并把图片放进队列），
 * 之后每帧加载队列并以 0..100 调 update()，队列空了调一次 end()。
 */
public class LoadingGroup extends Group {
	public interface LoadingListener {
		void begin();

		void update(float sta);

		void end();
	}

	private final Array<LoadingListener> listeners = new Array<LoadingListener>();
	/** 0 未开始，1 加载中，2 已结束 */
	private int state;

	public void addLoadingListener(LoadingListener listener) {
		listeners.add(listener);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (state == 0) {
			state = 1;
			for (LoadingListener l : listeners)
				l.begin();
		} else if (state == 1) {
			// Loads one image per frame. It returns true as soon as the queue is empty, including
			// when nothing was queued.
			boolean done = Tools.updateLoading();
			// The 0..1 fraction becomes a percentage; an empty round reports 100.
			float progress = Tools.getLoadingProgress() * 100;
			for (LoadingListener l : listeners)
				l.update(progress);
			if (done) {
				state = 2;
				for (LoadingListener l : listeners)
					l.end();
			}
		}
	}
}
