/*
 * Connects the game's SDKInterface calls to the Android side. At construction, initSDK turns the
 * channel name and SIM id reported by AndroidLauncher.unity into static flags on GameMain.
 * Payment, exit and pause work is posted to the handler on AndroidLauncher.me and forwarded to
 * unity. Purchases are credited through BuySuccess. The nickname dialog and the contact-info
 * dialog check their input before they update game state and save it with writeMyRecord(1).
 */
package com.jalnetor.game.android;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.widget.EditText;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.StreamUtils;
import com.kbz.AssetManger.GRes;
import com.sg.EldeRen.GameMain;
import com.sg.EldeRen.GetName;
import com.sg.EldeRen.SDKInterface;
import com.sg.BrateRix.MyGroup.GameHandGroup;
import com.sg.BrateRix.MyGroup.GameMenuBar;
import com.sg.BrateRix.MyGroup.GameZQChouJiang;
import com.sg.MyData.MyData_headAndName;
import com.sg.AlviFen.BuySuccess;
import com.sg.Pelvalix.GameStartLoadScreen;
import com.sg.brironor.pay.UnityExitCallback;
import com.sg.brironor.pay.UnityPayCallback;
import com.sg.brironor.util.HttpClient;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.Properties;
import java.util.regex.Pattern;

public class SDKMessage implements SDKInterface {

    public Context context;

    /**
     * The order matters: changeSwitch runs first, then initSDK, so every GameMain flag is set
     * before the game reads it.
     */
    public SDKMessage(Context context) {
        super();
        this.context = context;
        changeSwitch();// 功能开关
        initSDK();// 初始化SDK
    }

    @Override
    public void changeSwitch() {
    }

    @Override
    public void initSDK() {
        //改名
        GameMain.isGaiMing = true;
        //基地
        GameMain.isjidi = AndroidLauncher.unity.getSimID() == 0;
        //第三方
        GameMain.isDiSanFang = AndroidLauncher.unity.getSimID() == -1;
        //天翼
        GameMain.eGame = AndroidLauncher.unity.getName().equals("ctcc");
        //退出
        GameMain.isExit = !AndroidLauncher.unity.exitGameShow();
        //金立
        GameMain.isJinli = AndroidLauncher.unity.getName().equals("gionee");
        //PPS
        GameMain.isPPS = AndroidLauncher.unity.getName().equals("iqiyi");
        //更多游戏
        GameMain.isMoreGame = AndroidLauncher.unity.moreGameShow();
        //小米
        GameMain.isXiaoMi = AndroidLauncher.unity.getName().equals("mi");
        //OPPO
        GameMain.isOppo = AndroidLauncher.unity.getName().equals("oppo");
        //联想
        GameMain.isLianXiang = AndroidLauncher.unity.getName().equals("lenovo");
        //UC
        GameMain.isUC = AndroidLauncher.unity.getName().equals("uc");
        //运营商渠道
        if (AndroidLauncher.unity.getName().equals("cucc")|| AndroidLauncher.unity.getName().equals("ctcc")||AndroidLauncher.unity.getName().equals("cmcc")){
            // payType is only ever set here, and only for the three channels "cucc", "ctcc" and
            // "cmcc"; any other channel keeps whatever payType GameMain already holds.
            GameMain.payType=GameMain.PAY_A;
        }
        System.out.println(AndroidLauncher.unity.getName() + " = AndroidLauncher.unity.getName()");
        System.out.println(GameMain.isjidi + " = GameMain.isjidi");
    }

    @Override
    public String[] initSGManager() {

        return XiaXing.initSGManager();
    }

    @Override
    public void sendMessage(final int id) {
        // This runs on the caller's thread before the pay request is posted. XiaXing.send either
        // calls prePay or resets the pay state, depending on the cached sign config.
        XiaXing.send(id);//检查是否为时执行包
        AndroidLauncher.me.handler.post(new Runnable() {

            @Override
            public void run() {

                // The failure and cancel callbacks are empty, so only a success has any effect on
                // the game.
                AndroidLauncher.unity.pay(99, id, new UnityPayCallback() {

                    @Override
                    public void payFail(int index, String msg) {
                    }

                    @Override
                    public void payCancel(int index) {
                    }

                    @Override
                    public void paySuccess(int index) {

                        BuySuccess.success(id);
                    }
                });
                // This runs as soon as pay() returns, inside the same posted task, and not after a
                // callback has reported the payment result.
                XiaXing.reset();
            }
        });
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * all Runnables posted here run on that thread.
     */
    Handler nameHandler = new Handler();

    @Override
    public void setName() {
        // The dialog has to be built on a Looper thread, so setName defers the work to nameHandler
        // instead of building it directly.
        nameHandler.post(new Runnable() {

            @Override
            public void run() {
                setNickname();

            }
        });

    }

    private void setNickname() {
        AlertDialog.Builder builder = new AlertDialog.Builder(AndroidLauncher.me);
        builder.setTitle("请输入您的游戏昵称：");

        final EditText editText = new EditText(AndroidLauncher.me);
        editText.setText(MyData_headAndName.getMe().getName());
        // The dialog cannot be cancelled, so the player has to confirm a valid name to leave it.
        builder.setCancelable(false);
        builder.setView(editText);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                Field field = null;
                try {
                    // The lookup goes to getSuperclass(), so it only finds the field if the
                    // dialog's runtime class directly extends the class that declares mShowing.
                    // Otherwise an exception is printed and field stays null.
                    field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
                    field.setAccessible(true);
                    // 将mShowing变量设为false，使对话框点击按钮后不关闭
                    field.set(dialog, false);

                } catch (Exception ex) {
                    ex.printStackTrace();

                }
                // The name is trimmed first, so input of only spaces counts as empty.
                String name = editText.getText().toString().trim();
                if (name.equals("") || name == null) {
                    Toast.makeText(AndroidLauncher.me, "请输入名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                char nameChar;
                // Only ASCII letters and digits pass. For example, "abc_1" is rejected at '_', and
                // any Chinese character is rejected too.
                for (int i = 0; i < name.length(); i++) {
                    nameChar = name.charAt(i);
                    if (!((nameChar >= '0' && nameChar <= '9') || (nameChar >= 'a' && nameChar <= 'z') || (nameChar >= 'A' && nameChar <= 'Z'))) {
                        Toast.makeText(AndroidLauncher.me, "名称不合法", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // The length check comes after the character check, so "abcdefghijkl" (12
                // characters) passes the loop and is rejected here.
                if (name.length() > 11) {
                    Toast.makeText(AndroidLauncher.me, "名称过长。", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 没找到mShowing时对话框本就会关闭
                if (field != null) {
                    field.setAccessible(true);
                    // 将mShowing变量设为true，使对话框可以关闭
                    try {
                        field.set(dialog, true);
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
                // The new name is pushed to both on-screen labels before it is stored in
                // MyData_headAndName. The head texture is refreshed from the stored head id.
                GameHandGroup.handName.setText(name);
                GameMenuBar.roleName.setText(name);
                GameMenuBar.roleHand.setTexture(MyData_headAndName.getMe().getHeadId());
                MyData_headAndName.getMe().setName(name);
                // Saves the record so the new name survives a restart. This is the same save call
                // used on exit and after an info submission.
                GameStartLoadScreen.userData.writeMyRecord(1);
            }
        });
        builder.setNegativeButton("随机取名", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // Unlike the confirm button, this button never restores mShowing, so the
                    // dialog stays open and the player still has to press confirm.
                    Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
                    field.setAccessible(true);
                    // 将mShowing变量设为false，使对话框点击按钮后不关闭
                    field.set(dialog, false);
                } catch (Exception ex) {
                    ex.printStackTrace();

                }
                // The random name only fills the text box. It is checked and applied only when
                // confirm is pressed.
                String name = GetName.getName();
                editText.setText(name);

            }
        });
        builder.create();
        builder.show();
    }

    @Override
    public void loaginGUI() {
    }

    @Override
    public void exit() {
        AndroidLauncher.me.handler.post(new Runnable() {

            @Override
            public void run() {
                // exitGame decides whether to show an exit prompt. A cancel does nothing, so the
                // game keeps running.
                AndroidLauncher.unity.exitGame(new UnityExitCallback() {

                    @Override
                    public void exit() {
                        // The record is saved before Gdx.app.exit(), so progress is written while
                        // the app is still alive.
                        GameStartLoadScreen.userData.writeMyRecord(1);
                        Gdx.app.exit();
                    }

                    @Override
                    public void cancel() {
                    }
                });
            }
        });
    }

    @Override
    public void moreGame() {
        AndroidLauncher.unity.moreGame();
    }

    @Override
    public void pause() {
        AndroidLauncher.me.handler.post(new Runnable() {

            @Override
            public void run() {
                AndroidLauncher.unity.pause();
            }
        });
    }

    @Override
    public void showAlertDialog() {
        AndroidLauncher.me.handler.post(new Runnable() {

            @Override
            public void run() {
                // Connectivity is checked once, before the form opens. An offline device only gets
                // a toast, and no dialog is shown.
                if (!isHaveInternet(AndroidLauncher.me)) {
                    Toast.makeText(AndroidLauncher.me, "未连接互联网", Toast.LENGTH_LONG).show();
                } else {
                    InputBuilder builder = new InputBuilder(AndroidLauncher.me);
                    builder.setTitle("请输入信息");
                    builder.setPositiveButton("提交", new InputBuilder.PositiveListener() {

                        @Override
                        public void positive(String name, String phone) {
                            if (!isName(name)) {
                                Toast.makeText(AndroidLauncher.me, "姓名格式错误", Toast.LENGTH_LONG).show();
                                return;
                            }
                            if (!isMobile(phone)) {
                                Toast.makeText(AndroidLauncher.me, "手机号码格式错误", Toast.LENGTH_LONG).show();
                                return;
                            }
                            try {
                                // The body is a form-style string. Only the name is URL-encoded as
                                // UTF-8; the phone number has already passed isMobile, so it holds
                                // only digits.
                                HttpClient.sendRequest(new HttpClient.Request("gameName=" + AndroidLauncher.unity.getConfig("game") + "&channelId="
                                        + AndroidLauncher.unity.getConfig("channel") + "&phone=" + phone + "&name=" + URLEncoder.encode(name, "utf-8")) {

                                    @Override
                                    public void success(String msg) throws Exception {
                                        // The result is posted back to nameHandler, so the flag,
                                        // the save and the toast run on that thread and not on the
                                        // thread that delivers the HTTP callback.
                                        nameHandler.post(new Runnable() {

                                            @Override
                                            public void run() {
                                                GameZQChouJiang.isTijiaoGuoShoujiHaoMa = true;
                                                GameStartLoadScreen.userData.writeMyRecord(1);
                                                Toast.makeText(AndroidLauncher.me, "信息已成功提交！感谢您的参与！", Toast.LENGTH_LONG).show();
                                            }
                                        });

                                    }

                                    @Override
                                    public void fail(int code) {
                                        // A failure leaves isTijiaoGuoShoujiHaoMa unchanged, so
                                        // the player can submit again.
                                        nameHandler.post(new Runnable() {

                                            @Override
                                            public void run() {
                                                Toast.makeText(AndroidLauncher.me, "信息提交失败！请重新提交！", Toast.LENGTH_LONG).show();
                                            }
                                        });
                                    }
                                }, "http://switch.example:8080/WebTest/AddUserInfo", 10000);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    builder.setNegativeButton("取消", new InputBuilder.NegativelListener() {

                        @Override
                        public void negative() {
                            Toast.makeText(AndroidLauncher.me, "取消", Toast.LENGTH_LONG).show();
                        }
                    });
                    builder.create().show();
                }
            }
        });
    }

    /**
     * 判断姓名是否为2~7汉字、3-10字母
     */
    public static boolean isName(String str) {
        // Matches the whole string. It must be all CJK characters or all ASCII letters, never
        // mixed. For example, "Tom" passes, "Al" fails (too short), and "张三" passes.
        return Pattern.compile("(([\u4E00-\u9FA5]{2,7})|([a-zA-Z]{3,10}))").matcher(str).matches();
    }

    /**
     * 验证手机号
     */
    public static boolean isMobile(String str) {
        // Needs exactly 11 digits: a prefix of 13x, 15x other than 154, or 18x, then 8 digits. For
        // example, "13812345678" passes and "15412345678" fails.
        return Pattern.compile("^((13[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$").matcher(str).matches();
    }

    /*
    * 从Assets读取配置文件取得渠道id
    */
    public static String getChannel(String fileName, String propertyName) {
        // The stream is closed in the finally block whether or not loading succeeds.
        InputStream is = GRes.openFileHandle(fileName).read();
        Properties prop = new Properties();
        String hteConmputerChanel = null;
        try {
            prop.load(is);
        } catch (IOException e) {
            // A read failure returns null, the same result as a missing key.
            return hteConmputerChanel;
        } finally {
            StreamUtils.closeQuietly(is);
        }
        // Returns null when propertyName is not present in the file.
        hteConmputerChanel = prop.getProperty(propertyName);
        return hteConmputerChanel;

    }

    @Override
    public void myMakeText(final String text) {
        // Toasts are posted to nameHandler, so any thread can call this.
        nameHandler.post(new Runnable() {

            @Override
            public void run() {
                Toast.makeText(AndroidLauncher.me, text, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * 检查是否有网络连接
     */
    public static boolean isHaveInternet(Context context) {
        boolean result = false;
        try {
            ConnectivityManager manger = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manger.getActiveNetworkInfo();
            // A null active network counts as offline.
            result = (info != null ? info.isConnected() : false);
        } catch (Exception e) {

        }
        // Any exception, such as a missing permission, leaves result false, so this method reports
        // offline instead of throwing.
        return result;
    }

}
