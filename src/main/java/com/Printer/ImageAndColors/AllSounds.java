package com.Printer.ImageAndColors;

import android.content.Context;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.view.SoundEffectConstants;
import android.view.View;

import java.util.HashMap;

/**
 * The named sounds of a game. A resource id of -1 is the system click.
 */
public class AllSounds {
	private HashMap<String, Sound> sounds = new HashMap<String, Sound>();
	private SoundPool pool;

	private static class Sound {
		private int resId;
		private int lengthMs;
		private boolean loop;
		private int soundId;
	}

	/**
	 * @param lengthMs how long the sound plays before it is stopped
	 * @param loop     whether SoundPool loops it
	 */
	public void addSound(String name, int resId, int lengthMs, boolean loop) {
		Sound sound = new Sound();
		sound.resId = resId;
		sound.lengthMs = lengthMs;
		sound.loop = loop;
		sounds.put(name, sound);
	}

	public void load(SoundPool pool, Context context) {
		this.pool = pool;
		// The system click (-1) gets no pool entry, so its soundId stays 0.
		for (Sound sound : sounds.values())
			if (sound.resId != -1)
				sound.soundId = pool.load(context, sound.resId, 1);
	}

	public void play(String name, View view) {
		Sound sound = sounds.get(name);
		// name must have been added first; an unknown name gives null here.
		if (sound.resId == -1) {
			view.playSoundEffect(SoundEffectConstants.CLICK);
			return;
		}
		// play needs load to have run first, or pool is null. Loop -1 repeats until stopped, 0
		// plays once.
		final int stream = pool.play(sound.soundId, 1, 1, 1, sound.loop ? -1 : 0, 1);
		// Every stream is stopped after lengthMs on the main thread, which is the only thing that
		// ends a looping sound.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				pool.stop(stream);
			}
		}, sound.lengthMs);
	}
}
