/*
 * Opens the tapped game's URL in whichever app handles an ACTION_VIEW intent for it.
 */
package com.fendano.photopuzzle;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.fendano.photopuzzle.games.GameItem;

class MoreGamesItemClickListener implements AdapterView.OnItemClickListener{
    final ActivityMoreGames activity;
    MoreGamesItemClickListener(ActivityMoreGames activity){
        this.activity = activity;
    }
@Override
public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // position comes from the ListView that this adapter backs.
    GameItem game = activity.adapter.getItem(position);
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(game.getUrl()));
    // If no installed app handles the URI, startActivity throws ActivityNotFoundException.
    activity.startActivity(intent);
}
}
