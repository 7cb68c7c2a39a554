/*
 * Drives the launched game under Robolectric: frame backdates AndroidGraphics' private last frame
 * time, so the next onDrawFrame sees a delta of s seconds rather than the real elapsed time, then
 * runs the main looper's queued tasks and prints a line whenever the screen changes.
 */
package device;

import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.jalnetor.game.android.AndroidLauncher;
import com.sg.BrateRix.GameScreen.GameExhibitionScreen;
import com.sg.BrateRix.GameScreen.GameMainScreen;
import com.sg.EldeRen.GameMain;
import com.sg.calnovan.GameStage;
import com.sg.fennonix.GameConstant;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * 设备的替身（stand-in for the device's GL thread, tests only）：在Robolectric里启动AndroidLauncher，
 * 自己播放GL画面，每帧1/60秒（不睡眠，frame(s)给一帧s秒），把点击作为MotionEvent送给画面。
 * 程序每换一个画面，就打印一行 "== screen: 画面类名"。
 */
public class GameHost {
	public static final int W = GameConstant.SCREEN_WIDTH, H = GameConstant.SCREEN_HEIGHT;
	static AndroidGraphics g;
	static Screen shown;

	/** 启动AndroidLauncher并放出GL画面，GameMain.create()随之运行 */
	public static AndroidLauncher start() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
		AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		g = (AndroidGraphics) Gdx.graphics;
		g.onSurfaceCreated(GL.gl10, null);
		g.setGL20(GL.gl20);
		g.onSurfaceChanged(GL.gl10, W, H);
		idle();
		shown = null;
		printScreen();
		return launcher;
	}

	/** 画面换了就打印一行 */
	static void printScreen() {
		Screen s = GameMain.me.getScreen();
		if (s != shown) {
			shown = s;
			System.out.println("== screen: " + name(s));
		}
	}

	static String name(Screen s) {
		if (s == null)
			return null;
		String n = s.getClass().getSimpleName();
		return n.isEmpty() ? s.getClass().getName() : n;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static void frames(int n) {
		for (int i = 0; i < n; i++) {
			frame(1 / 60f);
		}
	}

	/** 画一帧，距上一帧 s 秒（慢设备上一帧可以很长） */
	public static void frame(float s) {
		try {
			Field f = AndroidGraphics.class.getDeclaredField("lastFrameTime");
			f.setAccessible(true);
			f.setLong(g, System.nanoTime() - (long) (s * 1e9));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		g.onDrawFrame(GL.gl10);
		idle();
		printScreen();
	}

	public static void seconds(float s) {
		frames(Math.round(s * 60));
	}

	/** 在舞台坐标点击：848x480，y向下（左上角为0,0），即代码里写的坐标 */
	public static void tap(float x, float y) {
		// Converts stage coordinates to screen coordinates and sends a down event and then an up
		// event to the view, with one frame after each.
		Vector2 p = GameStage.getStage().stageToScreenCoordinates(new Vector2(x, y));
		long t = SystemClock.uptimeMillis();
		touch(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
		touch(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
	}

	static void touch(MotionEvent e) {
		g.getView().dispatchTouchEvent(e);
		e.recycle();
		frames(1);
	}

	public static Actor find(String name) {
		Stage stage = GameStage.getStage();
		return stage == null ? null : stage.getRoot().findActor(name);
	}

	public static void tap(Actor a) {
		Vector2 p = a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2));
		tap(p.x, p.y);
	}

	/** 启动，播放开始流程直到展示画面（至多60秒），再过1秒点击一下，直到主画面 */
	public static GameMainScreen toMain() {
		start();
		for (int i = 0; i < 60 * 60 && !(GameMain.me.getScreen() instanceof GameExhibitionScreen); i++) {
			frames(1);
		}
		if (!(GameMain.me.getScreen() instanceof GameExhibitionScreen)) {
			throw new AssertionError("start chain did not reach GameExhibitionScreen in 60 s; it stopped at "
					+ name(GameMain.me.getScreen()));
		}
		seconds(1);
		tap(W / 2, H / 2);
		for (int i = 0; i < 60 && !(GameMain.me.getScreen() instanceof GameMainScreen); i++) {
			frames(1);
		}
		if (!(GameMain.me.getScreen() instanceof GameMainScreen)) {
			throw new AssertionError("a tap on GameExhibitionScreen did not open GameMainScreen; the screen is "
					+ name(GameMain.me.getScreen()));
		}
		return (GameMainScreen) GameMain.me.getScreen();
	}
}
