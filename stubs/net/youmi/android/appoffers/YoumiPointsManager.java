/*
 * Stand-in for the balance that Youmi's points server holds, kept in the app's preferences. It
 * starts at 0.
 */
package net.youmi.android.appoffers;

import android.content.Context;
import android.content.SharedPreferences;

public class YoumiPointsManager {
	private static SharedPreferences points(Context context) {
		return context.getSharedPreferences("youmi_points", Context.MODE_PRIVATE);
	}

	public static int queryPoints(Context context) {
		return points(context).getInt("balance", 0);
	}

	public static void awardPoints(Context context, int amount) {
		points(context).edit().putInt("balance", queryPoints(context) + amount).commit();
	}

	public static void spendPoints(Context context, int amount) {
		awardPoints(context, -amount);
	}
}
