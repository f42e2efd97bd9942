/*
 * Static helpers over the default shared preferences and the connectivity service. getUserId
 * creates the id on its first call and returns the stored value afterwards, so every request from
 * this install carries the same id.
 */
package com.google.android.gms.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

/** This install's user id, and whether a network is connected. */
public final class f {
	public static long getUserId(Context context){
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		long id = preferences.getLong("user_id", 0);
		if (id == 0) {
			id = (long) (Math.random() * Long.MAX_VALUE);
			preferences.edit().putLong("user_id", id).apply();
		}
		return id;
	}

	public static boolean isConnected(Context context){
		NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// No active network gives null, which counts as not connected.
		return network != null && network.isConnected();
	}
}
