/*
 * Shows each GameItem as one built-in single-line text row. ArrayAdapter fills the row with the
 * item's toString.
 */
package com.fendano.photopuzzle.games;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

public class GamesAdapter extends ArrayAdapter<GameItem> {
	public GamesAdapter(Context context, ArrayList<GameItem> games){
		super(context, android.R.layout.simple_list_item_1, games);
	}
}
