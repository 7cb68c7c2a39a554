/*
 * Picks three distinct task rows from DB_EveryDayTask each day and counts progress per task type
 * on a singleton. getMe compares the stored day with today's epoch day and, when they differ,
 * clears progress and claims and picks new tasks, so every caller sees the current day's state.
 * Progress is indexed by task type, and each task row's type and num decide whether that task is
 * done.
 */
package com.sg.MyData;

import java.time.LocalDate;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.MathUtils;
import com.sg.GameDatabase.DB_EveryDayTask;
import com.sg.GameRecord.GameUserData;
import com.sg.client.entity.Task;
import com.sg.fennonix.GameConstant;

/** 每日任务: 每天从任务表取三个任务, 记录各类进度与领取状态 (存档1) */
public class MyData_EveryDayTask implements GameConstant {
	static MyData_EveryDayTask me;
	int day = -1;
	int[] taskId = new int[3];// 当天三个任务在任务表中的行
	int[] value = new int[12];// 各类任务当天的进度
	int[] got = new int[3];// 1 已领取

	public static MyData_EveryDayTask getMe() {
		if (me == null) {
			me = new MyData_EveryDayTask();
		}
		if (me.day != today()) {
			me.newDay();
		}
		return me;
	}

	/** 今天 (本地日期的天数) */
	public static int today() {
		// toEpochDay counts whole days from the epoch using the local date, so the value changes
		// at local midnight.
		return (int) LocalDate.now().toEpochDay();
	}

	void newDay() {
		day = today();
		value = new int[12];
		got = new int[3];
		for (int i = 0; i < 3; i++) {
			taskId[i] = MathUtils.random(DB_EveryDayTask.tasks.length - 1);
			for (int j = 0; j < i; j++) {
				if (taskId[j] == taskId[i]) {
					// Decrementing i makes the outer loop draw the same slot again, so the three
					// rows come out different; the table needs at least three rows for this to
					// finish.
					i--;// 重复则重取
					break;
				}
			}
		}
	}

	Task task(int i) {
		return DB_EveryDayTask.tasks[taskId[i]];
	}

	/** 任务进度: 无尽层数记最高值, 其余累加 */
	public static void setEveryDayTask(int type, int v) {
		int[] value = getMe().value;
		// Example: with a best depth of 12, a report of 8 keeps 12, while any other type adds 8 to
		// its total.
		value[type] = type == EVERYTASK3_无尽达到的层数 ? Math.max(value[type], v) : value[type] + v;
	}

	/** 可领取的任务数 */
	public int getTaskMuch() {
		int n = 0;
		for (int i = 0; i < 3; i++) {
			if (getCompleteInfo(i) == 1) {
				n++;
			}
		}
		return n;
	}

	public int getTaskReward(int i) {
		return task(i).reward;
	}

	public float getCompleteDegree(int i) {
		return Math.min(1f, (float) value[task(i).type] / task(i).num);
	}

	/** 0 未完成, 1 可领取, 2 已领取 */
	public int getCompleteInfo(int i) {
		return got[i] == 1 ? 2 : value[task(i).type] >= task(i).num ? 1 : 0;
	}

	public void setCompleteInfo(int i) {
		got[i] = 1;
	}

	public String getTask(int i) {
		// The shown count is capped at num, so progress 7 on a task needing 5 prints "(5/5)".
		return task(i).name + "(" + Math.min(value[task(i).type], task(i).num) + "/" + task(i).num + ")";
	}

	/** 发放任务奖励并返回提示 */
	public String getString(int i) {
		return MyData_GetThings.getMe().getString(new int[] { THINGS0_金币, getTaskReward(i) });
	}

	public static void readRecord(Preferences p) {
		me = new MyData_EveryDayTask();
		me.day = p.getInteger("MyData_EveryDayTask.day", -1);
		// Each array falls back to the fresh instance's zeros when absent, and the day check in
		// getMe then replaces a stale day's data.
		me.taskId = GameUserData.getInts(p, "MyData_EveryDayTask.taskId", me.taskId);
		me.value = GameUserData.getInts(p, "MyData_EveryDayTask.value", me.value);
		me.got = GameUserData.getInts(p, "MyData_EveryDayTask.got", me.got);
	}

	public static void writeRecord(Preferences p) {
		if (me == null) {
			return;
		}
		p.putInteger("MyData_EveryDayTask.day", me.day);
		GameUserData.putInts(p, "MyData_EveryDayTask.taskId", me.taskId);
		GameUserData.putInts(p, "MyData_EveryDayTask.value", me.value);
		GameUserData.putInts(p, "MyData_EveryDayTask.got", me.got);
	}
}
