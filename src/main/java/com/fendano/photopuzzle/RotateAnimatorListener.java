/*
 * Plays the rotate sound when a tile's animation starts and tells Main when it ends.
 */
package com.fendano.photopuzzle;

import android.animation.Animator;

class RotateAnimatorListener implements Animator.AnimatorListener{
    final TileRotateClickListener tileClickListener;
    RotateAnimatorListener(TileRotateClickListener clickListener){
        tileClickListener = clickListener;
    }
	@Override
	public void onAnimationStart(Animator animation) {
		// Sound plays only when the mute preference is false (an absent preference counts as
		// false) and soundEnabled is set; it plays at 0.8 volume per channel, with no loop and at
		// normal rate.
		if(!tileClickListener.mainActivity.preferences.getBoolean("mute",false))
		if(tileClickListener.mainActivity.soundEnabled)
		tileClickListener.mainActivity.soundPool.play(tileClickListener.mainActivity.soundId, 0.8f, 0.8f, 0, 0, 1);
	}

	@Override
	public void onAnimationEnd(Animator animation){
		tileClickListener.mainActivity.onTileRotated();
	}

	@Override
	public void onAnimationCancel(Animator animation){
	}

	@Override
	public void onAnimationRepeat(Animator animation){
	}
}
