package com.sg.GameSprites;

/** 精灵种类常量（代码未读到任何一个） */
public interface GameSpriteType {
}
