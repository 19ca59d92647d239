/*
 * Stand-in for Umeng's update service: the update server can't be reached here, so the check is
 * only logged and nothing changes.
 */
package com.umeng.update;

import android.content.Context;
import android.util.Log;

public class UmengUpdateAgent {
	public static void update(Context context) {
		Log.i("UmengUpdateAgent", "update check for " + context.getPackageName());
	}
}
