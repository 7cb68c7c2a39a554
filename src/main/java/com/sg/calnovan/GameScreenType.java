/*
 * Kinds of screen; only readyScreen is declared.
 */
package com.sg.calnovan;

/** 界面种类 */
public enum GameScreenType {
	readyScreen
}
