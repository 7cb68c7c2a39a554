package com.sg.fennonix;

/** 游戏状态常量（代码未读到任何一个） */
public interface GameState {
}
