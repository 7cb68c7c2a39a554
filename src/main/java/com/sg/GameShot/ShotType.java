package com.sg.GameShot;

/** 子弹种类常量（代码未读到任何一个） */
public interface ShotType {
}
