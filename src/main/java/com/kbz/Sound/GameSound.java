/*
 * Static audio table indexed by the numbers callers pass. loadAllMusic and loadAllSound build
 * arrays aligned with the given file names and share one object when a name repeats. Play calls do
 * nothing before loading and while the matching open flag is false. Music plays looped, one track
 * at a time; sounds may overlap.
 */
package com.kbz.Sound;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.ObjectMap;

/** 按编号放音乐和音效；同名文件只加载一次 */
public class GameSound {
	public static boolean isMusicOpen = true;
	public static boolean isSoundOpen = true;
	private static Music[] musics;
	private static Sound[] sounds;

	public static void loadAllMusic(String[] names) {
		ObjectMap<String, Music> loaded = new ObjectMap<String, Music>();
		musics = new Music[names.length];
		for (int i = 0; i < names.length; i++) {
			// Example: {"a","b","a"} gives indexes 0 and 2 the same instance, so stopping one also
			// stops the other.
			if (!loaded.containsKey(names[i]))
				loaded.put(names[i], Gdx.audio.newMusic(Gdx.files.internal(names[i])));
			musics[i] = loaded.get(names[i]);
		}
	}

	public static void loadAllSound(String[] names) {
		ObjectMap<String, Sound> loaded = new ObjectMap<String, Sound>();
		sounds = new Sound[names.length];
		for (int i = 0; i < names.length; i++) {
			if (!loaded.containsKey(names[i]))
				loaded.put(names[i], Gdx.audio.newSound(Gdx.files.internal(names[i])));
			sounds[i] = loaded.get(names[i]);
		}
	}

	/** 循环播放这首音乐，先停掉别的；音乐关着或未加载时不放 */
	public static void playMusic(int index) {
		if (!isMusicOpen || musics == null)
			return;
		// Every track is stopped first, so only the chosen one plays.
		stopAllMusic();
		musics[index].setLooping(true);
		musics[index].play();
	}

	public static void playSound(int index) {
		if (isSoundOpen && sounds != null)
			sounds[index].play();
	}

	public static void stopAllMusic() {
		if (musics != null)
			for (Music m : musics)
				m.stop();
	}

	public static void stopAllSound() {
		if (sounds != null)
			for (Sound s : sounds)
				s.stop();
	}
}
