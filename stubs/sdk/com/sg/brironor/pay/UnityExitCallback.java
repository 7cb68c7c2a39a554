package com.sg.brironor.pay;

/** 渠道SDK的替身（stand-in for the channel SDK）：退出确认回调 */
public interface UnityExitCallback {

	void exit();

	void cancel();
}
