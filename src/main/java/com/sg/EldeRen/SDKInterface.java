/*
 * Bridge the game calls into for platform SDK start-up, billing messages, dialogs, more games,
 * toasts, exit and pause, and for fetching the billing strategy array.
 */
package com.sg.EldeRen;

public interface SDKInterface {

	/** sdk初始化 */
	void initSDK();

	/** 发送短信 */
	void sendMessage(int id);

	/** 显示选择框 */
	void showAlertDialog();

	void changeSwitch();

	void loaginGUI();

	/** 更多游戏的调用 */
	void moreGame();

	/** 给java调用的一个vm吐司功能 */
	void myMakeText(String messge);

	/** 游戏退出的调用 */
	void exit();

	void pause();

	void setName();

	/** 获取计费策略配置 */
	String[] initSGManager();
}
