/*
 * Takes a task update and forwards only the chest-pickup count to the daily-task counter; the
 * other five arguments are ignored.
 */
package com.sg.MyData;

import com.sg.fennonix.GameConstant;

/** 关卡内拾取等事件的任务计数; 第三项为拾取的宝箱 (-1 一个), 计入每日任务 */
public class MyData_Task implements GameConstant {
	static MyData_Task me;

	public static MyData_Task getMe() {
		if (me == null) {
			me = new MyData_Task();
		}
		return me;
	}

	public void setTask_Value(int a, int b, int baoXiang, int d, int e, int f) {
		// A negative value counts chests picked up, so its negation is added; zero or positive
		// values do nothing.
		if (baoXiang < 0) {
			MyData_EveryDayTask.setEveryDayTask(EVERYTASK11_打开宝箱的个数, -baoXiang);
		}
	}
}
