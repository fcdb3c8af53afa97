/*
 * Robolectric tests for the account screens, driven through real views against the test server:
 * password reset, password change, personal info with the face picker, the Me tab logged in and
 * out, and logout. The helpers open the Me tab, read text, type input, check the latest toast and
 * walk the face picker. Most tests log in through TestSupport first and wait for replies with
 * waitFor.
 */
package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.main.activity.MainActivity;
import com.main.activity.me.fragment.MeFramget;
import com.main.activity.other.ChangePassWordActivity;
import com.main.activity.other.ForgetPassWordActivity;
import com.main.activity.other.MyPersonalActivity;
import com.main.activity.other.NormalWebActivity;
import com.main.activity.user.LoginActivity;
import com.main.bean.UserBean;
import com.main.common.UserInfoManager;
import com.main.http.XSHttpHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Clicks a view tagged 2 through MainActivity.onClick and drains the main looper so the
     * fragment transaction runs. It then returns the view of the MeFramget held in realTabcontent,
     * and the cast fails if another fragment is there.
     */
    private static View meTab(MainActivity activity) {
        View tab = new View(activity);
        tab.setTag(2);
        activity.onClick(tab);
        shadowOf(Looper.getMainLooper()).idle();
        return ((MeFramget) activity.getSupportFragmentManager().findFragmentById(R.id.realTabcontent)).getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Compares with the latest toast only; nothing here clears it, so an earlier identical toast
     * also matches.
     */
    private static boolean toast(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Clicks the face, picks dialog entry item and takes the activity this starts. It writes a
     * 1200x800 JPEG to the request's EXTRA_OUTPUT file if there is one, else to the path of
     * result's data, then delivers RESULT_OK with result. If the request has no output extra,
     * result must be non-null.
     */
    private static void pickFace(Activity activity, int item, Intent result) throws Exception {
        activity.findViewById(R.id.iv_personal_face).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, 0);
        Intent request = shadowOf(activity).getNextStartedActivity();
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ImageIO.write(new BufferedImage(1200, 800, BufferedImage.TYPE_INT_RGB), "jpg",
                output != null ? new File(output.getPath()) : new File(result.getData().getPath()));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
    }

    @Test
    public void forgottenPasswordChecksThePhoneAndToastsTheServersAnswer() throws Exception {
        // The logged-in user supplies a registered phone number for the final step.
        UserBean user = TestSupport.login();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forget).performClick();
        ForgetPassWordActivity forget = (ForgetPassWordActivity) TestSupport.startNext();
        View sure = forget.findViewById(R.id.btn_forget_sure);
        sure.performClick();
        assertTrue(toast("请输入手机号码"));
        type(forget, R.id.ed_forget_phone, "1234");
        sure.performClick();
        assertTrue(toast("手机号码不正确"));
        type(forget, R.id.ed_forget_phone, TestSupport.newPhone());
        sure.performClick();
        // A well-formed but unregistered number needs the server's answer, so the test waits, and
        // the screen stays open.
        assertTrue(TestSupport.waitFor(() -> toast("该手机号未注册")));
        assertFalse(forget.isFinishing());
        type(forget, R.id.ed_forget_phone, user.getCellphone());
        sure.performClick();
        // Only the registered number closes the screen, and the toast is read after it finishes.
        assertTrue(TestSupport.waitFor(forget::isFinishing));
        assertTrue(toast("新密码已通过短信发送到您的手机"));
    }

    @Test
    public void changedPasswordChecksTheFieldsAndTakesTheNewOne() throws Exception {
        UserBean user = TestSupport.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        meTab(main).findViewById(R.id.ll_change_pwd).performClick();
        ChangePassWordActivity change = (ChangePassWordActivity) TestSupport.startNext();
        View sure = change.findViewById(R.id.btn_change_password);
        // The old password is wrong on purpose so the local checks run first: a missing
        // confirmation, then a mismatch.
        type(change, R.id.ed_old_password, "wrong");
        type(change, R.id.ed_new_password, "abc123");
        sure.performClick();
        assertTrue(toast("请再次输入新密码"));
        type(change, R.id.ed_new_password_again, "abc124");
        sure.performClick();
        assertTrue(toast("两次输入的新密码不一致"));
        type(change, R.id.ed_new_password_again, "abc123");
        sure.performClick();
        // With the fields consistent, the server rejects the old password and the screen stays
        // open.
        assertTrue(TestSupport.waitFor(() -> toast("原密码错误")));
        assertFalse(change.isFinishing());
        // secret is the password used for the test user, as the login post later in this file
        // shows.
        type(change, R.id.ed_old_password, "secret");
        sure.performClick();
        assertTrue(TestSupport.waitFor(change::isFinishing));
        // Logging in again with abc123 and getting code 0 shows the server stored the new
        // password.
        assertTrue(TestSupport.post("user/login", "tel", user.getCellphone(), "password", "abc123").contains("\"code\":0"));
    }

    @Test
    public void personalInfoEditsTheUserAndItsFaceAndTheMeTabShowsThem() throws Exception {
        UserBean user = TestSupport.login();
        // Granted before the screens start so the picker's permission checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View me = meTab(main);
        me.findViewById(R.id.ll_info).performClick();
        MyPersonalActivity personal = (MyPersonalActivity) TestSupport.startNext();
        assertEquals(user.getUsername(), ((EditText) personal.findViewById(R.id.ed_personal_name)).getText().toString());
        // Counts the files in the image directory so each picker run can be checked by how many
        // files it adds.
        int files = XSApplication.getImageDir().list().length;
        // Entry 0, whose request carries an output Uri, must add two files. Entry 1, given a
        // picked file's Uri, adds one more, so the counts go to start + 2, then start + 3.
        pickFace(personal, 0, null);
        assertEquals(files + 2, XSApplication.getImageDir().list().length);
        // The temp file's Uri is returned as the picked image, and pickFace overwrites it with a
        // JPEG.
        File picked = File.createTempFile("gallery", ".jpg");
        pickFace(personal, 1, new Intent().setData(Uri.fromFile(picked)));
        assertEquals(files + 3, XSApplication.getImageDir().list().length);
        assertTrue(TestSupport.waitFor(() -> ((ImageView) personal.findViewById(R.id.iv_personal_face)).getDrawable() != null));
        type(personal, R.id.ed_personal_name, "小明");
        type(personal, R.id.ed_personal_city, "杭州");
        personal.findViewById(R.id.btn_personal_save).performClick();
        assertTrue(TestSupport.waitFor(personal::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(personal).getResultCode());
        // The saved user read back from UserInfoManager has the new name, the new city and a face
        // URL under the server's img path.
        UserBean stored = UserInfoManager.getInstance().loadUserInfo();
        assertEquals("小明", stored.getUsername());
        assertEquals("杭州", stored.getUserCity());
        assertTrue(stored.getFaceImgUrl().startsWith(XSHttpHelper.WEB_URL + "img/"));
        ImageView avatar = me.findViewById(R.id.iv_userface);
        // Clearing the avatar first means any drawable seen later must come from the reload that
        // the result triggers.
        avatar.setImageDrawable(null);
        // Delivers RESULT_OK as if the personal screen had returned, so the Me tab refreshes its
        // name and avatar.
        shadowOf(main).receiveResult(new Intent(main, MyPersonalActivity.class), Activity.RESULT_OK, null);
        assertEquals("小明", text(me, R.id.tv_nickname));
        assertTrue(TestSupport.waitFor(() -> avatar.getDrawable() != null));
    }

    @Test
    public void meTabLoggedOutShowsThePlaceholderAndGatedRowsOpenLogin() {
        UserInfoManager.getInstance().clearUserInfo();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View me = meTab(main);
        ImageView avatar = me.findViewById(R.id.iv_userface);
        assertEquals(R.drawable.ic_no_login, shadowOf(avatar.getDrawable()).getCreatedFromResId());
        assertEquals("未登录", text(me, R.id.tv_nickname));
        assertEquals(View.GONE, me.findViewById(R.id.tv_invite_code).getVisibility());
        // Each gated row must start the login screen instead of its own screen, and the
        // started-activity queue is consumed one row at a time.
        for (int row : new int[]{R.id.ll_money, R.id.ll_info, R.id.ll_teacher, R.id.ll_mytask}) {
            me.findViewById(row).performClick();
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void meTabLoggedInShowsTheUserFriendsVersionHelpAndAbout() throws Exception {
        UserBean user = TestSupport.login();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        View me = meTab(main);
        assertEquals(user.getUsername(), text(me, R.id.tv_nickname));
        assertEquals("邀请码:" + user.getSendRecommandCode(), text(me, R.id.tv_invite_code));
        View friends = me.findViewById(R.id.ll_teacher);
        // With no invited friends, the friends row shows the empty prompt.
        assertEquals("还没有好友，快去邀请你的小伙伴吧！", text(friends, R.id.tv_summary));
        String tel = TestSupport.newPhone();
        // Requests an SMS code for a fresh number, then registers it with TestSupport.SMS_CODE and
        // the user's recommend code, which gives the user one friend on the server.
        TestSupport.post("user/getMessageInfo", "tel", tel);
        TestSupport.post("user/register", "tel", tel, "codeMess", TestSupport.SMS_CODE, "password", "x",
                "recommandCode", "" + user.getSendRecommandCode());
        // Logs in again to store the updated user locally, and pause plus resume make the Me tab
        // redraw from it with a count of 1.
        UserInfoManager.getInstance().updateUserInfo(new Gson().fromJson(TestSupport.post("user/login",
                "tel", user.getCellphone(), "password", "secret"), UserBean.class));
        controller.pause().resume();
        assertEquals("1个", text(friends, R.id.tv_summary));

        assertEquals("版本:1.0", text(me.findViewById(R.id.ll_us), R.id.tv_summary));
        View wallet = me.findViewById(R.id.ll_money);
        assertEquals("我的钱包", text(wallet, R.id.tv_name));
        assertEquals(R.drawable.ic_me_wallet,
                shadowOf(((ImageView) wallet.findViewById(R.id.iv_logo)).getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, wallet.findViewById(R.id.tv_summary).getVisibility());
        // The wallet row has a name and an icon but no summary, and the task row hides its divider
        // line.
        assertEquals(View.GONE, me.findViewById(R.id.ll_mytask).findViewById(R.id.v_line).getVisibility());

        // Without the package the help row looks for, help only toasts. Once that package is
        // installed through the shadow PackageManager, help starts an intent with the asserted
        // scheme.
        me.findViewById(R.id.ll_help).performClick();
        assertTrue(toast("您的手机暂未安装QQ客户端"));
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(main.getPackageManager()).installPackage(qq);
        me.findViewById(R.id.ll_help).performClick();
        assertEquals("mqqwpa", shadowOf(main).getNextStartedActivity().getData().getScheme());

        me.findViewById(R.id.ll_us).performClick();
        Intent about = shadowOf(main).getNextStartedActivity();
        assertEquals(NormalWebActivity.class.getName(), about.getComponent().getClassName());
        assertEquals(XSHttpHelper.WEB_URL + "tasks/aboutUs", about.getStringExtra(NormalWebActivity.EXTRA_URL));
    }

    @Test
    public void logoutAsksFirstThenClearsTheUserAndClosesEveryScreen() throws Exception {
        TestSupport.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View me = meTab(main);
        // Opens a second screen first so the test can check that logout finishes every activity,
        // not just MainActivity.
        me.findViewById(R.id.ll_change_pwd).performClick();
        Activity other = TestSupport.startNext();
        me.findViewById(R.id.bt_logout).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要退出登录吗？", text(dialog.getWindow().getDecorView(), android.R.id.message));
        // The negative button keeps the user logged in and both screens open, and the looper is
        // idled so any posted work runs before the checks.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(UserInfoManager.getInstance().isLoggedIn());
        assertFalse(main.isFinishing() || other.isFinishing());
        me.findViewById(R.id.bt_logout).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(UserInfoManager.getInstance().isLoggedIn());
        assertTrue(main.isFinishing() && other.isFinishing());
    }
}
