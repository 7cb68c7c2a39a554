/*
 * One equipment slot on the choice-gun screen. Slots 0 to 3 show a carried gun from MyData_Qiang,
 * slot 4 the equipped knife from MyDB_Dao and slot 5 the equipped wingman from MyDB_LiaoJi. An
 * empty slot, with a negative id, shows only its back image. Otherwise it shows a small icon, and
 * a tap on the back image sets GameMainScreen.thatScreen to the slot's kind. The same tap clears
 * the screen's allGroup, stores the id as arms_Id and rebuilds the screen with initImage(false).
 */
package com.sg.BrateRix.MyGroup;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.kbz.Actors.ActorImage;
import com.sg.BrateRix.GameScreen.GameChoiceGunScreen;
import com.sg.BrateRix.GameScreen.GameMainScreen;
import com.sg.GameDatabase.MyDB_Dao;
import com.sg.GameDatabase.MyDB_LiaoJi;
import com.sg.MyData.MyData_GetThings;
import com.sg.MyData.MyData_Qiang;
import com.sg.calnovan.GameUiSoundUtil;
import com.sg.fennonix.GameConstant;

/**
 * 装备栏的一格: 0..3 携带的枪, 4 刀, 5 僚机. 点一下显示这件武器.
 */
public class armsList implements GameConstant {
	/** 武器种类 (GameMainScreen.thatScreen) 与编号, 空位 id 为 -1 */
	public int kind, id;
	ActorImage armsBack;
	ActorImage armsShow;

	public armsList(int index, Group tGroup, final GameChoiceGunScreen gameChoiceGunScreen) {
		// Kind is 0 for guns, 1 for the knife at index 4 and 2 for the wingman at index 5.
		kind = index < 4 ? 0 : index - 3;
		id = index < 4 ? MyData_Qiang.getMe().getCarryQiangID()[index]
				: index == 4 ? MyDB_Dao.getEquip() : MyDB_LiaoJi.getMe().getZhuangBei();
		// Slots are 102 pixels apart, so slot 0 sits at x 123 and slot 5 at x 633.
		armsBack = new ActorImage(1606, 123 + index * 102, 431, tGroup);
		if (id < 0) {
			return;
		}
		// The item type is THINGS8_枪 + kind. A wingman's image index also includes its advance
		// level as level * LIAOJI_NUM + id, so id 1 at level 2 gives 9.
		armsShow = new ActorImage(MyData_GetThings.getMe().getImg(THINGS8_枪 + kind, kind == 2 ? MyDB_LiaoJi.getMe().getAdvanceLev(id) * MyDB_LiaoJi.LIAOJI_NUM + id : id), 128 + index * 102, 434, tGroup);
		// Origin 0, 0 makes the 0.3 scale shrink the icon toward its placement point instead of
		// its centre.
		armsShow.setOrigin(0, 0);
		armsShow.setScale(0.3f);
		// The icon ignores touches so that taps reach armsBack beneath it.
		armsShow.setTouchable(Touchable.disabled);
		armsBack.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GameUiSoundUtil.anNiuSound();
				GameMainScreen.thatScreen = kind;
				gameChoiceGunScreen.allGroup.clear();
				gameChoiceGunScreen.arms_Id = id;
				gameChoiceGunScreen.initImage(false);
			}
		});
	}
}
