/*
 * Stand-in for Umeng's feedback listener interface, which the app implements.
 */
package com.umeng.fb.util;

import android.app.Activity;

import java.util.Map;

public interface FeedBackListener {
	void onSubmitFB(Activity activity);

	void onResetFB(Activity activity, Map<String, String> contactMap, Map<String, String> remarkMap);
}
