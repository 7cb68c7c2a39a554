package com.sg.calnovan;

/** 舞台的层，序号即 GameStage.addActor 的 int 层（0..11），越后越上 */
public enum GameLayer {
	bottom, map, sprite, ui, top, max, max_2, max_3, max_4, max_5, max_6, max_7
}
