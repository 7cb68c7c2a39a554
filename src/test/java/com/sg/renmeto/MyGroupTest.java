/*
 * Checks the order of a MyGroup's hooks: init runs when the group is built, run runs once per
 * frame while the group is on the stage, and free calls exit and takes the group off the stage.
 */
package com.sg.renmeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.sg.calnovan.GameLayer;
import com.sg.calnovan.GameStage;

import device.GameHost;

@RunWith(RobolectricTestRunner.class)
public class MyGroupTest {
	/** 构造时搭建，在舞台上每帧 run，free 时 exit 并离开舞台 */
	@Test
	public void builtWhenMadeRunsEachFrameAndFreeExits() {
		GameHost.start();
		final StringBuilder calls = new StringBuilder();
		MyGroup group = new MyGroup() {
			public void init() {
				calls.append('i');
			}

			public void run(float delta) {
				calls.append('r');
			}

			public void exit() {
				calls.append('x');
			}
		};
		GameStage.addActor(group, GameLayer.max);
		GameHost.frames(2);
		group.free();
		GameHost.frames(1);
		// The two frames give the two r's, and the frame after free adds no further r.
		assertEquals("irrx", calls.toString());
		assertNull(group.getStage());
	}
}
