/*
 * Defines the three wallet tabs, each carrying a code from 0 to 2, a flag of -1, a string resource
 * kept in iconRes and MyWalletStateFragment as its page. fromCode turns a stored code back into
 * its constant.
 */
package com.main.activity.other.fragment.tab;

import com.main.R;
import com.main.activity.other.fragment.MyWalletStateFragment;

/**
 * 钱包Tab标签
 * 
 */
public enum MyWalletTab {
	MYINCOME(0, -1, R.string.wallet_income, MyWalletStateFragment.class), MYPICKUPMONEY(
			1, -1, R.string.wallet_pick_money, MyWalletStateFragment.class), MYEXCHANGE(
			2, -1, R.string.wallet_exchange,
			MyWalletStateFragment.class);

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
	private MyWalletTab(int code, int flag, int iconRes,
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
	 * @return MyWalletTab
	 */
	public static MyWalletTab fromCode(int code) {
		// Unknown codes fall back to MYINCOME, so fromCode(5) returns the income tab and never
		// null.
		for (MyWalletTab tab : values()) {
			if (tab.getCode() == code) {
				return tab;
			}
		}

		return MYINCOME;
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
		// Writes into the shared enum constant; getFlag returns -1 for every tab until this is
		// called.
		this.flag = flag;
	}

	/**
	 * 获取Flag
	 * 
	 * @return int
	 */
	public int getFlag() {
		return this.flag;
	}

}
