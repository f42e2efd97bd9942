/*
 * Passes the SoundPool load callback on to Main's soundEnabled flag.
 */
package com.fendano.photopuzzle;

import android.media.SoundPool;

/** Turns the rotate sound on once the sound pool has loaded it. */
class SoundLoadedListener implements SoundPool.OnLoadCompleteListener{
	final Main mainActivity;
	SoundLoadedListener(Main mainActivity){
		this.mainActivity = mainActivity;
	}
	@Override
	public void onLoadComplete(SoundPool soundPool, int sampleId, int status){
		// SoundPool reports status 0 on success, so a failed load leaves sound off.
		mainActivity.soundEnabled = status == 0;
	}
}
