/*
 * Hands every system UI visibility change to Main.updateSystemUi and ignores the new visibility
 * flags it receives.
 */
package com.fendano.photopuzzle;

import android.view.View;

class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener{
    final Main mainActivity;
    SystemUiVisibilityListener(Main mainActivity){
        this.mainActivity = mainActivity;
    }
	@Override
	public void onSystemUiVisibilityChange(int visibility){
		mainActivity.updateSystemUi();
	}
}
