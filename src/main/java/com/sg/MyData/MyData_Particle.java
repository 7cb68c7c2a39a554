/*
 * Singleton holding the level's particle systems; each is built from a fixed numeric id when getMe
 * first creates the instance and is reused afterward.
 */
package com.sg.MyData;

import com.kbz.Particle.GParticleSystem;

/** 关卡里的粒子（括号里是粒子编号） */
public class MyData_Particle {
	private static MyData_Particle me;
	public GParticleSystem particle_chuansongmen = new GParticleSystem(63);
	public GParticleSystem particle_chuansongmenend = new GParticleSystem(65);
	public GParticleSystem particle_xiangzi = new GParticleSystem(66);
	public GParticleSystem particle_xiangzigao = new GParticleSystem(67);
	public GParticleSystem particle_youtong = new GParticleSystem(68);

	public static MyData_Particle getMe() {
		if (me == null)
			me = new MyData_Particle();
		return me;
	}
}
