/*
 * Watches whether a task's app package is running and reports the task once that app has run long
 * enough. A Handler loop calls checkTaskState every two seconds and increments runTimeCounter
 * after each check. The app being absent resets the counter to 0. When the counter equals
 * taskTime, it posts commitLongTermTask for taskId. A response with code 0 sends the upload
 * broadcast, ends the loop and stops the service. An error or any other code resets the counter,
 * so the full time has to be reached again. It is started, not bound, with the three extras named
 * by the static keys.
 */
package com.main.service;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.lzy.okhttputils.request.BaseRequest;
import com.main.activity.other.TaskDetailActivity;
import com.main.bean.BaseBean;
import com.main.callback.DialogCallback;
import com.main.http.XSHttpHelper;
import com.main.util.BackgroundUtil;
import com.main.util.Features;
import com.main.util.StringUtil;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/***
 * 后台自动检测apk运行任务
 */
public class AppRunService extends Service {
    private String foregroundState;
    private NotificationManager notificationManager;
    private Context context;

    /**
     * Measured in poll ticks, not minutes. Zero means not yet set from an Intent.
     */
    private int taskTime = 0;
    private String pageName = null;
    private int taskId = 0;
    public static String apkPageNameKey = "apkPageName";
    public static String taskTimeKey = "taskTime";
    public static String taskIdKey = "taskId";


    boolean taskUploaded = false;
    /**
     * Must agree with timeDivisor: minutes × 60 / 2 gives a count of 2-second ticks. For example,
     * 3 minutes gives 180 / 2 = 90 ticks, about 180 seconds.
     */
    long checkIntervalMillis = 2 * 1000; // 2 seconds
    private int timeDivisor = 2;
    long runTimeCounter = 0;
    Intent uploadBroadcastIntent = new Intent(TaskDetailActivity.UPLOAD_APK_BROADCAST_TAG);
    Handler handler = new Handler();

    /**
     * The check runs before the increment, so the counter holds the number of earlier ticks. The
     * runnable always reschedules itself; only removeCallbacks ends the loop.
     */
    Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            checkTaskState();
            runTimeCounter++;
            handler.postDelayed(this, checkIntervalMillis);
        }
    };


    private void updateStateLabel() {
        foregroundState = isInForeground() ? "前台" : "后台";
    }

    final void checkTaskState() {
        System.out.println("the page name is " + pageName + "    the taskTime is " + taskTime + "space is " + runTimeCounter);
        foregroundState = isInForeground() ? "前台" : "后台";
        if (isInForeground()) {
            // The test is equality, not >=, so the task is submitted only on the tick where the
            // counter hits taskTime. While that request is pending, the counter moves past
            // taskTime and no second submission happens. With taskTime 90, the submitting check is
            // the 91st, about 1 + 90 × 2 = 181 seconds after start.
            if (runTimeCounter == taskTime && !taskUploaded) {
                System.out.println("the runTime is " + runTimeCounter + "////" + taskTime);
                XSHttpHelper.commitLongTermTask(context, new MethodCallBack(null, BaseBean.class, true), taskId);
            }
        } else {
            // Any poll that finds the app not running starts the count over.
            runTimeCounter = 0;
        }
    }

    private boolean isInForeground() {
        return BackgroundUtil.isProcessRunning(context, pageName);
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        updateStateLabel();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each field is filled only while it still has its default value. A later start Intent
        // with different extras therefore does not replace the task held by a running instance.
        if (Features.debugEnabled) {
            if (pageName == null) {
                pageName = intent.getStringExtra(apkPageNameKey);
            }
            if (taskTime == 0)
                taskTime = intent.getIntExtra(taskTimeKey, 0) * 60 / timeDivisor;
            if (taskId == 0) {
                taskId = intent.getIntExtra(taskIdKey, 0);
            }

            System.out.println("the taskATime is " + taskTime);

            if (handler != null) {
                // A later start restarts the one polling loop instead of adding a second.
                handler.removeCallbacks(checkRunnable);
                handler.postDelayed(checkRunnable, 1000);
            }
        } else {
            stopForeground(true);
            notificationManager.cancelAll();
            stopSelf();
        }
        // The system does not recreate the service after killing it, so the counting is lost with
        // the process.
        return START_NOT_STICKY;
    }

    /**
     * An inner class, so its callbacks can reset the service's counter and stop the service.
     */
    public class MethodCallBack<T> extends DialogCallback<T> {
        private String url;
        private Class<T> beanClass;

        public MethodCallBack(Activity activity, Class<T> beanClass, boolean isShow) {
            super(activity, beanClass, isShow);
            this.beanClass = beanClass;
        }

        @Override
        public void onBefore(BaseRequest request) {
            super.onBefore(request);
            url = request.getUrl();
        }


        @Override
        public void onError(Call call, Response response, Exception e) {
            super.onError(call, response, e);
            // After an error, the app has to stay running for another full taskTime before the
            // task is submitted again.
            runTimeCounter = 0;
        }


        @Override
        public void onSuccess(T t, Call call, Response response) {
            JSONObject jsonObject = (JSONObject) t;
            String message = jsonObject.optString("message", "");
            String code = jsonObject.optString("code", "");
            // A missing or empty code becomes -1 and counts as a failure. A code that is not a
            // number throws NumberFormatException from parseInt.
            int iCode = StringUtil.isEmpty(code) ? -1 : Integer.parseInt(code);
            if (iCode == 0) {
                // upload success
                System.out.println("-----------------上传成功咯");
                // The broadcast goes out before the loop is removed and the service stops.
                // taskUploaded stays set so that no later check in this instance submits again.
                AppRunService.this.sendBroadcast(AppRunService.this.uploadBroadcastIntent);
                if (handler != null) {
                    handler.removeCallbacks(checkRunnable);
                }
                stopSelf();
                taskUploaded = true;
            } else {
                runTimeCounter = 0;
            }
        }
    }
}
