/*
 * Sends every REST call the app makes to its backend, one static method per call. Each method
 * appends a relative path to SERVER_URL and adds its parameters with a GET or POST builder. It
 * tags the request with the caller's Context and hands it to execute with the caller's
 * AbsCallback, so the caller gets the result only through that callback. Most methods read the
 * user id from the UserInfoManager singleton when they are called rather than taking it as an
 * argument. Those calls therefore send whatever getUid returns at that moment, so the current user
 * must be stored there first.
 */
package com.main.http;

import android.content.Context;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.model.HttpParams;
import com.lzy.okhttputils.request.GetRequest;
import com.lzy.okhttputils.request.PostRequest;
import com.main.bean.User;
import com.main.common.UserInfoManager;

import java.io.File;
import java.util.List;

public class XSHttpHelper {
    /**
     * 服务器地址，可由系统属性 com.main.server 指定
     */
    public static final String HOST = System.getProperty("com.main.server", "203.0.113.10");
    /**
     * Built once when the class loads, so setting the com.main.server property after that point
     * does not change where any request goes; every method here appends its own path to this base.
     */
    public static final String SERVER_URL = "http://" + HOST + ":8080/quick4j/rest/";
    public static final String WEB_URL = "http://" + HOST + ":8090/mishuManage/rest/";

    /**
     * 展示首页信息
     *
     * @param context
     * @param callBack
     */
    public static <T> void fetchHomePage(Context context, AbsCallback<T> callBack) {
        // The empty-string concatenation turns the id into text, so an id of 42 is sent as "42".
        OkHttpUtils.get(SERVER_URL + "homePage/showHomePage").tag(context)
                .params("uId", "" + UserInfoManager.getInstance().getUid())
                .execute(callBack);
    }

    /**
     * 提交现金领取申请
     *
     * @param context
     * @param callBack
     * @param money:   领取金额
     */
    public static <T> void submitCashReward(Context context, AbsCallback<T> callBack, double money) {
        // The amount goes out as Java's double text: 12.5 is sent as "12.5", and a whole amount
        // such as 10 is sent as "10.0", not "10".
        OkHttpUtils.post(SERVER_URL + "user/cashReward").tag(context)
                .params("uId", "" + UserInfoManager.getInstance().getUid())
                .params("money", "" + money)
                .execute(callBack);
    }

    /**
     * 验证任务领取状态
     *
     * @param context
     * @param callBack
     * @param taskId:  任务ID
     */
    public static <T> void validateTaskStatus(Context context, AbsCallback<T> callBack, int taskId) {
        OkHttpUtils.get(SERVER_URL + "homePage/validateStatus").tag(context)
                .params("uId", "" + UserInfoManager.getInstance().getUid())
                .params("taskId", "" + taskId)
                .execute(callBack);
    }

    /**
     * 查询奖励任务完成情况明细
     *
     * @param context
     * @param callBack
     * @param currentPage
     * @param pageSize
     */
    public static <T> void fetchRewardDetail(Context context, AbsCallback<T> callBack, int currentPage, int pageSize) {
        // The type value is fixed at "1" here. The recommend code comes from the same singleton as
        // the user id rather than from an argument.
        OkHttpUtils.get(SERVER_URL + "user/queryForRewardDetail").tag(context)
                .params("currentPage", "" + currentPage)
                .params("pageSize", "" + pageSize)
                .params("uId", "" + UserInfoManager.getInstance().getUid())
                .params("recommandCode", "" + UserInfoManager.getInstance().getSendRecommandCode())
                .params("type", "1")
                .execute(callBack);
    }

    /**
     * 查询任务完成状态列表
     *
     * @param context
     * @param callBack
     * @param currentPage
     * @param pageSize
     * @param type
     */
    public static <T> void fetchUserTaskStatusList(Context context, AbsCallback<T> callBack, int currentPage, int pageSize, int type) {
        OkHttpUtils.get(SERVER_URL + "homePage/userTaskStatusList").tag(context)
                .params("currentPage", "" + currentPage)
                .params("pageSize", "" + pageSize)
                .params("type", "" + type)
                .params("uId", "" + UserInfoManager.getInstance().getUid())
                .execute(callBack);
    }

    /**
     * 查询任务列表
     *
     * @param context
     * @param callBack
     * @param currentPage
     * @param pageSize
     * @param type
     * @param taskType:   为0时不传该参数
     */
    public static <T> void fetchTaskList(Context context, AbsCallback<T> callBack, int currentPage, int pageSize, int type, int taskType) {
        // A taskType of 0 means no filter: that branch leaves the taskType parameter out entirely
        // instead of sending "0". The two branches are otherwise identical, so any other parameter
        // change must be made in both.
        if (taskType != 0) {
            OkHttpUtils.get(SERVER_URL + "homePage/queryForTaskList").tag(context)
                    .params("uId", "" + UserInfoManager.getInstance().getUid())
                    .params("currentPage", "" + currentPage)
                    .params("pageSize", "" + pageSize)
                    .params("type", "" + type)
                    .params("taskType", taskType)
                    .execute(callBack);
        } else {
            OkHttpUtils.get(SERVER_URL + "homePage/queryForTaskList").tag(context)
                    .params("uId", "" + UserInfoManager.getInstance().getUid())
                    .params("currentPage", "" + currentPage)
                    .params("pageSize", "" + pageSize)
                    .params("type", "" + type)
                    .execute(callBack);
        }

    }

    /**
     * 提交任务审核
     *
     * @param context
     * @param callBack
     * @param userId：      用户ID，taskId 任务ID
     * @param commitDescription:提交审核的文字描述
     */
    public static <T> void commitTask(Context context, AbsCallback<T> callBack, int userId, int taskId, String commitDescription, List<File> files) {
        // Parameters are gathered in an HttpParams first because the file list is optional. A null
        // or empty list adds no "files" entry at all.
        HttpParams params = new HttpParams();
        if (files != null && files.size() > 0)
            params.putFileParams("files", files);
        // Unlike most calls here, the user id comes from the argument, not from UserInfoManager.
        params.put("uId", "" + userId);
        params.put("taskId", "" + taskId);
        params.put("commitDescription", commitDescription);

        OkHttpUtils.post(SERVER_URL + "homePage/taskCommit").tag(context)
                .params(params)
                .execute(callBack);
    }

    /***
     * 获取徒工列表
     * @param context
     * @param callBack
     * @param recommandCode
     * @param currentPage
     * @param pageSize
     */
    public static <T> void fetchPrenticeList(Context context, AbsCallback<T> callBack, long recommandCode, int currentPage, int pageSize) {
        // No user id is sent; the list is keyed only by the recommend code given. The numbers go
        // to the builder's numeric overloads without string conversion.
        OkHttpUtils.get(SERVER_URL + "user/getPrenticeList").tag(context)
                .params("recommandCode", recommandCode)
                .params("currentPage", currentPage)
                .params("pageSize", pageSize)
                .execute(callBack);
    }

    /**
     * 保存用户信息
     */
    public static <T> void saveUserInfo(Context context, AbsCallback<T> callBack, User user, File file) {
        HttpParams params = new HttpParams();
        // With no image, faceImgfile is still sent, as an empty string, so the field is always
        // present in the request.
        if (file == null) {
            params.put("faceImgfile", "");
        } else
            params.put("faceImgfile", file);
        // The user is sent as whatever User.toString returns, so changing that method changes the
        // body of this request.
        params.put("user", user.toString());
        OkHttpUtils.post(SERVER_URL + "user/saveUserInfo").tag(context)
                .params(params)
                .execute(callBack);
    }


    public static <T> void fetchMessageInfo(Context context, AbsCallback<T> callBack, String tel) {
        // Posts only the phone number; no user id is involved.
        OkHttpUtils.post(SERVER_URL + "user/getMessageInfo").tag(context)
                .params("tel", tel)
                .execute(callBack);
    }

    public static <T> void loginUser(Context context, AbsCallback<T> callBack, String tel, String password) {
        // Sends no user id, since the caller is identified only by phone number and password here.
        OkHttpUtils.post(SERVER_URL + "user/login").tag(context)
                .params("tel", tel)
                .params("password", password)
                .execute(callBack);
    }


    /**
     * The recommend code is a String passed through unchanged; in fetchPrenticeList it is a long.
     */
    public static <T> void registerUser(Context context, AbsCallback<T> callBack, String tel, String codeMess, String password, String recommandCode) {
        OkHttpUtils.post(SERVER_URL + "user/register").tag(context)
                .params("tel", tel)
                .params("codeMess", codeMess)
                .params("password", password)
                .params("recommandCode", recommandCode)
                .execute(callBack);
    }


    /**
     * 查询用户金额信息
     *
     * @param context
     * @param callBack
     */
    public static <T> void fetchMoneyInfo(Context context, AbsCallback<T> callBack) {
        // Sends only the user id from the singleton.
        OkHttpUtils.get(SERVER_URL + "user/queryMoneyInfo").tag(context)
                .params("uId", "" + UserInfoManager.getInstance().getUid())
                .execute(callBack);
    }

    /**
     * 领取任务
     *
     * @param context
     * @param callBack
     * @param taskId
     */
    public static <T> void receiveTask(Context context, AbsCallback<T> callBack, int taskId) {
        // Same parameters as validateTaskStatus, but on the receiveTask path.
        OkHttpUtils.get(SERVER_URL + "homePage/receiveTask").tag(context)
                .params("uId", "" + UserInfoManager.getInstance().getUid())
                .params("taskId", "" + taskId)
                .execute(callBack);
    }

    /**
     * 查询积分兑现明细
     *
     * @param context
     * @param callBack
     */
    public static <T> void fetchIntegralToCashDetail(Context context, AbsCallback<T> callBack, int currentPage, int pageSize) {
        // The type is fixed at "1", the same as in fetchRewardDetail and fetchAliAccountDetail.
        // Paging values are sent as text.
        OkHttpUtils.get(SERVER_URL + "user/getIntegralToCashDetail").tag(context)
                .params("uId", "" + UserInfoManager.getInstance().getUid())
                .params("currentPage", "" + currentPage)
                .params("pageSize", "" + pageSize)
                .params("type", "1")
                .execute(callBack);
    }

    /**
     * 支付宝绑定
     *
     * @param context
     * @param callBack
     */
    public static <T> void bindAliAccount(Context context, AbsCallback<T> callBack, String alipayAccount) {
        // The account string is posted as given, together with the user id from the singleton.
        OkHttpUtils.post(SERVER_URL + "user/bindingAliAccount").tag(context)
                .params("uId", "" + UserInfoManager.getInstance().getUid())
                .params("alipayAccount", alipayAccount)
                .execute(callBack);
    }

    /**
     * 修改密码
     *
     * @param context
     * @param callBack
     */
    public static <T> void updatePassword(Context context, AbsCallback<T> callBack, String oldPassword, String newPassword) {
        // Both passwords are posted as given; nothing here checks them.
        OkHttpUtils.post(SERVER_URL + "user/updatePassword").tag(context)
                .params("uId", "" + UserInfoManager.getInstance().getUid())
                .params("oldPassword", oldPassword)
                .params("newPassword", newPassword)
                .execute(callBack);
    }

    /**
     * 签到
     *
     * @param context
     * @param callBack
     */
    public static <T> void signInToday(Context context, AbsCallback<T> callBack) {
        // Sends only the user id; the request carries no date.
        OkHttpUtils.get(SERVER_URL + "user/userSign").tag(context)
                .params("uId", "" + UserInfoManager.getInstance().getUid())
                .execute(callBack);
    }

    /**
     * 兑换积分
     *
     * @param context
     * @param callBack
     */
    public static <T> void exchangeIntegral(Context context, AbsCallback<T> callBack, int integral) {
        // The amount is sent as integer text, so 500 is sent as "500".
        OkHttpUtils.post(SERVER_URL + "user/integralExchange").tag(context)
                .params("uId", "" + UserInfoManager.getInstance().getUid())
                .params("integral", "" + integral)
                .execute(callBack);
    }

    /**
     * 查询支付宝明细
     *
     * @param context
     * @param callBack
     */
    public static <T> void fetchAliAccountDetail(Context context, AbsCallback<T> callBack, int currentPage, int pageSize) {
        OkHttpUtils.get(SERVER_URL + "user/getAliAccountDetail").tag(context)
                .params("uId", "" + UserInfoManager.getInstance().getUid())
                .params("currentPage", "" + currentPage)
                .params("pageSize", "" + pageSize)
                .params("type", "1")
                .execute(callBack);
    }


    /**
     * 申请找回密码
     *
     * @param context
     * @param callBack
     */
    public static <T> void requestPasswordReset(Context context, AbsCallback<T> callBack, String tel) {
        // Keyed only by the phone number, so it can be called with no stored user.
        OkHttpUtils.post(SERVER_URL + "user/forgetPassword").tag(context)
                .params("tel", tel)
                .execute(callBack);
    }

    /***
     * 在运行一定的时间后提交审核
     * @param context
     * @param callBack
     * @param taskId： 任务ID
     */
    public static <T> void commitLongTermTask(Context context, AbsCallback<T> callBack, int taskId) {
        // AppRunService calls this once the watched app has been seen running for the required
        // number of polls.
        OkHttpUtils.post(SERVER_URL + "user/longTermTask").tag(context)
                .params("uId", "" + UserInfoManager.getInstance().getUid())
                .params("taskId", "" + taskId)
                .execute(callBack);
    }

    /***
     *  获取版本信息
     * @param context
     * @param callBack
     */
    public static <T> void fetchApkInfo(Context context, AbsCallback<T> callBack, String channel) {
        // Sends no user id, so it does not depend on a stored user; the channel string is passed
        // through unchanged.
        OkHttpUtils.get(SERVER_URL + "user/getApkInfo").tag(context)
                .params("channel", channel)
                .execute(callBack);
    }
}
