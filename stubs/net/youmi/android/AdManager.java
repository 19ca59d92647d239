/*
 * Stand-in for Youmi's ad service, which can't be reached here: init only logs the start.
 */
package net.youmi.android;

import android.content.Context;
import android.util.Log;

public class AdManager {
	public static void init(Context context, String appId, String appSecret, int versionCode,
			boolean testMode) {
		Log.i("AdManager", "init " + appId + " version " + versionCode + " test " + testMode);
	}
}
