package com.brareza.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brareza.mobile.R;

/**
 * The language screen opened by the splash: the Arabic and English buttons set the locale as
 * the home screen's do, then open the home screen
 *
 */
public class LanguageActivity extends HomeActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_language);

		// Both buttons go to this class's onClick, which runs HomeActivity's handling first.
		findViewById(R.id.arabic_button).setOnClickListener(this);
		findViewById(R.id.english_button).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// Started after super.onClick, so home opens in the locale the button chose.
		startActivity(new Intent(this, HomeActivity.class));
	}
}
