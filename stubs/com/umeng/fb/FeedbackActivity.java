/*
 * Stand-in for Umeng's feedback screen: a text field and a send button. Sending hands this screen
 * to the registered listener, writes the text with the remark map to the Android log in place of
 * the feedback server, and closes the screen.
 */
package com.umeng.fb;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class FeedbackActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final EditText text = new EditText(this);
		Button send = new Button(this);
		send.setText("发送");
		send.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UMFeedbackService.listener.onSubmitFB(FeedbackActivity.this);
				Log.i("UMFeedbackService", "feedback " + text.getText() + " remark "
						+ UMFeedbackService.remarkMap);
				finish();
			}
		});
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(text);
		layout.addView(send);
		setContentView(layout);
	}
}
