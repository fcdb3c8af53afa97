/*
 * Gives every screen the same setup. onCreate registers the screen with AppManager, inflates the
 * subclass's layout, swaps the action bar title for a custom view and shows the up arrow, and
 * onDestroy unregisters it. Requests made with the method callback end in onRequestSuccess or
 * onRequestError. The first does nothing here and the second shows a toast, so subclasses override
 * them.
 */
package com.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.main.common.AppManager;
import com.main.util.TipsTool;

/**
 * Base screen: its layout, a title in the action bar, and the request callbacks.
 */
public abstract class XSBaseActivity extends AppCompatActivity implements View.OnClickListener {

    protected TextView tvTitle;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        // tvTitle is only set after this block, so setTitleText works only once super.onCreate has
        // returned.
        setContentView(getLayoutId());
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(R.layout.layout_title);
        tvTitle = (TextView) actionBar.getCustomView().findViewById(R.id.tv_title);
        showBackButton(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().removeActivity(this);
    }

    public void setTitleText(String title) {
        tvTitle.setText(title);
    }

    public void showBackButton(boolean show) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(show);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled by showBackButton arrives as android.R.id.home and closes the
        // screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void openActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void openActivityForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onClick(View v) {
    }

    public void onRequestSuccess(Object result, String url) {
    }

    public void onRequestError(String message) {
        TipsTool.showToast(message);
    }
}
