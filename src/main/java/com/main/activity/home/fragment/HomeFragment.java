/*
 * Shows the home screen as a list whose header holds an image banner, a notice line and invite,
 * share and sign-in buttons. requestData fetches the home page, and onDataLoaded fills the list,
 * the banner and the notice from the returned HomeAllDataBean. Any other reply is treated as the
 * daily sign-in result. homeData is shared state: the banner click handler reads ad entries from
 * it. setupViews adds the header to listView, so it relies on initView having set that field
 * first.
 */
package com.main.activity.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.main.R;
import com.main.XSApplication;
import com.main.activity.other.NormalWebActivity;
import com.main.activity.other.TaskDetailActivity;
import com.main.activity.user.LoginActivity;
import com.main.adapter.HomeListAdapter;
import com.main.adapter.ListBaseAdapter;
import com.main.bean.BaseBean;
import com.main.bean.HomeAllDataBean;
import com.main.bean.HomeListItemBean;
import com.main.common.UserInfoManager;
import com.main.fragment.BaseListFragment;
import com.main.fragment.XSBaseFragment$MethodCallBack;
import com.main.http.XSHttpHelper;
import com.main.util.CommonUtil;
import com.main.util.StringUtil;
import com.main.util.TipsTool;
import com.youth.banner.Banner;

public class HomeFragment extends BaseListFragment {

    private LinearLayout inviteLayout;
    private LinearLayout shareLayout;
    private LinearLayout signLayout;
    private TextView noticeText;

    Banner banner;

    /**
     * Last home page response, set in onDataLoaded; null until the first load succeeds.
     */
    HomeAllDataBean homeData;

    /**
     * @brief 创建适配器
     */
    @Override
    protected ListBaseAdapter createAdapter() {
        return new HomeListAdapter(getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setHasOptionsMenu(true);
        // Kept in the field so setupViews can attach the header and onItemClick can offset
        // positions.
        listView = (ListView) view.findViewById(R.id.list);
        listView.setSelector(R.drawable.abc_list_selector_disabled_holo_light);
    }

    @Override
    public void onDataLoaded(Object data, String action) {
        super.onDataLoaded(data, action);
        // The action is the request URL, matched by substring against the home page endpoint. The
        // only other request sent from here is signInToday, so its reply lands in the else branch.
        if (!StringUtil.isEmpty(action)
                && CommonUtil.containsString(action, XSHttpHelper.SERVER_URL + "homePage/showHomePage")) {
            homeData = (HomeAllDataBean) data;
            stopRefreshing();
            updateData(homeData.getList());
            // The whole task list comes in one response, so the adapter is marked as having no
            // further pages.
            adapter.setState(ListBaseAdapter.STATE_NO_MORE);
            if (homeData.getAd().size() > 0){
                // ss keeps the ads' image paths in ad order, so image i matches ad i for the click
                // handler.
                final String[] ss = new String[homeData.getAd().size()];

                for (int i = 0 ; i < homeData.getAd().size() ; i++ ){
                    ss[i] = homeData.getAd().get(i).getAdimgpath();
                }

                banner.setImages(ss);

                // The same array is set again after 500 ms. A single image turns autoplay off so
                // it does not cycle on its own.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        banner.setImages(ss);
                        if (ss.length == 1){
                            banner.isAutoPlay(false);
                        }

                    }
                }, 500);
            }

            // Falls back to a fixed placeholder text when the notice content is null.
            noticeText.setText(homeData.getNotice().getContent() != null ? homeData.getNotice().getContent() : "暂无内容");
            // The notice address is kept on the application object for other screens to read.
            XSApplication.getInstance().setNoticeAddress(homeData.getNotice().getAddress());
        } else {
            TipsTool.showToast("今日签到完成！积分已添加！");
        }

    }

    @Override
    public void showError(String error) {
        super.showError(error);
        // Stops the pull-to-refresh indicator so it does not keep spinning after a failed request.
        refreshLayout.setRefreshing(false);
    }

    @Override
    protected void setupViews() {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated without a parent; it is attached to the list as a header at the end of this
        // method.
        View header = inflater.inflate(R.layout.include_home_header, null, false);//添加headerView
        noticeText = (TextView) header.findViewById(R.id.tv_notice);
        banner = (Banner) header.findViewById(R.id.banner);
        banner.setBannerStyle(1);
        // 3000 ms between slides while autoplay is on.
        banner.setDelayTime(3000);
        banner.setOnBannerClickListener(new Banner.OnBannerClickListener() {
            @Override
            public void OnBannerClick(View view, int position) {

                // Banner positions are treated as starting at 1, so position 1 maps to ad index 0.
                // The handler reads the ad's strategy URL from homeData.
                String strategyUrl = homeData.getAd().get(position - 1).getStrategyUrl();
                NormalWebActivity.start(getActivity(), strategyUrl, null);

            }
        });
        inviteLayout = (LinearLayout) header.findViewById(R.id.ll_invite);
        shareLayout = (LinearLayout) header.findViewById(R.id.ll_share);
        signLayout = (LinearLayout) header.findViewById(R.id.ll_sign);

        inviteLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        signLayout.setOnClickListener(this);

        // The header is added as not selectable, but it still takes list position 0. That is why
        // onItemClick subtracts one.
        listView.addHeaderView(header, null, false);
    }

    @Override
    protected void requestData() {
        super.requestData();
        //首页任务所有信息接口
        XSHttpHelper.fetchHomePage(getActivity(), new XSBaseFragment$MethodCallBack(this, getActivity(), HomeAllDataBean.class, true));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds ButterKnife fields on the view built by the superclass.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Position 1 is the first task, adapter item 0, because the header takes position 0.
        HomeListItemBean bean = (HomeListItemBean) adapter.getItem(position - 1);
        // A null item opens nothing.
        if (bean != null)
            TaskDetailActivity.start(getActivity(), bean.getTaskid(), bean.getTaskType(), bean.getTaskInfoUrl());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each action needs a logged-in user; otherwise LoginActivity is started with request code
        // 201.
        switch (v.getId()) {
            case R.id.ll_invite:

                if (UserInfoManager.getInstance().isLoggedIn()){
                    NormalWebActivity.start(getActivity(), XSApplication.getInstance().getInviteUrl(), "邀请好友");
                } else {
                    startActivityForResult(new Intent(getActivity(), LoginActivity.class), 201);
                }
                break;
            case R.id.ll_share:

                if (UserInfoManager.getInstance().isLoggedIn()) {
                    NormalWebActivity.start(getActivity(), XSApplication.getInstance().getShareUrl(), "晒单分享");
                } else {
                    startActivityForResult(new Intent(getActivity(), LoginActivity.class), 201);
                }
                break;
            case R.id.ll_sign:

                if (UserInfoManager.getInstance().isLoggedIn()){
                    // The reply to this request comes back as a BaseBean through the else branch
                    // of onDataLoaded.
                    XSHttpHelper.signInToday(getActivity(), new XSBaseFragment$MethodCallBack(this, getActivity(), BaseBean.class, true));
                } else {
                    startActivityForResult(new Intent(getActivity(), LoginActivity.class), 201);
                }


                break;
        }
    }
}
