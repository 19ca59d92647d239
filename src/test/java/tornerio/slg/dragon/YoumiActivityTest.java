package tornerio.slg.dragon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.umeng.fb.FeedbackActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.youmi.android.appoffers.YoumiPointsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class YoumiActivityTest {
	static final String DEVICE_ID = "867530912345678";

	/** Starts the app as Android's launcher does. */
	static ActivityController<YoumiActivity> launch() {
		Context app = RuntimeEnvironment.getApplication();
		// The fake IMEI must be set before setup(), because the activity copies it into
		// HelloCpp.device_IMEI while it starts.
		shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId(DEVICE_ID);
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Fails if the manifest's launcher entry names any activity other than YoumiActivity.
		assertEquals(YoumiActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(YoumiActivity.class, intent).setup();
	}

	static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		// ShadowLog keeps every message logged during the test, so the stubs' Log.i calls can be
		// read back in order.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			messages.add(item.msg);
		return messages;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static CharSequence latestDialogMessage() {
		// Reads the message of whichever AlertDialog was shown most recently.
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage();
	}

	@Test
	public void launcherStartsTheChain() {
		ActivityController<YoumiActivity> controller = launch();
		YoumiActivity activity = controller.get();
		assertSame(activity, HelloCpp.context);
		assertNotNull(HelloCpp.seanhandler);
		assertEquals(DEVICE_ID, HelloCpp.device_IMEI);
		assertTrue(logs("UmengUpdateAgent").get(0).startsWith("update check"));
		assertEquals("init YOUR_YOUMI_APP_ID", logs("YoumiOffersManager").get(0));

		// The banner lies over the game view, at the bottom right.
		ViewGroup content = activity.findViewById(android.R.id.content);
		// Child 0 is the game view that the Cocos2dxActivity stub sets; the banner is added after
		// it, on top.
		assertEquals(2, content.getChildCount());
		assertSame(YoumiActivity.adView_youmi, content.getChildAt(1));
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content.getChildAt(1)
				.getLayoutParams();
		assertEquals(Gravity.RIGHT | Gravity.BOTTOM, params.gravity);

		controller.pause();
		String agent = YoumiActivity.class.getName();
		// The stub logs each lifecycle call with the context's class name, so the order shows
		// onError before onResume during setup, then onPause.
		assertEquals(List.of("onError " + agent, "onResume " + agent, "onPause " + agent),
				logs("MobclickAgent"));
	}

	@Test
	public void deviceFactsComeFromLocaleAndManifest() {
		launch();
		// The locale is changed after launch, so the language is read when it is asked for, not
		// cached at start.
		Locale.setDefault(Locale.CHINA);
		assertEquals("zh", HelloCpp.callJavaFunc_getSystemLang());
		assertEquals(30, HelloCpp.callJavaFunc_getVersionCode());
		assertEquals("3.0", HelloCpp.callJavaFunc_getVersionName());
	}

	@Test
	public void storeRecordsEventsAndRefusesToSell() {
		YoumiActivity activity = launch().get();
		UmengActivity.Store_open();
		HelloCpp.buyGoldbyCheckOut(2);
		idle();
		List<String> events = logs("MobclickAgent");
		assertTrue(events.contains("onEvent Store_open"));
		// The stub appends the map's toString, giving the braces around buttonId=2.
		assertTrue(events.contains("onEvent Store_click {buttonId=2}"));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("此版本暂不支持此功能", latestDialogMessage());
		assertEquals(activity.getString(R.string.ok),
				dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
	}

	@Test
	public void resumeCreditsAPositiveBalanceOnce() {
		ActivityController<YoumiActivity> controller = launch();
		YoumiActivity activity = controller.get();
		idle();
		assertEquals(0, ShadowToast.shownToastCount());

		HelloCpp.startTapJoy(0);
		// Entry 0 is the init logged at launch.
		assertEquals("showOffers 0", logs("YoumiOffersManager").get(1));
		activity.awardOffer(30);
		// The points stub's balance starts at 0, so the first resume shows no toast. Resuming
		// after the award of 30 is expected to spend the whole balance and show a toast with the
		// amount.
		controller.pause().resume();
		idle();
		assertEquals(0, YoumiPointsManager.queryPoints(activity));
		assertEquals(activity.getString(R.string.congratulation)
				+ activity.getString(R.string.getrewardmoney) + "30",
				ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void bannerFollowsShowRequestsUnlessVip() {
		launch();
		View banner = YoumiActivity.adView_youmi;
		HelloCpp.callJavaFunc_showOrHideAds(false, 0);
		idle();
		assertEquals(View.INVISIBLE, banner.getVisibility());
		HelloCpp.callJavaFunc_showOrHideAds(true, 0);
		idle();
		assertEquals(View.VISIBLE, banner.getVisibility());

		// For a VIP the banner stays hidden even when showing is asked for. Clearing VIP brings it
		// back without a new show request.
		HelloCpp.callJavaFunc_checkThisVipUser(true);
		HelloCpp.callJavaFunc_showOrHideAds(true, 0);
		idle();
		assertEquals(View.INVISIBLE, banner.getVisibility());
		HelloCpp.callJavaFunc_checkThisVipUser(false);
		idle();
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	@Test
	public void feedbackCarriesTheDeviceId() {
		YoumiActivity activity = launch().get();
		HelloCpp.callJavaFunc_startBox();
		Intent next = shadowOf(activity).getNextStartedActivity();
		FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, next).setup()
				.get();
		// The feedback stub's layout holds the text field at index 0 and the send button at index
		// 1.
		ViewGroup form = (ViewGroup) ((ViewGroup) feedback.findViewById(android.R.id.content))
				.getChildAt(0);
		((EditText) form.getChildAt(0)).setText("卡住了");
		form.getChildAt(1).performClick();
		// The device id appears in the logged remark map only if the activity gave that map to
		// UMFeedbackService before opening the screen.
		assertEquals("feedback 卡住了 remark {=" + DEVICE_ID + "}",
				logs("UMFeedbackService").get(0));
		assertTrue(feedback.isFinishing());
	}

	@Test
	public void dialogsShowTheirTexts() {
		YoumiActivity activity = launch().get();
		activity.showDialog(HelloCpp.DL_RIGHT_FOR);
		assertEquals("此版本专供有米测试", latestDialogMessage());
		// The reward dialog's message is its second argument followed directly by the amount.
		activity.rewardDialog("注意", "奖励", "30").show();
		assertEquals("奖励30", latestDialogMessage());
	}
}
