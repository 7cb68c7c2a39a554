/*
 * Kinds of gift pack; a gift class passes one of these to GiftBase.show to say which pack it
 * shows.
 */
package com.sg.AlviFen;

/** 礼包种类 */
public enum GiftType {
	buchongjinbi18000, lueshataozhuang, tehuidalibao, xinshoufuhuo, xinshoulibao,
	chaozhidalibao, chaozhidalibao2, fuhuodalibao
}
