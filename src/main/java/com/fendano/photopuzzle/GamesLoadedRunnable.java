/*
 * Parses the games response into GameItems on the activity's adapter, then hides the wait layout.
 * A parse failure runs LoadFailedRunnable right here with the same callback.
 */
package com.fendano.photopuzzle;

import android.view.View;

import com.fendano.photopuzzle.games.GameItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Lists the games of a JSON array of {name, url}; any other answer shows the failure state. */
class GamesLoadedRunnable implements Runnable {
	final GamesResponseCallback callback;
	final String response;
	GamesLoadedRunnable(GamesResponseCallback callback, String response){
		this.callback = callback;
		this.response = response;
	}

	@Override
	public void run() {
		try {
			JSONArray games = new JSONArray(response);
			for (int i = 0; i < games.length(); i++) {
				JSONObject game = games.getJSONObject(i);
				// A missing name or url key throws in the middle of the loop, so items added
				// before it stay in the adapter while the failure state shows.
				callback.activity.adapter.add(new GameItem(game.getString("name"), game.getString("url")));
			}
			callback.activity.waitLayout.setVisibility(View.GONE);
		} catch (JSONException e) {
			new LoadFailedRunnable(callback).run();
		}
	}
}
