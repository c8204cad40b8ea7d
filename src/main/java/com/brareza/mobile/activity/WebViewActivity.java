/*
 * Shows one web address in a WebView and reports its loading through a client: the progress bar is
 * shown on each page start and hidden on each page finish, and a load error puts up the err_web
 * text as a long toast.
 */
package com.brareza.mobile.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.brareza.mobile.R;

/**
 * The page of one tab: loads the "url" extra, with the progress bar up while it loads
 *
 */
public class WebViewActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);

		final View progressBar = findViewById(R.id.progressbar);
		WebView webView = (WebView) findViewById(R.id.webview);
		// Set before loadUrl so that the first page's callbacks reach this client.
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				progressBar.setVisibility(View.VISIBLE);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				progressBar.setVisibility(View.GONE);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				Toast.makeText(WebViewActivity.this, R.string.err_web, Toast.LENGTH_LONG).show();
			}
		});
		webView.loadUrl(getIntent().getStringExtra("url"));
	}
}
