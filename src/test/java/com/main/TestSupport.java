package com.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.main.bean.UserBean;
import com.main.common.UserInfoManager;
import com.main.http.XSHttpHelper;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubs.server.QuickServer;

/** Shared by the tests: the server stand-in, the main looper and the screens the app starts. */
public final class TestSupport {

    /**
     * The code sent as codeMess when registering, both by login and by tests that register
     * friends.
     */
    public static final String SMS_CODE = "123456";
    /**
     * Counter appended to generated numbers so that numbers made in one run differ.
     */
    private static int users;

    public static void startServer() {
        // The property is set before the server starts, and login sends the same value back as
        // codeMess.
        System.setProperty("quickserver.smsCode", SMS_CODE);
        QuickServer.start("127.0.0.1");
    }

    /** A phone number no test has used yet. */
    public static String newPhone() {
        // Three fixed digits, then the last four digits of the clock in milliseconds, then the
        // counter padded to four. With the clock ending in 0427, the third call gives 13904270003.
        // After 9999 calls the counter widens the number past 11 digits.
        return String.format("139%04d%04d", System.currentTimeMillis() % 10000, ++users);
    }

    /** Registers a new user on the server stand-in and keeps it as the logged-in user. */
    public static UserBean login() throws Exception {
        startServer();
        String tel = newPhone();
        // An SMS code is requested for the number first; registration then sends the fixed code.
        post("user/getMessageInfo", "tel", tel);
        // The register reply body is parsed straight into UserBean; the recommend code is sent as
        // the text null.
        UserBean user = new Gson().fromJson(post("user/register", "tel", tel, "codeMess", SMS_CODE,
                "password", "secret", "recommandCode", "null"), UserBean.class);
        UserInfoManager.getInstance().updateUserInfo(user);
        return user;
    }

    /** Posts a form to the server stand-in and returns the reply's body. */
    public static String post(String path, String... keysAndValues) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        // Arguments come in key, value pairs; an odd count throws ArrayIndexOutOfBoundsException
        // on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            form.add(keysAndValues[i], keysAndValues[i + 1]);
        }
        Request request = new Request.Builder().url(XSHttpHelper.SERVER_URL + path).post(form.build()).build();
        // A fresh blocking client serves each call; try-with-resources closes the response after
        // the body is read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** Calls a page of the server stand-in's web side (its manager's pages). */
    public static void web(String path) throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url(XSHttpHelper.WEB_URL + path).build()).execute().close();
    }

    /** Runs the main looper until the condition holds; false after 10 s. */
    public static boolean waitFor(BooleanSupplier condition) {
        // The deadline is measured in real time, not looper time, since replies come from other
        // threads.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            // Each round runs the queued main-looper work and then sleeps 20 ms so that background
            // threads can post their results; an interrupt ends the wait as failed.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return true;
    }

    /** Starts the activity the app asked for last, as the host would. */
    public static Activity startNext() throws ClassNotFoundException {
        // Takes one queued start off the application's record, so each call consumes it. The
        // component class is resolved by name and the full setup lifecycle runs with that intent,
        // so the extras reach the new activity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts on a screen, one per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // Only TextViews that are shown, meaning the view and its ancestors are visible and
        // attached, and that have non-empty text are counted; buttons and edit fields are
        // TextViews and are included.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            // Children are visited in order, depth first, so the lines follow the order of the
            // tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
