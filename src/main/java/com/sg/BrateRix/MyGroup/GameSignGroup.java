/*
 * Builds and runs a daily sign-in panel with twenty day cells, a progress bar clipped to the
 * number of signed days, four milestone chests, and VIP, sign-in and repair sign-in buttons. init
 * builds every actor from the MyData_Sign singleton, puts the group on the top stage layer and
 * slides it up into place. Each button handler writes through MyData_Sign, updates the matching
 * cell texture and the bar, then saves with writeMyRecord(1). Opening a chest lays boxGroup over
 * the panel. Its OK button clears the whole group and calls initImage(false), so the panel is
 * rebuilt from stored state rather than patched.
 */
package com.sg.BrateRix.MyGroup;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.kbz.Actors.ActorButton;
import com.kbz.Actors.ActorClipImage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorNum;
import com.kbz.Actors.ActorSprite;
import com.kbz.Actors.ActorText;
import com.kbz.tools.GameRandom;
import com.sg.GameDatabase.MyDB_Qiang;
import com.sg.EldeRen.GameMain;
import com.sg.BrateRix.GameScreen.GameVipScreen;
import com.sg.MyData.MyData;
import com.sg.MyData.MyData_GetThings;
import com.sg.MyData.MyData_Particle_Ui;
import com.sg.MyData.MyData_Sign;
import com.sg.Pelvalix.GameStartLoadScreen;
import com.sg.renmeto.GameSuiJiDaoJu;
import com.sg.renmeto.MyGroup;
import com.sg.fennonix.GameConstant;
import com.sg.calnovan.GameHirt;
import com.sg.calnovan.GameLayer;
import com.sg.calnovan.GameStage;
import com.sg.calnovan.GameUiSoundUtil;

import java.util.ArrayList;

//每日签到组
public class GameSignGroup extends MyGroup {
    //vip签到、补签、签到按钮
    ActorSprite vipSignButton, repairSignButton, signButton;
    /**
     * Reassigned on every pass of the chest loop, so after initImage it refers only to the last
     * chest; each chest's listener works through its own captured index instead.
     */
    ActorButton signBox;//宝箱
    ActorText signText;//默认是补签几次
    ActorImage signMengBan, signBlack01, signBlack02,
            nowDayImage;
    ActorNum sign01, sign02;//补签次数，补签所需钻石
    /**
     * Twenty entries, one per day cell; the list index is the same day index passed to setSignInfo
     * and getTodaySignInfo.
     */
    ArrayList<sgin> repairOrCompleteList;//签到信息
    /**
     * One backdrop per chest, shown only while that chest is recorded as claimed.
     */
    ActorImage[] signBoxBack;//四个箱子背景
    ActorClipImage clipImage;//每日签到裁剪
    ActorImage diamondImage;

    /**
     * Filled by the chest's reward action; moveAction reads things[1] as the count to display, so
     * it must run after that assignment.
     */
    int[] things;//打开箱子随机获取的东西
    int nowDay;

    ActorButton okButton;//确定按钮
    ActorImage black, boxImage;//宝箱 点击宝箱后的黑色 ， 宝箱
    ActorImage thingsBlack;//点击宝箱后 出来的格子
    ActorNum thingsNum;//点击获得的东西后  个数
    ActorImage thingsImage;//点击获得的东西后  图片

    Group boxGroup;//打开宝箱后显示界面

    @Override
    public void init() {
        initImage(true);
        GameStage.addActor(this, GameLayer.max);
    }

    @Override
    public void exit() {
        GameStage.removeLayerActor(GameLayer.max, this);
    }

    /**
     * Creates the panel's actors in draw order from persisted sign data. isAction true adds the
     * slide-in from below; false, as used after closing a chest, redraws in place.
     */
    public void initImage(boolean isAction) {
        signBoxBack = new ActorImage[4];
        //宝箱横坐标
        int[] boxX = {137, 227, 384, 706};
        signMengBan = new ActorImage(0, 0, 0, this);//透明层

        signBlack01 = new ActorImage(270, 9, 15, this);

        signBlack02 = new ActorImage(271, 270, 0, this);
        if (MyDB_Qiang.isQiangUnlock(GameConstant.QIANG4_黄金沙鹰)) {
            new ActorImage(292, 628, 77, this);
        }
        repairOrCompleteList = new ArrayList<sgin>();
        for (int i = 0; i < 20; i++) {
            sgin s = new sgin(i, this);
            repairOrCompleteList.add(s);
        }
        vipSignButton = new ActorSprite(97, 378, this, new int[]{287, 288});
        vipSignButton.setOrigin(vipSignButton.getWidth() / 2, vipSignButton.getHeight() / 2);
        repairSignButton = new ActorSprite(547, 378, this, new int[]{289, 290});
        repairSignButton.setOrigin(repairSignButton.getWidth() / 2, repairSignButton.getHeight() / 2);
        signButton = new ActorSprite(324, 378, this, new int[]{285, 286});
        signButton.setOrigin(signButton.getWidth() / 2, signButton.getHeight() / 2);

        clipImage = new ActorClipImage(291, 107, 347, this);
        // Bar width grows in twentieths of the full image. For example, a 400-wide image with 5
        // signed days clips to 400 / 20 * 5 = 100.
        clipImage.setClip(0, 0, clipImage.getWidth() / 20 * MyData_Sign.getMe().getSignDay(), 9);
        for (int i = 0; i < 4; i++) {
            // All chests sit at y 314, at the x positions listed in boxX.
            signBox = new ActorButton(283, "signBox" + i, boxX[i], 314, this);
            signBoxBack[i] = new ActorImage(284, (int) signBox.getX() - 4, (int) signBox.getY() - 8, this);
            // An unclaimed chest for which isAction(i) holds gets an endless wobble; a claimed
            // chest only shows its backdrop.
            if (MyData_Sign.getMe().getSignBox(i)) {//如果奖励没有领取以前 弹出框的颜色变淡， 领取成功后显示背景颜色
                signBoxBack[i].setVisible(true);
            } else {
                signBoxBack[i].setVisible(false);
                if (MyData_Sign.getMe().isAction(i)) {
                    Action a = Actions.rotateBy(10, 0.1f);
                    Action b = Actions.rotateBy(-10, 0.1f);
                    // repeat(-1) loops forever; the sequence rotates by +10 then -10, so the net
                    // angle returns to 0 on each cycle.
                    Action c = Actions.repeat(-1, Actions.sequence(a, b));
                    signBox.addAction(c);
                }
            }
            final int num = i;
            signBox.addListener(new InputListener() {
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GameUiSoundUtil.anNiuSound();
                    return true;
                }

                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchUp(event, x, y, pointer, button);
                    // A claimed box opens no more.
                    if (MyData_Sign.getMe().getSignBox(num)) {
                        return;
                    }
                    // The chests unlock at 2, 5, 10 and 20 signed days. On success the chest
                    // opens, its backdrop shows, and the claim is stored, so the early return
                    // above blocks a second opening.
                    if (num == 0) {
                        System.out.println("大宝箱0");

                        if (MyData_Sign.getMe().getSignDay() >= 2) {
                            openBox(0);
                            signBoxBack[0].setVisible(true);
                            MyData_Sign.getMe().setSignBox(0);
                        } else {
                            GameHirt.hint("累计签到未达到2天", 30);
                        }
                    }
                    if (num == 1) {
                        System.out.println("大宝箱1");

                        if (MyData_Sign.getMe().getSignDay() >= 5) {
                            openBox(1);
                            signBoxBack[1].setVisible(true);
                            MyData_Sign.getMe().setSignBox(1);
                        } else {
                            GameHirt.hint("累计签到未达到5天", 30);
                        }
                    }
                    if (num == 2) {
                        System.out.println("大宝箱2");
                        if (MyData_Sign.getMe().getSignDay() >= 10) {
                            openBox(2);
                            signBoxBack[2].setVisible(true);
                            MyData_Sign.getMe().setSignBox(2);
                        } else {
                            GameHirt.hint("累计签到未达到10天", 30);
                        }
                    }
                    if (num == 3) {
                        System.out.println("大宝箱3");
                        if (MyData_Sign.getMe().getSignDay() >= 20) {
                            openBox(3);
                            signBoxBack[3].setVisible(true);
                            MyData_Sign.getMe().setSignBox(3);
                        } else {
                            GameHirt.hint("累计签到未达到20天", 30);
                        }
                    }
                }
            });
        }
        signText = new ActorText("补签次数:", 715, 428, this);
        signText.setFontScaleXY(0.85f);
        signText.setColor(new Color(0xFF6EB4FF));

        sign01 = new ActorNum(2, MyData_Sign.getMe().getSignCiShu(), 784, 428, this);
        sign01.setScale(0.7f);


        // Shows a cost of 40 when no free repairs are left and 0 otherwise. The label and diamond
        // icon stay visible only when repair is possible and no free repairs remain, that is, when
        // a repair will actually take 40 diamonds.
        sign02 = new ActorNum(2, MyData_Sign.getMe().getSignCiShu() == 0 ? 40 : 0, 628, 409, this, GameConstant.NUMBER_CENTER);
        diamondImage = new ActorImage(1005, 584, 410, this);
        if (MyData_Sign.getMe().isBuQian()) {// 如果可以补签
            if (MyData_Sign.getMe().getSignCiShu() > 0) {
                sign02.setVisible(false);
                diamondImage.setVisible(false);
            } else {
                sign02.setVisible(true);
                diamondImage.setVisible(true);
            }
        } else {
            sign02.setVisible(false);
            diamondImage.setVisible(false);
        }
        // 签到特效
        MyData_Particle_Ui.getMe().newadd03.create(this,
                (vipSignButton.getX() + vipSignButton.getWidth() / 2),
                (vipSignButton.getY() + vipSignButton.getHeight() / 2));

        // The panel is freed before the screen switches to the VIP screen.
        vipSignButton.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GameUiSoundUtil.anNiuSound();
                vipSignButton.setScale(0.95f);
                return true;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                System.out.println("成为vip");
                vipSignButton.setScale(1f);
                free();
                GameMain.me.setScreen(new GameVipScreen());

            }
        });
        signButton.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GameUiSoundUtil.anNiuSound();
                signButton.setScale(0.95f);
                return true;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                System.out.println("每日签到");
                if (MyData_Sign.getMe().nowDaySign()) {
                    GameHirt.hint("当天已经签到过了", 30);
                }
                // Signs the first cell whose type is 2. The reward hint is read before setSignID
                // advances the ID, so the reward matches the ID current at the time of signing.
                // The panel then saves, slides out through exitSign and clears a particle list. If
                // no cell has type 2, nothing is written.
                for (int i = 0; i < repairOrCompleteList.size(); i++) {
                    if (repairOrCompleteList.get(i).type == 2) {

                        MyData_Sign.getMe().setSignInfo(i);
                        repairOrCompleteList.get(i).type = MyData_Sign.getMe().getTodaySignInfo(i);
                        repairOrCompleteList.get(i).setMyTexture();
                        getPlayerThing(true, i);
                        MyData_Sign.getMe().setSignID();
                        MyData_Sign.getMe().setSignDay();
                        clipImage.setClip(0, 0, clipImage.getWidth() / 20 * MyData_Sign.getMe().getSignDay(), 9);
                        GameStartLoadScreen.userData.writeMyRecord(1);
                        exitSign();
                        MyData_Particle_Ui.getMe().readychaoshenchaofan.clear();
                        break;
                    }
                }
                signButton.setScale(1.0f);
            }
        });

        // When repair is not possible, the sprite shows frame 1 and ignores touches.
        if (!MyData_Sign.getMe().isBuQian()) {
            repairSignButton.setTexture(1);
            repairSignButton.setTouchable(Touchable.disabled);
        }
        repairSignButton.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GameUiSoundUtil.anNiuSound();
                repairSignButton.setScale(0.95f);
                return true;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                System.out.println("每日补签");
                for (int i = 0; i < repairOrCompleteList.size(); i++) {
                    // Repairs the first cell whose type is 1. A free repair count is used first.
                    // Otherwise isCostZuanShi(40, true) must succeed, or the loop breaks with
                    // nothing changed. Unlike sign-in, the sign ID does not advance and the panel
                    // stays open.
                    if (repairOrCompleteList.get(i).type == 1) {
                        // 先用补签次数，没有次数时扣钻石
                        if (MyData_Sign.getMe().getSignCiShu() > 0) {
                            MyData_Sign.getMe().setSignCiShu();
                            sign01.setNum(MyData_Sign.getMe().getSignCiShu());
                        } else {
                            if (!MyData.isCostZuanShi(40, true)) {
                                break;
                            }
                        }

                        MyData_Sign.getMe().setSignInfo(i);
                        repairOrCompleteList.get(i).type = MyData_Sign.getMe().getTodaySignInfo(i);
                        repairOrCompleteList.get(i).setMyTexture();
                        getPlayerThing(false, i);
                        MyData_Sign.getMe().setSignDay();
                        clipImage.setClip(0, 0, clipImage.getWidth() / 20 * MyData_Sign.getMe().getSignDay(), 9);
                        GameStartLoadScreen.userData.writeMyRecord(1);
                        break;
                    }
                }
                // Rechecks after every attempt, so the button disables itself and hides the
                // diamond cost once nothing is left to repair.
                if (!MyData_Sign.getMe().isBuQian()) {
                    repairSignButton.setTexture(1);
                    repairSignButton.setTouchable(Touchable.disabled);
                    sign02.setVisible(false);
                    diamondImage.setVisible(false);
                }
                repairSignButton.setScale(1.0f);
            }

        });

        // Starts 484 units below and eases up to 0 over 0.25 s.
        if (isAction) {
            setPosition(0, -484);
            addAction(Actions.moveTo(0, 0, .25f, Interpolation.pow3Out));

        }

    }

    /**
     * Slides the group back down to -484 over 0.2 s and then calls free(). Putting both in one
     * sequence means the group is freed only after the move finishes.
     */
    public void exitSign() {
        // 退出签到
        Action act0 = Actions.run(new Runnable() {

            @Override
            public void run() {
                free();
            }

        });
        Action act1 = Actions.moveTo(0, -484, .2f, Interpolation.pow3Out);
        addAction(Actions.sequence(act1, act0));
    }

    /******
     * 每日签到或补签时提示玩家获取的东西
     *
     * @param buqianorqiandao true为签到，false为补签
     * @param id              补签的日期序号
     ******/
    public void getPlayerThing(boolean buqianorqiandao, int id) {
        // Sign-in looks up the reward by the current sign ID, while repair looks it up by the
        // repaired cell's index. In both paths, index 6 also unlocks QIANG4_黄金沙鹰.
        if (buqianorqiandao) {
            GameHirt.hint(MyData_GetThings.getMe().getString(
                    MyData_Sign.getMe().getTodayReward(MyData_Sign.getMe().getSignID())), 30);
            if (MyData_Sign.getMe().getSignID() == 6) {
                MyDB_Qiang.setQiangUnlock(GameConstant.QIANG4_黄金沙鹰, true);
            }
        } else {
            GameHirt.hint(MyData_GetThings.getMe().getString(
                    MyData_Sign.getMe().getTodayReward(id)), 30);
            if (id == 6) {
                MyDB_Qiang.setQiangUnlock(GameConstant.QIANG4_黄金沙鹰, true);
            }
        }
    }

    /**
     * Builds an overlay with a 75% dimmer, the chest image and a hidden OK button. The chest
     * wobbles to absolute angles of ±5 degrees a random number of times from GameRandom.result(3,
     * 6). After that, it draws rewards for this chest type, shows the hint, reveals OK and runs
     * moveAction. The OK listener is attached at once, but it cannot be reached until the button
     * becomes visible.
     */
    public void openBox(int type) { // 打开宝箱
        boxGroup = new Group();
        black = new ActorImage(0, 0, 0, boxGroup);
        black.setAlpha(0.75f);
        boxImage = new ActorImage(283, 385, 214, boxGroup);
        okButton = new ActorButton(782, "okButton", 324, 378, boxGroup);
        okButton.setVisible(false);

        addActor(boxGroup);

        Action a = Actions.rotateTo(5, 0.1f);
        Action b = Actions.rotateTo(-5, 0.1f);
        Action c = Actions.repeat(GameRandom.result(3, 6), Actions.sequence(a, b));
        Action d = Actions.run(new Runnable() {

            @Override
            public void run() {
                things = GameSuiJiDaoJu.getThings(type);

                GameHirt.hint(MyData_GetThings.getMe().getString(things), 30);
                okButton.setVisible(true);
                moveAction();
            }
        });
        Action e = Actions.sequence(c, d);
        boxImage.addAction(e);
        createListen();
    }

    /**
     * OK removes the overlay and every child of this group, then calls initImage(false), so chest
     * backdrops and counters are reread from storage without sliding the panel in again.
     */
    public void createListen() {
        //确定按钮
        okButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GameUiSoundUtil.anNiuSound();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                super.touchUp(event, x, y, pointer, button);
                boxGroup.clear();
                boxGroup = null;
                GameSignGroup.this.clear();
                initImage(false);
            }
        });
    }

    /**
     * Shows the reward slot, the icon chosen by GameSuiJiDaoJu.imageIndex and the count things[1],
     * then raises the chest by 100 over 0.3 s.
     */
    public void moveAction() {
        thingsBlack = new ActorImage(779, 375, 100, boxGroup);
        thingsImage = new ActorImage(GameSuiJiDaoJu.imageIndex, 415, 140, Align.center, boxGroup);
        thingsNum = new ActorNum(4, things[1], 415, 155, boxGroup, GameConstant.NUMBER_CENTER);
        boxImage.addAction(Actions.moveBy(0, 100, .3f, Interpolation.pow3Out));
    }
}
