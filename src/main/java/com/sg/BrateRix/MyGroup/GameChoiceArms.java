/*
 * Draws a background and six armsList entries into a new group attached to the given parent. The
 * static armsList is replaced on each initImage, so it holds only the entries of the latest build.
 */
package com.sg.BrateRix.MyGroup;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.kbz.Actors.ActorImage;
import com.sg.BrateRix.GameScreen.GameChoiceGunScreen;
import com.sg.fennonix.GameConstant;

import java.util.ArrayList;

public class GameChoiceArms implements GameConstant{
	Group armsGroup;
	Group allGroup;
	ActorImage armsBlackGround;
	ArrayList<ActorImage> armsCloseList;
	public static ArrayList<armsList> armsList;
	
	public GameChoiceArms(Group Tgroup, GameChoiceGunScreen gameChoiceGunScreen) {
		allGroup = Tgroup;
		initImage(gameChoiceGunScreen);
	}
	public void initImage(GameChoiceGunScreen gameChoiceGunScreen) {
		armsGroup=new Group();
		
		armsCloseList = new ArrayList<ActorImage>();
		armsList=new ArrayList<>();
		
		armsBlackGround = new ActorImage(1036, 113, 428, armsGroup);
		
		// Entries get indices 0 to 5 in order.
		for (int i = 0; i < 6; i++) {
			armsList.add(new armsList(i, armsGroup,gameChoiceGunScreen));
		}
		
		allGroup.addActor(armsGroup);
	}
}
