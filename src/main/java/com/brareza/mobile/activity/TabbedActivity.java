package com.brareza.mobile.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TabHost;

import com.brareza.mobile.R;

/**
 * This class shall handle the events of the 3 tabs (Brareza, Fendeq, Autome). 
 *
 */
public class TabbedActivity extends TabActivity implements View.OnClickListener {
	private TabHost mTabHost;
	/**
	 * After onCreate this holds only the last tab's intent (Autome), because each addTab step
	 * reassigns it. go() therefore launches that page.
	 */
	Intent intent;

	/**
	 * The values of the three index constants follow the order of the addTab calls below: 0 is
	 * Brareza, 1 is Fendeq, 2 is Autome.
	 */
	public static final String PARAM_TAB_INDEX = "tab_index";
	public static final int INDEX_BRAREZA = 0;
	public static final int INDEX_FENDEQ = 1;
	public static final int INDEX_AUTOME = 2;

	public static final String BRAREZA_TAB_TAG = "brareza";
	public static final String FENDEQ_TAB_TAG = "fendeq";
	public static final String AUTOME_TAB_TAG = "autome";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_tabbed);

		int tabIndexParam = INDEX_BRAREZA;
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// getInt returns 0 (Brareza) when the key is missing from the extras.
			tabIndexParam = extras.getInt(PARAM_TAB_INDEX);
		}
		Resources res = getResources();

		mTabHost = getTabHost();
		
		findViewById(R.id.autome_button).setOnClickListener(this);
        findViewById(R.id.brareza_button).setOnClickListener(this);
        findViewById(R.id.fendeq_button).setOnClickListener(this);
        
        // The highlight starts on the button of the tab that the extra selects (the buttons are in
        // index order); onClick moves it.
        findViewById(new int[] {R.id.brareza_button, R.id.fendeq_button, R.id.autome_button}[tabIndexParam]).setBackgroundColor(getResources().getColor(R.color.selected_tab_color));

		TabHost.TabSpec spec;

		// Create an Intent to launch an Activity for the tab (to be reused)
		intent = new Intent().setClass(this, WebViewActivity.class);
		// Each tab has its own intent with a different "url" extra, which the WebViewActivity for
		// that tab reads.
		intent.putExtra("url", getString(R.string.url_brareza));
		spec = mTabHost
				.newTabSpec(BRAREZA_TAB_TAG)
				.setIndicator(getString(R.string.brareza),
						res.getDrawable(R.drawable.ic_brareza_white))
				.setContent(intent);
		mTabHost.addTab(spec);

		// Create an Intent to launch an Activity for the tab (to be reused)
		intent = new Intent().setClass(this, WebViewActivity.class);
		intent.putExtra("url", getString(R.string.url_fendeq));
		spec = mTabHost
				.newTabSpec(FENDEQ_TAB_TAG)
				.setIndicator(getString(R.string.fendeq),
						res.getDrawable(R.drawable.ic_fendeq_white))
				.setContent(intent);
		mTabHost.addTab(spec);

		// Create an Intent to launch an Activity for the tab (to be reused)
		intent = new Intent().setClass(this, WebViewActivity.class);
		intent.putExtra("url", getString(R.string.url_autome));
		spec = mTabHost
				.newTabSpec(AUTOME_TAB_TAG)
				.setIndicator(getString(R.string.autome),
						res.getDrawable(R.drawable.ic_autome_white))
				.setContent(intent);
		mTabHost.addTab(spec);
		
		// This must run after all three addTab calls, because the index refers to a tab that has
		// already been added.
		mTabHost.setCurrentTab(tabIndexParam);
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {

		// The colours are looked up again on every click. Each case sets all three buttons, so
		// exactly one button is highlighted afterwards.
		int unselected_tab_color = getResources().getColor(R.color.unselected_tab_color);
		int selected_tab_color = getResources().getColor(R.color.selected_tab_color);
		
		switch (v.getId()) {

		case R.id.autome_button:
			mTabHost.setCurrentTab(INDEX_AUTOME);
			findViewById(R.id.brareza_button).setBackgroundColor(unselected_tab_color);
	        findViewById(R.id.fendeq_button).setBackgroundColor(unselected_tab_color);
	        findViewById(R.id.autome_button).setBackgroundColor(selected_tab_color);
			break;

		case R.id.fendeq_button:
			mTabHost.setCurrentTab(INDEX_FENDEQ);
			findViewById(R.id.brareza_button).setBackgroundColor(unselected_tab_color);
	        findViewById(R.id.fendeq_button).setBackgroundColor(selected_tab_color);
	        findViewById(R.id.autome_button).setBackgroundColor(unselected_tab_color);
			break;

		case R.id.brareza_button:
			mTabHost.setCurrentTab(INDEX_BRAREZA);
			findViewById(R.id.brareza_button).setBackgroundColor(selected_tab_color);
	        findViewById(R.id.fendeq_button).setBackgroundColor(unselected_tab_color);
	        findViewById(R.id.autome_button).setBackgroundColor(unselected_tab_color);
			break;
		}
	}
	
	/**
	 * Starts the Web View Activity if there's Internet connection
	 */
	public void go(){
		
		if (checkInternetConnection()){
			startActivity(intent);
			
		}
		else{

			showNoInternetDialog();
		}
	}
	
	/**
	 * Checks if there's Internet connection
	 */
	public boolean checkInternetConnection() {
		
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
		if (activeNetwork != null && activeNetwork.getState() == NetworkInfo.State.CONNECTED) {
			return true;
		} else {
			// The empty tag is used both for the loggable check and for the log call.
			if (Log.isLoggable("",Log.VERBOSE)) {
				Log.v("", "Internet Connection Not Present");
			}
			return false;

		}
	}
	
	/**
	 *Creates and alert dialog and displays it if there's no internet connection
	 */
	public void showNoInternetDialog(){
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		String title = this.getString(R.string.err_connect);
		String message = this.getString(R.string.err_connect_msg);
		builder.setTitle(title).setMessage(message).setCancelable(true).setPositiveButton(this.getString(R.string.ok),
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			}
		});

		AlertDialog alert = builder.create();
		alert.show();
	}
}
