package com.fendano.photopuzzle;

import c.g0;
import c.n;
import c.o;

import java.io.IOException;

/**
 * Both outcomes pass their view changes to runOnUiThread instead of touching views here.
 */
class GamesResponseCallback implements o {

	final ActivityMoreGames activity;

	GamesResponseCallback(ActivityMoreGames activity){
		this.activity = activity;
	}

	@Override
	public void a(n call, g0 response){
		// The text is read before posting, so the runnable gets a plain String.
		final String myResponse = response.l().o();
		activity.runOnUiThread(new GamesLoadedRunnable(this,myResponse));
	}

	@Override
	public void a(n call, IOException e) {
		activity.runOnUiThread(new LoadFailedRunnable(this));

	}
}
