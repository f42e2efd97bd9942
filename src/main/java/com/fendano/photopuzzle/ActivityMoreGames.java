/*
 * Requests a games list over HTTP and shows GameItem entries in a list; tapping an entry opens its
 * URL. onCreate connects the list to an empty GamesAdapter. Then, by the result of f.isConnected,
 * it either calls loadGames or shows the retry button. loadGames posts userId as a multipart form
 * to gamesUrl and hands the reply to GamesResponseCallback, which updates this activity's
 * package-private view fields from outside.
 */
package com.fendano.photopuzzle;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import okhttp3.Call;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import com.google.android.gms.common.f;
import com.fendano.PhotoPuzzle.R;
import com.fendano.photopuzzle.games.GameItem;
import com.fendano.photopuzzle.games.GamesAdapter;

import java.util.ArrayList;

public class ActivityMoreGames extends AppCompatActivity{
	/**
	 * When the JVM system property games.url is set, it replaces the default endpoint; it is read
	 * once per activity instance.
	 */
	private String gamesUrl = System.getProperty("games.url", "https://games-host.example/games/moregames/");
	private long userId = 0;
    ArrayList rotations;
    GamesAdapter adapter;
	RelativeLayout waitLayout;
	Button retryButton;
	TextView messageView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_more_games);
		// loadGames sends this value, so it must be set before the first call below.
		userId = f.getUserId(this);

        rotations = new ArrayList();
        ListView list = findViewById(R.id.list);

        // Starts empty, so the list shows nothing until items are added to the adapter.
        adapter = new GamesAdapter(this,new ArrayList<GameItem>());

        list.setAdapter(adapter);
		waitLayout = findViewById(R.id.waitLayout);
		retryButton = findViewById(R.id.reTryBtn);
		messageView = findViewById(R.id.message);

		// Both start hidden. The f.isConnected branch below decides what is shown.
		waitLayout.setVisibility(View.GONE);
		retryButton.setVisibility(View.GONE);
 
		list.setOnItemClickListener(new MoreGamesItemClickListener(this));

		if(f.isConnected(this)){
			waitLayout.setVisibility(View.VISIBLE);
			loadGames();
		}else{
			messageView.setText("No internet connection");
			retryButton.setVisibility(View.VISIBLE);
			waitLayout.setVisibility(View.VISIBLE);
		}

		retryButton.setOnClickListener(new MoreGamesRetryClickListener(this));

    }
	/**
	 * Also run by the retry button. It resets the views to the loading state and checks f.isConnected again
	 * before each request.
	 */
	final void loadGames(){
		waitLayout.setVisibility(View.VISIBLE);
		retryButton.setVisibility(View.GONE);
		messageView.setText("loading..");

		if (!f.isConnected(this)) {
			messageView.setText("No internet connection");
			retryButton.setVisibility(View.VISIBLE);
			waitLayout.setVisibility(View.VISIBLE);
			return;
		}

		// A new client is built on every call, each retry included.
		OkHttpClient client = new OkHttpClient();

		// Multipart form body carrying the user id
		MultipartBody.Builder formBuilder =  new MultipartBody.Builder();
		formBuilder.setType( MultipartBody.FORM);

		formBuilder.addFormDataPart("user_id", ""+userId);

		MultipartBody formBody = formBuilder.build();

		Request.Builder builder = new Request.Builder();
		builder.method("POST",formBody);
		builder.url(gamesUrl);


		Call call = client.newCall(builder.build());

		// enqueue returns at once and OkHttp runs the request on its own threads, so the views
		// stay in the loading state until the callback posts back.
		call.enqueue(new GamesResponseCallback(this));
	}
}
