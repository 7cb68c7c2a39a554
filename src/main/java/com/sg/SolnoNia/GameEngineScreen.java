/*
 * Battle screen. init parses the map CSV once, then initPart clears the previous part and builds
 * props, collision boxes and enemies for the new one. Each unpaused frame, run advances the role,
 * enemies, props and bullets, then removes dead enemies; when the list empties it either opens a
 * portal at the last fallen enemy or calls gameWin. The static me, role, qiang and enemylist are
 * shared with GameEnemy, GamePlay and the panels, so init sets them before GamePlay is built.
 * Pause, death, revive and leaving the screen go through the public methods here.
 */
package com.sg.SolnoNia;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.Gdx;
import com.kbz.Actors.ActorImage;
import com.sg.BrateRix.GameScreen.GameEndlessScreen;
import com.sg.BrateRix.GameScreen.GameReadyScreen;
import com.sg.BrateRix.GameScreen.GameVipBossScreen;
import com.sg.EldeRen.GameMain;
import com.sg.GameDatabase.DB_Enemyrankinfo;
import com.sg.GameEffect.Effect_props;
import com.sg.GameDatabase.DB_Enemyrankinfo2;
import com.sg.GameRecord.GameUserData;
import com.sg.IxveRia.BaoXiang;
import com.sg.IxveRia.ChuanSongMen;
import com.sg.IxveRia.IxveRia;
import com.sg.IxveRia.MuXiang;
import com.sg.IxveRia.MuXiang_Gao;
import com.sg.IxveRia.YouTong;
import com.sg.MyData.MyData;
import com.sg.MyData.MyData_Achievement;
import com.sg.MyData.MyData_EveryDayTask;
import com.sg.MyData.MyData_GameGet;
import com.sg.MyData.MyData_RankMap;
import com.sg.MyData.MyData_Win;
import com.sg.MyData.MyData_WuJin;
import com.sg.RalleRa.GameEnemy;
import com.sg.SolnoNia.Mygroup.GameFuHuo;
import com.sg.SolnoNia.Mygroup.GameGouMaiZiDan;
import com.sg.SolnoNia.Mygroup.GameMingCiUp;
import com.sg.SolnoNia.Mygroup.GamePause;
import com.sg.SolnoNia.Mygroup.GameWin;
import com.sg.calnovan.GameScreen;
import com.sg.calnovan.GameStage;
import com.sg.client.entity.Enemyrankinfo;
import com.sg.map.GameMapCollision;

/**
 * 关卡: 按地图数据 (assets/map/map.csv: 段, 类型, x, y, buff, 金币, 耐打枪数) 摆道具,
 * 按关卡敌人表 (普通 Enemyrankinfo, 炼狱 Enemyrankinfo2; 按小关 GameRank%6 与段) 出敌人.
 * 一段的敌人全倒下后在最后倒下处开传送门进下一段, 最后一段清完即胜利.
 * 无尽模式 (MyData_WuJin) 一层接一层没有尽头, 倒下未复活即结束; VIP BOSS 模式只有一段.
 */
public class GameEngineScreen extends GameScreen {
	public static GameEngineScreen me;
	public static GameRole role;
	public static GameRocker gameRocker;
	public static List<GameEnemy> enemylist = new ArrayList<GameEnemy>();
	public static Qiang qiang;
	public GamePlay gPlay;
	public int part;
	public List<GameMapCollision> mapList = new ArrayList<GameMapCollision>();
	public List<IxveRia> props = new ArrayList<IxveRia>();
	public ChuanSongMen chuanSongMen;
	String[][] map;
	int parts;
	float time;

	@Override
	public void init() {
		me = this;
		MyData.isPauseGame = false;
		MyData_GameGet.reset();
		MyData_WuJin.getMe().layer = 0;
		time = 0;
		// Splits on newline with any whitespace before it, so CRLF files parse too; the first row
		// is a header and is skipped.
		String[] lines = Gdx.files.internal("map/map.csv").readString("UTF-8").trim().split("\\s*\n");
		map = new String[lines.length - 1][];
		for (int i = 1; i < lines.length; i++) {
			map[i - 1] = lines[i].split(",");
			// parts is one more than the highest part number in the map: rows using parts 0..2
			// give 3.
			parts = Math.max(parts, Integer.parseInt(map[i - 1][0]) + 1);
		}
		new ActorImage(1810, 0, 0, LAYER0_BOTTOM);
		role = new GameRole(220, 1000);
		qiang = new Qiang();
		gPlay = new GamePlay();
		initPart(0);
	}

	/** 摆出第 p 段的道具和敌人 */
	public void initPart(int p) {
		part = p;
		// Clears the previous part's props, enemies, bullets, effects and portal first, so each
		// part starts empty.
		cleanPart();
		role.x = 220;
		for (String[] r : map) {
			// p % parts lets endless mode cycle through the map parts: with 3 parts, part 4 uses
			// map part 1.
			if (Integer.parseInt(r[0]) != p % parts) {
				continue;
			}
			int type = Integer.parseInt(r[1]);
			GameMapCollision m = new GameMapCollision(type, Integer.parseInt(r[2]), Integer.parseInt(r[3]), Integer.parseInt(r[4]), Integer.parseInt(r[5]), Integer.parseInt(r[6]));
			// Any type not matched here becomes YouTong.
			IxveRia prop = type == P_BAOXIANG ? new BaoXiang(type, m) : type == P_DIMUXIANG ? new MuXiang(type, m) : type == P_GAOMUXIANG ? new MuXiang_Gao(type, m) : new YouTong(type, m);
			m.updataHitPolygon();
			mapList.add(m);
			props.add(prop);
		}
		Enemyrankinfo[] rows = MyData.gameMode == GM1_DIYU ? DB_Enemyrankinfo2.enemyrankinfo : DB_Enemyrankinfo.enemyrankinfo;
		for (Enemyrankinfo r : rows) {
			if (r.rank == rank(p) && r.part == p % parts) {
				for (int i = 0; i < r.num; i++) {
					// Each row spawns num enemies, 60 apart in x and 1.5 s apart in wait, all on
					// the ground line.
					enemylist.add(new GameEnemy(r.type, r.x + i * 60, GameRole.GROUND, r.wait + i * 1.5f));
				}
			}
		}
	}

	/** 第 p 段出敌人表哪一小关的敌人: 无尽模式各小关各段轮着出, VIP BOSS 在小关 6, 其余按所选的关 */
	int rank(int p) {
		// Example with 3 parts in endless mode: parts 0..2 use sub-level 0, parts 3..5 sub-level
		// 1, and part 18 wraps back to 0.
		return MyData.gameMode == GM2_WUJIN ? p / parts % 6 : MyData.gameMode == GM3_VIPBOSS ? 6 : MyData.GameRank % 6;
	}

	void cleanPart() {
		for (IxveRia prop : props) {
			prop.clean();
		}
		props.clear();
		mapList.clear();
		for (GameEnemy e : enemylist) {
			e.clear();
		}
		enemylist.clear();
		Qiang.clean();
		for (Effect_props e : Effect_props.list) {
			e.img.clean();
		}
		Effect_props.list.clear();
		// Removes the portal's parent, not the portal itself.
		if (chuanSongMen != null && chuanSongMen.getParent() != null) {
			chuanSongMen.getParent().remove();
		}
		chuanSongMen = null;
	}

	@Override
	public void run(float delta) {
		// While paused nothing advances, including the timer.
		if (MyData.isPauseGame) {
			return;
		}
		time += delta;
		MyData_GameGet.gameGetGameTime = (int) time;
		role.run(delta);
		// Iterates over a copy, so enemylist may change during the pass.
		for (GameEnemy e : new ArrayList<GameEnemy>(enemylist)) {
			e.run(delta);
		}
		// Runs backwards so a removal does not skip the next prop.
		for (int i = props.size() - 1; i >= 0; i--) {
			props.get(i).run(delta);
			if (props.get(i).isDelete) {
				props.remove(i);
			}
		}
		Qiang.runBullets(delta);
		// 倒下的敌人这时才移出名单; 本段清完时在最后倒下处开传送门, 最后一段则胜利
		for (int i = enemylist.size() - 1; i >= 0; i--) {
			if (enemylist.get(i).enemyInterface.getHp() <= 0) {
				GameEnemy e = enemylist.remove(i);
				// Checked after each removal, so this runs once, when the last enemy goes, with e
				// being that enemy.
				if (enemylist.isEmpty()) {
					// layerUp runs first; in endless mode it raises the layer and always yields a
					// portal. In other modes a portal opens only while parts remain, and never in
					// VIP boss mode.
					if (MyData_WuJin.getMe().layerUp() || part < parts - 1 && MyData.gameMode != GM3_VIPBOSS) {
						chuanSongMen = new ChuanSongMen(e);
					} else {
						gameWin();
					}
				}
			}
		}
		gPlay.run();
	}

	void stopRole() {
		MyData.isPauseGame = true;
		role.setMove(false, false);
		gameRocker.rockerReduction();
	}

	void gameWin() {
		stopRole();
		MyData.gameMoney += MyData_GameGet.gameGetMoeny;
		// Opens the next normal stage only when this stage is the furthest one open, or beyond it.
		if (MyData.gameMode == GM0_PUTONG && MyData.GameRank >= MyData.GamePTOpenMaxRank) {
			MyData.GamePTOpenMaxRank = MyData.GameRank + 1;
		}
		// 炼狱首通: 准备界面许诺的 5 钻石, 此后记为已通关
		if (MyData.gameMode == GM1_DIYU && MyData_RankMap.getMe().rankDY[MyData.GameRank] <= 2) {
			MyData.gameZuanShi += 5;
			MyData_RankMap.getMe().rankDY[MyData.GameRank] = 3;
		}
		// 任务与成就: 评价 4 为 S, 3 为 A; 按模式计通关数
		int pingJia = MyData_Win.getMe().getPingJia();
		if (pingJia == 4) {
			MyData_EveryDayTask.setEveryDayTask(EVERYTASK1_S评级关卡数, 1);
		} else if (pingJia == 3) {
			MyData_EveryDayTask.setEveryDayTask(EVERYTASK9_A评级关卡数, 1);
		}
		if (MyData.gameMode == GM0_PUTONG) {
			MyData_Achievement.setAchievement(ACHI5_成功通过大关关卡, 1);
		} else if (MyData.gameMode == GM1_DIYU) {
			MyData_Achievement.setAchievement(ACHI6_成功通过地狱大关关卡, 1);
		}
		// Raises teachIndex to 9 if it is lower, except in VIP boss mode.
		if (MyData.teachIndex < 9 && MyData.gameMode != GM3_VIPBOSS) {
			MyData.teachIndex = 9;
		}
		gPlay.payDrops();
		boolean up = MyData_Win.getMe().addRankScore(MyData_GameGet.gameGetScore);
		if (up) {
			// 排名上升先显示, 关掉后再出胜利界面: 胜利界面第9层的遮罩会挡住它第8层点击关闭的遮罩
			GameStage.addActor(new GameMingCiUp() {
				@Override
				public void exit() {
					super.exit();
					GameStage.addActor(new GameWin(), LAYER9_MAX_5);
				}
			}, LAYER10_MAX_6);
		} else {
			GameStage.addActor(new GameWin(), LAYER9_MAX_5);
		}
		// Saved after all rewards and scores are applied.
		GameUserData.writeMyRecord(1);
	}

	public void roleDie() {
		stopRole();
		// Stays paused until fuHuo resumes through formMyGroupBackGame.
		GameStage.addActor(new GameFuHuo(), LAYER9_MAX_5);
	}

	/** 复活: 生命回满, 继续游戏 */
	public void fuHuo() {
		// Only health is refilled; the role's position and the enemies stay as they were.
		role.roleInterface.hp = role.roleInterface.maxHp;
		formMyGroupBackGame();
	}

	public void openPause() {
		stopRole();
		GameStage.addActor(new GamePause(), LAYER9_MAX_5);
	}

	public void openGouMaiZiDan() {
		// Pauses without stopping the role or resetting the rocker, unlike stopRole.
		MyData.isPauseGame = true;
		new GameGouMaiZiDan();
	}

	/** 关掉界面, 继续游戏 */
	public void formMyGroupBackGame() {
		MyData.isPauseGame = false;
	}

	/** 离开或重玩前清掉本局 */
	public void resetPlayData() {
		cleanPart();
		// Clears every layer from LAYER0_BOTTOM through LAYER4_TOP, including the HUD.
		for (int i = LAYER0_BOTTOM; i <= LAYER4_TOP; i++) {
			GameStage.getLayer(i).clearChildren();
		}
		MyData.isPauseGame = false;
	}

	/** 按模式返回: 无尽, VIP BOSS, 其余回准备界面 */
	public void backScreen() {
		if (MyData.gameMode == GM2_WUJIN) {
			GameMain.me.setScreen(new GameEndlessScreen());
		} else if (MyData.gameMode == GM3_VIPBOSS) {
			GameMain.me.setScreen(new GameVipBossScreen());
		} else {
			GameMain.me.setScreen(new GameReadyScreen(true));
		}
	}
}
