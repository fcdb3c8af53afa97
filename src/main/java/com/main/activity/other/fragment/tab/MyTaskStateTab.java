/*
 * Defines the six task-state tabs, each with a code from 0 to 5, a flag of -1, a string resource
 * kept in iconRes and the fragment class to show. All six share MyTaskStateFragment, so the code
 * is what tells them apart, and fromCode maps a stored code back to its constant.
 */
package com.main.activity.other.fragment.tab;

import com.main.R;
import com.main.activity.other.fragment.MyTaskStateFragment;

/**
 * 任务状态列表
 * 
 */
public enum MyTaskStateTab {
	MYALL(0, -1, R.string.my_task_all, MyTaskStateFragment.class), MYING(
			1, -1, R.string.my_task_ing, MyTaskStateFragment.class), MYIREVIEW(
			2, -1, R.string.my_task_review, MyTaskStateFragment.class), MYPASS(
			3, -1, R.string.my_task_pass, MyTaskStateFragment.class), MYNOFINISH(
			4, -1, R.string.my_task_no_finish,
			MyTaskStateFragment.class), MYNOPASS(5, -1,
			R.string.my_task_no_pass, MyTaskStateFragment.class);

	private int iconRes;
	private int code;
	private int flag;
	private Class<?> fragmentClass;


	/**
	 * 构造函数
	 * 
	 * @param code
	 * @param flag
	 * @param iconRes
	 */
	private MyTaskStateTab(int code, int flag, int iconRes,
						   Class<?> fragmentClass) {
		this.code = code;
		this.fragmentClass = fragmentClass;
		setFlag(flag);
		setIconRes(iconRes);
	}

	/**
	 * 根据Code值获取Tab
	 *
	 * @param code
	 * @return MyTaskStateTab
	 */
	public static MyTaskStateTab fromCode(int code) {
		// Linear scan over the constants; an unknown code such as 9 or -1 falls back to MYALL and
		// never yields null.
		for (MyTaskStateTab tab : values()) {
			if (tab.getCode() == code) {
				return tab;
			}
		}

		return MYALL;
	}

	public Class<?> getFragmentClass() {
		return fragmentClass;
	}

	/**
	 * 获取Code值
	 * 
	 * @return code
	 */
	public int getCode() {
		return this.code;
	}

	/**
	 * 设置图标的Resource ID
	 * 
	 * @param iconRes
	 */
	public void setIconRes(int iconRes) {
		// Enum constants are single shared instances, so this changes the value seen everywhere
		// the constant is used.
		this.iconRes = iconRes;
	}

	/**
	 * 获取图标的Resource ID
	 * 
	 * @return int
	 */
	public int getIconRes() {
		return this.iconRes;
	}

	/**
	 * 设置Flag
	 *
	 * @param flag
	 */
	public void setFlag(int flag) {
		this.flag = flag;
	}
}
