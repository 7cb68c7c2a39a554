/*
 * Shows a short caption on the stage's top layer: a background image and wrapped text are grouped,
 * opened with a vertical spring scale, held for two seconds, faded in five steps and then removed.
 * The static alpha is shared by all hints from this class and is reset to 1 on each call.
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
 * 字幕提示
 */
public class GamePlayHirt implements GameConstant{
    /**
     * Opacity that the fade runnable lowers and the removal runnable sets back to 1.
     */
    private static float alpha ;

    public static void hint(String hintContent, int y) {
        alpha = 1f;

        Group hitGroup = new Group();

        ActorImage hintBlack = new ActorImage(61, 424, y, Align.center, hitGroup);
        // More than 49 characters, such as 50, doubles the background height to fit the wrapped
        // text.
        if (hintContent.length() > 49)
            hintBlack.setScaleY(2f);

        ActorText text = new ActorText(hintContent, 0, y, Align.center, hitGroup);
        text.setWarp(true);
        text.setWidth(735);
        text.setPosition(424, y);

        GameStage.addActor(hitGroup, GameLayer.top);
        hitGroup.setY(30);
        // Centring the origin on the background makes the scale from 0 open out from the middle.
        hitGroup.setOrigin(hintBlack.getX() + hintBlack.getWidth() / 2, hintBlack.getY() + hintBlack.getHeight() / 2);
        hitGroup.setScaleY(0f);
        Action scale = Actions.scaleTo(1f, 1f, 0.2f, Interpolation.swing);
        Action delay = Actions.delay(2);

        Action action = Actions.run(new Runnable() {
            @Override
            public void run() {
                if (alpha >= 1)
                    alpha = 1;
                hitGroup.setColor(1, 1, 1, alpha);
                alpha -= 0.1f;
            }
        });
        Action delay1 = Actions.delay(0.04f);
        // Five steps 0.04 s apart set alpha to 1, 0.9, 0.8, 0.7 and 0.6 before the group is
        // removed.
        Action changAlpha = Actions.repeat(5, Actions.sequence(action, delay1));

        Action remove = Actions.run(new Runnable() {
            @Override
            public void run() {
                alpha = 1;
                hitGroup.remove();
                hitGroup.clear();
            }
        });
        hitGroup.addAction(Actions.sequence(scale, delay, changAlpha, remove));
        hitGroup.setTouchable(Touchable.disabled);
        hitGroup.setPosition(Tools.setOffX,Tools.setOffY);
        // Each run of this callback reapplies the Tools offsets, so the group tracks them while it
        // is shown.
        hitGroup.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                hitGroup.setPosition(Tools.setOffX,Tools.setOffY);
                return false;
            }
        }));
    }
}
