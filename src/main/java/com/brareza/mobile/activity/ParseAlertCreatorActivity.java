package com.brareza.mobile.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opened by a tapped push notification: shows the pushed text on NotificationActivity
 *
 */
public class ParseAlertCreatorActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Handed over through a static field before the start; null when the extra is absent.
		NotificationActivity.msg = getIntent().getStringExtra("content");
		startActivity(new Intent(this, NotificationActivity.class));
		finish();
	}
}
