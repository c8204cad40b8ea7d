/*
 * Shows a splash screen with a rotating image and, on first run, starts push registration, then
 * opens LanguageActivity after three seconds and closes itself. Registration depends on the stored
 * "deviceRegistrationID" preference: with no stored ID, it either requests a new C2DM registration
 * or passes an existing C2DM ID to DeviceRegistrar for the server.
 */
package com.brareza.mobile.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.c2dm.C2DMessaging;
import com.brareza.mobile.DeviceRegistrar;
import com.brareza.mobile.Prefs;
import com.brareza.mobile.R;

/**
 * The main activity that is run when the app launches
 * Consists of the loading screen when the app initially launches
 *
 */
public class MainActivity extends Activity {

	private Thread mSplashThread;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// First time registration from server
		String deviceId = Prefs.get(this).getString(
				"deviceRegistrationID", null);
		// Registration runs only while the preference holds no ID, so once one is stored, later
		// launches go straight to the animation.
		if (deviceId == null) {
			String registrationId = C2DMessaging.getRegistrationId(this);

			// A null ID, or the one literal value tested here, leads to a fresh registration
			// request instead of a server report.
			if (registrationId == null || "1.4.1".equals(registrationId))
				C2DMessaging.register(this, "sender@mail.example");
			else {
				DeviceRegistrar.registerWithServer(this, registrationId);
			}
		}

		final ImageView ivCircle = (ImageView) findViewById(R.id.ivCircle);

		AnimationUtils.loadAnimation(this,
				R.anim.rotate_right);

		Animation rotateClock = AnimationUtils.loadAnimation(this,
				R.anim.rotate_anim);

		ivCircle.startAnimation(rotateClock);

		// The delay is 3 * 1000 ms, i.e. three seconds; calling finish() takes the splash off the
		// back stack, so Back does not return to it.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				Intent intent = new Intent();
				intent.setClass(MainActivity.this, LanguageActivity.class);
				startActivity(intent);
				finish();
			}
		}, 3 * 1000);
	}

}
