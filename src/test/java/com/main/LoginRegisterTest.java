/*
 * Robolectric tests for login, registration and the shared request callback, run against the test
 * server with no stored user. clickForToast resets the toast shadow, clicks and waits for a new
 * toast, so each validation message is read fresh. The last test uses MockWebServer to check the
 * headers each request carries and how error replies reach the screen.
 */
package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lzy.okhttputils.OkHttpUtils;
import com.main.activity.other.NormalWebActivity;
import com.main.activity.user.LoginActivity;
import com.main.activity.user.RegisterActivity;
import com.main.bean.UserBean;
import com.main.common.UserInfoManager;
import com.main.http.XSHttpHelper;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginRegisterTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
        UserInfoManager.getInstance().clearUserInfo();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * If no toast appears before waitFor gives up, null comes back and the caller's assertEquals
     * fails.
     */
    private static String clickForToast(Activity activity, int id) {
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void loginChecksTheFormThenLogsInOrShowsTheServersMessage() throws Exception {
        // Logs in once only to get a registered number, then clears the stored user so the screen
        // starts logged out.
        String tel = TestSupport.login().getCellphone();
        UserInfoManager.getInstance().clearUserInfo();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Validation order: empty phone, malformed phone, empty password, then the server's
        // wrong-password message.
        assertEquals("请输入手机号码", clickForToast(login, R.id.btn_login_sure));
        type(login, R.id.ed_login_username, "12345");
        assertEquals("手机号码不正确", clickForToast(login, R.id.btn_login_sure));
        type(login, R.id.ed_login_username, tel);
        assertEquals("请输入密码", clickForToast(login, R.id.btn_login_sure));
        type(login, R.id.ed_login_password, "wrong");
        assertEquals("密码错误，请重新输入", clickForToast(login, R.id.btn_login_sure));
        assertTrue(!UserInfoManager.getInstance().isLoggedIn());

        type(login, R.id.ed_login_password, "secret");
        login.findViewById(R.id.btn_login_sure).performClick();
        // A dialog is showing right after the click, while the request runs, and success finishes
        // the screen with RESULT_OK and stores the user.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(TestSupport.waitFor(login::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(tel, UserInfoManager.getInstance().loadUserInfo().getCellphone());
        assertTrue(UserInfoManager.getInstance().isLoggedIn());
    }

    @Test
    public void registerChecksTheFormCountsDownAndRegistersThroughTheLoginScreen() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_register).performClick();
        // The register screen is started for a result, so its intent is taken from the for-result
        // queue and the screen is built by hand.
        Intent intent = shadowOf(login).getNextStartedActivityForResult().intent;
        Activity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();

        // The code button rejects an empty phone, and then submit checks the SMS code, the
        // password and the agreement box in that order.
        assertEquals("请输入手机号码", clickForToast(register, R.id.btn_register_get_code));
        String tel = TestSupport.newPhone();
        type(register, R.id.ed_register_name, tel);
        assertEquals("请输入短信验证码", clickForToast(register, R.id.btn_register_sure));
        type(register, R.id.ed_register_mess_code, TestSupport.SMS_CODE);
        assertEquals("请输入密码", clickForToast(register, R.id.btn_register_sure));
        type(register, R.id.ed_register_pass, "secret");
        ((CheckBox) register.findViewById(R.id.agree_provision_chk)).setChecked(false);
        assertEquals("请勾选用户协议", clickForToast(register, R.id.btn_register_sure));
        ((CheckBox) register.findViewById(R.id.agree_provision_chk)).setChecked(true);

        // The agreement link opens NormalWebActivity with the aboutUs URL under some extra key,
        // and only the value is checked.
        register.findViewById(R.id.tv_deal).performClick();
        Intent page = shadowOf(register).getNextStartedActivity();
        assertEquals(NormalWebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getExtras().keySet().stream()
                .anyMatch(key -> (XSHttpHelper.WEB_URL + "tasks/aboutUs").equals(page.getExtras().get(key))));

        Button getCode = register.findViewById(R.id.btn_register_get_code);
        getCode.performClick();
        // Waits for the request dialog to close. After one simulated second the label shows 29
        // seconds left, so the countdown starts at 30 and blocks clicks, and 30 more seconds
        // restore the label.
        assertTrue(TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("29S后重新获取", getCode.getText().toString());
        assertTrue(!getCode.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(register.getString(R.string.register_get_code), getCode.getText().toString());

        // Submitting stores the new user and finishes the screen, and feeding that result to the
        // login screen finishes it too with RESULT_OK.
        register.findViewById(R.id.btn_register_sure).performClick();
        assertTrue(TestSupport.waitFor(register::isFinishing));
        assertEquals(tel, UserInfoManager.getInstance().loadUserInfo().getCellphone());
        shadowOf(login).receiveResult(intent, Activity.RESULT_OK, shadowOf(register).getResultIntent());
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void repliesCarryTheSessionHeadersAndFailuresReachTheErrorCallback() throws Exception {
        UserBean user = TestSupport.login();
        // Stores a device token so the outgoing request must carry it beside the user's token.
        XSApplication.getInstance().getPreferences().putString("deviceToken", "device-1");
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        try (MockWebServer server = new MockWebServer()) {
            // Two replies are queued: a body with a nonzero code and a message, then an HTTP 500.
            // The screen must toast the message for the first, a generic failure text for the
            // second, and stay open.
            server.enqueue(new MockResponse().setBody("{\"code\":1,\"message\":\"服务器忙\"}"));
            server.enqueue(new MockResponse().setResponseCode(500));
            for (String expected : new String[] {"服务器忙", "网络请求失败，请稍后再试"}) {
                ShadowToast.reset();
                OkHttpUtils.get(server.url("/quick4j/rest/x").toString()).params("uId", "7")
                        .execute(new XSBaseActivity$MethodCallBack(screen, screen, UserBean.class, true));
                assertTrue(TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
                assertEquals(expected, ShadowToast.getTextOfLatestToast());
                assertTrue(!screen.isFinishing());
            }
            // takeRequest returns the first recorded request, which carries the token, the device
            // token and the uId query.
            RecordedRequest request = server.takeRequest();
            assertEquals(user.getToken(), request.getHeader("token"));
            assertEquals("device-1", request.getHeader("deviceToken"));
            assertEquals("7", request.getRequestUrl().queryParameter("uId"));
        }
        // With no user and no device token stored, a request must leave both headers out.
        UserInfoManager.getInstance().clearUserInfo();
        XSApplication.getInstance().getPreferences().remove("deviceToken");
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{\"code\":0}"));
            OkHttpUtils.post(server.url("/quick4j/rest/x").toString())
                    .execute(new XSBaseActivity$MethodCallBack(screen, screen, UserBean.class, true));
            // takeRequest blocks until the post arrives, so no waitFor is needed.
            RecordedRequest request = server.takeRequest();
            assertNull(request.getHeader("token"));
            assertNull(request.getHeader("deviceToken"));
        }
    }
}
