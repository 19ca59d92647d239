/*
 * Stand-in for the cocos2d-x engine's activity: a plain Activity whose game view is a plain
 * coloured placeholder.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

public class Cocos2dxActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View gameView = new View(this);
		gameView.setBackgroundColor(Color.rgb(0x1b, 0x5e, 0x20));
		setContentView(gameView);
	}
}
