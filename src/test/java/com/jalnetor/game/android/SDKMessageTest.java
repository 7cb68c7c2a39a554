/*
 * Robolectric tests of the SDK dialogs, run after GameHost.toMain and a local InfoServer start.
 * They cover the nickname dialog's checks and saving, the info form's checks, submission, refusal,
 * cancel and offline paths, and the record written on exit. Asynchronous results are polled with
 * waitFor, which also idles the main looper.
 */
package com.jalnetor.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.badlogic.gdx.Gdx;
import com.sg.BrateRix.MyGroup.GameHandGroup;
import com.sg.BrateRix.MyGroup.GameMenuBar;
import com.sg.BrateRix.MyGroup.GameZQChouJiang;
import com.sg.EldeRen.GameMain;
import com.sg.MyData.MyData_headAndName;

import device.GameHost;
import device.InfoServer;

@RunWith(RobolectricTestRunner.class)
public class SDKMessageTest {

	@Before
	public void start() throws Exception {
		GameHost.toMain();
		InfoServer.start();
	}

	static void idle() {
		// Runs the queued main-thread tasks, so dialog handlers and toasts happen before the
		// assertions.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Polls for up to 500 × 10 ms, about 5 seconds, and then asserts, so a timeout fails the
		// test.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			idle();
		}
		assertTrue(done.getAsBoolean());
	}

	static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		idle();
	}

	/** 新玩家点剧情里的名字开改名框：空名、非字母数字、超过11个都不收；随机取名；好名字进菜单栏并存档 */
	@Test
	public void nicknameDialog() {
		GameHost.tap(GameHandGroup.handName);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		EditText edit = (EditText) shadowOf(dialog).getView();
		// Each pair is an input and its expected toast; the dialog must stay open after each one.
		String[][] bad = { { "  ", "请输入名称" }, { "ab c", "名称不合法" }, { "名字", "名称不合法" }, { "abcdef123456", "名称过长。" } };
		for (String[] b : bad) {
			edit.setText(b[0]);
			click(dialog, AlertDialog.BUTTON_POSITIVE);
			assertEquals(b[1], ShadowToast.getTextOfLatestToast());
			assertTrue(dialog.isShowing());
		}
		// The negative button fills in a random name and leaves the dialog open.
		click(dialog, AlertDialog.BUTTON_NEGATIVE);
		String random = edit.getText().toString();
		assertTrue(random.matches("[a-zA-Z0-9]{1,11}"));
		assertTrue(dialog.isShowing());
		edit.setText("Hero007");
		click(dialog, AlertDialog.BUTTON_POSITIVE);
		assertFalse(dialog.isShowing());
		assertEquals("Hero007", GameMenuBar.roleName.getText().toString());
		assertEquals("Hero007", MyData_headAndName.getMe().getName());
		// The accepted name is saved in the "record1" preferences.
		assertEquals("Hero007", Gdx.app.getPreferences("record1").getString("MyData_headAndName.name"));
	}

	static AlertDialog openForm(String name, String phone) {
		GameMain.sdkInterface.showAlertDialog();
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The form's view holds the name field first and the phone field second.
		LinearLayout fields = (LinearLayout) shadowOf(dialog).getView();
		((EditText) fields.getChildAt(0)).setText(name);
		((EditText) fields.getChildAt(1)).setText(phone);
		return dialog;
	}

	/** 信息表单：姓名或手机号不对不提交，表单留着；好表单交到服务器，成功记下并存档；服务器不收时报失败；没网时说明 */
	@Test
	public void infoForm() throws Exception {
		// A one-character name fails before the phone is checked.
		AlertDialog form = openForm("张", "13800138000");
		click(form, AlertDialog.BUTTON_POSITIVE);
		assertEquals("姓名格式错误", ShadowToast.getTextOfLatestToast());
		assertTrue(form.isShowing());
		click(openForm("张三", "1380013800"), AlertDialog.BUTTON_POSITIVE);
		assertEquals("手机号码格式错误", ShadowToast.getTextOfLatestToast());
		// Each openForm makes a new dialog, so the latest one is the one that must stay open.
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// Invalid forms send nothing to the server.
		assertTrue(InfoServer.received.isEmpty());

		form = openForm("张三", "13800138000");
		click(form, AlertDialog.BUTTON_POSITIVE);
		assertFalse(form.isShowing());
		// The submission is asynchronous, so the test polls for the success toast.
		waitFor(() -> "信息已成功提交！感谢您的参与！".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("张三", InfoServer.received.get(0).get("name"));
		assertEquals("13800138000", InfoServer.received.get(0).get("phone"));
		assertTrue(GameZQChouJiang.isTijiaoGuoShoujiHaoMa);
		assertTrue(Gdx.app.getPreferences("record1").getBoolean("GameZQChouJiang.isTijiaoGuoShoujiHaoMa"));

		// Submitting the same phone again gives the failure toast, and the server list keeps one
		// entry.
		click(openForm("李四", "13800138000"), AlertDialog.BUTTON_POSITIVE);
		waitFor(() -> "信息提交失败！请重新提交！".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(1, InfoServer.received.size());

		form = openForm("李四", "13900139000");
		click(form, AlertDialog.BUTTON_NEGATIVE);
		assertEquals("取消", ShadowToast.getTextOfLatestToast());
		assertFalse(form.isShowing());

		ConnectivityManager cm = (ConnectivityManager) AndroidLauncher.me.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, showAlertDialog only shows the offline toast.
		shadowOf(cm).setActiveNetworkInfo(null);
		GameMain.sdkInterface.showAlertDialog();
		idle();
		assertEquals("未连接互联网", ShadowToast.getTextOfLatestToast());
	}

	/** 退出：菜单栏返回键经SDK确认后写存档并结束应用 */
	@Test
	public void exitWritesRecord() {
		MyData_headAndName.getMe().setName("Leaver1");
		// The first tap dismisses the story hint, which detaches handName and uncovers menuBack.
		GameHost.tap(GameHost.W / 2, GameHost.H / 2);// 新玩家先点掉剧情提示
		assertNull(GameHandGroup.handName.getStage());
		GameHost.tap(GameHost.find("menuBack"));
		// Two frames let the confirmed exit write the record before the assertions.
		GameHost.frames(2);
		assertEquals("Leaver1", Gdx.app.getPreferences("record1").getString("MyData_headAndName.name"));
		assertTrue(AndroidLauncher.me.isFinishing());
	}
}

