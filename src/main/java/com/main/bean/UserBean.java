/*
 * Holds one user's profile and session values in public fields and mirrors them to the
 * application's preference store. initloginUserInfo copies another bean into this one.
 * saveLoginUserInfo writes each field declared here under a key equal to its field name, and
 * clearLoginInfo resets the fields and removes those same keys. getUid, getUserToken and
 * getUserSendRecommandCode return the field, but fall back to the stored preference when it is
 * unset, so a freshly created bean can still answer once values were saved earlier. The key
 * strings must match here and in UserInfoManager.loadUserInfo.
 */
package com.main.bean;

import com.main.XSApplication;
import com.main.util.StringUtil;

/**
 * Title:UserBean<br>
 * Description:用户信息bean类
 */
public class UserBean extends BaseBean {
    public String cellphone; //手机号
    /**
     * A value of 0 or below counts as unset: getUid then reloads it from preferences, and
     * UserInfoManager treats only a positive value as logged in.
     */
    public int uid;
    public int integral;//总积分
    public double taskReward;//任务获得的奖励
    /**
     * Sent as the request header by CommonCallback; getUserToken reloads it from preferences when
     * empty.
     */
    public String token;
    public String usergender;
    public String username;
    public String faceImgUrl; //头像



    public String weChatNum ; //微信账号
    public String qqNum; //qq 号

    public String userProvince; //用户所在省份
    public String userCity;	//用户所在市
    public String userArea; //用户所在的区县
    public String userBirthday;//用户生日

    public String alipayAccount;//支付宝账号
    /**
     * A value below 1 counts as unset in getUserSendRecommandCode.
     */
    public long sendRecommandCode; //自己的推荐码
    public int prenticeCount;  //徒弟数量

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Same effect as setUid; both write uid.
     */
    public void setUserid(int uid) {
        this.uid = uid;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public double getTaskReward() {
        return taskReward;
    }

    public void setTaskReward(double taskReward) {
        this.taskReward = taskReward;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUsergender() {
        return usergender;
    }

    public void setUsergender(String usergender) {
        this.usergender = usergender;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFaceImgUrl() {
        return faceImgUrl;
    }

    public void setFaceImgUrl(String faceImgUrl) {
        this.faceImgUrl = faceImgUrl;
    }

    public String getWeChatNum() {
        return weChatNum;
    }

    public void setWeChatNum(String weChatNum) {
        this.weChatNum = weChatNum;
    }

    public String getQqNum() {
        return qqNum;
    }

    public void setQqNum(String qqNum) {
        this.qqNum = qqNum;
    }

    public String getUserProvince() {
        return userProvince;
    }

    public void setUserProvince(String userProvince) {
        this.userProvince = userProvince;
    }

    public String getUserCity() {
        return userCity;
    }

    public void setUserCity(String userCity) {
        this.userCity = userCity;
    }

    public String getUserArea() {
        return userArea;
    }

    public void setUserArea(String userArea) {
        this.userArea = userArea;
    }

    public String getUserBirthday() {
        return userBirthday;
    }

    public void setUserBirthday(String userBirthday) {
        this.userBirthday = userBirthday;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public long getSendRecommandCode() {
        return sendRecommandCode;
    }

    public void setSendRecommandCode(long sendRecommandCode) {
        this.sendRecommandCode = sendRecommandCode;
    }

    public int getPrenticeCount() {
        return prenticeCount;
    }

    public void setPrenticeCount(int prenticeCount) {
        this.prenticeCount = prenticeCount;
    }

    @Override
    public String toString() {
        return "UserBean{" +
                "cellphone='" + cellphone + '\'' +
                ", uid=" + uid +
                ", integral=" + integral +
                ", taskReward=" + taskReward +
                ", token='" + token + '\'' +
                ", usergender='" + usergender + '\'' +
                ", username='" + username + '\'' +
                ", faceImgUrl='" + faceImgUrl + '\'' +
                ", weChatNum='" + weChatNum + '\'' +
                ", qqNum='" + qqNum + '\'' +
                ", userProvince='" + userProvince + '\'' +
                ", userCity='" + userCity + '\'' +
                ", userArea='" + userArea + '\'' +
                ", userBirthday='" + userBirthday + '\'' +
                ", alipayAccount='" + alipayAccount + '\'' +
                ", sendRecommandCode=" + sendRecommandCode +
                ", prenticeCount=" + prenticeCount +
                '}';
    }

    /**
     * Copies each field of bean into this object, leaving bean itself unreferenced, so later
     * changes to bean do not reach here; bean must not be null. uid is read through bean.getUid(),
     * so a source uid of 0 or below is replaced by the stored preference. For example, a bean with
     * uid 0 after a saved uid of 42 copies 42.
     */
    public void initloginUserInfo(UserBean bean) {
        cellphone = bean.getCellphone();
        uid = bean.getUid();
        integral = bean.getIntegral();
        taskReward = bean.getTaskReward();
        token = bean.getToken();
        usergender = bean.getUsergender();
        username = bean.getUsername();
        faceImgUrl = bean.getFaceImgUrl();
        weChatNum = bean.getWeChatNum();
        qqNum = bean.getQqNum();
        userProvince = bean.getUserProvince();
        userCity = bean.getUserCity();
        userArea = bean.getUserArea();
        userBirthday = bean.getUserBirthday();
        alipayAccount = bean.getAlipayAccount();
        sendRecommandCode = bean.getSendRecommandCode();
        prenticeCount = bean.getPrenticeCount();
    }

    /**
     * The put type for each key (putInt, putDouble, putLong, putString) must agree with the getter
     * used to read it back, such as getDouble for taskReward in UserInfoManager.loadUserInfo. Null
     * strings are handed to the store as they are.
     */
    public void saveLoginUserInfo() {
        XSApplication.getInstance().getPreferences().putString("cellphone", cellphone);
        XSApplication.getInstance().getPreferences().putInt("uid", uid);
        XSApplication.getInstance().getPreferences().putInt("integral", integral);
        XSApplication.getInstance().getPreferences().putDouble("taskReward", taskReward);
        XSApplication.getInstance().getPreferences().putString("token", token);
        XSApplication.getInstance().getPreferences().putString("usergender", usergender);
        XSApplication.getInstance().getPreferences().putString("username", username);
        XSApplication.getInstance().getPreferences().putString("faceImgUrl", faceImgUrl);
        XSApplication.getInstance().getPreferences().putString("weChatNum", weChatNum);
        XSApplication.getInstance().getPreferences().putString("qqNum", qqNum);
        XSApplication.getInstance().getPreferences().putString("userProvince", userProvince);
        XSApplication.getInstance().getPreferences().putString("userCity", userCity);
        XSApplication.getInstance().getPreferences().putString("userArea", userArea);
        XSApplication.getInstance().getPreferences().putString("userBirthday", userBirthday);
        XSApplication.getInstance().getPreferences().putString("alipayAccount", alipayAccount);
        XSApplication.getInstance().getPreferences().putLong("sendRecommandCode", sendRecommandCode);
        XSApplication.getInstance().getPreferences().putInt("prenticeCount", prenticeCount);
    }


    /**
     * Resets the fields to null or 0 and removes the same 17 keys that saveLoginUserInfo writes.
     * The keys must go too: getUid, getUserToken and getUserSendRecommandCode reload from
     * preferences whenever a field is unset, so leftover keys would bring the previous user back
     * on the next call.
     */
    public void clearLoginInfo() {
        cellphone = null;
        uid = 0;
        integral = 0;
        taskReward = 0;
        token = null;
        usergender = null;
        username = null;
        faceImgUrl = null;
        weChatNum = null;
        qqNum = null;
        userProvince = null;
        userCity = null;
        userArea = null;
        userBirthday = null;
        alipayAccount = null;
        sendRecommandCode = 0;
        prenticeCount = 0;
        XSApplication.getInstance().getPreferences().remove("cellphone","uid","integral","taskReward","token","usergender",
                "username","faceImgUrl","weChatNum","qqNum","userProvince","userCity","userArea",
                "userBirthday","alipayAccount","sendRecommandCode","prenticeCount");
    }

    /**
     * Returns the cached token. When StringUtil.isEmpty reports it empty, it reads "token" from
     * preferences with default null and caches that, so the result can still be null if nothing
     * was saved.
     */
    public String getUserToken() {
        if(StringUtil.isEmpty(token)) {
            token = XSApplication.getInstance().getPreferences().getString("token", null);
        }
        return token;
    }

    /**
     * A code of 0 or below triggers a read of "sendRecommandCode" with default 0, and the result
     * is cached. getSendRecommandCode, by contrast, returns the field alone.
     */
    public long getUserSendRecommandCode() {
        if(sendRecommandCode < 1) {
            sendRecommandCode = XSApplication.getInstance().getPreferences().getLong("sendRecommandCode",0L);
        }
        return sendRecommandCode;
    }
    /**
     * Lazily reloads uid. For example, after a restart the field is 0, so the stored 42 is read,
     * cached and returned. With no stored value the result stays 0, which
     * UserInfoManager.isLoggedIn reads as logged out.
     */
    public int getUid()
    {
        if(uid < 1) {
            uid = XSApplication.getInstance().getPreferences().getInt("uid", 0);
        }
        return uid;

    }
}
