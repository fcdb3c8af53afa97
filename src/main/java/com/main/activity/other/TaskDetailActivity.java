/*
 * Shows one task's page and a step button whose text and action follow the task state. The state
 * is fetched on create, when a returning login or submit screen reports RESULT_OK, and when the
 * upload broadcast arrives; without a login the button only offers login. Tapping the button
 * receives the task, starts AppRunService for type 4, or opens TaskUpInfoActivity. Type 1 tasks in
 * a submit state also show a share button.
 */
package com.main.activity.other;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.main.R;
import com.main.XSBaseActivity;
import com.main.XSBaseActivity$MethodCallBack;
import com.main.activity.user.LoginActivity;
import com.main.bean.HomeListItemBean;
import com.main.common.UserInfoManager;
import com.main.http.XSHttpHelper;
import com.main.service.AppRunService;
import com.main.util.DialogUtil;
import com.main.util.TipsTool;

/**
 * 任务详情：任务页面和当前可做的一步
 */
public class TaskDetailActivity extends XSBaseActivity {

	public static final String UPLOAD_APK_BROADCAST_TAG = "com.main.action.UPLOAD_APK";

	public static final String EXTRA_TASK_ID = "taskid";

	public static final String EXTRA_TASK_TYPE = "taskType";

	public static final String EXTRA_TASK_INFO_URL = "taskInfoUrl";

	private int taskId;

	private int taskType;

	private String taskInfoUrl;

	/**
	 * Null until the first state reply arrives; while it is null, the step button asks for the
	 * state again.
	 */
	private HomeListItemBean task;

	private Button stepButton;

	private Button shareButton;

	/**
	 * Refreshes the state whenever the upload broadcast arrives while this screen exists.
	 */
	private BroadcastReceiver uploadReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			refreshState();
		}
	};

	public static void start(Context context, int taskid, int taskType, String taskInfoUrl) {
		Intent intent = new Intent(context, TaskDetailActivity.class);
		intent.putExtra(EXTRA_TASK_ID, taskid);
		intent.putExtra(EXTRA_TASK_TYPE, taskType);
		intent.putExtra(EXTRA_TASK_INFO_URL, taskInfoUrl);
		context.startActivity(intent);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_task_detail;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText(getString(R.string.task_detail_title));
		taskId = getIntent().getIntExtra(EXTRA_TASK_ID, 0);
		taskType = getIntent().getIntExtra(EXTRA_TASK_TYPE, 0);
		taskInfoUrl = getIntent().getStringExtra(EXTRA_TASK_INFO_URL);
		WebView webView = (WebView) findViewById(R.id.web_task);
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(taskInfoUrl);
		stepButton = (Button) findViewById(R.id.btn_task_step);
		stepButton.setOnClickListener(this);
		shareButton = (Button) findViewById(R.id.btn_task_share);
		shareButton.setOnClickListener(this);
		IntentFilter filter = new IntentFilter(UPLOAD_APK_BROADCAST_TAG);
		// From API 33 a receiver registered at runtime must state whether it is exported; this one
		// only takes broadcasts from the app itself.
		if (Build.VERSION.SDK_INT >= 33) {
			registerReceiver(uploadReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(uploadReceiver, filter);
		}
		refreshState();
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(uploadReceiver);
		super.onDestroy();
	}

	private void refreshState() {
		if (UserInfoManager.getInstance().isLoggedIn()) {
			XSHttpHelper.validateTaskStatus(this,
					new XSBaseActivity$MethodCallBack(this, this, HomeListItemBean.class, true), taskId);
		} else {
			// When logged out, no request is made: the button shows the login text and a tap opens
			// LoginActivity.
			stepButton.setText(R.string.login_sure);
		}
	}

	@Override
	public void onRequestSuccess(Object result, String url) {
		task = (HomeListItemBean) result;
		int text;
		switch (task.getTaskState()) {
			case -1:
				text = R.string.task_receive;
				break;
			case 2:
			case 3:
				text = R.string.task_submit;
				break;
			case 0:
				text = R.string.my_task_pass;
				break;
			case 1:
				text = R.string.my_task_review;
				break;
			default:
				text = R.string.my_task_no_finish;
				break;
		}
		stepButton.setText(text);
		// Only task_receive and task_submit leave the button enabled, so states -1, 2 and 3 are
		// the only ones a tap acts on; e.g. state 1 shows the review text with the button
		// disabled.
		stepButton.setEnabled(text == R.string.task_receive || text == R.string.task_submit);
		// Share appears only when the task type passed in the intent is 1 and the state is 2 or 3.
		shareButton.setVisibility(taskType == 1 && text == R.string.task_submit ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_task_share) {
			DialogUtil.showShareDialog(this, task.getTaskname(), task.getTaskname(), taskInfoUrl,
					task.getTaskshowimgurl());
		} else if (!UserInfoManager.getInstance().isLoggedIn()) {
			openActivityForResult(new Intent(this, LoginActivity.class), 1);
		} else if (task == null) {
			refreshState();
		} else if (task.getTaskState() == -1) {
			XSHttpHelper.receiveTask(this,
					new XSBaseActivity$MethodCallBack(this, this, HomeListItemBean.class, false), taskId);
		} else if (taskType == 4) {
			Intent intent = new Intent(this, AppRunService.class);
			intent.putExtra(AppRunService.apkPageNameKey, task.getApkPageName());
			intent.putExtra(AppRunService.taskTimeKey, task.getTaskTime());
			intent.putExtra(AppRunService.taskIdKey, taskId);
			startService(intent);
			TipsTool.showToast(getString(R.string.task_app_run_tip));
		} else {
			Intent intent = new Intent(this, TaskUpInfoActivity.class);
			intent.putExtra(TaskUpInfoActivity.EXTRA_TASK_ID, taskId);
			openActivityForResult(intent, 2);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// RESULT_OK under any request code refreshes the state, so the login and submit screens
		// share this path.
		if (resultCode == RESULT_OK) {
			refreshState();
		}
	}
}
