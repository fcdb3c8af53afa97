/*
 * Process-wide holder of the logged-in user's UserBean, created once through getInstance.
 * updateUserInfo copies a bean in and persists it, and clearUserInfo wipes both memory and
 * preferences. The getters read through the held bean, so they pick up preference values when its
 * fields are unset. loadUserInfo reads preferences into a fresh bean and leaves the held one
 * untouched.
 */
package com.main.common;

import com.main.XSApplication;
import com.main.bean.UserBean;

public class UserInfoManager {

	private static UserInfoManager instance;
	
	private UserBean userBean;

	private UserInfoManager() {
		userBean = new UserBean();;
	}
	
	/**
	 * The whole check runs under the class lock, so concurrent first calls create only one
	 * instance.
	 */
	public static UserInfoManager getInstance() {
		synchronized (UserInfoManager.class) {
			if (instance == null) {
				instance = new UserInfoManager();
			}
		}
		return instance;
	}

	/**
	 * Copies bean's fields into the held bean rather than keeping the reference, then writes them
	 * to preferences.
	 */
	public void updateUserInfo(UserBean bean) {
		System.out.println("save bean of uid "+bean.getUid());
		userBean.initloginUserInfo(bean);
		saveUserInfo();
	}

	public UserBean loadUserInfo() {
		UserBean userBean = new UserBean();
		userBean.setCellphone(XSApplication.getInstance().getPreferences().getString("cellphone", null));
		userBean.setUid(XSApplication.getInstance().getPreferences().getInt("uid", 0));
		userBean.setIntegral(XSApplication.getInstance().getPreferences().getInt("integral", 0));
		userBean.setTaskReward(XSApplication.getInstance().getPreferences().getDouble("taskReward", 0D));
		userBean.setToken(XSApplication.getInstance().getPreferences().getString("token", null));
		userBean.setUsergender(XSApplication.getInstance().getPreferences().getString("usergender", null));
		userBean.setUsername(XSApplication.getInstance().getPreferences().getString("username", null));
		userBean.setFaceImgUrl(XSApplication.getInstance().getPreferences().getString("faceImgUrl", null));
		userBean.setWeChatNum(XSApplication.getInstance().getPreferences().getString("weChatNum", null));
		userBean.setQqNum(XSApplication.getInstance().getPreferences().getString("qqNum", null));
		userBean.setUserProvince(XSApplication.getInstance().getPreferences().getString("userProvince", null));
		userBean.setUserCity(XSApplication.getInstance().getPreferences().getString("userCity", null));
		userBean.setUserArea(XSApplication.getInstance().getPreferences().getString("userArea", null));
		userBean.setUserBirthday(XSApplication.getInstance().getPreferences().getString("userBirthday", null));
		userBean.setAlipayAccount(XSApplication.getInstance().getPreferences().getString("alipayAccount", null));
		userBean.setSendRecommandCode(XSApplication.getInstance().getPreferences().getLong("sendRecommandCode", 0L));
		userBean.setPrenticeCount(XSApplication.getInstance().getPreferences().getInt("prenticeCount",0));
		return userBean == null ? null : userBean;
	}

	public void saveUserInfo() {
		userBean.saveLoginUserInfo();
	}
	

	public void clearUserInfo() {
		userBean.clearLoginInfo();
	}
	/**
	 * True for any uid above 0, including one reloaded from preferences after a restart.
	 */
	public boolean isLoggedIn() {
		return userBean.getUid() > 0;
	}

	public int getUid() {
		return userBean.getUid();
	}

	public String getUserToken() {
		return userBean.getUserToken();
	}

	/**
	 * Reads the field directly, without the preference fallback that getUserSendRecommandCode
	 * applies.
	 */
	public long getSendRecommandCode() {
		return userBean.getSendRecommandCode();
	}
}
