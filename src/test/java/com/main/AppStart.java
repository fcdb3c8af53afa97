/*
 * Launches the welcome screen against the test server and lets the splash move on. It then waits
 * in real time for the next screen to settle and prints its class and visible texts.
 */
package com.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.main.activity.other.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The host's part: starts the launcher activity, lets the splash route, prints the screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        TestSupport.startServer();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // Running 1.6 s of simulated main-looper time lets anything the splash posted in that
        // window run before the next started activity is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        Activity activity = TestSupport.startNext();
        // The predicate becomes true only after three wall-clock seconds, so waitFor serves as a
        // pause.
        long until = System.currentTimeMillis() + 3000;
        TestSupport.waitFor(() -> System.currentTimeMillis() > until);
        System.out.println("Resumed: " + activity.getClass().getName());
        System.out.println(TestSupport.texts(activity.getWindow().getDecorView()));
    }
}
