/*
 * Builds the app's dialogs: two AlertDialog helpers with fixed button labels from resources, and a
 * bottom share sheet. The share sheet inflates its layout into a plain Dialog and shows it. It
 * then wires one shared click listener to four option rows and the cancel button, and finally
 * stretches the window to full width at the bottom edge. Every click, including cancel, runs its
 * option's action and then dismisses the dialog.
 */
package com.main.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.main.R;
import com.main.platform.wx.WXHelper;

/**
 * 描述：对话框弹窗
 */
public class DialogUtil {


    public static AlertDialog.Builder createBuilder(Activity activity) {
        return new AlertDialog.Builder(activity);
    }

    /**
     * 确定、取消按钮弹框，只有确定带监听
     */
    public static void showConfirmDialog(Activity activity, String title, String msg, DialogInterface.OnClickListener submitListener) {
        AlertDialog.Builder builder = createBuilder(activity);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton(R.string.btn_confirm, submitListener);
        // A null listener means cancel only closes the dialog.
        builder.setNegativeButton(R.string.btn_cancel, null);
        builder.create().show();
    }

    /**
     * 左右各一个按钮弹框
     */
    public static boolean showTwoButtonDialog(Activity activity, String title,
                                              String msg, DialogInterface.OnClickListener submitListener,
                                              DialogInterface.OnClickListener cancelListener) {
        AlertDialog.Builder builder = createBuilder(activity);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton(R.string.btn_submit, submitListener);
        builder.setNegativeButton(R.string.btn_cancel, cancelListener);
        builder.create().show();
        // Always returns true once the dialog is shown.
        return true;
    }


    public static void showShareDialog(final Activity context, final String title, final String content, final String url, final String iconUrl) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        final Dialog dialog = new Dialog(context, R.style.alertDialogTheme);
        dialog.setContentView(dialogView);
        dialog.show();
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new helper is created on each click, using the activity as its context.
                WXHelper wxHelper = new WXHelper(context);
                switch (v.getId()) {
                    case R.id.ll_dialog_share_wx:
                        //微信
                        wxHelper.shareToWeChat(context, title, content, url, iconUrl);
                        break;
                    case R.id.ll_dialog_share_friend:
                        //朋友圈
                        System.out.println("fuck you !!!!");
                        wxHelper.shareToMoments(context, title, content, url);
                        break;
                    case R.id.ll_dialog_share_al:
                        //支付宝
                        if (!StringUtil.isEmpty(url)) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri contentUrl = Uri.parse(url);
                            intent.setData(contentUrl);
                            context.startActivity(intent);
                        } else {
                            TipsTool.showToast("\u94fe\u63a5\u6709\u5f02\u5e38\uff01");
                        }
                        break;
                    case R.id.ll_dialog_share_copy:
                        //复制
                        ClipboardManager cmbShareCopy = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        // Only the url is copied, under the clip label "text"; the title and
                        // content are not.
                        cmbShareCopy.setPrimaryClip(ClipData.newPlainText("text", url));
                        TipsTool.showToast("\u590d\u5236\u6210\u529f\uff0c\u8bf7\u9ecf\u8d34\u5230\u5fae\u4fe1\u597d\u53cb\u6216\u8005\u670b\u53cb\u5708");
                        break;

                    // The cancel button lands here and only dismisses.
                    default:
                        break;
                }
                dialog.dismiss();
            }
        };
        // Each lookup assumes dialog_share defines these ids; the casts require the rows to be
        // ViewGroups and the cancel view to be a Button.
        ViewGroup weixin = (ViewGroup) dialogView.findViewById(R.id.ll_dialog_share_wx);
        ViewGroup friend = (ViewGroup) dialogView.findViewById(R.id.ll_dialog_share_friend);
        ViewGroup alipay = (ViewGroup) dialogView.findViewById(R.id.ll_dialog_share_al);
        ViewGroup copy = (ViewGroup) dialogView.findViewById(R.id.ll_dialog_share_copy);
        Button button = (Button) dialogView.findViewById(R.id.btn_share_cancl);
        // The cancel label takes the primary color from resources.
        button.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        weixin.setOnClickListener(listener);
        friend.setOnClickListener(listener);
        alipay.setOnClickListener(listener);
        copy.setOnClickListener(listener);
        button.setOnClickListener(listener);

        // Window layout is changed after show. Removing the decor padding and setting MATCH_PARENT
        // width with bottom gravity makes the dialog span the screen width at the bottom.
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

    }
}
