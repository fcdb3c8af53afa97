package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import com.google.common.util.concurrent.MoreExecutors;
import com.jaredrummler.android.processes.ProcessManager;
import com.jaredrummler.android.processes.models.AndroidAppProcess;
import com.lzy.okhttputils.OkHttpUtils;
import com.main.activity.MainActivity;
import com.main.activity.other.TaskDetailActivity;
import com.main.activity.other.TaskUpInfoActivity;
import com.main.activity.user.LoginActivity;
import com.main.bean.UserBean;
import com.main.common.UserInfoManager;
import com.main.http.XSHttpHelper;
import com.main.service.AppRunService;
import com.main.service.UpdateService;
import com.main.util.DialogUtil;
import com.main.util.Features;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * ProcessManager sits in a library package, so that package is listed for instrumentation;
 * otherwise the shadow below would not replace its static method.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TaskTest.ShadowProcessManager.class, instrumentedPackages = "com.jaredrummler.android.processes")
public class TaskTest {

    /** The foreground app that /proc would report on a device. */
    @Implements(ProcessManager.class)
    public static class ShadowProcessManager {
        /**
         * Package name reported as the single foreground app; null means none. It is static so a
         * test can set it before the service polls, and reset clears it.
         */
        static String foreground;

        /**
         * Builds the process record through the library's own Parcelable CREATOR. The writes must
         * keep the order in which createFromParcel reads them, and setDataPosition(0) rewinds the
         * parcel before that read. With no foreground name the list is empty.
         */
        @Implementation
        protected static List<AndroidAppProcess> getRunningForegroundApps(Context context) {
            List<AndroidAppProcess> list = new ArrayList<>();
            if (foreground != null) {
                Parcel parcel = Parcel.obtain();
                parcel.writeString(foreground);
                parcel.writeInt(4242);
                parcel.writeParcelable(null, 0);
                parcel.writeByte((byte) 1);
                parcel.setDataPosition(0);
                list.add(AndroidAppProcess.CREATOR.createFromParcel(parcel));
            }
            return list;
        }
    }

    /** The gallery: every image resolves to one file. */
    public static class Gallery extends ContentProvider {
        /**
         * Backing file for every returned row; the first pickImage call (i == 1) creates it and
         * later calls reuse it.
         */
        static File image;
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] c, String s, String[] a, String o) {
            // The cursor takes the caller's projection and each row carries one value, so the
            // query must ask for exactly one column, because MatrixCursor.addRow rejects a row of
            // another length. A URI whose last segment is 0 yields an empty cursor.
            MatrixCursor cursor = new MatrixCursor(c);
            if (!u.getLastPathSegment().equals("0")) cursor.addRow(new Object[]{image.getPath()});
            return cursor;
        }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * The current test's application; the started-activity and started-service queues read below
     * are kept on its shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Sends the app's requests at once, on the calling thread, through the given interceptor. */
    private static void directClient(Interceptor interceptor) throws Exception {
        // OkHttpUtils keeps its client in a private static field, so it is replaced by reflection
        // with a null receiver. A direct executor service makes the dispatcher run each enqueued
        // call inside enqueue itself, so a request started from a looper callback has finished,
        // interceptor included, by the time that callback returns.
        client().set(null, new OkHttpClient.Builder().dispatcher(new Dispatcher(MoreExecutors.newDirectExecutorService()))
                .addInterceptor(interceptor).build());
    }

    private static Field client() throws Exception {
        Field client = OkHttpUtils.class.getDeclaredField("okHttpClient");
        client.setAccessible(true);
        return client;
    }

    @After
    public void reset() throws Exception {
        // Every hook a test touches is static or JVM-wide and would leak into the next test, so
        // all of them are restored here.
        client().set(null, null);
        Features.debugEnabled = false;
        ShadowProcessManager.foreground = null;
        System.clearProperty("quickserver.versionCode");
    }

    private static String page(int taskId) {
        // The page a detail screen is expected to load for a task; a share's text must also end
        // with this link.
        return XSHttpHelper.WEB_URL + "tasks/task?taskId=" + taskId;
    }

    private TaskDetailActivity detail(int taskId, int type) throws Exception {
        // TaskDetailActivity.start needs an activity to start from, so a throwaway one is built;
        // the intent it queues is then launched as the host would launch it.
        TaskDetailActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), taskId, type, page(taskId));
        return (TaskDetailActivity) TestSupport.startNext();
    }

    private static Button step(Activity activity, String text) {
        Button button = activity.findViewById(R.id.btn_task_step);
        // Waits up to 10 s for the step button to show the text, which changes after the server
        // replies; on timeout the text serves as the assertion message.
        assertTrue(text, TestSupport.waitFor(() -> text.equals(button.getText().toString())));
        return button;
    }

    private static void receive(Activity activity) {
        // Receiving switches the button to the submit step, and pressing that step opens the
        // submission screen, whose intent stays queued for the caller.
        step(activity, "领取任务").performClick();
        step(activity, "提交任务").performClick();
    }

    /** Picks gallery image i on the submission screen. */
    private static void pickImage(ActivityController<TaskUpInfoActivity> controller, int i) throws Exception {
        // Only the first pick writes a three-byte file and registers the provider under the
        // authority test.gallery; later picks reuse both, so a test must pick image 1 before any
        // other index.
        if (i == 1) {
            Gallery.image = File.createTempFile("shot", ".png");
            Gallery.image.deleteOnExit();
            Files.write(Gallery.image.toPath(), new byte[]{1, 2, 3});
            Robolectric.setupContentProvider(Gallery.class, "test.gallery");
        }
        TaskUpInfoActivity activity = controller.get();
        ((GridView) activity.findViewById(R.id.gv_imgs)).performItemClick(null, 0, 0);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Pausing before the result is delivered and resuming after it mirrors a return from the
        // picker.
        controller.pause();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://test.gallery/" + i)));
        controller.resume();
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    private static void idle(int seconds) {
        // Advances the main looper's virtual clock and runs every task due by then; zero seconds
        // runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registers this package with the shadow package manager, so the share code finds it
        // installed.
        shadowOf(app.getPackageManager()).installPackage(weChat);
    }

    @Test
    public void detailShowsThePageAndLeadsAStrangerToLogInThenOffersTheNextStep() throws Exception {
        // Clears the saved user so that the detail screen treats the visitor as logged out and
        // offers the log-in step.
        UserInfoManager.getInstance().clearUserInfo();
        TestSupport.startServer();
        TaskDetailActivity activity = detail(3, 2);
        assertEquals(page(3), shadowOf((WebView) activity.findViewById(R.id.web_task)).getLastLoadedUrl());
        step(activity, "登录").performClick();
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        TestSupport.login();
        // The login result is delivered only after TestSupport.login has stored a user, so the
        // detail screen then offers receiving the task.
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, null);
        receive(activity);
        // Task id 3 is carried from the detail screen to the submission screen in the intent
        // extra.
        assertEquals(3, nextStarted().getIntExtra(TaskUpInfoActivity.EXTRA_TASK_ID, 0));
    }

    @Test
    public void submissionTakesUpToNineGalleryImagesRemovesOneSendsAndTheDetailShowsReview() throws Exception {
        TestSupport.login();
        TaskDetailActivity detail = detail(4, 2);
        receive(detail);
        Intent up = nextStarted();
        ActivityController<TaskUpInfoActivity> controller = Robolectric.buildActivity(TaskUpInfoActivity.class, up).setup();
        TaskUpInfoActivity activity = controller.get();
        // Submitting with nothing filled in, and then with text but no image, each shows its own
        // toast and sends nothing.
        activity.findViewById(R.id.btn_up_finish).performClick();
        assertEquals("你什么都没有提交，请根据需要填充资料", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.ed_commit)).setText("已完成注册");
        activity.findViewById(R.id.btn_up_finish).performClick();
        assertEquals("请提交图片", ShadowToast.getTextOfLatestToast());

        GridView grid = activity.findViewById(R.id.gv_imgs);
        // Each picked image adds one cell while the add cell stays, so i images give i + 1 cells.
        for (int i = 1; i <= 9; i++) {
            pickImage(controller, i);
            assertEquals(i + 1, grid.getAdapter().getCount());
        }
        shadowOf(app).clearNextStartedActivities();
        // With nine images the add cell shows only the full-grid toast and starts no picker; the
        // started-activity queue was cleared first so that the null check sees only this click.
        grid.performItemClick(null, 0, 0);
        assertEquals("图片数9张已满", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        // Clicking an image cell (position 2) asks to delete it, and confirming removes it,
        // leaving eight images plus the add cell.
        grid.performItemClick(null, 2, 2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(9, grid.getAdapter().getCount());
        // Image 0 resolves to an empty cursor, so nothing is added and the count stays at nine.
        pickImage(controller, 0);
        assertEquals(9, grid.getAdapter().getCount());

        activity.findViewById(R.id.btn_up_finish).performClick();
        // Sending waits for the upload, after which the screen finishes with RESULT_OK; fed to the
        // detail screen, that result must turn its button into the disabled in-review step.
        assertTrue(TestSupport.waitFor(activity::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        shadowOf(detail).receiveResult(up, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        assertFalse(step(detail, "审核中").isEnabled());
    }

    @Test
    public void shareTaskIsSharedThroughItsButtonToWeChatAndSubmittedForReview() throws Exception {
        UserBean user = TestSupport.login();
        installWeChat();
        // Type 1 is the share task, and its share button stays hidden until the task is received.
        TaskDetailActivity detail = detail(1, 1);
        Button share = detail.findViewById(R.id.btn_task_share);
        step(detail, "领取任务");
        assertEquals(View.GONE, share.getVisibility());
        receive(detail);
        Intent up = nextStarted();
        assertEquals(1, up.getIntExtra(TaskUpInfoActivity.EXTRA_TASK_ID, 0));
        assertEquals(View.VISIBLE, share.getVisibility());
        share.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // This share item starts the package's image-share screen with the task page at the end of
        // the text, and it dismisses the dialog.
        dialog.findViewById(R.id.ll_dialog_share_wx).performClick();
        Intent send = nextStarted();
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", send.getComponent().getClassName());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(page(1)));
        assertFalse(dialog.isShowing());

        ActivityController<TaskUpInfoActivity> controller = Robolectric.buildActivity(TaskUpInfoActivity.class, up).setup();
        TaskUpInfoActivity activity = controller.get();
        pickImage(controller, 1);
        ((EditText) activity.findViewById(R.id.ed_commit)).setText("已分享到朋友圈");
        activity.findViewById(R.id.btn_up_finish).performClick();
        assertTrue(TestSupport.waitFor(activity::isFinishing));
        assertTrue(TestSupport.post("homePage/validateStatus?uId=" + user.uid, "taskId", "1").contains("\"taskState\":1"));
        shadowOf(detail).receiveResult(up, Activity.RESULT_OK, null);
        // After the submission result, the detail screen shows the review step and hides the share
        // button again.
        step(detail, "审核中");
        assertEquals(View.GONE, share.getVisibility());
    }

    @Test
    public void longTermTaskCommitsOnceTheWatchedAppHasRunItsTime() throws Exception {
        // When started with nothing to watch, the service stops itself at once.
        assertTrue(shadowOf(Robolectric.buildService(AppRunService.class).create().startCommand(0, 1).get()).isStoppedBySelf());
        // With the debug flag on, the unlock broadcast makes the app start AppRunService.
        Features.debugEnabled = true;
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        idle(0);
        assertEquals(AppRunService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        TestSupport.login();
        // Task 8 of type 4 is the long-term task; once it is received, the service watches the app
        // named in ShadowProcessManager.
        TaskDetailActivity activity = detail(8, 4);
        receive(activity);
        ShadowProcessManager.foreground = "com.example.music";
        directClient(chain -> chain.proceed(chain.request()));
        // The service is built from the intent the broadcast queued and is given two start
        // commands, as a repeated start would deliver.
        AppRunService service = Robolectric.buildService(AppRunService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1).startCommand(0, 2).get();
        // At exactly 300 s the task is not done yet. Two more seconds complete it: the commit goes
        // through the direct client, the detail screen shows the disabled review step and the
        // service stops.
        idle(5 * 60);
        assertFalse(shadowOf(service).isStoppedBySelf());
        idle(2);
        assertFalse(step(activity, "审核中").isEnabled());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void longTermTaskUploadThatFailsOnTheNetworkIsRetriedAfterTheTaskTime() throws Exception {
        Features.debugEnabled = true;
        TestSupport.login();
        TaskDetailActivity activity = detail(8, 4);
        receive(activity);
        ShadowProcessManager.foreground = "com.example.music";
        AtomicBoolean failed = new AtomicBoolean();
        directClient(chain -> {
            // compareAndSet lets only the first longTermTask upload fail; every later call, the
            // retry included, goes through.
            if (chain.request().url().encodedPath().endsWith("longTermTask") && failed.compareAndSet(false, true)) {
                throw new IOException("网络错误");
            }
            return chain.proceed(chain.request());
        });
        AppRunService service = Robolectric.buildService(AppRunService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1).get();
        // After 302 s the first upload has failed and the service keeps running; another 302 s
        // later the retry has succeeded and the service stops.
        idle(5 * 60 + 2);
        assertTrue(failed.get());
        assertFalse(shadowOf(service).isStoppedBySelf());
        idle(5 * 60 + 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(step(activity, "审核中").isEnabled());
    }

    private static AlertDialog updateDialog(String title) {
        // The update dialog appears only after a server reply, so the test polls for it; its title
        // must be among the visible texts of the dialog window.
        assertTrue(TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(TestSupport.texts(dialog.getWindow().getDecorView()).contains(title));
        return dialog;
    }

    @Test
    public void mainScreenOffersAHigherVersionAndConfirmingDownloadsAndOffersToInstall() throws Exception {
        System.setProperty("quickserver.versionCode", "2");
        TestSupport.startServer();
        Robolectric.buildActivity(MainActivity.class).setup();
        idle(1);
        // Confirming starts UpdateService with the download link in an extra.
        updateDialog("新版本:V1.0.2\n更新如下：\n修复已知问题\n优化任务列表").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(XSHttpHelper.WEB_URL + "download/xsapp.apk", download.getStringExtra(UpdateService.DOWNLOAD_URL));
        // Running the service saves the download as update.apk in the app's external files
        // directory and then starts the installer through the FileProvider URI, which the test
        // waits for.
        Robolectric.buildService(UpdateService.class, download).create().startCommand(0, 1);
        assertTrue(TestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent install = nextStarted();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.main.fileprovider/apk/update.apk", install.getDataString());
        assertEquals("PK-xsapp-apk", new String(Files.readAllBytes(new File(app.getExternalFilesDir(null), "update.apk").toPath())));
    }

    @Test
    public void versionItemOffersOnlyAHigherVersion() throws Exception {
        TestSupport.startServer();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches to tab 2, where the version item lives.
        View tab = new View(activity);
        tab.setTag(2);
        activity.onClick(tab);
        idle(0);
        activity.findViewById(R.id.ll_version).performClick();
        // Without a higher version, the check shows a non-alert dialog that closes when the reply
        // arrives, and no update dialog follows.
        assertTrue(TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        System.setProperty("quickserver.versionCode", "2");
        activity.findViewById(R.id.ll_version).performClick();
        updateDialog("新版本:V1.0.2");
    }

    private static void share(Activity activity, String url, int item) {
        // Opens the share dialog for the given link and clicks one of its items.
        DialogUtil.showShareDialog(activity, "任务", "来做任务", url, null);
        ShadowDialog.getLatestDialog().findViewById(item).performClick();
    }

    @Test
    public void shareDialogBranches() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String url = "http://127.0.0.1/t";
        share(activity, url, R.id.ll_dialog_share_friend);
        // Without the package registered, the friend item only shows a toast; once it is
        // registered, the item starts that package's timeline share screen.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        installWeChat();
        share(activity, url, R.id.ll_dialog_share_friend);
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", nextStarted().getComponent().getClassName());

        // The al item opens the link with ACTION_VIEW; an empty link shows an error toast and
        // starts nothing.
        share(activity, url, R.id.ll_dialog_share_al);
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
        share(activity, "", R.id.ll_dialog_share_al);
        assertEquals("链接有异常！", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        // The copy item puts the link on the clipboard as its first clip item.
        share(activity, url, R.id.ll_dialog_share_copy);
        assertEquals(url, app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());

        // Cancel only dismisses the dialog and starts nothing.
        share(activity, url, R.id.btn_share_cancl);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(nextStarted());
    }
}
