package com.brareza.mobile.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.brareza.mobile.R;

import java.util.Locale;

/**
 * This is the default screen
 * It's mainly composed of buttons that let the user choose between 3 different tabs and buttons for the Arabic and English languages.
 * Once users press on the buttons, the corresponding tab/layout will be shown
 *
 */
public class HomeActivity extends Activity implements View.OnClickListener {

	public static final String TAG = HomeActivity.class.getSimpleName();
	/**
	 * Built once in onCreate and reused; each tab button overwrites the same tab-index extra
	 * before launching, so only the last choice is sent.
	 */
	Intent intent;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        
        intent= new Intent(this, TabbedActivity.class); 
    
        findViewById(R.id.autome_button).setOnClickListener(this);
        findViewById(R.id.fendeq_button).setOnClickListener(this);
        findViewById(R.id.brareza_button).setOnClickListener(this);
        findViewById(R.id.arabic_button).setOnClickListener(this);
        findViewById(R.id.english_button).setOnClickListener(this);
    }

	/**
	 * Function used to set the language of the app
	 * @param locale the locale to apply
	 */
	public void setLocale(Locale locale){
 
			// Changes the shared resources configuration in place. Views already inflated on this
			// screen keep their old text until they are recreated.
			Configuration config = getBaseContext().getResources().getConfiguration();
			   
			// Also sets the JVM default locale, so later formatting that uses Locale.getDefault()
			// follows the chosen language.
			Locale.setDefault(locale);
			config.locale = locale;
			getBaseContext().getResources().updateConfiguration(config, 
			                      getBaseContext().getResources().getDisplayMetrics());
			}

	    /**
	     * Here we handle the button click events.
	     * Depending on the button clicked, the Intent shall call a different tab of the tabbed activity,
	     * or the language of the app is changed
	     */
		@Override
		public void onClick(View v) {
			
			switch (v.getId()) {
			
			case R.id.autome_button:
				
				// The extra is an int index that TabbedActivity passes straight to setCurrentTab,
				// so it must match the order in which the tabs are added there.
				intent.putExtra(TabbedActivity.PARAM_TAB_INDEX, TabbedActivity.INDEX_AUTOME);
				go();
				break;
			
			case R.id.fendeq_button:
				
				intent.putExtra(TabbedActivity.PARAM_TAB_INDEX, TabbedActivity.INDEX_FENDEQ);
				go();
				break;
				
			case R.id.brareza_button:
				
				intent.putExtra(TabbedActivity.PARAM_TAB_INDEX, TabbedActivity.INDEX_BRAREZA);
				go();
				break;
				
			case R.id.arabic_button:
				// Only a language code is given, so no country-specific variant is selected.
				setLocale(new Locale("ar"));
				break;
				
			case R.id.english_button:
				setLocale(Locale.ENGLISH);
				break;

			}
		}
		
		/**
		 * Function to check if Internet connection is detected, if not, an alert dialog will be brought up:
		 * If it's available, then the webview can be brought up
		 */
		public void go(){
		
			// Launches the tabs only when there is a connected network; otherwise nothing is
			// started and a dialog is shown.
			if (checkInternetConnection()){
				startActivity(intent);
				
			}
			else{

				showNoInternetDialog();
			}
		}
		
		/**
		 * function to check if there's Internet connection or not
		 * @return true if there's internet connection available, otherwise, return false
		 */
		public boolean checkInternetConnection() {
			
			ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
			// getActiveNetworkInfo returns null when there is no default network, so the null
			// check must come first.
			if (activeNetwork != null && activeNetwork.getState() == NetworkInfo.State.CONNECTED) {
				return true;
			} else {
				// Logging runs only when verbose logging is enabled for this tag.
				if (Log.isLoggable(TAG,Log.VERBOSE)) {
					Log.v(TAG, "Internet Connection Not Present");
				}
				return false;

			}
		}
		
		/**
		 * creates a dialog and alert the user that his/her device is not connected to the Internet
		 */
		public void showNoInternetDialog(){
			
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			String title = this.getString(R.string.err_connect);
			String message = this.getString(R.string.err_connect_msg);
			// The OK button has an empty handler because the button dismisses the dialog by
			// itself. The dialog can also be cancelled with back.
			builder.setTitle(title).setMessage(message).setCancelable(true).setPositiveButton(this.getString(R.string.ok),
					new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
				}
			});

			AlertDialog alert = builder.create();
			alert.show();
		}
}
