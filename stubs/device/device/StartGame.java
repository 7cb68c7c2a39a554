package device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.Screen;
import com.sg.BrateRix.GameScreen.GameExhibitionScreen;
import com.sg.BrateRix.GameScreen.GameMainScreen;
import com.sg.EldeRen.GameMain;

/**
 * 启动命令（见README，不是测试）：在Robolectric里启动AndroidLauncher，播放开始流程，
 * 在展示画面点一下，到主画面后再播几秒；打印所开的每个画面。
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

	@Test
	public void start() {
		GameHost.start();
		Screen last = null;
		float mainTime = 0;
		for (int i = 0; i < 60 * 60 && mainTime < 3; i++) {
			Screen s = GameMain.me.getScreen();
			if (s != last) {
				System.out.println("== screen: " + (s == null ? null : s.getClass().getSimpleName()));
				last = s;
				if (s instanceof GameExhibitionScreen) {
					GameHost.seconds(1);
					GameHost.tap(GameHost.W / 2, GameHost.H / 2);
				}
			}
			if (s instanceof GameMainScreen) {
				mainTime += 1 / 60f;
			}
			GameHost.frames(1);
		}
	}
}
