/*
 * Opens SimpleBackActivity, naming the page to show by its id under BUNDLE_KEY_PAGE. The receiving
 * activity must read these same keys.
 */
package com.main.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.main.activity.SimpleBackActivity;
import com.main.entity.SimpleBackPage;

public class ViewUtil {
    
    public static void startSimpleBackPage(final Context context, final SimpleBackPage page) {
        startSimpleBackPage(context, page, null);
    }
    
    public static void startSimpleBackPage(final Context context, final SimpleBackPage page, final Bundle args) {
        Intent intent = new Intent(context, SimpleBackActivity.class);
        intent.putExtra("BUNDLE_KEY_PAGE", page.getId());
        // Without args the extra is left unset rather than sent as an empty bundle.
        if (null != args) {
            intent.putExtra("BUNDLE_KEY_ARGS", args);
        }
        context.startActivity(intent);
    }
}
