/*
 * Maps reward item kinds to images and names and grants reward lists of the form {item, count,
 * item, count, ...}. getString walks the pairs, appends each name to the message, applies each
 * through give, then refreshes the menu bar and writes save slot 1 once for the whole batch. give
 * sends gold and diamonds to MyData, guns, knives, wingmen and skins to their unlock stores, and
 * every other kind to MyData_Props counts.
 */
package com.sg.MyData;

import java.util.Arrays;

import com.sg.BrateRix.MyGroup.GameMenuBar;
import com.sg.GameDatabase.DB_Dao;
import com.sg.GameDatabase.DB_LiaoJiOrder;
import com.sg.GameDatabase.DB_Qiang;
import com.sg.GameDatabase.MyDB_Dao;
import com.sg.GameDatabase.MyDB_LiaoJi;
import com.sg.GameDatabase.MyDB_Qiang;
import com.sg.GameDatabase.MyDB_Role;
import com.sg.GameRecord.GameUserData;
import com.sg.fennonix.GameConstant;

/**
 * 奖励物品 (GameConstant.THINGS*): 图片, 名称, 以及按 {物品, 数量, 物品, 数量, ...} 发放并给出提示文字.
 * 枪/刀/僚机的 "数量" 是它们的编号, 一次得一个.
 */
public class MyData_GetThings {
	static MyData_GetThings me;

	/** 物品图片, 0 表示图片随编号而定 (见 getImg) */
	public static int[] thingsImgId = { 169, 174, 195, 173, 196, 182, 183, 184, 0, 0, 0, 181, 0, 0, 0,
			1290, 1291, 1292, 1293, 1294, 1295, 1296, 1297, 1298, 1299, 1300 };
	public static String[] thingsImgIdName = { "金币", "钻石", "手雷", "医疗箱", "空中支援", "普通强化石", "高级强化石",
			"极品强化石", "枪", "刀", "僚机", "僚机碎片", "赛罗皮肤", "贝利亚皮肤", "X皮肤", "VIP特权", "弹夹", "护甲", "攻击球",
			"移动球", "暴击球", "血瓶", "暑", "假", "快", "乐" };
	static int[] qiangImg = { 1176, 1175, 1174, 1173, 1171, 1172, 1170, 1169, 1168, 1167 };
	static int[] daoImg = { 1039, 1040, 1041, 1042, 1043, 1044 };
	/** 僚机图, 按 进阶等级 * 4 + 编号 (与武器界面的行一致) */
	static int[] liaoJiImg = { 1065, 1064, 1063, 1062, 1069, 1068, 1067, 1066, 1074, 1073, 1072, 1071, 1078, 1077,
			1076, 1075, 1083, 1082, 1080, 1079 };
	static int[] roleImg = { 797, 811, 812 };

	public static MyData_GetThings getMe() {
		if (me == null) {
			me = new MyData_GetThings();
		}
		return me;
	}

	/** 物品图片; 枪/刀按编号 id, 僚机按 进阶等级 * 4 + 编号, 皮肤按角色 */
	public int getImg(int thing, int id) {
		// For guns, knives and wingmen, id indexes their image arrays directly; for skins the kind
		// alone picks the role image and id is ignored.
		switch (thing) {
		case GameConstant.THINGS8_枪:
			return qiangImg[id];
		case GameConstant.THINGS9_刀:
			return daoImg[id];
		case GameConstant.THINGS10_僚机:
			return liaoJiImg[id];
		case GameConstant.THINGS12_赛罗皮肤:
		case GameConstant.THINGS13_贝利亚皮肤:
		case GameConstant.THINGS14_x皮肤:
			return roleImg[thing - GameConstant.THINGS12_赛罗皮肤];
		}
		return thingsImgId[thing];
	}

	/** 发放 {物品, 数量, ...} 并存档, 返回 "获得..." 提示文字 */
	public String getString(int[] things) {
		StringBuilder s = new StringBuilder("获得");
		// The i + 1 < length test skips a trailing unpaired entry, so {gold, 500, diamond} grants
		// only the 500 gold and yields "获得金币x500".
		for (int i = 0; i + 1 < things.length; i += 2) {
			int t = things[i], n = things[i + 1];
			// The first pair gets no separator and later ones get a full-width comma.
			s.append(i == 0 ? "" : "，");
			if (t == GameConstant.THINGS8_枪) {
				s.append(DB_Qiang.qiang[n].name);
			} else if (t == GameConstant.THINGS9_刀) {
				s.append(DB_Dao.dao[n].name);
			} else if (t == GameConstant.THINGS10_僚机) {
				s.append(DB_LiaoJiOrder.orders[n].name);
			} else {
				s.append(thingsImgIdName[t]).append("x").append(n);
			}
			give(t, n);
		}
		GameMenuBar.updateNum();
		GameUserData.writeMyRecord(1);
		return s.toString();
	}

	void give(int t, int n) {
		switch (t) {
		case GameConstant.THINGS0_金币:
			MyData.gameMoney += n;
			break;
		case GameConstant.THINGS1_钻石:
			MyData.gameZuanShi += n;
			break;
		case GameConstant.THINGS8_枪:
			MyDB_Qiang.setQiangUnlock(n, true);
			break;
		case GameConstant.THINGS9_刀:
			MyDB_Dao.setDaoUnlock(n);
			break;
		case GameConstant.THINGS10_僚机:
			MyDB_LiaoJi.getMe().setUnlock(n);
			break;
		case GameConstant.THINGS12_赛罗皮肤:
		case GameConstant.THINGS13_贝利亚皮肤:
		case GameConstant.THINGS14_x皮肤:
			// The offset from the first skin kind gives the role index, the same offset getImg
			// uses for roleImg.
			MyDB_Role.getMe().setUnlock(t - GameConstant.THINGS12_赛罗皮肤);
			break;
		default:
			// 其余可计数的物品 (道具, 强化石, 碎片, 字...) 按物品编号记在 MyData_Props.propsNum
			if (MyData_Props.propsNum.length <= t) {
				MyData_Props.propsNum = Arrays.copyOf(MyData_Props.propsNum, thingsImgId.length);
			}
			MyData_Props.propsNum[t] += n;
		}
	}
}
