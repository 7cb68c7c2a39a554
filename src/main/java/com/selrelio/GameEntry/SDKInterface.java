/*
 * Declares the calls the game makes into the host platform: strategy and switch lookup, billing,
 * ads and banners, exit and pause, dialogs and toasts. GameMain.initABCDE reads initSGManager's
 * array at indices 0, 1 and 3, and GameMain.getGuanggao turns isAD into 1 or 0.
 */
package com.selrelio.GameEntry;

import java.util.Map;

public interface SDKInterface {

	public String[] initSGManager(); //判断是否是三网并且获取开关
	
	// 计费点
	public void call(String string);
	//初始化
	public void initSDK();

	public void changeSwitch();
	
	public void exit();
	
	public void pause();
	
	public Map<String, String> getSharedPreferences();
	
	public void setName();
	
	public void clearBanner();
	
	public boolean isAD();
	
	public boolean isPopAd();
	
	public boolean isAD_Pause();
	public boolean isPopAd_Pause();
	
	public void load();//LOADING 广告
	
	public void sendGuangGao(int guangGaoType,int guangGaoId,int guanggaoSize,String string);
	
	public void moreGame();//更多游戏

	public void loaginGUI();//登陆loaginGUI

	public void sendMessage(int paramInt);

	public void delete(String paramString2);

	public void showAlertDialog();//弹出用户条款

	public void showBanner(int pos);//展示banner

	public void openYinsi();// 展示信息收集接口

	void myMakeText(String s);

	
}
