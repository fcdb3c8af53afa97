package com.main.activity.other;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

public class TaskDetailActivity extends AppCompatActivity {

	public static final String UPLOAD_APK_BROADCAST_TAG = "com.main.action.UPLOAD_APK";

	public static final String EXTRA_TASK_ID = "taskid";

	public static final String EXTRA_TASK_TYPE = "taskType";

	public static final String EXTRA_TASK_INFO_URL = "taskInfoUrl";

	public static void start(Context context, int taskid, int taskType, String taskInfoUrl) {
		Intent intent = new Intent(context, TaskDetailActivity.class);
		intent.putExtra(EXTRA_TASK_ID, taskid);
		intent.putExtra(EXTRA_TASK_TYPE, taskType);
		intent.putExtra(EXTRA_TASK_INFO_URL, taskInfoUrl);
		context.startActivity(intent);
	}
}
