package com.by.yuquan.app.myselft.setting;

import android.view.View;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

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

    @OnClick({R.id.rl_wx, R.id.rl_zfb, R.id.rl_mobile, R.id.rl_change_mobile, R.id.rl_tb_auth, R.id.rl_pay_pwd, R.id.rl_account_cancellation})
    public void onViewClicked(View view) {
    }
}
