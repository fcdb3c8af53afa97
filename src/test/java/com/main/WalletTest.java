package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.main.activity.MainActivity;
import com.main.activity.SimpleBackActivity;
import com.main.activity.other.NormalWebActivity;
import com.main.activity.other.TaskDetailActivity;
import com.main.activity.other.fragment.tab.MyTaskStateTab;
import com.main.bean.UserBean;
import com.main.common.UserInfoManager;
import com.main.entity.SimpleBackPage;
import com.main.util.ViewUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    private static String post(UserBean u, String path, String... keysAndValues) throws Exception {
        return TestSupport.post(path + "?uId=" + u.uid, keysAndValues);
    }

    /** Takes a task; submits it unless pass is null; has it reviewed unless pass is empty. */
    private static void task(UserBean u, int taskId, String pass) throws Exception {
        // Receiving always happens. A null pass stops there, an empty pass leaves the committed
        // task in review, and 1 or 0 passes or rejects it through the review page.
        post(u, "homePage/receiveTask", "taskId", "" + taskId);
        if (pass != null) {
            post(u, "homePage/taskCommit", "taskId", "" + taskId);
        }
        if (pass != null && !pass.isEmpty()) {
            TestSupport.web("tasks/review?uId=" + u.uid + "&taskId=" + taskId + "&pass=" + pass);
        }
    }

    private static ActivityController<SimpleBackActivity> open(SimpleBackPage page, Bundle args) {
        // The host is only built, not set up; it serves as the context whose queued start intent
        // is taken.
        Activity host = Robolectric.buildActivity(Activity.class).get();
        ViewUtil.startSimpleBackPage(host, page, args);
        return Robolectric.buildActivity(SimpleBackActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    }

    private static Fragment tab(Activity a, int i) {
        ViewPager pager = a.findViewById(R.id.tab_view_pager);
        pager.setCurrentItem(i);
        shadowOf(Looper.getMainLooper()).idle();
        // Asks the adapter for the page's fragment after idling, so that the page is set up and
        // its view exists.
        return (Fragment) pager.getAdapter().instantiateItem(pager, i);
    }

    private static ListView list(Fragment page, int count) {
        ListView list = page.getView().findViewById(R.id.common_list);
        // Polls for up to 10 s until the adapter holds exactly count rows.
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getCount() == count));
        return list;
    }

    private static String row(ListView list, int position) {
        // Selecting the position scrolls it into the laid-out children; the child index is the
        // position minus the first visible one, because ListView holds views only for visible
        // rows.
        list.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        return TestSupport.texts(list.getChildAt(position - list.getFirstVisiblePosition()));
    }

    private static void click(Activity a, int id, int edit, String text) {
        ((EditText) a.findViewById(edit)).setText(text);
        a.findViewById(id).performClick();
    }

    private static void clickOnMe(int id) {
        // Opens the main screen on tab 2 and clicks the given view inside that tab's fragment.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = new View(main);
        tab.setTag(2);
        main.onClick(tab);
        shadowOf(Looper.getMainLooper()).idle();
        main.getSupportFragmentManager().findFragmentById(R.id.realTabcontent).getView().findViewById(id).performClick();
    }

    @Test
    public void simpleBackShowsEachPageUnderItsTitleWithBack() throws Exception {
        TestSupport.login();
        // Every SimpleBackPage must host its fragment class in the container, show its title in
        // the header, enable home-as-up and finish on the home item.
        for (SimpleBackPage page : SimpleBackPage.values()) {
            SimpleBackActivity a = open(page, new Bundle()).get();
            assertTrue(page.getClz().isInstance(a.getSupportFragmentManager().findFragmentById(R.id.container)));
            assertEquals(a.getString(page.getTitle()), ((TextView) a.findViewById(R.id.tv_title)).getText());
            assertTrue((a.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
            shadowOf(a).clickMenuItem(android.R.id.home);
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void walletShowsBalancePointsAndThreePagedLists() throws Exception {
        UserBean u = TestSupport.login();
        // Task 7 pays 3.0 and a sign-in gives 10 points, 5 of which are exchanged for 0.05; eleven
        // withdrawals of 0.01 take 0.11. The header therefore reads 3.0 + 0.05 - 0.11 = 2.94, with
        // 5 points left.
        task(u, 7, "1");
        post(u, "user/userSign");
        post(u, "user/integralExchange", "integral", "5");
        post(u, "user/bindingAliAccount", "alipayAccount", "a@b.c");
        for (int i = 0; i < 11; i++) {
            post(u, "user/cashReward", "money", "0.01");
        }
        SimpleBackActivity a = open(SimpleBackPage.MYWALLET, null).get();
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(a.findViewById(R.id.container))
                .startsWith("余额（元）\n2.94\n积分\n5\n提现\n收入明细\n提现记录\n兑换记录\n")));
        Fragment rewards = tab(a, 0);
        // The income list holds one row for task 7; after task 8 is paid, a manual refresh reloads
        // the list with the newer 2.5 row first.
        assertTrue(row(list(rewards, 1), 0).startsWith("完成任务“每天运行阅读App十分钟”获得3.0元\n日期："));
        task(u, 8, "1");
        ((SwipeRefreshLayout.OnRefreshListener) rewards).onRefresh();
        assertTrue(row(list(rewards, 2), 0).startsWith("完成任务“运行音乐App五分钟”获得2.5元\n"));
        // The withdrawal list loads ten rows at a time, and scrolling to row 9 of the first page
        // loads the eleventh.
        list(tab(a, 1), 10).setSelection(9);
        list(tab(a, 1), 11);
        assertTrue(row(list(tab(a, 2), 1), 0).startsWith("您已将5积分兑换了0.05元\n日期："));
    }

    @Test
    public void withdrawalBindsWithdrawsExchangesAndWalletShowsIt() throws Exception {
        UserBean u = TestSupport.login();
        task(u, 7, "1");
        post(u, "user/userSign");
        ActivityController<SimpleBackActivity> wallet = open(SimpleBackPage.MYWALLET, null);
        TextView balance = wallet.get().findViewById(R.id.txValue1);
        // The balance is 3.0 from task 7; signing in adds points, not balance.
        assertTrue(TestSupport.waitFor(() -> balance.getText().toString().equals("3.0")));
        Fragment cashes = tab(wallet.get(), 1);
        list(cashes, 0);
        wallet.get().findViewById(R.id.bt_exchange).performClick();
        Activity pick = TestSupport.startNext();
        // Binding hides the bind form and stores the account on the saved user.
        click(pick, R.id.bt_bind_ali, R.id.ed_ali_account, "pay@example.com");
        assertTrue(TestSupport.waitFor(() -> pick.findViewById(R.id.ll_bind_ali).getVisibility() == View.GONE));
        assertEquals("pay@example.com", UserInfoManager.getInstance().loadUserInfo().getAlipayAccount());
        // An empty amount and an amount above the 3.0 balance are each refused with a toast; 1.5
        // is accepted, and the saved user's balance becomes 1.5.
        click(pick, R.id.bt_pick_money, R.id.ed_pick_money, "");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        click(pick, R.id.bt_pick_money, R.id.ed_pick_money, "3.5");
        assertEquals("提现金额不能大于余额", ShadowToast.getTextOfLatestToast());
        click(pick, R.id.bt_pick_money, R.id.ed_pick_money, "1.5");
        assertTrue(TestSupport.waitFor(() -> UserInfoManager.getInstance().loadUserInfo().getTaskReward() == 1.5));
        // Exchanging the 10 sign-in points adds 0.1, so the balance is 1.5 + 0.1 = 1.6 with 0
        // points.
        click(pick, R.id.bt_exchange_integral, R.id.ed_integral, "10");
        assertTrue(TestSupport.waitFor(() -> TestSupport.texts(pick.findViewById(R.id.tv_pick_balance)).equals("余额：1.6元　积分：0\n")));
        shadowOf(pick).clickMenuItem(android.R.id.home);
        // The home item finishes the withdrawal screen and its result is handed back to the
        // wallet; after a pause and resume the wallet must show 1.6.
        shadowOf(wallet.get()).receiveResult(pick.getIntent(), shadowOf(pick).getResultCode(), null);
        wallet.pause().resume();
        assertTrue(TestSupport.waitFor(() -> balance.getText().toString().equals("1.6")));
        assertTrue(row(list(cashes, 1), 0).startsWith("您提现了1.5元\n状态:审核中\n"));
        assertTrue(row(list(tab(wallet.get(), 2), 1), 0).startsWith("您已将10积分兑换了0.1元\n"));
    }

    /** Tasks in progress, in review, passed and not passed. */
    private static SimpleBackActivity myTasks() throws Exception {
        UserBean u = TestSupport.login();
        // Task 1 is only received (in progress), task 2 is committed and left in review, task 3 is
        // passed and task 4 is rejected.
        task(u, 1, null);
        task(u, 2, "");
        task(u, 3, "1");
        task(u, 4, "0");
        return open(SimpleBackPage.MYTASKSTATE, null).get();
    }

    @Test
    public void myTasksListTasksWithStatesAndOpenTheDetail() throws Exception {
        SimpleBackActivity a = myTasks();
        assertTrue(TestSupport.texts(a.findViewById(R.id.container)).startsWith("全部\n进行中\n审核中\n已通过\n未完成\n未通过\n"));
        // The all tab lists the four tasks newest first, so the states read rejected, passed, in
        // review and in progress; row 1 is task 3, and clicking it opens that task's detail.
        ListView list = list(tab(a, 0), 4);
        String[] states = {"未通过", "已通过", "审核中", "进行中"};
        for (int i = 0; i < 4; i++) {
            assertTrue(row(list, i).endsWith("\n" + states[i] + "\n"));
        }
        assertTrue(row(list, 1).startsWith("注册体验理财App\n剩余"));
        list.performItemClick(null, 1, 1);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3, detail.getIntExtra(TaskDetailActivity.EXTRA_TASK_ID, 0));
    }

    @Test
    public void friendsRowListsFriendsOrOpensTheInvitePage() throws Exception {
        UserBean u = TestSupport.login();
        // With no friends yet, the row opens the invite web page carrying the user's recommend
        // code.
        clickOnMe(R.id.ll_teacher);
        Intent invite = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NormalWebActivity.class.getName(), invite.getComponent().getClassName());
        assertTrue(invite.getStringExtra(NormalWebActivity.EXTRA_URL).endsWith("tasks/invite?recommandCode=" + u.sendRecommandCode));
        String[] tels = {TestSupport.newPhone(), TestSupport.newPhone()};
        for (String tel : tels) {
            TestSupport.post("user/getMessageInfo", "tel", tel);
            // Two new users register with this user's recommend code, which makes them friends.
            TestSupport.post("user/register", "tel", tel, "codeMess", TestSupport.SMS_CODE, "password", "secret",
                    "recommandCode", "" + u.sendRecommandCode);
        }
        // The user with id u.uid + 2 gets an empty username so that the second row shows the
        // no-nickname text; logging in again refreshes the saved user before the row is clicked a
        // second time.
        TestSupport.post("user/saveUserInfo", "user", "{\"uid\":" + (u.uid + 2) + ",\"username\":\"\"}");
        UserInfoManager.getInstance().updateUserInfo(new Gson().fromJson(
                TestSupport.post("user/login", "tel", u.cellphone, "password", "secret"), UserBean.class));
        clickOnMe(R.id.ll_teacher);
        ListView list = TestSupport.startNext().findViewById(R.id.common_list);
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getCount() == 2));
        // Row 0 shows the default name built from the last four digits of the first friend's
        // number.
        assertEquals("用户" + tels[0].substring(7) + "\n", row(list, 0));
        assertEquals("暂无昵称\n", row(list, 1));
        // Row 0's view, with another avatar set on it, is passed back as the convert view for row
        // 1; the adapter must reset the avatar to the default image rather than keep the reused
        // one.
        View recycled = list.getChildAt(0);
        ((ImageView) recycled.findViewById(R.id.iv_userface)).setImageResource(R.drawable.ic_me_wallet);
        ImageView avatar = list.getAdapter().getView(1, recycled, list).findViewById(R.id.iv_userface);
        assertEquals(R.drawable.ic_no_login, shadowOf(avatar.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void eachTaskTabListsTheStateItsTitleNames() throws Exception {
        SimpleBackActivity a = myTasks();
        // Expected counts per tab for the four tasks from myTasks. Tab 0 lists all tasks and is
        // skipped because its title is not a state, and tab 4 is empty.
        int[] counts = {4, 1, 1, 1, 0, 1};
        for (int i = 1; i < 6; i++) {
            ListView list = list(tab(a, i), counts[i]);
            String title = a.getString(MyTaskStateTab.values()[i].getIconRes());
            for (int r = 0; r < counts[i]; r++) {
                assertTrue(row(list, r).endsWith("\n" + title + "\n"));
            }
        }
    }

    @Test
    public void withdrawalRowShowsRedAmountAndReviewingPassedOrRejectedWithReason() throws Exception {
        UserBean u = TestSupport.login();
        task(u, 7, "1");
        post(u, "user/bindingAliAccount", "alipayAccount", "a@b.c");
        for (String money : new String[]{"1.0", "0.5", "0.2"}) {
            post(u, "user/cashReward", "money", money);
        }
        // Ids are read from the withdrawal detail reply in order. As the rows below expect, they
        // come newest first: the first (0.2) is skipped and left in review, the second (0.5) is
        // passed and the third (1.0) is rejected with a note.
        Matcher id = Pattern.compile("\"id\":(\\d+)").matcher(post(u, "user/getAliAccountDetail"));
        id.find();
        id.find();
        TestSupport.web("tasks/cashReview?pass=1&id=" + id.group(1));
        id.find();
        TestSupport.web("tasks/cashReview?pass=0&note=账号有误&id=" + id.group(1));
        ListView list = list(tab(open(SimpleBackPage.MYWALLET, null).get(), 1), 3);
        assertTrue(row(list, 0).startsWith("您提现了0.2元\n状态:审核中\n日期："));
        assertTrue(row(list, 1).startsWith("您提现了0.5元\n状态:审核通过\n日期："));
        assertTrue(row(list, 2).startsWith("您提现了1.0元\n状态:审核不通过\n原因:账号有误\n日期："));
        // The content text is spanned, and its first color span must cover exactly the amount in
        // opaque red.
        Spanned content = (Spanned) ((TextView) list.getAdapter().getView(2, null, list).findViewById(R.id.tv_content)).getText();
        ForegroundColorSpan red = content.getSpans(0, content.length(), ForegroundColorSpan.class)[0];
        assertEquals(0xffff0000, red.getForegroundColor());
        assertEquals("1.0元", content.subSequence(content.getSpanStart(red), content.getSpanEnd(red)).toString());
    }
}
