/*
 * Hosts the Cocos2d-x game activity and exposes static helpers for the native library loaded
 * below. These helpers cover locale and version queries, analytics and feedback hooks, ad banner
 * toggling, the offer wall and reward notices. Static calls reach the running activity through the
 * shared context and seanhandler fields, and both are set in onCreate, so onCreate must run before
 * any of them. UI work is posted as messages to MyHandler, which turns each one into a dialog, a
 * banner visibility change or a toast.
 */
package tornerio.slg.dragon;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import java.util.Locale;

import org.cocos2dx.lib.Cocos2dxActivity;

public class HelloCpp extends Cocos2dxActivity {
	/**
	 * Set to the activity in onCreate; every static helper that uses it fails with a
	 * NullPointerException if called before then.
	 */
	public static Context context;
	public final static int DL_RIGHT_FOR = 10001;
	public final static int DL_ERROR = 10002;
	/**
	 * Keeps this value until getDeviceInfo overwrites it with the telephony device id, which may
	 * be null.
	 */
	public static String device_IMEI = "test";
	public String TAG = "HelloCpp";
	/**
	 * Read again by YoumiActivity.setAdbannerDisplay, so while this is true the banner stays
	 * hidden even when a show message arrives.
	 */
	public static boolean bVip = false;
	public final static int MSG_ERROR = 20001;
	public final static int MSG_BOX = 20002;
	public final static int MSG_SHOW_AD = 20003;
	public final static int MSG_HIDE_AD = 20004;
	public final static int MSG_REWARD_MONEY = 20005;
	public static MyHandler seanhandler;

	static {
		System.loadLibrary("hellocpp");
	}

	protected static native void setThisVipUser(boolean isvip);

	private static native void TransTapjoyPointsToMoney(int offernums);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		context = this;
		super.onCreate(savedInstanceState);
		// Created on the thread running onCreate, so messages posted from any thread are handled
		// on that thread.
		seanhandler = new MyHandler();
	}

	public void getDeviceInfo() {
		TelephonyManager tel = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		device_IMEI = tel.getDeviceId();
	}

	public static String callJavaFunc_getSystemLang() {
		return Locale.getDefault().getLanguage();
	}

	public static int callJavaFunc_getVersionCode() {
		int versionCode = 0;
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo pinfo = pm.getPackageInfo(context.getPackageName(),
					PackageManager.GET_CONFIGURATIONS);
			versionCode = pinfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("getVersionCode", e.getMessage());
		}
		// Falls back to 0 when the package lookup fails; the version name helper below falls back
		// to "0" the same way.
		return versionCode;
	}

	public static String callJavaFunc_getVersionName() {
		String versionName = "0";
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo pinfo = pm.getPackageInfo(context.getPackageName(),
					PackageManager.GET_CONFIGURATIONS);
			versionName = pinfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("getVersionCode", e.getMessage());
		}
		return versionName;
	}

	public static void buyGoldbyCheckOut(int type) {
		UmengActivity.Store_click(type);
		// Records the store click, then shows the DL_ERROR dialog through the handler; no purchase
		// flow runs here.
		seanhandler.sendEmptyMessage(MSG_ERROR);
	}

	public static void startTapJoy(int num) {
		YoumiActivity.openOfferWall();
	}

	public static void callJavaFunc_startBox() {
		UmengActivity.openFeedback();
	}

	public static void callJavaFunc_showOrHideAds(boolean bShow, int adver) {
		if (bShow)
			seanhandler.sendEmptyMessage(MSG_SHOW_AD);
		else
			seanhandler.sendEmptyMessage(MSG_HIDE_AD);
	}

	public static void addMoney(int offernums) {
		TransTapjoyPointsToMoney(offernums);
	}

	public static void rewardMoney(int v) {
		// For v = 50 the handler shows a long toast made of the two reward strings followed by 50.
		Message m = new Message();
		m.what = MSG_REWARD_MONEY;
		m.arg1 = v;
		seanhandler.sendMessage(m);
	}

	public static void callJavaFunc_checkThisVipUser(boolean v) {
		bVip = v;
		// bVip is stored before the message is sent because setAdbannerDisplay reads it when the
		// message is handled, so a vip user stays hidden either way.
		if (!bVip) {
			seanhandler.sendEmptyMessage(MSG_SHOW_AD);
		} else {
			seanhandler.sendEmptyMessage(MSG_HIDE_AD);
		}
	}

	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		// Ids other than the two handled below leave the dialog null.
		switch (id) {
		case DL_RIGHT_FOR:
			dialog = rightForDialog("注意", "此版本专供有米测试", "");
			break;
		case DL_ERROR:
			dialog = errorDialog("注意", "此版本暂不支持此功能", "");
			break;
		}
		return dialog;
	}

	// 对话框
	public Dialog rightForDialog(String title, String message, String messagetail) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title)
				.setIcon(android.R.drawable.stat_sys_warning)
				.setMessage(message)
				.setCancelable(false)
				.setPositiveButton(R.string.ok, null);
		return builder.create();
	}

	// 对话框
	public Dialog errorDialog(String title, String message, String messagetail) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title)
			.setIcon(android.R.drawable.stat_sys_warning)
			.setMessage(message)
			.setCancelable(false)
			.setPositiveButton(R.string.ok, null);
		return builder.create();
	}

	/**
	 * Unlike the two dialogs above, this one appends messagetail to the message; they ignore it.
	 */
	public Dialog rewardDialog(String title, String message, String messagetail) {
		message += messagetail;
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title)
				.setIcon(android.R.drawable.stat_sys_warning)
				.setMessage(message)
				.setCancelable(false)
				.setPositiveButton(R.string.ok, null);
		return builder.create();
	}

	public class MyHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case MSG_ERROR:
				HelloCpp.this.showDialog(DL_ERROR);
				break;
			case MSG_SHOW_AD:
				YoumiActivity.setAdbannerDisplay(true);
				break;
			case MSG_HIDE_AD:
				YoumiActivity.setAdbannerDisplay(false);
				break;
			// arg1 carries the amount set in rewardMoney.
			case MSG_REWARD_MONEY:
				Toast.makeText(
						context,
						getString(R.string.congratulation)
								+ getString(R.string.getrewardmoney)
								+ String.valueOf(msg.arg1), Toast.LENGTH_LONG)
						.show();
				break;
			}
		}
	}
}
