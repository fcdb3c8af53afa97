/*
 * Keeps open activities on a static stack so they can all be finished at once. The stack is
 * static, so it is shared even apart from the lazily made single instance.
 */
package com.main.common;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

public class AppManager {

	private static Stack<Activity> activityStack = new Stack<Activity>();

	private static AppManager instance;

	private AppManager() {
	}

	public static AppManager getInstance() {
		if (instance == null) {
			instance = new AppManager();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		activityStack.add(activity);
	}

	public void removeActivity(Activity activity) {
		activityStack.remove(activity);
	}

	public void finishAllActivity() {
		// Looping over a copy keeps the loop intact if removeActivity runs meanwhile; the stack is
		// emptied afterwards regardless.
		for (Activity activity : new ArrayList<Activity>(activityStack)) {
			if (activity != null) {
				activity.finish();
			}
		}
		activityStack.clear();
	}
}
