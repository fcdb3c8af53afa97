/*
 * Robolectric tests for the home and missions tabs against the test server. They cover loading and
 * refreshing lists, what each home entry opens, paging without duplicates, the one-time missions
 * guide, filter and sort choices, web page titles and the task-list query. main opens MainActivity
 * on a tab and waits for a row count, and next takes the application's next started activity.
 */
package com.main;

import static com.main.TestSupport.texts;
import static com.main.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.main.activity.MainActivity;
import com.main.activity.home.fragment.HomeFragment;
import com.main.activity.other.NormalWebActivity;
import com.main.activity.other.TaskDetailActivity;
import com.main.activity.user.LoginActivity;
import com.main.adapter.ListBaseAdapter;
import com.main.bean.HomeListItemBean;
import com.main.callback.JsonCallback;
import com.main.common.UserInfoManager;
import com.main.fragment.BaseListFragment;
import com.main.http.XSHttpHelper;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeMissionTest {

    /**
     * tab picks the starting tab through the com.main.intent.position extra, and the test fails
     * unless the list reaches exactly rows items.
     */
    private MainActivity main(int tab, int rows, int listId) {
        TestSupport.startServer();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("com.main.intent.position", tab);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ListView list = activity.findViewById(listId);
        assertTrue(waitFor(() -> list.getCount() == rows));
        return activity;
    }

    private Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private String name(ListView list, int position) {
        return ((HomeListItemBean) list.getItemAtPosition(position)).getTaskname();
    }

    /**
     * Clicks a sort or filter header, then the item at position in lv_right.
     */
    private void choose(MainActivity activity, int tab, int position) {
        activity.findViewById(tab).performClick();
        shadowOf((ListView) activity.findViewById(R.id.lv_right)).performItemClick(position);
    }

    @Test
    public void homeLoadsAndLeadsToAdsTasksInviteShareAndSignIn() throws Exception {
        TestSupport.login();
        MainActivity activity = main(0, 9, R.id.list);
        ListView list = activity.findViewById(R.id.list);
        assertEquals("新用户注册即可领取任务，完成任务赚取奖励！", ((TextView) activity.findViewById(R.id.tv_notice)).getText());

        ((ListBaseAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter()).clear();
        ((HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.realTabcontent)).onRefresh();
        // Emptying the adapter before onRefresh means the 9 rows can only come back from a new
        // fetch.
        assertTrue(waitFor(() -> list.getCount() == 9));

        // The banner, row 1 and share each start an activity whose extra is checked: the ad page,
        // task id 1 and the share URL.
        activity.findViewById(R.id.banner).performClick();
        assertEquals(XSHttpHelper.WEB_URL + "tasks/ad?id=1", next().getStringExtra(NormalWebActivity.EXTRA_URL));
        shadowOf(list).performItemClick(1);
        assertEquals(1, next().getIntExtra(TaskDetailActivity.EXTRA_TASK_ID, 0));
        activity.findViewById(R.id.ll_share).performClick();
        assertEquals(XSApplication.getInstance().getShareUrl(), next().getStringExtra(NormalWebActivity.EXTRA_URL));

        activity.findViewById(R.id.ll_sign).performClick();
        // The first sign-in succeeds, and the second is answered as already done for the day.
        assertTrue(waitFor(() -> "今日签到完成！积分已添加！".equals(ShadowToast.getTextOfLatestToast())));
        activity.findViewById(R.id.ll_sign).performClick();
        assertTrue(waitFor(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast())));

        // Once logged out, invite, share and sign-in all open the login screen.
        UserInfoManager.getInstance().clearUserInfo();
        for (int id : new int[] {R.id.ll_invite, R.id.ll_share, R.id.ll_sign}) {
            activity.findViewById(id).performClick();
            assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        }
    }

    @Test
    public void homeListShowsEachTaskOnceWhenItHoldsMoreThanAPage() throws Exception {
        TestSupport.startServer();
        // Five more tasks on top of the 9 seeded ones make 14, more than one page.
        for (int i = 0; i < 5; i++) {
            TestSupport.web("tasks/add?type=3&name=more&money=1&left=10");
        }
        try {
            ListView list = main(0, 14, R.id.list).findViewById(R.id.list);
            // Scrolls to the last row so a next-page load can start; for up to one second, any
            // growth past 14 would mean duplicate rows.
            list.setSelection(13);
            long end = System.currentTimeMillis() + 1000;
            // waitFor's result is ignored here, and the assert below does the check.
            waitFor(() -> list.getCount() > 14 || System.currentTimeMillis() > end);
            assertEquals(14, list.getCount());
        } finally {
            // Removes ids 13 down to 9, five removals for the five added tasks, so later tests see
            // the seeded list.
            for (int id = 13; id > 8; id--) {
                TestSupport.web("tasks/remove?taskId=" + id);
            }
        }
    }

    @Test
    public void missionsShowTheGuideOnceFilterAndOpenATask() {
        MainActivity activity = main(1, 9, R.id.common_list);
        ListView list = activity.findViewById(R.id.common_list);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The guide texts appear after loading, and clicking the decor's last child must remove
        // them.
        assertTrue(waitFor(() -> texts(decor).contains("点击查看任务详情")));
        assertTrue(texts(decor).contains("新手任务在这里，快来试试吧"));
        decor.getChildAt(decor.getChildCount() - 1).performClick();
        assertFalse(texts(decor).contains("点击查看任务详情"));

        // Filter item 1 leaves 3 rows, and a refresh keeps the filter without bringing the guide
        // back.
        choose(activity, R.id.ll_filter, 1);
        assertTrue(waitFor(() -> list.getCount() == 3));
        ((BaseListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.realTabcontent)).onRefresh();
        assertTrue(waitFor(() -> list.getCount() == 3));
        assertFalse(texts(decor).contains("点击查看任务详情"));

        // Row 2 opens TaskDetailActivity with task id 2 and task type 1.
        shadowOf(list).performItemClick(2);
        Intent detail = next();
        assertEquals(2, detail.getIntExtra(TaskDetailActivity.EXTRA_TASK_ID, 0));
        assertEquals(1, detail.getIntExtra(TaskDetailActivity.EXTRA_TASK_TYPE, 0));
    }

    @Test
    public void webPageShowsItsUrlAndTheGivenTitleElseThePagesOwn() throws Exception {
        TestSupport.login();
        MainActivity activity = main(0, 9, R.id.list);
        activity.findViewById(R.id.banner).performClick();
        // Builds the web screen from the banner's intent to see the loaded URL and how a page
        // title is used.
        NormalWebActivity page = Robolectric.buildActivity(NormalWebActivity.class, next()).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        assertEquals(XSHttpHelper.WEB_URL + "tasks/ad?id=1", shadowOf(web).getLastLoadedUrl());
        // With no title given, the page's own title reaches the title bar.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "新手攻略");
        assertEquals("新手攻略", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());

        activity.findViewById(R.id.ll_invite).performClick();
        page = Robolectric.buildActivity(NormalWebActivity.class, next()).setup().get();
        web = page.findViewById(R.id.web_view);
        assertEquals(XSApplication.getInstance().getInviteUrl(), shadowOf(web).getLastLoadedUrl());
        // The invite entry passes its own title, so the page's title is ignored.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "新手攻略");
        assertEquals("邀请好友", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void sortCodeGoesAsTypeAndTypeCodeAsTaskTypeWithZeroSendingNone() {
        MainActivity activity = main(1, 9, R.id.common_list);
        ListView list = activity.findViewById(R.id.common_list);
        // Each sort or filter pick reloads the list, and waiting on row 1's name checks the order
        // the server returned.
        choose(activity, R.id.ll_sort, 2);
        assertTrue(waitFor(() -> "每天运行阅读App十分钟".equals(name(list, 1))));
        choose(activity, R.id.ll_filter, 2);
        assertTrue(waitFor(() -> list.getCount() == 3 && "注册体验理财App".equals(name(list, 1))));
        choose(activity, R.id.ll_sort, 3);
        assertTrue(waitFor(() -> "下载试玩休闲游戏".equals(name(list, 1))));
        choose(activity, R.id.ll_filter, 0);
        assertTrue(waitFor(() -> list.getCount() == 9 && "转发公众号文章".equals(name(list, 1))));

        // Calls fetchTaskList directly and captures the request URL: passing 3 and 0 as the last
        // two arguments sends type=3 and no taskType at all.
        HttpUrl[] sent = new HttpUrl[1];
        XSHttpHelper.fetchTaskList(activity, new JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject reply, Call call, Response response) {
                sent[0] = call.request().url();
            }
        }, 1, 10, 3, 0);
        assertTrue(waitFor(() -> sent[0] != null));
        assertEquals("3", sent[0].queryParameter("type"));
        assertNull(sent[0].queryParameter("taskType"));
    }
}
