/*
 * Receives the OkHttp result of loadGames and moves all view work onto the activity's UI thread.
 */
package com.fendano.photopuzzle;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

class GamesResponseCallback implements Callback {

	final ActivityMoreGames activity;

	GamesResponseCallback(ActivityMoreGames activity){
		this.activity = activity;
	}

	@Override
	public void onResponse(Call call, Response response) throws IOException{
		// OkHttp calls this off the main thread for any HTTP status, so the body is read to a
		// string here, where blocking is allowed.
		final String myResponse = response.body().string();
		activity.runOnUiThread(new GamesLoadedRunnable(this,myResponse));
	}

	@Override
	public void onFailure(Call call, IOException e) {
		activity.runOnUiThread(new LoadFailedRunnable(this));

	}
}
