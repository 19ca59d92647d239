/*
 * Adds Umeng analytics, update checks and feedback to the game activity, and supplies the static
 * feedback and store-event helpers that HelloCpp calls. onCreate runs the parent setup first so
 * that context exists. It then registers the feedback listener and reads the device id, which the
 * listener attaches to each submitted feedback.
 */
package tornerio.slg.dragon;

import android.app.Activity;
import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.UMFeedbackService;
import com.umeng.fb.util.FeedBackListener;
import com.umeng.update.UmengUpdateAgent;

import java.util.HashMap;
import java.util.Map;

public class UmengActivity extends HelloCpp {
	FeedBackListener fblistener = new FeedBackListener() {
		@Override
		public void onSubmitFB(Activity activity) {
			Map<String, String> remarkMap = new HashMap<String, String>();
			remarkMap.put("", device_IMEI);
			UMFeedbackService.setRemarkMap(remarkMap);
		}

		@Override
		public void onResetFB(Activity activity, Map<String, String> contactMap,
				Map<String, String> remarkMap) {
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		MobclickAgent.onError(this);
		UmengUpdateAgent.update(this);
		/* 设置我们自定义的FBListener */
		UMFeedbackService.setFeedBackListener(fblistener);
		// Runs after super.onCreate because it reads the static context that is set there.
		getDeviceInfo();
	}

	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	public static void openFeedback() {
		UMFeedbackService.openUmengFeedbackSDK(context);
	}

	public static void Store_open() {
		MobclickAgent.onEvent(context, "Store_open");
	}

	public static void Store_click(int type) {
		Map<String, String> map = new HashMap<String, String>();
		// A type of 3 is sent as the event attribute buttonId = "3".
		map.put("buttonId", String.valueOf(type));

		MobclickAgent.onEvent(context, "Store_click", map);
	}

}
