package com.sg.GameEffect;

/** 特效种类常量（代码未读到任何一个） */
public interface EffectType {
}
