/*
 * Account and security screen. Its rows show binding states read from USERINFO, and each tap hands
 * the change to SettingActions. onResume redraws the rows and then lets SettingActions send a
 * pending WeChat auth code; when that bind succeeds, the refresh runnable calls fill again.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

/**
 * Account and security: what the account is bound to, and the rows that change it.
 */
public class MyAccountnumberSafeActivity extends BaseActivity {
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_zfb)
    TextView tvZfb;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_change_mobile)
    TextView tvChangeMobile;
    @BindView(R.id.tv_tb_auth)
    TextView tvTbAuth;

    /**
     * Lets SettingActions redraw this screen after it changes USERINFO.
     */
    private final SettingActions actions = new SettingActions(this, new Runnable() {
        @Override
        public void run() {
            fill();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_safe);
        unbinder = ButterKnife.bind(this);
        setTitleName("账号与安全");
    }

    @Override
    protected void onResume() {
        super.onResume();
        fill();
        // Runs after fill, so the rows first show the stored state. Returning from WeChat lands
        // here and completes the bind started by the rl_wx row.
        actions.takeWxCode();
    }

    private void fill() {
        // WeChat and Taobao rows show only bound or unbound, with a flag of "0" or empty counting
        // as unbound. Alipay and mobile rows show the stored value itself.
        tvWx.setText(SettingActions.bound(actions.info("is_bind_wx")));
        tvZfb.setText(SettingActions.orUnbound(actions.info("alipay")));
        tvMobile.setText(SettingActions.orUnbound(actions.info("mobile")));
        tvTbAuth.setText(SettingActions.bound(actions.info("is_bind_tb")));
    }

    @OnClick({R.id.rl_wx, R.id.rl_zfb, R.id.rl_mobile, R.id.rl_change_mobile, R.id.rl_tb_auth, R.id.rl_pay_pwd, R.id.rl_account_cancellation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_wx:
                actions.bindWx();
                break;
            case R.id.rl_zfb:
                actions.openH5("bind_alipay");
                break;
            case R.id.rl_mobile:
            // Both mobile rows open the same screen.
            case R.id.rl_change_mobile:
                actions.openMobile();
                break;
            case R.id.rl_tb_auth:
                actions.openH5("taobao_auth");
                break;
            case R.id.rl_pay_pwd:
                actions.openH5("pay_password");
                break;
            case R.id.rl_account_cancellation:
                actions.openH5("account_cancellation");
                break;
        }
    }
}
