package com.by.yuquan.app.myselft.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

public class MySettingMainActivity extends BaseActivity {
    @BindView(R.id.iv_user_logo)
    ImageView ivUserLogo;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_userid)
    TextView tvUserid;
    @BindView(R.id.tv_realname)
    TextView tvRealname;
    @BindView(R.id.tv_weixin_number)
    TextView tvWeixinNumber;
    @BindView(R.id.tv_version_value)
    TextView tvVersionValue;
    @BindView(R.id.tv_cache_value)
    TextView tvCacheValue;
    @BindView(R.id.rl_setting_ip)
    RelativeLayout rlSettingIp;
    @BindView(R.id.rl_userid)
    RelativeLayout rl_userid;
    @BindView(R.id.rl_userid_line)
    View rl_userid_line;

    @OnClick({R.id.rl_setting_ip, R.id.rl_nickname, R.id.rl_realname, R.id.rl_address, R.id.rl_accountnumber, R.id.rl_weixin, R.id.rl_notice, R.id.rl_privacy, R.id.rl_feedback, R.id.rl_version, R.id.tv_clear, R.id.exit_login})
    public void onViewClicked(View view) {
    }
}
