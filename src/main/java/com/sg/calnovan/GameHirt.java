/*
 * Shows a short caption: a background image and wrapped text are grouped, put on the stage's max_7
 * layer, stretched open vertically, held for two seconds, faded in steps and then removed. The
 * static alpha is shared by every hint this class shows, and each call resets it to 1.
 */
package com.sg.calnovan;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorText;
import com.kbz.Actors.GSimpleAction;
import com.kbz.tools.Tools;
import com.sg.fennonix.GameConstant;

/**
 * 字幕提示--强制
 */
public class GameHirt implements GameConstant{
    /**
     * Opacity that the fade runnable steps down and the removal runnable sets back to 1.
     */
    private static float alpha ;

    public static void hint(String hintContent, int y) {
        alpha = 1f;

        Group hitGroup = new Group();
        ActorImage hintBlack = new ActorImage(61, 424, y, Align.center, hitGroup);
        // A caption of more than 49 characters, such as 50, doubles the background height so the
        // wrapped lines fit.
        if (hintContent.length() > 49)
            hintBlack.setScaleY(2f);

        ActorText text = new ActorText(hintContent, 0, y, Align.center, hitGroup);
        text.setWarp(true);
        text.setWidth(735);
        text.setPosition(424, y);

        GameStage.addActor(hitGroup, GameLayer.max_7);
        hitGroup.setY(30);
        // The origin sits at the background's centre, so the vertical scale from 0 opens out from
        // the middle.
        hitGroup.setOrigin(hintBlack.getX() + hintBlack.getWidth() / 2, hintBlack.getY() + hintBlack.getHeight() / 2);
        hitGroup.setScaleY(0f);
        Action scale = Actions.scaleTo(1f, 1f, 0.2f, Interpolation.swing);//弹簧动画动作
        Action delay = Actions.delay(2);//延伸

        Action action = Actions.run(new Runnable() {
            @Override
            public void run() {
                if (alpha >= 1)
                    alpha = 1;
                hitGroup.setColor(1, 1, 1, alpha);
                alpha -= 0.1f;
            }
        });//字幕提示消失
        Action delay1 = Actions.delay(0.04f);
        // Ten steps 0.04 s apart set alpha to 1, 0.9, 0.8 and so on down to 0.1, about 0.4 s of
        // fading.
        Action changAlpha = Actions.repeat(10, Actions.sequence(action, delay1));

        Action remove = Actions.run(new Runnable() {//移除
            @Override
            public void run() {
                alpha = 1;
                hitGroup.remove();
                hitGroup.clear();
            }
        });
        hitGroup.addAction(Actions.sequence(scale, delay, changAlpha, remove));//组动画
        hitGroup.setTouchable(Touchable.disabled);//触摸侦听禁止
        hitGroup.setPosition(Tools.setOffX,Tools.setOffY);
        // Each time this callback runs it re-applies the Tools offsets, so the group follows them
        // while it is shown.
        hitGroup.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                hitGroup.setPosition(Tools.setOffX,Tools.setOffY);
                return false;
            }
        }));
    }
}
