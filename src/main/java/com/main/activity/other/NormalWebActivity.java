/*
 * Opens a url in a WebView under a given title; start packs both into the intent. When no title
 * was passed, the page's own title fills the action bar once the page reports it.
 */
package com.main.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.main.R;
import com.main.XSBaseActivity;

public class NormalWebActivity extends XSBaseActivity {

	public static final String EXTRA_URL = "url";

	public static final String EXTRA_TITLE = "title";

	public static void start(Context context, String url, String title) {
		Intent intent = new Intent(context, NormalWebActivity.class);
		intent.putExtra(EXTRA_URL, url);
		intent.putExtra(EXTRA_TITLE, title);
		context.startActivity(intent);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_normal_web;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = (WebView) findViewById(R.id.web_view);
		// Final so the chrome client below can check it; a passed title always wins over the page
		// title.
		final String title = getIntent().getStringExtra(EXTRA_TITLE);
		if (title != null) {
			setTitleText(title);
		}
		// A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
		// a browser.
		webView.setWebViewClient(new WebViewClient());
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onReceivedTitle(WebView view, String pageTitle) {
				if (title == null) {
					setTitleText(pageTitle);
				}
			}
		});
		String url = getIntent().getStringExtra(EXTRA_URL);
		if (url != null) {
			webView.loadUrl(url);
		}
	}
}
