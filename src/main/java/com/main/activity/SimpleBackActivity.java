/*
 * Reads a page number from the intent, maps it to a SimpleBackPage and places that page's fragment
 * class, with the passed argument bundle, into the container.
 */
package com.main.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.main.R;
import com.main.XSBaseActivity;
import com.main.entity.SimpleBackPage;

/**
 * Shows the fragment of one SimpleBackPage, with a back button.
 */
public class SimpleBackActivity extends XSBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_simple_back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            SimpleBackPage page = SimpleBackPage.getPageByValue(getIntent().getIntExtra("BUNDLE_KEY_PAGE", 0));
            Fragment fragment = Fragment.instantiate(this, page.getClz().getName(), getIntent().getBundleExtra("BUNDLE_KEY_ARGS"));
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }
}
