/*
 * Builds the profile page. onCreateView inflates the layout, binds fields through ButterKnife,
 * registers this fragment as the click listener and fills the user header. refreshUserInfo runs
 * again on resume and on any RESULT_OK, so the header follows login and profile changes. onClick
 * routes each item, and items that need an account open LoginActivity with request code 201 when
 * signed out. The version item requests apk info, and onDataLoaded offers an update dialog that
 * starts UpdateService with the download URL.
 */
package com.main.activity.me.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.main.R;
import com.main.XSApplication;
import com.main.activity.other.ChangePassWordActivity;
import com.main.activity.other.MyPersonalActivity;
import com.main.activity.other.NormalWebActivity;
import com.main.activity.user.LoginActivity;
import com.main.bean.UpdateInfoBean;
import com.main.bean.UserBean;
import com.main.common.AppManager;
import com.main.common.UserInfoManager;
import com.main.entity.SimpleBackPage;
import com.main.fragment.XSBaseFragment$MethodCallBack;
import com.main.fragment.XSLazyFragment;
import com.main.http.XSHttpHelper;
import com.main.service.UpdateService;
import com.main.util.CommonUtil;
import com.main.util.DialogUtil;
import com.main.util.LogUtil;
import com.main.util.PackageUtil;
import com.main.util.StringUtil;
import com.main.util.TipsTool;
import com.main.util.UmengUtil;
import com.main.util.ViewUtil;
import com.main.util.XSImageLoader;
import com.main.widget.SettingItemView;

import java.util.List;

public class MeFramget extends XSLazyFragment {

    LinearLayout userLayout;

    TextView inviteCodeText;

    SettingItemView moneyItem;

    Button logoutButton;

    SettingItemView disciplesItem;

    SettingItemView taskItem;

    SettingItemView updateItem;

    SettingItemView helpItem;

    SettingItemView aboutItem;

    SettingItemView passwordItem;

    ImageView avatarImage;

    TextView nicknameText;

    /**
     * Set by refreshUserInfo only when logged in with stored user info; the friends item reads its
     * count and code.
     */
    private UserBean userBean;

    private View rootView = null;
    
    /**
     * Joined with the server's version name to form the update dialog title.
     */
    private String newVersionPrefix = "新版本:V";

    /**
     * Joined with the server's description to form the update dialog message.
     */
    private String updateDescPrefix = "更新如下：\n";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bound fields are null until ButterKnife.bind runs, so listeners are attached after
        // it.
        View view = inflater.inflate(R.layout.fragment_my, null);
        ButterKnife.bind(this, view);
        userLayout.setOnClickListener(this);
        moneyItem.setOnClickListener(this);
        disciplesItem.setOnClickListener(this);
        taskItem.setOnClickListener(this);
        passwordItem.setOnClickListener(this);
        helpItem.setOnClickListener(this);
        updateItem.setOnClickListener(this);
        aboutItem.setOnClickListener(this);
        logoutButton.setOnClickListener(this);

        // Shows the installed version name as the about item's summary.
        aboutItem.setSummary("版本:"+ PackageUtil.getVersionName(getActivity()));

        rootView = view;

        refreshUserInfo();

        return view;
    }

    public void refreshUserInfo() {
        if (UserInfoManager.getInstance().isLoggedIn()){
            // If logged in but no stored info is found, the header views keep whatever they showed
            // before.
            if (UserInfoManager.getInstance().loadUserInfo() != null) {
                userBean = UserInfoManager.getInstance().loadUserInfo();
                LogUtil.logError("the bean is " + userBean.toString());

                // A null username is shown as an empty string.
                nicknameText.setText(userBean.getUsername() == null ? "" : userBean.getUsername());
                XSImageLoader.loadImage(getActivity(), userBean.getFaceImgUrl(), avatarImage);
                inviteCodeText.setText("邀请码:" + userBean.getSendRecommandCode());
                inviteCodeText.setVisibility(View.VISIBLE);

                // A count of 0 shows an invite prompt; a count of 3 shows the number followed by a
                // unit suffix.
                if (userBean.getPrenticeCount() == 0){
                    disciplesItem.setSummary("还没有好友，快去邀请你的小伙伴吧！");
                } else {
                    disciplesItem.setSummary(userBean.getPrenticeCount() + "个");
                }

            }
        } else {
            // The signed-out state shows a placeholder avatar and text and hides the invite code.
            avatarImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_no_login));
            nicknameText.setText(R.string.noLoginText);
            inviteCodeText.setVisibility(View.GONE);
        }
    }

    //判断手机是否安装QQ
    public static boolean isQqInstalled(Context context) {
        // Scans every installed package for an exact name match. It returns false when the list is
        // null or no name matches.
        PackageManager pm = context.getPackageManager();
        boolean installed = false;
        List<PackageInfo> packages = pm.getInstalledPackages(0);

        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                PackageInfo packageInfo = packages.get(i);
                if (packageInfo.packageName.equals("com.tencent.mobileqq")) {
                    installed = true;
                    break;
                }
            }
        }
        return installed;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes after returning from other screens, such as login or profile editing.
        refreshUserInfo();
    }

    @Override
    public void onDataLoaded(Object data, String action) {
        super.onDataLoaded(data, action);
        // Replies without an action are ignored.
        if (StringUtil.isEmpty(action)) {
            return;
        }
        if (CommonUtil.containsString(action, XSHttpHelper.SERVER_URL + "user/getApkInfo")) {
            final UpdateInfoBean updateBean = (UpdateInfoBean) data;

            // Only a strictly higher server version code opens the dialog. For example, server 12
            // against installed 11 prompts, and 11 against 11 does nothing.
            if (updateBean.getApkInfo().getVersionCode() >  PackageUtil.getVersionCode(getActivity())) {
                DialogUtil.showTwoButtonDialog(getActivity(),
                        newVersionPrefix + updateBean.getApkInfo().getVersionName(),
                        (updateDescPrefix + updateBean.getApkInfo().getDescription()),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(
                                    DialogInterface dialog,
                                    int which) {
                                // The positive button starts the download service only when a
                                // download URL is present; the negative button does nothing extra.
                                if (!StringUtil.isEmpty(updateBean.getApkInfo().getApkdownloadurl())) {
                                    Intent intent = new Intent(getActivity(), UpdateService.class);
                                    intent.putExtra(UpdateService.DOWNLOAD_URL,
                                            updateBean.getApkInfo().getApkdownloadurl());
                                    getActivity().startService(intent);
                                }
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(
                                    DialogInterface dialog,
                                    int which) {

                            }
                        });

            }
        }
    }

    @Override
    public void showError(String error) {
        super.showError(error);
        // fetchApkInfo is the only request sent from this fragment, so every error is reported as
        // an update failure.
        TipsTool.showToast("更新失败，稍后再试！");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, so any RESULT_OK, from login (201) or the personal page
        // (203), refreshes the header.
        switch (resultCode){
            case Activity.RESULT_OK:
                refreshUserInfo();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_money:

                if (UserInfoManager.getInstance().isLoggedIn()){
                    ViewUtil.startSimpleBackPage(getActivity(), SimpleBackPage.MYWALLET);
                } else {
                    startActivityForResult(new Intent(
                            getActivity(), LoginActivity.class), 201);
                }

                break;
            case R.id.ll_info:

                if (UserInfoManager.getInstance().isLoggedIn()){
                    startActivityForResult(new Intent(getActivity(), MyPersonalActivity.class), 203);
                } else {
                    startActivityForResult(new Intent(
                            getActivity(), LoginActivity.class), 201);
                }

                break;
            //我的好友
            case R.id.ll_teacher:

                if (UserInfoManager.getInstance().isLoggedIn()){

                    // Users with friends see the friends list, with the recommend code passed as a
                    // long. Users with none get the invite page.
                    if (userBean.getPrenticeCount() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("recommandcode", userBean.getSendRecommandCode());
                        ViewUtil.startSimpleBackPage(getActivity(),
                                SimpleBackPage.MYFRIEND, bundle);
                    } else {

                        NormalWebActivity.start(getActivity(), XSApplication.getInstance().getInviteUrl(),
                                "邀请好友");
                    }
                } else {
                    startActivityForResult(new Intent(
                            getActivity(), LoginActivity.class), 201);
                }

                break;
            //我的任务
            case R.id.ll_mytask:

                if (UserInfoManager.getInstance().isLoggedIn()){
                    ViewUtil.startSimpleBackPage(getActivity(), SimpleBackPage.MYTASKSTATE);
                } else {
                    startActivityForResult(new Intent(
                            getActivity(), LoginActivity.class), 201);
                }
                break;
            //修改密码
            case R.id.ll_change_pwd:

                // Opens without a login check, unlike the other account items.
                getBaseActivity().openActivity(ChangePassWordActivity.class);

                break;

            case R.id.ll_help:

                // Opens a chat through a VIEW intent on a custom URL scheme when the checked
                // package is installed; otherwise shows a toast.
                if (isQqInstalled(getActivity())){
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=1000000001";
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } else {
                    TipsTool.showToast("您的手机暂未安装QQ客户端");
                }

                break;
            case R.id.ll_version:

                // The app's channel is sent with the request; the reply arrives in onDataLoaded as
                // an UpdateInfoBean.
                XSHttpHelper.fetchApkInfo(getActivity(), new XSBaseFragment$MethodCallBack(this, getActivity(), UpdateInfoBean.class, false),
                        UmengUtil.getChannel(getActivity()));

                break;
            case R.id.ll_us:

                // The about page is served from WEB_URL.
                NormalWebActivity.start(getActivity(), XSHttpHelper.WEB_URL + "tasks/aboutUs",
                        "关于我们");

                break;
            case R.id.bt_logout:

                DialogUtil.createBuilder(getActivity())
                        .setCancelable(true)
                        .setMessage(R.string.logout_tip_info)
                        .setNegativeButton(R.string.text_cancel, null)
                        .setPositiveButton(R.string.text_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // On confirm, stored user info is cleared, all activities tracked
                                // by AppManager are finished and then the host activity too.
                                UserInfoManager.getInstance().clearUserInfo();
                                AppManager.getInstance().finishAllActivity();
                                getActivity().finish();

                            }
                        }).create().show();

                break;
        }
    }
}
