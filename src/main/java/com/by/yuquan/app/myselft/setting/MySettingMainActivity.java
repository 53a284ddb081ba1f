/*
 * Settings screen that shows the profile fields stored in USERINFO, plus the app version and the
 * image cache size, and routes each row tap to SettingActions. fill() runs on every resume, so
 * edits made on other screens show on return. SettingActions also calls it back after an in-place
 * change such as a new nickname or a cleared cache. The WeChat number row is the only one opened
 * for a result.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

/**
 * Settings, second form: the user's data from USERINFO, and the rows that change it.
 */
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

    private final SettingActions actions = new SettingActions(this, new Runnable() {
        @Override
        public void run() {
            fill();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting_main);
        unbinder = ButterKnife.bind(this);
        setTitleName("设置");
    }

    @Override
    protected void onResume() {
        super.onResume();
        fill();
    }

    private void fill() {
        actions.loadAvatar(ivUserLogo);
        String uid = actions.info("uid");
        tvUserid.setText(uid);
        // An empty uid, e.g. a USERINFO without that field, hides both the row and its divider
        // line.
        int userIdVisibility = TextUtils.isEmpty(uid) ? View.GONE : View.VISIBLE;
        rl_userid.setVisibility(userIdVisibility);
        rl_userid_line.setVisibility(userIdVisibility);
        tvNickname.setText(actions.info("nickname"));
        tvRealname.setText(actions.info("realname"));
        tvWeixinNumber.setText(actions.info("wx_number"));
        tvVersionValue.setText(actions.versionName());
        // Measured at each fill, so the value drops once clearCache's background work posts the
        // refresh.
        tvCacheValue.setText(actions.cacheSize());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the WeChat number screen's answer with result code 2 is used, and its wx_number
        // extra is shown directly without touching USERINFO.
        if (requestCode == SettingActions.REQUEST_WX_NUMBER && resultCode == 2) {
            tvWeixinNumber.setText(data.getStringExtra("wx_number"));
        }
    }

    @OnClick({R.id.rl_setting_ip, R.id.rl_nickname, R.id.rl_realname, R.id.rl_address, R.id.rl_accountnumber, R.id.rl_weixin, R.id.rl_notice, R.id.rl_privacy, R.id.rl_feedback, R.id.rl_version, R.id.tv_clear, R.id.exit_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_setting_ip:
                actions.editServerAddress();
                break;
            case R.id.rl_nickname:
                // The field name is also the USERINFO key that is updated after the server accepts
                // the change.
                actions.editInfo("nickname", "修改昵称");
                break;
            case R.id.rl_realname:
                actions.editInfo("realname", "修改真实姓名");
                break;
            case R.id.rl_address:
                // H5 rows open AutoWebViewActivity1 on the base H5 address plus the given page
                // name.
                actions.openH5("address");
                break;
            case R.id.rl_accountnumber:
                startActivity(new Intent(this, MyAccountnumberSafeActivity.class));
                break;
            case R.id.rl_weixin:
                actions.openWxNumber();
                break;
            case R.id.rl_notice:
                actions.openH5("message_remind");
                break;
            case R.id.rl_privacy:
                actions.openPrivacy();
                break;
            case R.id.rl_feedback:
                actions.openH5("feedback");
                break;
            case R.id.rl_version:
                // Compares the server's APP_VERSION with this build's version name.
                actions.checkVersion();
                break;
            case R.id.tv_clear:
                actions.clearCache();
                break;
            case R.id.exit_login:
                // Clears the stored login and replaces this screen with the login chooser.
                actions.logout();
                break;
        }
    }
}
