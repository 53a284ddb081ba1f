/*
 * Signs in with a phone number and an SMS code, or binds that number to an account when the isBind
 * extra is set. onCreate reads the mode and wires the views. Tapping the code button checks the
 * number, then starts a CountDownTime that drives handler and, through its callback, asks
 * LoginService for an SMS of type bind or login. submit sends the number and code to mobileLogin
 * or bindMobile, and the reply is posted to handler so the toast and the session save run on the
 * main thread. The region picker only changes the label shown before the number.
 */
package com.by.yuquan.app.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.jpush.JpushLoginUtils;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.CountDownTime;
import com.by.yuquan.base.PhoneUtil;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.UserInfoUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Phone login with an SMS code or, with extra isBind, binding a mobile to the account of extra WxIntoToken
 * (else of the stored token). Extra isAllowJump shows a skip button that closes the screen.
 */
public class MyLoginMobileActivity extends BaseActivity {
    /**
     * Request code matched in onActivityResult, so only the region picker's answer changes
     * tvRegion.
     */
    private static final int REQUEST_CODE_REGION = 2;

    private TextView tvRegion;
    private EditText etAccount;
    private EditText etVerificationCode;
    private TextView tvVerificationCode;
    /**
     * Read once in onCreate; it picks the title, the SMS type and which LoginService call submit
     * makes.
     */
    private boolean isBind;
    /**
     * Created in onCreate on the main thread; the countdown ticks and the server replies both go
     * through it, so views are only touched on that thread.
     */
    private Handler handler;
    /**
     * One countdown per screen, stopped in onDestroy.
     */
    private CountDownTime countdowntime = new CountDownTime();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_mobile);
        isBind = getIntent().getBooleanExtra("isBind", false);
        setTitleName(isBind ? "绑定手机号" : "手机号登录");
        JpushLoginUtils.getInstance(this).resetContext(this);
        tvRegion = findViewById(R.id.tv_account_before);
        etAccount = findViewById(R.id.et_account);
        etVerificationCode = findViewById(R.id.et_verification_code);
        tvVerificationCode = findViewById(R.id.tv_verification_code);
        tvVerificationCode.setOnClickListener(this);
        findViewById(R.id.ll_select_region).setOnClickListener(this);
        findViewById(R.id.rl_go_next).setOnClickListener(this);
        // Only with this extra does the skip area get a click listener, so the right_text_layout
        // case in onClick can fire only then.
        if (getIntent().getBooleanExtra("isAllowJump", false)) {
            ((TextView) findViewById(R.id.right_text)).setText("跳过");
            findViewById(R.id.right_text_layout).setOnClickListener(this);
        }
        // Countdown of the code button: what 0 shows the seconds left, what 1 restores the label.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 0) {
                    tvVerificationCode.setTextColor(Color.parseColor("#FF999999"));
                    tvVerificationCode.setText(msg.arg1 + "S");
                } else if (msg.what == 1) {
                    tvVerificationCode.setTextColor(Color.parseColor("#D92121"));
                    tvVerificationCode.setText("获取验证码");
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.right_text_layout:
                finish();
                break;
            case R.id.ll_select_region:
                startActivityForResult(new Intent(this, MySelectRegionActivity.class), REQUEST_CODE_REGION);
                break;
            case R.id.tv_verification_code:
                // The number is checked before the countdown starts, so an invalid number neither
                // starts the timer nor sends an SMS.
                if (!PhoneUtil.isMobileNO(etAccount.getText().toString())) {
                    ToastUtils.showCenter(this, "请输入正确的手机号");
                    return;
                }
                countdowntime.start(handler, new CountDownTime.OnExecuteChangeListerner() {
                    @Override
                    public void execute() {
                        // Reads the field when the callback runs, and the type follows isBind:
                        // bind mode requests type bind, login mode type login.
                        LoginService.getInstance(MyLoginMobileActivity.this).getSmsCode(etAccount.getText().toString(), isBind ? "bind" : "login");
                    }
                });
                break;
            case R.id.rl_go_next:
                submit();
                break;
        }
    }

    private void submit() {
        String mobile = etAccount.getText().toString().trim();
        String code = etVerificationCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showCenter(this, "请输入验证码");
            return;
        }
        // fail forwards to success, so a refused call shows its msg just like an accepted one;
        // only code "0" saves the session and closes the screen.
        OnLoadListener<HashMap> listener = new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap map) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A missing msg becomes empty, so the default text is shown instead.
                        String msg = map.get("msg") == null ? "" : String.valueOf(map.get("msg"));
                        ToastUtils.showCenter(MyLoginMobileActivity.this, TextUtils.isEmpty(msg) ? "登录成功" : msg);
                        if ("0".equals(String.valueOf(map.get("code")))) {
                            // saveSession gets the reply's data map before finish closes the
                            // screen.
                            JpushLoginUtils.getInstance(MyLoginMobileActivity.this).saveSession((HashMap) map.get("data"));
                            finish();
                        }
                    }
                });
            }

            @Override
            public void fail(HashMap map) {
                success(map);
            }
        }, this);
        if (isBind) {
            // A WxIntoToken extra wins; without it the stored user token is sent.
            String token = getIntent().getStringExtra("WxIntoToken");
            LoginService.getInstance(this).bindMobile(mobile, code, token != null ? token : UserInfoUtils.getInstance(this).getToken(), listener);
        } else {
            LoginService.getInstance(this).mobileLogin(mobile, code, listener);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_REGION && resultCode == RESULT_OK) {
            // The picker answers a dialling code such as +86, which only changes the label.
            tvRegion.setText(data.getStringExtra("code"));
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before the activity goes, so its ticks no longer reach handler.
        countdowntime.stop();
        super.onDestroy();
    }
}
