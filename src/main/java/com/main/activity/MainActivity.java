/*
 * Hosts the bottom tabs defined by MainTab and checks at intervals for a newer app version.
 * setupTabs builds one indicator and fragment per MainTab, tags each indicator with its index and
 * sends clicks to onClick, which keeps currentTab and the title in step. refreshTask asks the
 * server for the latest package info and reposts itself. onRequestSuccess compares the returned
 * version code with the installed one and offers an update dialog whose confirm button starts
 * UpdateService. requestSent and dialogShowing tie the schedule to the activity lifecycle and to
 * the dialog.
 */
package com.main.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.main.R;
import com.main.XSBaseActivity;
import com.main.XSBaseActivity$MethodCallBack;
import com.main.bean.UpdateInfoBean;
import com.main.entity.Device;
import com.main.http.XSHttpHelper;
import com.main.service.UpdateService;
import com.main.util.DensityUtils;
import com.main.util.DialogUtil;
import com.main.util.PackageUtil;
import com.main.util.StringUtil;
import com.main.util.TipsTool;
import com.main.util.UmengUtil;
import com.main.widget.FragmentTabHost;

import java.util.Observable;
import java.util.Observer;

public class MainActivity extends XSBaseActivity implements View.OnClickListener, Observer {

    FragmentTabHost myTabHost;
    protected Activity activity;
    /**
     * Index into MainTab.values(); it must stay below the number of tabs or refreshCurrentTab
     * fails with an out-of-range index.
     */
    private int currentTab;
    /**
     * Time of the previous back press in milliseconds; it starts at 0, so the first press never
     * exits.
     */
    private long lastBackPressTime;
    public String title = "";
    /**
     * Delay between update checks in milliseconds: 6000000 ms is 100 minutes.
     */
    long refreshInterval = 6000000;
    Handler handler = new Handler();
    /**
     * True once the check has been scheduled or has run since the last onPause; onCreate schedules
     * nothing while it is set.
     */
    boolean requestSent = false;
    /**
     * Set while an update dialog is up, so refreshTask skips the server request instead of
     * stacking dialogs.
     */
    boolean dialogShowing = false;

    private String versionTitlePrefix = "新版本:V";
    private String contentPrefix = "更新如下：\n";

    @Override public int getLayoutId() {
        return R.layout.activity_main;
    }

    Runnable refreshTask = new Runnable() {
        @Override public void run() {
            if (!dialogShowing) {
                XSHttpHelper.fetchApkInfo(MainActivity.this,
                    new XSBaseActivity$MethodCallBack(MainActivity.this, MainActivity.this, UpdateInfoBean.class,
                        true), UmengUtil.getChannel(MainActivity.this));
            }
            // The task reschedules itself even when it skipped the request, so checks resume after
            // the dialog is closed.
            requestSent = true;
            handler.postDelayed(this, refreshInterval);
        }
    };

    protected void initView() {
        //初始化
        currentTab = getIntent().getIntExtra("com.main.intent.position",
            MainTab.HOME.ordinal());
        // Tabs must exist before refreshCurrentTab and setCurrentTab use currentTab; the intent
        // extra defaults to HOME, index 0.
        setupTabs();
        refreshCurrentTab();
        myTabHost.setCurrentTab(currentTab);
    }

    @Override protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        showBackButton(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        activity = this;
        ButterKnife.bind(this);

        initView();
        // The first check runs one second after creation, and later ones follow refreshInterval.
        if (handler != null && !requestSent) {
            handler.postDelayed(refreshTask, 1000);
        }
    }

    @Override protected void onPause() {
        super.onPause();
        if (handler != null) {
            // Removing the callbacks keeps the task from firing while paused; requestSent is
            // cleared so a later onCreate can schedule again.
            handler.removeCallbacks(refreshTask);
        }
        requestSent = false;
    }

    @Override protected void onResume() {
        super.onResume();
    }

    @Override public void update(Observable o, Object arg) {
    }

    @Override public void onRequestSuccess(Object t, String m) {
        super.onRequestSuccess(t, m);
        final UpdateInfoBean bean = (UpdateInfoBean) t;
        System.out.println("the version code is "
            + bean.getApkInfo().getVersionCode()
            + "///"
            + PackageUtil.getVersionCode(this));
        // An update is offered only when the server's version code is strictly greater than the
        // installed one.
        if (bean.getApkInfo().getVersionCode() > PackageUtil.getVersionCode(this)) {
            StringBuffer stringBuffer = new StringBuffer();
            // Description items are separated by semicolons and shown one per line; for example,
            // Fix A;Add B becomes the two lines Fix A and Add B, each ending in a newline.
            String[] strings = bean.getApkInfo().getDescription().split(";");
            for (int i = 0; i < strings.length; i++) {
                stringBuffer.append(strings[i] + "\n");
            }
            // dialogShowing takes whatever DialogUtil returns, and both buttons clear it again.
            dialogShowing = DialogUtil.showTwoButtonDialog(MainActivity.this,
                versionTitlePrefix + bean.getApkInfo().getVersionName(),
                contentPrefix + stringBuffer.toString(), new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        dialogShowing = false;
                        // With an empty download URL the dialog just closes and no download
                        // starts.
                        if (!StringUtil.isEmpty(bean.getApkInfo().getApkdownloadurl())) {
                            Intent intent =
                                new Intent(MainActivity.this, UpdateService.class);
                            intent.putExtra(UpdateService.DOWNLOAD_URL,
                                bean.getApkInfo().getApkdownloadurl());
                            startService(intent);
                        }
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        dialogShowing = false;
                    }
                });
        }
    }

    @Override public void onClick(View v) {
        // The tag is the tab index set in setupTabs, so it parses back to the MainTab ordinal.
        int index = Integer.valueOf(v.getTag().toString());
        myTabHost.setCurrentTab(index);
        currentTab = index;
        refreshCurrentTab();
    }

    private void refreshCurrentTab() {
        System.out.println("fuck you all ");
        // currentTab is used directly as a MainTab ordinal.
        MainTab currentMainTab = MainTab.values()[currentTab];
        setTitle("");
        // tvTitle comes from the base activity; the window title is blanked so that only this view
        // shows the tab name.
        tvTitle.setText(currentMainTab.getTitleRes());
        supportInvalidateOptionsMenu();
    }

    @Override public void onBackPressed() {
        // Exiting needs a second press within 3000 ms: a press at t=0 shows the toast, and a press
        // at t=2000 exits because 0+3000 > 2000.
        if (lastBackPressTime + 3000 > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {
            TipsTool.showToastAtBottom(R.string.double_click_exit);
        }
        // The time is updated on every press, so a late press starts a new window instead of
        // exiting.
        lastBackPressTime = System.currentTimeMillis();
    }

    private void setupTabs() {
        // realTabcontent is the container the tab fragments are placed in.
        myTabHost.setup(this, getSupportFragmentManager(), R.id.realTabcontent);
        myTabHost.getTabWidget().setDividerDrawable(null);

        //设置tabs
        MainTab[] mainTabs = MainTab.values();
        final int size = mainTabs.length;
        for (int i = 0; i < size; i++) {
            MainTab mainTab = mainTabs[i];
            TabHost.TabSpec tab = myTabHost.newTabSpec(getString(mainTab.getTitleRes()));
            View indicator = getLayoutInflater().inflate(R.layout.layout_tab_index, null);
            // Each indicator takes a third of the screen width and 48 dp of height, which fits the
            // three MainTab entries.
            indicator.setLayoutParams(new ViewGroup.LayoutParams((int) Device.getScreenWidth() / 3,
                DensityUtils.dp2px(activity, 48)));
            ((ImageView) indicator.findViewById(R.id.iv_tab_icon)).setImageResource(
                mainTab.getIconRes());
            ((TextView) indicator.findViewById(R.id.tv_tab_title)).setText(
                getString(mainTab.getTitleRes()));
            tab.setIndicator(indicator);
            // The content view is an empty placeholder; the tab's fragment class is passed with
            // addTab below.
            tab.setContent(new TabHost.TabContentFactory() {
                public View createTabContent(String tag) {
                    View view = new View(MainActivity.this);
                    return view;
                }
            });
            myTabHost.addTab(tab, mainTab.getFragmentClass(), null);
        }

        final TabWidget tabWidget = myTabHost.getTabWidget();
        // Tags and listeners are set after all tabs are added, so child i of the widget matches
        // MainTab index i.
        for (int i = 0; i < tabWidget.getChildCount(); i++) {
            tabWidget.getChildAt(i).setTag(i);
            tabWidget.getChildAt(i).setOnClickListener(this);
        }
    }
}
