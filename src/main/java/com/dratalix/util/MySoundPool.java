/*
 * Holds one SoundPool that plays at most one stream at a time on the music channel and loads its
 * sound once, at construction.
 */
package com.dratalix.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.dratalix.OpticalRuler.R;

/**
 * Plays the app's sound effects; res/raw/select is loaded as sound 1.
 */
public class MySoundPool {
	private SoundPool sp=null;
	
	public MySoundPool(Context context){
		sp=new SoundPool(1,AudioManager.STREAM_MUSIC,0);
		sp.load(context,R.raw.select,1);
	}
	public void play(int sound){
		// Plays at full left and right volume, priority 0, no loop, normal rate.
		sp.play(sound,1,1,0,0,1);
	}
}
