/*
 * Shared compile-time constants for the game: screen size, draw-layer order, anchor bit flags,
 * number-drawing styles, and integer IDs for weapons, enemies, game modes, tasks, achievements and
 * item kinds. It also holds numImage, a table of glyph width, height, offset and image index for
 * drawn numbers. It has twenty rows, so every NUMBER_STYLE value from 0 to 19 is a valid row
 * index. Each ID group restarts its own numbering, so a bare int only has meaning together with
 * the group it came from.
 */
package com.sg.fennonix;

import com.sg.GameEffect.EffectType;
import com.sg.GameShot.ShotType;
import com.sg.GameSprites.GameData;
import com.sg.GameSprites.GameSpriteType;

/**
 * A class that implements this interface can use all these constants unqualified, including those
 * inherited from the five extended interfaces, as GameSuiJiDaoJu does with the THINGS IDs.
 */
public interface GameConstant extends EffectType,ShotType ,GameData ,GameSpriteType,GameState,PAK_ASSETS{
	/**
	 * Interface fields are implicitly public static final, so this and the flags below are fixed
	 * at build time and cannot be changed at runtime.
	 */
	int fps=100;
	/**
	 * The three show flags are all false here, so anything they guard stays off unless the value
	 * is edited and the code rebuilt.
	 */
	boolean isShowFps=false;
	boolean isShowRect=false;
	boolean isShowRender=false;
	/**
	 * Unlike the show flags, this one is true.
	 */
	boolean is_抗锯齿=true;
	/**
	 * Each anchor ORs position bits. Bit 2 is in every TOP name, bit 1 in every BOTTOM name, bit 3
	 * in every LEFT name, bit 4 in every RIGHT name, and bit 0 in every name with a CENTER. For
	 * example, TOP_LEFT is 4|8=12, HCENTER_TOP is 4|1=5, and HCENTER_VCENTER is just 1.
	 */
	public static final int 
			ANTHOR_HCENTER_TOP = 1 << 2 | 1 << 0, 
			ANTHOR_HCENTER_VCENTER=1 << 0,
			ANTHOR_HCENTER_BOTTOM=1 << 1 | 1 << 0, 
			ANTHOR_BOTTOM_LEFT = 1 << 3 | 1 << 1,
			ANTHOR_TOP_LEFT = 1 << 3 | 1 << 2,
			ANTHOR_TOP_RIGHT = 1 << 4 | 1 << 2,
			ANTHOR_BOTTOM_RIGHT=1 << 4 | 1 << 1,
			ANTHOR_VCENTER_LEFT=1 << 0 | 1 << 3,
			ANTHOR_VCENTER_RIGHT=1 << 0 | 1 << 4;	
			
	/**
	 * The alignment values 0 to 2 share their numbers with the first style values, so only the
	 * call site tells them apart. Several style names share a value, so they pick the same
	 * numImage row: 14_cgold and 16_shu are both 16, 15_GiftNum and 17_pai are both 17, and
	 * 19_endle and 19_zuanpan are both 19.
	 */
	public static final byte 
			NUMBER_LEFT = 0, 
			NUMBER_CENTER = 1, 
			NUMBER_RIGHT = 2,
		
		
			NUMBER_STYLE_0 = 0,
			NUMBER_STYLE_1 = 1,
			NUMBER_STYLE_2_task = 2,
			NUMBER_STYLE_3_achie = 3,
			NUMBER_STYLE_4_achi = 4,
			NUMBER_STYLE_5_batt = 5,
			NUMBER_STYLE_6_endle = 6,
			NUMBER_STYLE_7_endl = 7,
			NUMBER_STYLE_8_main = 8,
			NUMBER_STYLE_9_ranki = 9,
			NUMBER_STYLE_10_rank = 10,
			NUMBER_STYLE_11_rolek = 11,
			NUMBER_STYLE_12_role = 12,
			NUMBER_STYLE_13_shuzi = 13,
			NUMBER_STYLE_14_shop = 14,
			NUMBER_STYLE_14_load = 15,
			NUMBER_STYLE_14_cgold = 16,
			NUMBER_STYLE_15_GiftNum = 17,
			NUMBER_STYLE_16_shu = 16,
			NUMBER_STYLE_17_pai = 17,
			NUMBER_STYLE_18_endle = 18,
			NUMBER_STYLE_19_endle = 19,
			NUMBER_STYLE_19_zuanpan = 19;
	
	/**
	 * Boss IDs start at 20 and sit clear of the ordinary enemy IDs 0 to 12. LLIAOJI is 30, outside
	 * LJ_0 to LJ_3. EBUFF and EAI start at 1, not 0. THINGS IDs run from 0 to 25 with no gaps.
	 */
	public static final int 
			SCREEN_WIDTH = 848, 
			SCREEN_HEIGHT = 480,
			
			LAYER0_BOTTOM = 0,
			LAYER1_MAP = 1,
			LAYER2_SPRITE = 2,
			LAYER3_UI = 3,
			LAYER4_TOP = 4,
			
			
			LAYER5_MAX = 5,
			LAYER6_MAX_2 = 6,
			LAYER7_MAX_3 = 7,
			LAYER8_MAX_4 = 8,
			LAYER9_MAX_5 = 9,
			LAYER10_MAX_6 = 10,
			LAYER11_MAX_7 = 11,
			
			// 枪ID
			QIANG0_USP = 0,
			QIANG1_AK47 = 1,
			QIANG2_M1散弹 = 2,
			QIANG3_火神 = 3,
			QIANG4_黄金沙鹰 = 4,
			QIANG5_摇霸 = 5,
			QIANG6_要你命3000 = 6,
			QIANG7_XT42 = 7,
			QIANG8_激光炮 = 8,
			QIANG9_超神虐杀者 = 9,
			
			
	// 刀ID
	 		DAO0_钢之刃 = 0,
	 		DAO1_冰之刃 = 1,
			DAO2_火之刃 = 2,
			DAO3_影之刃 = 3,
			DAO4_烈焰刀 = 4,
			DAO5_狂战斧 = 5,
			
			
			// 怪物
			EBUFF_RANSHAO = 1,
			EBUFF_BINGDONG = 2,
			
			
			// 敌人ID
			ENEMY1_CAIDAO = 0,
			ENEMY2_DOG = 1,
			ENEMY3_PANGZI = 2,
			ENEMY4_DAKANDAO = 3,
			ENEMY5_QLBI = 4,
			ENEMY6_TUJIU = 5,
			ENEMY7_DUYAOGUAI = 6,
			ENEMY8_JINBI = 7,
			ENEMY9_ZIBAO = 8,
			ENEMY10_JINCHA = 9,
			ENEMY11_HUSHI = 10,
			ENEMY12_HUANGJINFEIJI = 11,
			ENEMY13_DUNANG = 12,
			
			
			// BOss id
			ENEMY1_BOSS = 20,
			ENEMY2_BOSS = 21,
			ENEMY3_BOSS = 22,
			ENEMY4_BOSS = 23,
			ENEMY5_BOSS = 24,
			ENEMY6_VIPBOSS = 25,
			
			
			
			LJ_0 = 0,
			LJ_1 = 1,
			LJ_2 = 2,
			LJ_3 = 3,
			LLIAOJI=30,
			
			CRDZ_站立 = 0,
			CRDZ_移动 = 1,
			CRDZ_跳跃 = 2,
			CRDZ_挥刀 = 3,
			CRDZ_开枪 = 4,
			
			ROLETYPE_SAILUO = 0,
			ROLETYPE_BEILIYA = 1,
			ROLETYPE_X = 2,
			
			
			// 动作组合
			RDZ_站立 = 0,
			RDZ_移动 = 1,
			RDZ_跳跃 = 2,
			RDZ_挥刀 = 3,
			RDZ_开枪 = 4,
			RDZ_站立_开枪 = 5,
			RDZ_站立_挥刀 = 6,
			RDZ_移动_开枪 = 7,
			RDZ_移动_挥刀 = 8,
			RDZ_跳跃_移动_开枪 = 9,
			RDZ_跳跃_移动_挥刀 = 10,
			RDZ_跳跃_开枪 = 11,
			RDZ_跳跃_挥刀 = 12,
			RDZ_移动_跳跃 = 13,
			
			
			QHS0_碎片 = 0,
		    QHS1_普通 = 1,
		    QHS2_优良 = 2,
		    QHS3_精品 = 3,
		    QHS4_超凡 = 4,
		    QHS5_传说 = 5,
		
			
			EAI_TYPE_FOOL = 1,
			EAI_TYPE_NORMAL = 2,
			EAI_TYPE_CRAZY = 3,
			
			
			
			// 击杀方式
				KILL_SHOUQIANG = 0,
				KILL_JIQIANG = 1,
				KILL_DAO = 2,
				KILL_BUFF = 3,
				KILL_ZIBAO = 4,
				KILL_HONGZHA = 5,
				KILL_LIAOJI = 6,
				KILL_WINBAOZHA = 7,
			
			// 游戏模式
			    GM0_PUTONG = 0,
			    GM1_DIYU = 1,
			    GM2_WUJIN = 2,
			    GM3_VIPBOSS=3,
			    GM4_TEACH=4,
			
			
			
			P_ELEVATOR = 0,
			P_ZHADAN = 1,
			P_DIMUXIANG = 2,
			P_GAOMUXIANG = 3,
			P_YOUTONG = 4,
			P_BAOXIANG = 5,
			P_DUNANG = 6,
			P_GO = 7,
			P_DICI = 8,
			P_JINBI = 9,
			
			
			EVERYTASK0_武器升级次数 = 0,
			EVERYTASK1_S评级关卡数 = 1,
			EVERYTASK2_杀BOSS数量 = 2,
			EVERYTASK3_无尽达到的层数 = 3,
			EVERYTASK4_通过生存关卡的次数 = 4,
			EVERYTASK5_手枪杀死敌人数量 = 5,
			EVERYTASK6_刀杀死敌人数量 = 6,
			EVERYTASK7_通过杀戮关卡的次数 = 7,
			EVERYTASK8_通过突防关卡的次数 = 8,
			EVERYTASK9_A评级关卡数 = 9,
			EVERYTASK10_通过通缉关卡的次数 = 10,
			EVERYTASK11_打开宝箱的个数 = 11,
			
			// 成就
			ACHI0_累计充值 = 0,
			ACHI1_累计抽取宝箱 = 1,
			ACHI2_使用刀消灭敌人 = 2,
			ACHI3_使用手枪消灭敌人 = 3,
			ACHI4_使用机枪消灭敌人 = 4,
			ACHI5_成功通过大关关卡 = 5,
			ACHI6_成功通过地狱大关关卡 = 6,
			ACHI7_使用手雷 = 7,
			ACHI8_使用医疗箱 = 8,
			ACHI9_购买神秘礼物 = 9,
			ACHI10_使用空中支援 = 10,
			ACHI11_战斗力达到 = 11,
			ACHI12_关卡达到S评级 = 12,
			
			
			THINGS0_金币 = 0,
			THINGS1_钻石 = 1,
			THINGS2_手雷 = 2,
			THINGS3_医疗箱 = 3,
			THINGS4_空中支援 = 4,
			THINGS5_普通强化石 = 5,
			THINGS6_高级强化石 = 6,
			THINGS7_极品强化石 = 7,
			THINGS8_枪 = 8,
			THINGS9_刀 = 9,
			THINGS10_僚机 = 10,
			THINGS11_僚机碎片 = 11,
			THINGS12_赛罗皮肤 = 12,
			THINGS13_贝利亚皮肤 = 13,
			THINGS14_x皮肤 = 14,
			THINGS15_VIP特权 = 15,
			THINGS16_弹夹 	= 16,
			THINGS17_护甲 = 17,
			THINGS18_攻击球 = 18,
			THINGS19_移动球 = 19,
			THINGS20_暴击球 = 20,
			THINGS21_血瓶 = 21,
			THINGS22_暑 = 22,
			THINGS23_假 = 23,
			THINGS24_快 = 24,
			THINGS25_乐 = 25
			
			;
	
	// 数字图片--宽--高--偏移--图片索引--
	int[][] numImage={{23,29,-4,158},{28,36,-6,73},{12,17,0,215},{12,16,0,845},{14,19,0,835}
	,{13,20,-2,856},{22,36,0,877},{16,24,0,867},{12,19,-2,897},{19,24,-3,917},{29,29,0,907},{11,18,-3,937},{22,24,0,927},
	{10,12,-2,204},{14,18,0,948},{19,24,0,887},{21,26,0,958},{37,46,0,980},{22,36,18,877},{22,36,0,877}};
	

}
