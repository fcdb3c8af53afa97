/*
 * Starts AppRunService for any broadcast this receiver gets, but only while the debug flag in
 * Features is on; otherwise the broadcast is ignored.
 */
package com.main.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.main.service.AppRunService;
import com.main.util.Features;

public class AppRunReceiver extends BroadcastReceiver {

    public AppRunReceiver() {
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        if (Features.debugEnabled) {
            Intent intentAlarmService = new Intent(context, AppRunService.class);
            context.startService(intentAlarmService);
        }
    }
}
