package com.sg.brironor.pay;

/** 渠道SDK的替身（stand-in for the channel SDK）：计费结果回调 */
public interface UnityPayCallback {

	void payFail(int index, String msg);

	void payCancel(int index);

	void paySuccess(int index);
}
