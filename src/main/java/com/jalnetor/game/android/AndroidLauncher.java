/*
 * Android entry activity. onCreate stores itself and the channel SDK object in statics, installs
 * an SDKMessage as GameMain.sdkInterface and runs GameMain.initABCDE, all before initialize
 * creates the game, so the game finds them already set.
 */
package com.jalnetor.game.android;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.sg.EldeRen.GameMain;
import com.sg.brironor.pay.Unity;

public class AndroidLauncher extends AndroidApplication {
	public static AndroidLauncher me;
	/** 渠道SDK */
	public static Unity unity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		me = this;
		unity = new Unity(this);
		GameMain.sdkInterface = new SDKMessage(this);
		GameMain.initABCDE();
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.useAccelerometer = false;
		config.useCompass = false;
		initialize(new GameMain(), config);
	}
}
