/*
 * Reports whether a given package appears, flagged foreground, in the library's list of running
 * foreground apps; a name matching no entry, or null, yields false.
 */
package com.main.util;

import android.content.Context;

import com.jaredrummler.android.processes.ProcessManager;
import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.List;

public class BackgroundUtil {

    /**
     * 判断指定包名的进程是否在前台运行
     */
    public static boolean isProcessRunning(Context context, String proessName) {
        boolean isRunning = false;
        List<AndroidAppProcess> processes = ProcessManager.getRunningForegroundApps(context);
        for (AndroidAppProcess process : processes) {
            if (process.getPackageName().equals(proessName)) {
                // Both the package match and the foreground flag must hold.
                if (process.foreground) {
                    isRunning = true;
                }
            }
        }
        return isRunning;
    }
}
