/*
 * Hosts the photo pager and the puzzle board. onCreate posts the pager setup, keeps the window
 * fullscreen and loads the rotate sound; SoundLoadedListener then sets soundEnabled. play slices
 * the photo shown in the pager into nine tiles, records each tile's start angle in rotations at
 * the tile's index, and restarts the one-second timer. Tile clicks go to TileRotateClickListener.
 * onTileRotated checks the shared rotations list and, once every angle is a multiple of 360, stops
 * the timer, clears animationsEnabled and toasts the elapsed seconds.
 */
package com.fendano.photopuzzle;

import android.animation.AnimatorSet;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.fendano.PhotoPuzzle.R;

import java.util.ArrayList;

/** Play cuts the current photo into 3x3 randomly turned tiles; all upright solves it. */
public class Main extends AppCompatActivity{
	ViewPager pager;
	SharedPreferences preferences;
	SoundPool soundPool;
	int soundId;
	boolean soundEnabled;
	boolean animationsEnabled;
	AnimatorSet currentAnimator;
	ArrayList<View> tiles = new ArrayList<>();
	/**
	 * Holds each tile's angle in degrees, at the same index as tiles. A tile counts as upright at
	 * any multiple of 360, so values past 360 still count.
	 */
	ArrayList<Integer> rotations = new ArrayList<>();
	/**
	 * Elapsed play time in seconds; play resets it and the solved toast shows it.
	 */
	int seconds;
	Handler handler = new Handler();
	TimerTickRunnable timerRunnable = new TimerTickRunnable(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		((CheckBox)findViewById(R.id.mute)).setChecked(preferences.getBoolean("mute",false));
		// Posted rather than run here, so the pager is set up on a later pass of the main loop,
		// after onCreate returns.
		handler.post(new PhotoPagerSetupRunnable(this));
		getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));
		updateSystemUi();
		soundPool = new SoundPool.Builder().build();
		soundPool.setOnLoadCompleteListener(new SoundLoadedListener(this));
		// soundEnabled stays false until SoundLoadedListener reports a successful load.
		soundId = soundPool.load(this, R.raw.rotate, 1);
	}

	public void play(View view){
		Bitmap photo = BitmapFactory.decodeResource(getResources(), PhotoPagerAdapter.photos[pager.getCurrentItem()]);
		// Integer division: a 1000x750 photo gives 333x250 tiles, and the leftover right column of
		// pixels is dropped.
		int width = photo.getWidth()/3, height = photo.getHeight()/3;
		GridLayout board = findViewById(R.id.board);
		board.removeAllViews();
		tiles.clear();
		rotations.clear();
		for(int i = 0; i < 9; i++){
			ImageView tile = new ImageView(this);
			// Tile i is cut from column i%3 and row i/3, so tiles go in row-major order. For
			// example, i=5 starts at (2*width, 1*height).
			tile.setImageBitmap(Bitmap.createBitmap(photo, i%3*width, i/3*height, width, height));
			// Picks one of 0, 90, 180 or 270 at random, so a tile may already start upright.
			rotations.add(90*(int)(Math.random()*4));
			tile.setRotation(rotations.get(i));
			tile.setOnClickListener(new TileRotateClickListener(this));
			tiles.add(tile);
			board.addView(tile);
		}
		seconds = 0;
		// Removing the pending tick first stops a second Play from leaving two timer chains
		// running.
		handler.removeCallbacks(timerRunnable);
		handler.postDelayed(timerRunnable,1000);
		animationsEnabled = true;
	}

	void onTileRotated(){
		// Returns at the first tile that is not at a multiple of 360, so the solved steps run only
		// when all tiles are upright.
		for(int rotation : rotations)
			if(rotation%360 != 0) return;
		handler.removeCallbacks(timerRunnable);
		animationsEnabled = false;
		Toast.makeText(this, "Solved in "+seconds+" seconds", Toast.LENGTH_LONG).show();
	}

	public void mute(View view){
		preferences.edit().putBoolean("mute",((CheckBox)view).isChecked()).apply();
	}

	public void moreGames(View view){
		startActivity(new Intent(this, ActivityMoreGames.class));
	}

	void updateSystemUi(){
		// SystemUiVisibilityListener calls this again on every visibility change, so fullscreen is
		// restored each time.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}
}
