/*
 * Stand-in for Umeng's feedback service, whose server can't be reached here: it opens
 * FeedbackActivity and keeps the listener and remark map that the sending there uses.
 */
package com.umeng.fb;

import android.content.Context;
import android.content.Intent;

import com.umeng.fb.util.FeedBackListener;

import java.util.Map;

public class UMFeedbackService {
	static FeedBackListener listener;
	static Map<String, String> remarkMap;

	public static void setFeedBackListener(FeedBackListener feedBackListener) {
		listener = feedBackListener;
	}

	public static void setRemarkMap(Map<String, String> map) {
		remarkMap = map;
	}

	public static void openUmengFeedbackSDK(Context context) {
		context.startActivity(new Intent(context, FeedbackActivity.class));
	}
}
