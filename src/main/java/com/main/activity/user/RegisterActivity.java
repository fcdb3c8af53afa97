/*
 * Registers an account from a phone number, an SMS code, a password and an optional invite code.
 * The get-code button checks the number and asks the server for a code; once that request
 * succeeds, a Runnable on the Handler ticks each second and keeps the button unclickable until the
 * count reaches zero. The register button runs validateInput and sends the form; success stores
 * the user and returns RESULT_OK. Both requests report to one onRequestSuccess, which tells them
 * apart by URL.
 */
package com.main.activity.user;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.main.R;
import com.main.XSBaseActivity;
import com.main.XSBaseActivity$MethodCallBack;
import com.main.activity.other.NormalWebActivity;
import com.main.bean.BaseBean;
import com.main.bean.UserBean;
import com.main.common.UserInfoManager;
import com.main.http.XSHttpHelper;
import com.main.util.CommonUtil;
import com.main.util.StringUtil;
import com.main.util.TipsTool;

/**
 * 手机号注册
 */
public class RegisterActivity extends XSBaseActivity implements View.OnClickListener {

    EditText edRegisterName;
    EditText edRegisterMessCode;
    EditText edRegisterPass;
    EditText edRegisterInviteCode;
    CheckBox agreeProvisionChk;
    Button btnGetCode;
    Button btnRegisterSure;
    TextView tvDeal;

    /**
     * Captured in onCreate and passed back with the result after a successful registration.
     */
    private Intent launchIntent;
    /**
     * Seconds left before another code can be requested; reset to 30 whenever the countdown ends.
     */
    int countdown = 30;
    Handler handler = new Handler();
    // 获取验证码的倒计时
    Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // The first tick, one second after the code request succeeds, takes 30 to 29 and shows
            // "29S后重新获取"; each later tick follows a second apart until the 30th brings it to 0,
            // restores the label and re-enables the button.
            countdown--;
            if (countdown == 0) {
                System.out.println("fuck ");
                btnGetCode.setText(R.string.register_get_code);
                btnGetCode.setClickable(true);
                countdown = 30;
                handler.removeCallbacks(countdownRunnable);
            } else {
                btnGetCode.setClickable(false);
                btnGetCode.setText(countdown + "S后重新获取");
                handler.postDelayed(this, 1000L);
            }

        }
    };

    @Override
    public void onRequestSuccess(Object result, String registerUrl) {
       super.onRequestSuccess(result,registerUrl);

        // Only these two URLs are acted on; success from any other request leaves the screen
        // unchanged.
        if (!StringUtil.isEmpty(registerUrl) && CommonUtil.containsString(registerUrl, XSHttpHelper.SERVER_URL + "user/getMessageInfo")) {
            handler.postDelayed(countdownRunnable, 1000);
        } else if (!StringUtil.isEmpty(registerUrl) && CommonUtil.containsString(registerUrl, XSHttpHelper.SERVER_URL + "user/register")){
            // The register request's callback was built with UserBean.class, so the result can be
            // cast here.
            UserBean bean = (UserBean) result;
            UserInfoManager.getInstance().updateUserInfo(bean);
            setResult(RESULT_OK, launchIntent);
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void onRequestError(String message) {
        super.onRequestError(message);
    }

    public boolean validateInput() {
        // Checks run in a fixed order and only the first failure is shown; the invite code is
        // never required.
        boolean isOK = false;
        if (TextUtils.isEmpty(edRegisterName.getText().toString())) {
            TipsTool.showToast("请输入手机号码");
        } else if (!CommonUtil.isPhoneNumber(edRegisterName.getText().toString())) {
            TipsTool.showToast("手机号码不正确");
        } else if (TextUtils.isEmpty(edRegisterMessCode.getText().toString())) {
            TipsTool.showToast("请输入短信验证码");
        } else if (TextUtils.isEmpty(edRegisterPass.getText().toString())) {
            TipsTool.showToast("请输入密码");
        } else if(!agreeProvisionChk.isChecked()){
            TipsTool.showToast("请勾选用户协议");
        } else {
            isOK = true;
        }
        return isOK;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //获取验证码
            case R.id.btn_register_get_code:

                if (TextUtils.isEmpty(edRegisterName.getText().toString())) {
                    TipsTool.showToast("请输入手机号码");
                    return;
                } else if (!CommonUtil.isPhoneNumber(edRegisterName.getText().toString())) {
                    TipsTool.showToast("手机号码不正确");
                } else {
                    // Only the phone number is sent; the countdown starts later, in
                    // onRequestSuccess, and only if this request succeeds.
                    XSHttpHelper.fetchMessageInfo(this, new XSBaseActivity$MethodCallBack(this, this, BaseBean.class, false), edRegisterName.getText().toString());
                }

                break;

            case R.id.tv_deal:
                NormalWebActivity.start(this, XSHttpHelper.WEB_URL + "tasks/aboutUs", "用户协议");
                break;
            //注册
            case R.id.btn_register_sure:
                if (validateInput()) {
                    // An empty invite code is sent as the literal text "null" rather than an empty
                    // string.
                    XSHttpHelper.registerUser(this, new XSBaseActivity$MethodCallBack(this, this,
                                    UserBean.class, false), edRegisterName.getText().toString(),
                            edRegisterMessCode.getText().toString(),
                            edRegisterPass.getText().toString(),
                            StringUtil.isEmpty(edRegisterInviteCode.getText().toString()) ? "null" : edRegisterInviteCode.getText().toString());

                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launchIntent = getIntent();
        // launchIntent is read first; bind then fills the view fields that the following lines
        // use.
        ButterKnife.bind(this);
        tvTitle.setText(getResources().getString(R.string.register_title));
        tvDeal.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvDeal.getPaint().setAntiAlias(true);
        tvDeal.setOnClickListener(this);
        // The agreement box starts ticked, so validateInput passes that check unless the user
        // clears it.
        agreeProvisionChk.setChecked(true);
        btnGetCode.setOnClickListener(this);
        btnRegisterSure.setOnClickListener(this);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending tick so the Runnable does not run against the views of a destroyed
        // activity.
        handler.removeCallbacks(countdownRunnable);
    }
}
