/*
 * Holds one entry of the games list. toString gives the text of the entry's row in the list.
 */
package com.fendano.photopuzzle.games;

/** A game: the list shows its name; a tap opens its URL. */
public class GameItem {
	final String name;
	final String url;
	public GameItem(String name, String url){
		this.name = name;
		this.url = url;
	}

	public String getUrl(){
		return url;
	}

	@Override
	public String toString(){
		return name;
	}
}
