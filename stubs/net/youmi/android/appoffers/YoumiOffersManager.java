/*
 * Stand-in for Youmi's offer wall, whose offers can't be had here: starting and opening it are
 * logged.
 */
package net.youmi.android.appoffers;

import android.content.Context;
import android.util.Log;

public class YoumiOffersManager {
	private static final String TAG = "YoumiOffersManager";

	public static void init(Context context, String appId, String appSecret) {
		Log.i(TAG, "init " + appId);
	}

	public static void showOffers(Context context, int type) {
		Log.i(TAG, "showOffers " + type);
	}
}
