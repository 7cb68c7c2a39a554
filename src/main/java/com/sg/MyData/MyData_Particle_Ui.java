/*
 * Singleton holding the particle systems used by the interface screens, one field per effect, each
 * built from a fixed numeric id.
 */
package com.sg.MyData;

import com.kbz.Particle.GParticleSystem;

/** 界面上的粒子（括号里是粒子编号） */
public class MyData_Particle_Ui {
	private static MyData_Particle_Ui me;
	public GParticleSystem xinshoulibao = new GParticleSystem(100);
	public GParticleSystem mainChuangGuan = new GParticleSystem(101);
	public GParticleSystem mainWuJin = new GParticleSystem(102);
	public GParticleSystem mainBoss = new GParticleSystem(103);
	public GParticleSystem mainVipButton = new GParticleSystem(99);
	public GParticleSystem mainShopButton = new GParticleSystem(140);
	public GParticleSystem mainXunBaoButton = new GParticleSystem(132);
	public GParticleSystem gunWuqikujiesuo01 = new GParticleSystem(108);
	public GParticleSystem readyBuyLuck = new GParticleSystem(79);
	public GParticleSystem readyBuyProp01 = new GParticleSystem(80);
	public GParticleSystem readyStart = new GParticleSystem(142);
	public GParticleSystem readyPowerUP = new GParticleSystem(133);
	public GParticleSystem readyBuyPropButtonLightP = new GParticleSystem(141);
	public GParticleSystem readyBuyPropButtonLightG = new GParticleSystem(160);
	public GParticleSystem newadd03 = new GParticleSystem(149);
	public GParticleSystem readychaoshenchaofan = new GParticleSystem(146);
	public GParticleSystem teachParticle = new GParticleSystem(150);
	public GParticleSystem RANKUP_LIGHT = new GParticleSystem(151);

	/**
	 * The first call builds all eighteen systems at once; later calls return the same objects, so
	 * every caller shares one instance of each effect.
	 */
	public static MyData_Particle_Ui getMe() {
		if (me == null)
			me = new MyData_Particle_Ui();
		return me;
	}
}
