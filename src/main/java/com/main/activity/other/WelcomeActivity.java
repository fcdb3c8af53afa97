/*
 * Full-screen splash that waits 1.5 seconds, then opens IndexActivity on the first launch or
 * MainActivity afterwards, and closes itself. The first-launch flag is kept in the application's
 * config under "LoginFirstTime", which is read as true when absent.
 */
package com.main.activity.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.main.R;
import com.main.XSApplication;
import com.main.activity.IndexActivity;
import com.main.activity.MainActivity;
import com.main.util.config.IConfig;

public class WelcomeActivity extends Activity {

	IConfig config;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);
		config = XSApplication.getInstance().getConfig();
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		new Handler().postDelayed(new Runnable() {
			public void run() {
				// A splash closed with back during the delay routes nowhere.
				if (isFinishing()) return;
				boolean firstlogin = config.getBoolean("LoginFirstTime",
						true);
				if (firstlogin) {
					// Cleared before navigating, so each later launch goes to MainActivity.
					config.putBoolean("LoginFirstTime", false);
					Intent intent = new Intent(WelcomeActivity.this, IndexActivity.class);
					startActivity(intent);
					finish();
				} else {
					Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
					startActivity(intent);
					finish();
				}
			}
		}, 1500);

	}
}
