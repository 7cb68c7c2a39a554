/*
 * One static flag marking that the tutorial is running; it has no entry in the save lists.
 */
package com.sg.GameTeach.Mygroup;

/** 教学进行中 */
public class Teach {
	public static boolean isTeach;
}
