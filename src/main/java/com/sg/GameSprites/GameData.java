package com.sg.GameSprites;

/** 精灵数据常量（代码未读到任何一个） */
public interface GameData {
}
