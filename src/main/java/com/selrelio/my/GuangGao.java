/*
 * Builds the game's ad and reward popups as scene2d groups on the shared stage and reacts to the
 * ad result reported back through GMessage. Each popup method sets up a dimmed backdrop, a panel,
 * a watch button and a close button. The watch button calls sendGuangGao, which forwards the
 * request to GameMain.sdkInterface and returns this. The caller then chains setOnBuyEndListener,
 * whose success and failure callbacks clear the popup and resume the game, tutorial or win flow.
 * The instance fields group and group_cha hold the popup currently on screen, and the static
 * counters are daily tallies that fuhuiNum puts back to their starting values.
 */
package com.selrelio.my;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;
import com.selrelio.GameDatabase.MyDB_Qiang;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngineScreen;
import com.selrelio.GameLogic.Mygroup.GameGouMaiZiDan;
import com.selrelio.GameLogic.Mygroup.GameKengBaoXiang;
import com.selrelio.GameLogic.Mygroup.GamePause;
import com.selrelio.GameLogic.Mygroup.GameWin;
import com.selrelio.GameTeach.Mygroup.Teach;
import com.selrelio.GameUi.GameScreen.GameTreasureScreen;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_GetThings;
import com.selrelio.MyData.MyData_Sign;
import com.selrelio.Screen.GameStartLoadScreen;
import com.selrelio.my.GG.OpenTimeBox;
import com.selrelio.pak.GameConstant;
import com.selrelio.tools.BtnSP;
import com.selrelio.tools.MyLog;
import com.selrelio.util.GameHirt;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.zifeiyu.Actors.ActorImage;
import com.zifeiyu.Actors.ActorNum;
import com.zifeiyu.Actors.GameAction;
import com.zifeiyu.tools.GameRandom;
import com.zifeiyu.tools.Tools;

public class GuangGao implements GameConstant {
    // 全体增强的数量
    public static int qhNum = 0;
    // 强型转增强的数量
    public static int[] qianglvNum = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    // 主角转增强的数量
    public static int[] daolvNum = {0, 0, 0, 0, 0, 0, 0};
    // 疗伤机转增强的数量
    public static int[] liaojilvNum = {0, 0, 0, 0};
    /**
     * Per-role counters with three slots; fuhuiNum zeroes every slot, together with the other
     * per-level arrays above.
     */
    public static int[] rolelvNum = {0, 0, 0};
    // 签到状态，为 1 时在每日重置中记录签到
    public static int qiaodaostatus = 0;
    /**
     * Root of the popup most recently built by freeLiBao, shuJiaLibao, winLibao, gameLibao,
     * TeachLiBao, wuXianZiDan or songGuaiShouShaShouQiang. Each call replaces the reference. The
     * listeners read GuangGao.this.group when the click happens, so they clear whichever group is
     * stored at that moment.
     */
    public Group group;
    /**
     * Root of the small notice built by cha() or the shortage dialog built by moneyOrzsbuzu; it is
     * set to null when that dialog closes.
     */
    public Group group_cha;

    /**
     * Sends an ad request with id -1, type 0 and an empty video type, and does not register a
     * result listener.
     */
    public void isTanGuangGao() {
        sendGuangGao(-1, 0, "");
    }

    /**
     * Does nothing when GameMain.getGuanggao() is 0. Otherwise it schedules the same request as
     * isTanGuangGao on the libGDX Timer to run one second later.
     */
    public void isTanGuangGao2() {
        if (GameMain.getGuanggao() == 0) {
            return;
        }
        System.out.println("弹出插屏===");
        Timer.Task delay = new Timer.Task() {
            @Override
            public void run() {
                System.out.println("弹出插屏2===");
                sendGuangGao(-1, 0, "");

            }
        };
        Timer.schedule(delay, 1);
    }

    /**
     * Every ad request passes through here. The id is stored in BuySuccess.messageId, and cha()
     * later reads it to pick its panel. Returning this lets callers chain setOnBuyEndListener
     * right after the request.
     */
    public GuangGao sendGuangGao(int id, int ggType, String videoType) {
        // Must be written before the SDK call, so the id is already in place if the result arrives
        // straight away.
        BuySuccess.messageId = id;
        // gdt becomes 0 while a level is running and 1 elsewhere, and it is passed to the SDK with
        // every request.
        if (MyData.isGameIn) {
            gdt = 0;
        } else {
            gdt = 1;
        }
        MyLog.Log2("弹出来了," + ggType);
        GameMain.sdkInterface.sendGuangGao(id, gdt, ggType, videoType);
        return this;
    }

    // 限时礼包时图片
    public static int freelibaoNum = 0;

    /**
     * Returns a standalone icon at (740, 303) and does not add it to any group, so the caller
     * places it. A click drops the previous listener and requests ad 50 with video type "denglu".
     * The registered callbacks only call their super methods, so this icon triggers no reward of
     * its own.
     */
    public ActorImage freeLiBaoButton() {
        ActorImage img_libao = new ActorImage(51, 740, 303);
        // Puts the origin at the centre, so any scale applied to the icon pivots around its middle
        // rather than its bottom-left corner.
        img_libao.setOrigin(img_libao.getWidth() / 2, img_libao.getHeight() / 2);
        img_libao.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GMessage.removeOnBuyEndListener();
                sendGuangGao(50, 1, "denglu")
                        .setOnBuyEndListener(new GMessage.OnBuyEndListener() {
                            @Override
                            public void onBuySuccess() {
                                super.onBuySuccess();
                            }

                            @Override
                            public void onBuyFail() {
                                super.onBuyFail();
                            }
                        });
            }});

        return img_libao;

    }

    /**
     * Set by each sendGuangGao call (0 during gameplay, 1 otherwise) and forwarded to the SDK.
     */
    public static int gdt = 0;

    /**
     * Group of the second-day notice; secondDay creates it again on each call that shows the
     * notice.
     */
    Group secondDayGroup;

    /**
     * Shows the login gift popup on the max layer. The close and pass buttons share one listener,
     * and the watch button requests ad 50. Because isVido returns false, the shared listener takes
     * its else branch: it clears the popup, shows a hint and saves the player record.
     */
    public GuangGao freeLiBao() {
        group = new Group();

        ActorImage bgImg = new ActorImage(0, 0, 0, group);
        bgImg.setAlpha(0.8f);
        ActorImage bj = new ActorImage(55, 0, 0, group);
        bj.setPosition(154, 40);
        // The panel ignores touches, so it does not capture clicks meant for the area it covers.
        bj.setTouchable(Touchable.disabled);

        group.addActor(bj);

        ActorImage cha = new ActorImage(900, 173, 105, group);
        // Places the close button at the panel's offset: 154 + 440 = 594 and 40 + 34 = 74.
        cha.setPosition(bj.getX() + 440, bj.getY() + 34);
        cha.setScale(Cha_scale);
        ClickListener listener = new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (isVido()) {
                    GMessage.removeOnBuyEndListener();

                    sendGuangGao(50, 1, "denglu")
                            .setOnBuyEndListener(new GMessage.OnBuyEndListener() {
                                @Override
                                public void onBuySuccess() {
                                    super.onBuySuccess();
                                    GMessage.removeOnBuyEndListener();
                                    // Both callbacks remove the listener before clearing, so a
                                    // later request does not trigger this popup's handler again.
                                    GuangGao.this.group.clear();
                                }

                                @Override
                                public void onBuyFail() {
                                    super.onBuyFail();
                                    GMessage.removeOnBuyEndListener();
                                    GuangGao.this.group.clear();
                                }
                            });
                } else {
                    GuangGao.this.group.clear();
                    GameHirt.hint(MyData_GetThings.getMe().getString(new int[]{4, 2, 2, 2, 3, 2, 0, 2000}), 60);
                    // Persists the record after the hint, so the closed state survives a restart.
                    GameStartLoadScreen.userData.writeMyRecord(1);
                }

            }
        };
        cha.addListener(listener);

        // The watch button image depends on GameMain.blur: 187 when it is 0, 60 otherwise.
        ActorImage guankan = new ActorImage(GameMain.blur == 0 ? 187 : 60, 471, 385, group);

        group.addActor(guankan);

        guankan.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                GMessage.removeOnBuyEndListener();
                sendGuangGao(50, 1, "denglu")
                        .setOnBuyEndListener(new GMessage.OnBuyEndListener() {
                            @Override
                            public void onBuySuccess() {
                                super.onBuySuccess();
                                GMessage.removeOnBuyEndListener();
                                GuangGao.this.group.clear();
                            }

                            @Override
                            public void onBuyFail() {
                                super.onBuyFail();
                                GMessage.removeOnBuyEndListener();
                                GuangGao.this.group.clear();
                            }
                        });
            }
        });

        ActorImage pass = new ActorImage(68, 173, 105);
        // Sets the pass button 30 px right of the watch button and 5 px above its top edge, since
        // scene2d's y axis points up. For example, a button at x 471 puts pass at x 501.
        pass.setPosition(((int) guankan.getX() + 30), (int) (guankan.getY() + guankan.getHeight() + 5));
        pass.setScale(1.2f);
        pass.addListener(listener);
        // Hides both closing controls until Cha_yanshiTime has passed, so the player first sees
        // the watch button.
        yanShiCha(cha, pass, group);

        GameStage.addActorToMyStage(GameLayer.max, group);
        return this;
    }

    /**
     * Seconds that yanShiCha and moneyOrzsbuzu keep their close controls hidden.
     */
    public static float Cha_yanshiTime = 3;
    /**
     * Scale applied to every close button image in this class.
     */
    public static float Cha_scale = 1.5f;

    /**
     * Hides both buttons and attaches a timer action to the group. The action adds each frame's
     * delta and, once the total reaches Cha_yanshiTime (3 s by default), shows both buttons and
     * returns true, which ends it. The timer only advances while the group is on a stage and
     * acting. Clearing the group also removes the action, so a popup closed early never shows the
     * buttons again.
     */
    public void yanShiCha(final ActorImage ChaButton, final ActorImage pass, final Group group) {
        ChaButton.setVisible(false);
        pass.setVisible(false);
        group.addAction(new Action() {
            float time;

            @Override
            public boolean act(float delta) {
                time += delta;
                if (time >= Cha_yanshiTime) {
                    ChaButton.setVisible(true);
                    pass.setVisible(true);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Returns a new image at (76, 101) with no parent; the caller adds it to a layout.
     */
    public ActorImage shopFreeLibaoImage() {
        ActorImage tuhao = new ActorImage(66, 76, 101);
        return tuhao;
    }

    /**
     * Builds the shop's double-reward button. Both versions act only when myTime exists and
     * reports isFinish(), which means the shop countdown has run out. The first version grants the
     * reward at once without an ad. The second requests ad 51 with video type "shuangbei" and
     * grants the reward only in onBuySuccess. Failing the ad keeps the countdown finished, so the
     * player can tap again.
     */
    public ActorImage shopFreeLibaoButton() {
        ActorImage tuhaojin = null;
        System.out.println(" MyData.teachIndex==" + MyData.teachIndex);

        // Takes the no-ad version only when every flag holds and teachIndex is below 22 but not
        // 16. For example, teachIndex 16 or 30 always falls through to the ad version.
        if (GameMain.isPingCe && MyData.teachIndex < 22 && MyData.teachIndex != 16 && GameMain.isXiaoMi) {// 根据引导来设置双倍收益
            tuhaojin = new ActorImage(187, 109, 365);
            tuhaojin.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (myTime != null && myTime.isFinish()) {
                        if (myTime != null)
                            myTime.getReadw();
                        GameHirt.hint(
                                MyData_GetThings.getMe().getString(
                                        new int[]{0, 888, 3, 2, 2, 1, 4, 1}),
                                60);
                        GameStartLoadScreen.userData.writeMyRecord(1);

                    }
                }
            });
        } else {
            tuhaojin = new ActorImage(64, 109, 365);
            tuhaojin.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (myTime != null && myTime.isFinish()) {
                        // Goes through the static me rather than this, so me must already be
                        // assigned when the shop button is clicked.
                        me.sendGuangGao(51, 1, "shuangbei")
                                .setOnBuyEndListener(new GMessage.OnBuyEndListener() {
                                    @Override
                                    public void onBuySuccess() {
                                        super.onBuySuccess();
                                        if (myTime != null)
                                            myTime.getReadw();
                                        GameHirt.hint(
                                                MyData_GetThings.getMe().getString(
                                                        new int[]{0, 888, 3, 2, 2, 1, 4, 1}),
                                                60);
                                        GameStartLoadScreen.userData.writeMyRecord(1);
                                        GMessage.removeOnBuyEndListener();
                                    }

                                    @Override
                                    public void onBuyFail() {
                                        super.onBuyFail();

                                        GMessage.removeOnBuyEndListener();
                                    }
                                });

                    }
                }
            });
        }

        return tuhaojin;
    }

    /**
     * Countdown widget created by shopGuangGao and advanced by updateTime; it stays null until
     * shopGuangGao runs.
     */
    public MyTime myTime;
    public static boolean is10Mis = false;
    /****************************
     * 我要赚钱功能
     *****************************/

    public static int[][] num = {{0, 1}, {0, 3}, {0, 5},{0, 0}};
    /**
     * Left digit of the earn-money icon, built by Num from num[numID][0].
     */
    public ActorNum numEnemy;
    public ActorNum numEnemy1;

    /**
     * Index of the row in num that Num displays. It must stay between 0 and 3 or Num goes out of
     * bounds, and fuhuiNum sets it back to 0.
     */
    static public int numID = 0;
    public ActorImage tuhao;

    /**
     * Becomes 1 after the player dismisses the second-day notice, and secondDay then stops showing
     * it.
     */
    public static int secondDayTilps = 0;// 判断是否首次出提示

    /**
     * Daily reset of the ad and gift counters. Most counters return to 0. readyNum returns to 1 in
     * every slot, while its starting value at launch is 0. bronzeNum is left alone while the
     * treasure screen tutorial is active. Each call also adds one to playGameDay, so calling it
     * twice in a day counts two days.
     */
    public static void fuhuiNum() {
        num[0][0] = 0;
        num[0][1] = 1;
        num[1][0] = 0;
        num[1][1] = 3;
        num[2][0] = 0;
        num[2][1] = 5;
        numID = 0;
        freelibaoNum = 0;

        freezsNum = 0;
        // bronze里的次数
        if (!GameTreasureScreen.isteach)
            bronzeNum = 0;
        bronzeNum_Zs = 0;
        hycjsxNum = 0;
        hycjNum = 0;
        // The ready flags restart at 1 here, not at their launch value of 0, so after the first
        // reset every slot counts as available.
        readyNum[0] = 1;
        readyNum[1] = 1;
        readyNum[2] = 1;
        readyNum[3] = 1;
        qhNum = 0;
        wnspNum = 0;
        for (int i = 0; i < qianglvNum.length; i++) {
            qianglvNum[i] = 0;
        }
        for (int i = 0; i < daolvNum.length; i++) {
            daolvNum[i] = 0;
        }
        for (int i = 0; i < liaojilvNum.length; i++) {
            liaojilvNum[i] = 0;
        }
        for (int i = 0; i < rolelvNum.length; i++) {
            rolelvNum[i] = 0;
        }
        // A pending sign-in is committed to MyData_Sign before the status is cleared. Reversing
        // these steps would lose that day's sign-in.
        if (qiaodaostatus == 1) {
            MyData_Sign.getMe().setSignID();
            // 记录当前已经连续签到了多少天
            MyData_Sign.getMe().setSignDay();

        }
        qiaodaostatus = 0;

        // 每日限时
        OpenTimeBox.timeInfo[0] = 0;
        OpenTimeBox.timeInfo[1] = 0;
        OpenTimeBox.timeInfo[2] = 0;
        // 游戏天数
        playGameDay++;
        System.out.println("aaaaaaaaaaaaaaaaaaaaaaa");
    }



    // 我要赚钱图标
    public void Num(Group group) {
        numEnemy = new ActorNum(3, num[numID][0], 180, 416, group, (byte) 1);
        numEnemy.setTouchable(Touchable.disabled);
        tuhao = new ActorImage(1045, 186, 417);
        group.addActor(tuhao);
        tuhao.setTouchable(Touchable.disabled);
        numEnemy1 = new ActorNum(3, num[numID][1], 202, 416, group, (byte) 1);
        numEnemy1.setTouchable(Touchable.disabled);
    }

    /**
     * Requests revive ad 22 with video type "fuhuo" without registering a listener. Callers chain
     * setOnBuyEndListener on the returned instance to react to the result.
     */
    public GuangGao FuHuoLiBao() {
        // 复活礼包

        sendGuangGao(22, 1, "fuhuo");
        return this;
    }

    /**
     * Shows the holiday gift popup only while MyData.isShuJiaLiBao is false. Either button sets
     * the flag to true, so the popup appears at most once until the flag is reset. The watch
     * button sends no ad; it clears the popup and shows a different hint from the close button.
     */
    public GuangGao shuJiaLibao() {

        // 只在第一次时弹出
        if (!MyData.isShuJiaLiBao) {
            group = new Group();
            GameStage.addActor(group, GameLayer.max_2);
            ActorImage bgImg = new ActorImage(0, 0, 0, group);
            bgImg.setAlpha(0.75f);
            ActorImage bj = new ActorImage(54, 150, 55, group);
            ActorImage cha = new ActorImage(900, 647, 112, group);
            cha.setScale(Cha_scale);
            group.addActor(cha);

            cha.addListener(new ClickListener() {

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    GuangGao.this.group.clear();
                    MyData.isShuJiaLiBao = true;
                    GameHirt.hint(MyData_GetThings.getMe().getString(new int[]{4, 2, 2, 2, 3, 2, 0, 2000}), 60);
                }
            });

            // The close button starts hidden, and this method does not call yanShiCha for it.
            cha.setVisible(false);

            ActorImage guankan = new ActorImage(187, 471, 385, group);

            group.addActor(guankan);
            guankan.addListener(new ClickListener() {

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    GuangGao.this.group.clear();
                    MyData.isShuJiaLiBao = true;

                    GameHirt.hint(MyData_GetThings.getMe().getString(new int[]{4, 4, 2, 4, 3, 4, 0, 4000}), 60);

                }
            });
            // These static GameAction calls depend on their order: clean, then queue a scale to
            // 1.1 and a scale back to 1 over 0.3 s each, then startAction applies them to the
            // watch button.
            GameAction.clean();
            GameAction.scaleTo(1.1f, 1.1f, 0.3f);
            GameAction.scaleTo(1, 1, 0.3f);
            GameAction.startAction(guankan, true, -1);
        }
        return this;
    }

    /**
     * Win-screen double-reward popup using ad 53. Success unpauses, leaves the overlay, records
     * the win and opens GameWin. A failed ad only calls super, so the popup stays open for another
     * try. The close and pass buttons either offer the ad as well, through isVidoGuoGuan, or go
     * straight to the same win sequence.
     */
    public GuangGao winLibao() {

        group = new Group();
        GameStage.addActor(group, GameLayer.max_2);
        ActorImage bgImg = new ActorImage(0, 0, 15, group);
        bgImg.setAlpha(0.75f);
        ActorImage bj = new ActorImage(67, 150, 55, group);
        ActorImage cha = new ActorImage(900, 647, 112, group);
        cha.setPosition(bj.getX() + 440, bj.getY() + 34);
        cha.setScale(Cha_scale);
        group.addActor(cha);
        ClickListener listener = new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Both conditions checked inside isVidoGuoGuan must pass. Otherwise the player
                // skips the ad and proceeds to the win screen.
                if (isVidoGuoGuan()) {

                    sendGuangGao(53, 1, "shuangbei").setOnBuyEndListener(new GMessage.OnBuyEndListener() {
                        @Override
                        public void onBuySuccess() {
                            super.onBuySuccess();
                            GMessage.removeOnBuyEndListener();
                            GuangGao.this.group.clear();
                            // The pause flag is cleared before returning to the game, so the level
                            // is running again when gameWin(true) and the GameWin group take over.
                            GamePause.isPause = false;
                            GameEngineScreen.me.formMyGroupBackGame();
                            GameEngineScreen.me.task.gameWin(true);
                            GameEngineScreen.me.changeToMyGroup(new GameWin(), 9);
                        }

                        @Override
                        public void onBuyFail() {
                            super.onBuyFail();
                        }
                    });
                } else {
                    GuangGao.this.group.clear();
                    GameHirt.hint(MyData_GetThings.getMe().getString(new int[]{4, 2, 2, 2, 3, 2, 0, 2000}), 60);
                    GamePause.isPause = false;
                    GameEngineScreen.me.formMyGroupBackGame();
                    GameEngineScreen.me.task.gameWin(true);
                    GameEngineScreen.me.changeToMyGroup(new GameWin(), 9);
                }
            }
        };
        cha.addListener(listener);

        ActorImage guankan = new ActorImage(63, 471, 385, group);

        group.addActor(guankan);

        guankan.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {

                sendGuangGao(53, 1, "shuangbei").setOnBuyEndListener(new GMessage.OnBuyEndListener() {
                    @Override
                    public void onBuySuccess() {
                        super.onBuySuccess();
                        GMessage.removeOnBuyEndListener();
                        GuangGao.this.group.clear();
                        GamePause.isPause = false;
                        GameEngineScreen.me.formMyGroupBackGame();
                        GameEngineScreen.me.task.gameWin(true);
                        GameEngineScreen.me.changeToMyGroup(new GameWin(), 9);
                    }

                    @Override
                    public void onBuyFail() {
                        super.onBuyFail();
                    }
                });
            }
        });
        ActorImage pass = new ActorImage(68, 143, 105);
        pass.setPosition(((int) guankan.getX() + 21), (int) (guankan.getY() + guankan.getHeight() + 5));
        pass.setScale(1.2f);
        pass.addListener(listener);
        yanShiCha(cha, pass, group);
        // The screen offset is applied once at build time. Unlike TeachLiBao, this popup does not
        // follow offset changes made later.
        group.setPosition(Tools.setOffX, Tools.setOffY - 15);
        return this;
    }

    /**
     * In-game gift popup using ad 53. Success clears the popup and returns to the game, and a
     * failed ad leaves the popup open. Because isVido returns false, the close and pass buttons
     * simply clear the popup, show a hint and return to the game.
     */
    public GuangGao gameLibao() {
        group = new Group();
        GameStage.addActor(group, GameLayer.max_2);
        ActorImage bgImg = new ActorImage(0, 0, 15, group);
        bgImg.setAlpha(0.75f);
        ActorImage bj = new ActorImage(67, 150, 55, group);
        ActorImage cha = new ActorImage(900, 647, 112, group);
        cha.setPosition(bj.getX() + 440, bj.getY() + 34);
        cha.setScale(Cha_scale);
        ClickListener listener = new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (isVido()) {

                    sendGuangGao(53, 1, "shuangbei").setOnBuyEndListener(new GMessage.OnBuyEndListener() {
                        @Override
                        public void onBuySuccess() {
                            super.onBuySuccess();
                            GMessage.removeOnBuyEndListener();
                            GuangGao.this.group.clear();
                            GameEngineScreen.me.formMyGroupBackGame();
                        }

                        @Override
                        public void onBuyFail() {
                            super.onBuyFail();
                        }
                    });
                } else {
                    GuangGao.this.group.clear();
                    GameHirt.hint(MyData_GetThings.getMe().getString(new int[]{4, 2, 2, 2, 3, 2, 0, 2000}), 60);
                    GameEngineScreen.me.formMyGroupBackGame();
                }
            }
        };
        cha.addListener(listener);

        ActorImage guankan = new ActorImage(63, 471, 385, group);

        group.addActor(guankan);

        guankan.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {

                sendGuangGao(53, 1, "shuangbei").setOnBuyEndListener(new GMessage.OnBuyEndListener() {
                    @Override
                    public void onBuySuccess() {
                        super.onBuySuccess();
                        GMessage.removeOnBuyEndListener();
                        GuangGao.this.group.clear();
                        GameEngineScreen.me.formMyGroupBackGame();
                    }

                    @Override
                    public void onBuyFail() {
                        super.onBuyFail();
                    }
                });
            }
        });
        ActorImage pass = new ActorImage(68, 143, 105);
        pass.setPosition(((int) guankan.getX() + 21), (int) (guankan.getY() + guankan.getHeight() + 5));
        pass.setScale(1.2f);
        pass.addListener(listener);
        yanShiCha(cha, pass, group);
        group.setPosition(Tools.setOffX, Tools.setOffY - 15);
        return this;
    }

    /**
     * Tutorial gift popup using ad 55. A successful ad continues the tutorial with
     * Teach.me.InGame(2). A failed ad, or closing through the non-ad path, continues with
     * InGame(1), so the tutorial moves on whatever the outcome.
     */
    public GuangGao TeachLiBao() {
        group = new Group();
        GameStage.addActor(group, GameLayer.max_2);
        ActorImage bgImg = new ActorImage(0, 0, 15, group);
        bgImg.setAlpha(0.75f);
        ActorImage bj = new ActorImage(381, 190, 75, group);
        ActorImage cha = new ActorImage(900, 580, 135, group);
        cha.setPosition(bj.getX() + 410, bj.getY() + 46);
        cha.setScale(Cha_scale);
        ClickListener listener = new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (isVido()) {

                    sendGuangGao(55, 1, "shuangbei").setOnBuyEndListener(new GMessage.OnBuyEndListener() {
                        @Override
                        public void onBuySuccess() {
                            super.onBuySuccess();
                            GMessage.removeOnBuyEndListener();
                            GuangGao.this.group.clear();
                            Teach.me.InGame(2);
                        }

                        @Override
                        public void onBuyFail() {
                            super.onBuyFail();
                            GMessage.removeOnBuyEndListener();
                            GuangGao.this.group.clear();
                            Teach.me.InGame(1);
                        }
                    });
                } else {
                    GuangGao.this.group.clear();
                    Teach.me.InGame(1);
                }
            }
        };
        cha.addListener(listener);

        ActorImage guankan = new ActorImage(63, 471, 385, group);

        group.addActor(guankan);

        guankan.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {

                sendGuangGao(55, 1, "shuangbei").setOnBuyEndListener(new GMessage.OnBuyEndListener() {
                    @Override
                    public void onBuySuccess() {
                        super.onBuySuccess();
                        GMessage.removeOnBuyEndListener();
                        GuangGao.this.group.clear();
                        Teach.me.InGame(2);
                    }

                    @Override
                    public void onBuyFail() {
                        super.onBuyFail();
                        GMessage.removeOnBuyEndListener();
                        GuangGao.this.group.clear();
                        Teach.me.InGame(1);
                    }
                });
            }
        });
        ActorImage pass = new ActorImage(68, 143, 105);
        pass.setPosition(((int) guankan.getX() + 21), (int) (guankan.getY() + guankan.getHeight() + 5));
        pass.setScale(1.2f);
        pass.addListener(listener);
        yanShiCha(cha, pass, group);
        // 每帧保持弹窗位置与屏幕偏移一致
        group.addAction(new Action() {
            @Override
            public boolean act(float delta) {
                group.setPosition(Tools.setOffX, Tools.setOffY - 15);
                return false;
            }
        });
        return this;
    }

    /**
     * Unlimited-ammo offer. Closing, or a failed ad, opens the GameGouMaiZiDan purchase group. A
     * successful ad with id -1 calls MyDB_Qiang.setQiangXingLv(1, 5, true, false) and goes back to
     * the game.
     */
    public GuangGao wuXianZiDan() {

        group = new Group();
        GameStage.addActor(group, GameLayer.max_2);
        ActorImage bgImg = new ActorImage(0, 0, 15, group);
        bgImg.setAlpha(0.75f);
        ActorImage bj = new ActorImage(65, 100, 75, group);
        ActorImage cha = new ActorImage(900, 580, 135, group);
        cha.setPosition(bj.getX() + 620, bj.getY() + 15);

        cha.setScale(Cha_scale);
        ClickListener listener = new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                GuangGao.this.group.clear();
                GameEngineScreen.me.changeToMyGroup(new GameGouMaiZiDan(), 9);
            }
        };
        cha.addListener(listener);

        ActorImage guankan = new ActorImage(64, 581, 385, group);

        group.addActor(guankan);

        guankan.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {

                sendGuangGao(-1, 1, "shuangbei").setOnBuyEndListener(new GMessage.OnBuyEndListener() {
                    @Override
                    public void onBuySuccess() {
                        super.onBuySuccess();
                        GMessage.removeOnBuyEndListener();
                        GuangGao.this.group.clear();
                        MyDB_Qiang.setQiangXingLv(1, 5, true, false);
                        GameEngineScreen.me.BackGame();
                    }

                    @Override
                    public void onBuyFail() {
                        super.onBuyFail();
                        GMessage.removeOnBuyEndListener();
                        GuangGao.this.group.clear();
                        GameEngineScreen.me.changeToMyGroup(new GameGouMaiZiDan(), 9);
                    }
                });
            }
        });
        ActorImage pass = new ActorImage(90, 143, 105);
        pass.setPosition(((int) guankan.getX() + 41), (int) (guankan.getY() + guankan.getHeight() + 5));
        pass.setScale(1.2f);
        pass.addListener(listener);
        yanShiCha(cha, pass, group);
        group.setPosition(Tools.setOffX, Tools.setOffY - 15);
        return this;
    }

    /**
     * Gun-gift popup using ad 58. A successful ad unlocks gun 2 through MyDB_Qiang.setQiangUnlock
     * and then runs the win sequence. Closing without the ad runs the same sequence without the
     * unlock. In both cases GameWin opens only when GameKengBaoXiang.isWin is true.
     */
    public GuangGao songGuaiShouShaShouQiang() {

        group = new Group();
        GameStage.addActor(group, GameLayer.max_2);
        ActorImage bgImg = new ActorImage(0, 0, 15, group);
        bgImg.setAlpha(0.75f);
        ActorImage bj = new ActorImage(98, 100, 75, group);
        ActorImage cha = new ActorImage(900, 580, 135, group);
        cha.setPosition(bj.getX() + 620, bj.getY() + 15);
        cha.setScale(Cha_scale);

        ClickListener listener = new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (isVido()) {

                    sendGuangGao(58, 1, "shuangbei").setOnBuyEndListener(new GMessage.OnBuyEndListener() {
                        @Override
                        public void onBuySuccess() {
                            super.onBuySuccess();
                            GMessage.removeOnBuyEndListener();
                            GuangGao.this.group.clear();
                            MyDB_Qiang.setQiangUnlock(2, true);
                            GameEngineScreen.me.formMyGroupBackGame();
                            GameEngineScreen.me.task.gameWin(true);
                             if (GameKengBaoXiang.isWin) {
                                 GameEngineScreen.me.changeToMyGroup(new GameWin(), 9);
                             }
                        }

                        @Override
                        public void onBuyFail() {
                            super.onBuyFail();

                        }
                    });
                } else {
                    GuangGao.this.group.clear();
                    GameEngineScreen.me.formMyGroupBackGame();
                    GameEngineScreen.me.task.gameWin(true);
                    if (GameKengBaoXiang.isWin) {
                        GameEngineScreen.me.changeToMyGroup(new GameWin(), 9);
                    }
                }
            }
        };
        cha.addListener(listener);

        ActorImage guankan = new ActorImage(64, 581, 385, group);

        group.addActor(guankan);

        guankan.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {

                sendGuangGao(58, 1, "shuangbei").setOnBuyEndListener(new GMessage.OnBuyEndListener() {
                    @Override
                    public void onBuySuccess() {
                        super.onBuySuccess();
                        GMessage.removeOnBuyEndListener();
                        GuangGao.this.group.clear();
                        MyDB_Qiang.setQiangUnlock(2, true);
                        GameEngineScreen.me.formMyGroupBackGame();
                        GameEngineScreen.me.task.gameWin(true);
                        if (GameKengBaoXiang.isWin) {
                            GameEngineScreen.me.changeToMyGroup(new GameWin(), 9);
                        }
                    }

                    @Override
                    public void onBuyFail() {
                        super.onBuyFail();
                    }
                });
            }
        });
        ActorImage pass = new ActorImage(90, 143, 105);
        pass.setPosition(((int) guankan.getX() + 41), (int) (guankan.getY() + guankan.getHeight() + 5));
        pass.setScale(1.2f);
        pass.addListener(listener);
        yanShiCha(cha, pass, group);
        group.setPosition(Tools.setOffX, Tools.setOffY - 15);
        return this;
    }

    public Actor mask;

    /**
     * Shows a notice on layer max_7 that closes on a tap on the backdrop or panel, or by itself
     * after 5 seconds. The panel is image 53 when the last request had id 53, and 52 otherwise.
     */
    public GuangGao cha() {

        group_cha = new Group();
        // The notice closes its own group; group_cha may by then hold the shortage dialog.
        final Group notice = group_cha;
        GameStage.addActor(group_cha, GameLayer.max_7);
        ActorImage di = new ActorImage(0, 0, 0, group_cha);
        di.setAlpha(0.75f);
        di.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                notice.clear();
                if (group_cha == notice)
                    group_cha = null;
            }
        });

        ActorImage bj = new ActorImage(BuySuccess.messageId == 53 ? 53 : 52,
                231, 90, group_cha);
        bj.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                notice.clear();
                if (group_cha == notice)
                    group_cha = null;
            }
        });
        group_cha.setPosition(Tools.setOffX, Tools.setOffY);
        // 5 秒后自动关闭
        group_cha.addAction(new Action() {
            float time = 0;

            @Override
            public boolean act(float delta) {
                time += delta;
                // Returning true after clearing ends the action, so the close runs only once.
                if (time >= 5) {
                    notice.clear();
                    if (group_cha == notice)
                        group_cha = null;
                    return true;
                }
                return false;
            }
        });
        return this;
    }

    /**
     * Creates the shop countdown inside the given group at (x, y) and replaces any earlier one.
     * updateTime then drives it.
     */
    public void shopGuangGao(Group group, int x, int y) {
        myTime = new MyTime(group, x, y, 0.6f, -2, 60, 1);
    }

    /**
     * Adds the frame delta to the static MyTime.shopTime even when no countdown exists. Elapsed
     * shop time therefore keeps growing while the shop is closed, and a new MyTime receives the
     * total, not a fresh count.
     */
    public void updateTime(float delta) {
        MyTime.shopTime += delta;
        if (myTime != null)
            myTime.updateTime(MyTime.shopTime);
    }

    /**
     * Daily counter that fuhuiNum sets back to 0.
     */
    public static int freezsNum = 0;
    /**
     * bronze买钻石
     */
    // bronze里的次数
    public static int bronzeNum = 0;
    /**
     * Daily counter that fuhuiNum sets back to 0, with no tutorial exception, unlike bronzeNum.
     */
    public static int bronzeNum_Zs = 0;
    public static int hycjsxNum = 0;
    /**
     * 活溅充剂次数
     */
    public static int hycjNum = 0;

    /**
     * Four ready flags that start at 0 and are set to 1 by each fuhuiNum call.
     */
    public static int[] readyNum = {0, 0, 0, 0};
    public boolean isFuoHuoGoToPause = false;// 是否恢复到游戏界面

    /**
     * Shows the second-day notice on layer max_7 unless secondDayTilps is already 1. The confirm
     * button sits 190 px left of the panel's right edge and 5 px below its top. It stays hidden
     * for 2 seconds, so the notice cannot be dismissed straight away. Tapping it clears the group,
     * sets the flag and saves it.
     */
    public void secondDay() {

        if (secondDayTilps != 1) {
            secondDayGroup = new Group();
            GameStage.addActor(secondDayGroup, GameLayer.max_7);
            ActorImage bgImg = new ActorImage(0, 0, 0, secondDayGroup);
            bgImg.setAlpha(0.7f);
            ActorImage bj = new ActorImage(56, 424, 210, 1, secondDayGroup);
            ActorImage btn = new ActorImage(59, (int) (bj.getX()
                    + bj.getWidth() - 190),
                    (int) (bj.getY() + bj.getHeight() - 5), secondDayGroup);
            btn.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    secondDayGroup.clear();
                    secondDayTilps = 1;
                    // The record is written right after the flag changes, so the notice stays
                    // dismissed after a restart.
                    GameStartLoadScreen.userData.writeMyRecord(1);
                }
            });
            btn.setVisible(false);
            btn.addAction(new Action() {
                float time = 0;

                @Override
                public boolean act(float delta) {
                    time += delta;
                    if (time >= 2) {
                        btn.setVisible(true);
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * gdt渠道游戏天数
     */
    public static int playGameDay = 0;
    public static boolean LoadAfterInGame = false;// 复活后进入游戏加载界面

    // 判断是否试玩阿特曼拟态
    public static boolean isTry = false;
    /**
     * Checkbox state for qianDaoVoid. Every qianDaoVoid call sets it to true, and each tap toggles
     * it.
     */
    public static boolean isgou = false;

    /**
     * Only writes a log line; it changes no state.
     */
    public void tryAoTeMan() {
        MyLog.Log2("取消进入游戏试用贝利亚功能");
    }


    /**
     * Shortage dialog for gold (ismoney true, panel 70) or diamonds (panel 128). A successful ad
     * adds 5000 gold or 100 diamonds, closes the dialog and returns to the game when
     * GameEngineScreen.me exists. A failed ad keeps the dialog open. The close button does the
     * same return without a reward.
     */
    public GuangGao moneyOrzsbuzu(final boolean ismoney) {// ismoney true钱 false 钻石
        group_cha = new Group();
        GameStage.addActor(group_cha, GameLayer.max_7);
        ActorImage di = new ActorImage(0, 0, 0, group_cha);
        di.setAlpha(0.8f);

        ActorImage bj = new ActorImage(ismoney ? 70 : 128, 100, 15, group_cha);
        ActorImage spbtn = new ActorImage(97, 341, 380, group_cha);
        new BtnSP(spbtn, true, true, 0,1);
        spbtn.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GMessage.removeOnBuyEndListener();
                // Uses the static me rather than this; the listener is removed first, so only this
                // dialog's callback handles the result.
                me.sendGuangGao(-1, 1, "denglu")
                        .setOnBuyEndListener(new GMessage.OnBuyEndListener() {
                            @Override
                            public void onBuySuccess() {
                                super.onBuySuccess();
                                if (ismoney) {
                                    MyData.gameMoney += 5000;
                                } else {
                                    MyData.gameZuanShi += 100;
                                }
                                group_cha.clear();
                                group_cha = null;
                                if (GameEngineScreen.me != null)
                                    GameEngineScreen.me.formMyGroupBackGame();
                            }

                            @Override
                            public void onBuyFail() {
                                super.onBuyFail();
                            }
                        });


            }
        });

        ActorImage cha = new ActorImage(900, 720, 70, group_cha);
        cha.setScale(Cha_scale);
        ClickListener listener = new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                group_cha.clear();
                group_cha = null;
                if (GameEngineScreen.me != null)
                    GameEngineScreen.me.formMyGroupBackGame();
            }
        };
        cha.addListener(listener);

        // Hidden by a separate timer below rather than by yanShiCha, because this dialog has no
        // pass button to reveal alongside it.
        cha.setVisible(false);
        group_cha.setPosition(Tools.setOffX, Tools.setOffY);
        group_cha.addAction(new Action() {
            float time = 0;

            @Override
            public boolean act(float delta) {
                time += delta;
                if (time >= Cha_yanshiTime) {
                    cha.setVisible(true);
                    return true;
                }
                return false;
            }
        });
        return this;
    }

    /**
     * 试用阿特曼相盲复位
     */
    public void resertTryData() {
        // Only acts while a trial is active. It ends the trial and sets the role back to type 0.
        if (isTry) {
            isTry = false;
            MyData.roleType = 0;
        }
    }

    /**
     * Adds a sign-in checkbox at (350, 450) to the given group and starts it ticked by setting
     * isgou to true. The text image and the tick share one listener. Each completed tap flips
     * isgou and shows or hides the tick to match.
     */
    public static void qianDaoVoid(Group group) {
        isgou = true;
        Group group2 = new Group();
        ActorImage zi = new ActorImage(91, 5, 10, group2);
        ActorImage gou = new ActorImage(89, 0, 0, group2);

        InputListener listener = new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // touchDown must return true, because libGDX sends touchUp only to a listener that
                // accepted the touchDown.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                if (isgou) {
                    isgou = false;
                    gou.setVisible(false);
                } else {
                    isgou = true;
                    gou.setVisible(true);
                }
            }
        };
        zi.addListener(listener);
        gou.addListener(listener);
        group2.setPosition(350, 450);
        group.addActor(group2);

    }

    /**
     * Passes the listener to the static GMessage holder and returns this, so it can follow
     * sendGuangGao in a chain. Setting it after the request still works because results arrive
     * through GMessage later.
     */
    public GuangGao setOnBuyEndListener(GMessage.OnBuyEndListener onBuyEndListener) {
        GMessage.setOnBuyEndListener(onBuyEndListener);
        return this;
    }

    /**
     * Shared instance used by the shop and shortage-dialog callbacks; it is not assigned anywhere
     * in this class.
     */
    public static GuangGao me;
    public static TextureAtlas guanggaoAtlas;

    /**
     * Always returns false, so every `if (isVido())` above takes its else branch and closes
     * without offering an ad.
     */
    public boolean isVido() {
        return false;
    }

    /**
     * GameRandom.isSuccess runs on every call, even when dial is not 1. The method returns true
     * only when dial is 1 and the random draw at GameMain.videoRate succeeds.
     */
    public boolean isVidoGuoGuan() {
        boolean isSuccess = GameRandom.isSuccess(GameMain.videoRate);
        return (GameMain.dial == 1 && isSuccess);
    }

    /**
     * Daily counter that fuhuiNum sets back to 0.
     */
    public static int wnspNum = 0;
}
