/*
 * Runs on the UI thread after a failed request and puts the screen into the same retry state as a
 * missing connection, with its own message.
 */
package com.fendano.photopuzzle;

import android.view.View;

class LoadFailedRunnable implements Runnable {
	final GamesResponseCallback callback;
	LoadFailedRunnable(GamesResponseCallback callback ){
		this.callback = callback;
	}

	@Override
	public void run() {
callback.activity.messageView.setText("Something went wrong!");
callback.activity.retryButton.setVisibility(View.VISIBLE);
callback.activity.waitLayout.setVisibility(View.VISIBLE);
	}
}
