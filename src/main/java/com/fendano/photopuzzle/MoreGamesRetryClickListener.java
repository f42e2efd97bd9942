/*
 * Reruns loadGames on each tap; loadGames itself resets the views and repeats the f.isConnected
 * check, so nothing else is needed here.
 */
package com.fendano.photopuzzle;

import android.view.View;

class MoreGamesRetryClickListener implements View.OnClickListener{
    final ActivityMoreGames activity;
    MoreGamesRetryClickListener(ActivityMoreGames activity){
        this.activity = activity;
    }
	@Override
	public void onClick(View view) {
		activity.loadGames();
	}
}
