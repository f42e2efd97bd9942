/*
 * Animates a tapped tile through a shrink, a quarter-turn and a regrow, and records the turn in
 * Main's rotations list. The final sequential set stays in mainActivity.currentAnimator, and its
 * RotateAnimatorListener handles the sound and onTileRotated.
 */
package com.fendano.photopuzzle;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

class TileRotateClickListener implements View.OnClickListener{
    final Main mainActivity;
    TileRotateClickListener(Main activity){
        mainActivity = activity;
    }

@Override
public void onClick(View view)
{
    // When animationsEnabled is false, a tap does nothing, and the rotation is not recorded
    // either.
    if(mainActivity.animationsEnabled){
        int index;
        int rotation;
        List<Animator> animators = new ArrayList<Animator>();
        mainActivity.currentAnimator = new AnimatorSet();
        mainActivity.currentAnimator.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", .5f),
                ObjectAnimator.ofFloat(view, "scaleY", .5f)
        );
        animators.add(mainActivity.currentAnimator);

        index = mainActivity.tiles.indexOf(view);
        // Angles accumulate without wrapping: 270 becomes 360, so the tile keeps turning the same
        // way instead of spinning back to 0.
        mainActivity.rotations.set(index,mainActivity.rotations.get(index)+90);
        rotation = mainActivity.rotations.get(index);
        animators.add(
                ObjectAnimator.ofFloat(view, "rotation", rotation)
        );

        mainActivity.currentAnimator = new AnimatorSet();
        mainActivity.currentAnimator.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 1),
                ObjectAnimator.ofFloat(view, "scaleY", 1)
        );
        animators.add(mainActivity.currentAnimator);
        mainActivity.currentAnimator = new AnimatorSet();
        mainActivity.currentAnimator.playSequentially(
                animators
        );
        // setDuration on the outer set applies to each child, so each of the three steps takes 50
        // ms, about 150 ms in all.
        mainActivity.currentAnimator.setDuration(50);
        mainActivity.currentAnimator.addListener(new RotateAnimatorListener(this));
        mainActivity.currentAnimator.start();
    }

}

}
