/*
 * Shows a notification text on a simple screen with a close button. The text comes from the static
 * msg field, which onStart reads each time the screen becomes visible, so a value set before the
 * screen starts or comes back is shown. When msg is null, the layout's own text stays.
 */
package com.brareza.mobile.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brareza.mobile.R;

/**
 * Shall show the message received by the user on his dialog box
 *
 */
public class NotificationActivity extends Activity implements View.OnClickListener {

	public static final String TAG = NotificationActivity.class.getSimpleName();
	static public String msg = null;

	Intent intent;
	Button mCloseButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notification);

		mCloseButton = (Button) findViewById(R.id.close);
		mCloseButton.setOnClickListener(this);

	}

	@Override
	protected void onStart() {

		if (msg !=null) {
			TextView message = (TextView) findViewById(R.id.text_notification);
			message.setText(msg);
		}
		super.onStart();
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			case R.id.close:
				finish();
				break;
		}
	}
}
