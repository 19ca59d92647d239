/*
 * Stand-in for Youmi's ad banner, whose ads can't be had here: a solid placeholder bar of a
 * banner's height with a word on it.
 */
package net.youmi.android;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
	public AdView(Context context) {
		super(context);
		setText("广告");
		setGravity(Gravity.CENTER);
		setTextColor(Color.BLACK);
		setBackgroundColor(Color.rgb(0xff, 0xc1, 0x07));
		setHeight((int) (50 * getResources().getDisplayMetrics().density));
	}
}
