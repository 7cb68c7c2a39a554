/*
 * Reaches the main screen, then plays three seconds.
 */
package device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 启动命令（见README，不是测试）：在Robolectric里启动AndroidLauncher，播放开始流程，
 * 在展示画面点一下，到主画面后再播几秒；GameHost打印所开的每个画面。
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

	@Test
	public void start() {
		GameHost.toMain();
		GameHost.seconds(3);
	}
}
