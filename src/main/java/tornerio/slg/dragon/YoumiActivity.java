/*
 * Ends the activity chain: after the Umeng setup it initialises the Youmi ad and offer SDKs and
 * adds a banner overlay at the bottom right. HelloCpp's handler shows or hides the banner through
 * setAdbannerDisplay. On every resume, any positive points balance is moved from the offer wall
 * into game money through the native call, and a reward toast is shown.
 */
package tornerio.slg.dragon;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import net.youmi.android.AdManager;
import net.youmi.android.AdView;
import net.youmi.android.appoffers.YoumiOffersManager;
import net.youmi.android.appoffers.YoumiPointsManager;

public class YoumiActivity extends UmengActivity {
	public String appid = "YOUR_YOUMI_APP_ID";
	public String appsec = "YOUR_YOUMI_APP_SECRET";
	public static AdView adView_youmi = null;
	public int my_offer = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 初始化接口，应用启动的时候调用
		// 参数：appId, appSecret, 版本号，是否是测试模式
		// ！！！测试模式请在发布应用前关闭
		AdManager.init(this, appid, appsec, 30, false);

		// 创建广告View
		adView_youmi = new AdView(this);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.RIGHT | Gravity.BOTTOM;
		addContentView(adView_youmi, params);

		// 实例化通用推荐积分墙
		YoumiOffersManager.init(context, appid, appsec);
	}

	public static void setAdbannerDisplay(boolean bShow) {
		// Does nothing until onCreate creates the view; INVISIBLE hides the banner but keeps its
		// layout space.
		if (adView_youmi != null) {
			if (bShow == true && bVip == false)
				adView_youmi.setVisibility(View.VISIBLE);
			else
				adView_youmi.setVisibility(View.INVISIBLE);
		}
	}

	public static void openOfferWall() {
		// 启动通用积分墙
		YoumiOffersManager.showOffers(context, 0);
	}

	public void awardOffer(int offernums) {
		// 奖励用户
		YoumiPointsManager.awardPoints(this, offernums);
	}

	// 从后台服务器请求用户的积分余额
	public int requestOffer() {
		// 从服务器获取用户已积金额
		int pointBalance = YoumiPointsManager.queryPoints(this);
		// A negative balance is clamped to 0, so onResume treats it as nothing to award.
		if (pointBalance <= 0)
			pointBalance = 0;
		return pointBalance;
	}

	// 从服务器扣除用户的积分
	public void useOffer(int offernums) {
		YoumiPointsManager.spendPoints(this, offernums);
	}

	@Override
	public void onResume() {
		super.onResume();
		my_offer = requestOffer();
		if (my_offer > 0) {
			Log.e("onResume", "rewardMoney:" + my_offer);
			// With a balance of 120, 120 points are spent on the server, 120 is passed to native
			// code and a toast ending in 120 is shown; the spend lowers the balance that the next
			// resume reads.
			useOffer(my_offer);
			addMoney(my_offer);
			rewardMoney(my_offer);
			my_offer = 0;
		}
	}
}
