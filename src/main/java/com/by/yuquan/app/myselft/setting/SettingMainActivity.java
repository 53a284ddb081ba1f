/*
 * Shows the signed-in user's profile and binding rows and sends every tap to a SettingActions
 * helper, which does the work for each row. Every value on screen is drawn by fill(), which reads
 * each field by key through actions.info. fill() runs on each resume and whenever the helper calls
 * the Runnable it was given. A result from the WeChat-number screen updates that one field
 * directly in onActivityResult.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

/**
 * Settings: the user's data from USERINFO, and the rows that change it.
 */
public class SettingMainActivity extends BaseActivity {
    @BindView(R.id.right_text_layout)
    LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.userid)
    TextView userid;
    @BindView(R.id.nicheng_text)
    TextView nicheng_text;
    @BindView(R.id.wxNumber_text)
    TextView wxNumber_text;
    @BindView(R.id.user_logo)
    ImageView user_logo;
    @BindView(R.id.totalcachesize)
    TextView totalcachesize;
    @BindView(R.id.weixin_right_txt)
    TextView weixin_right_txt;
    @BindView(R.id.bingding_mobile_layout)
    RelativeLayout bingding_mobile_layout;
    @BindView(R.id.bingding_mobile_txt)
    TextView bingding_mobile_txt;
    @BindView(R.id.bingding_zfb_txt)
    TextView bingding_zfb_txt;
    @BindView(R.id.zfbNumber_text)
    TextView zfbNumber_text;
    @BindView(R.id.weixin_binding_right_txt)
    TextView weixin_binding_right_txt;
    @BindView(R.id.versionName)
    TextView versionName;
    @BindView(R.id.taobao_shouquan)
    TextView taobao_shouquan;
    @BindView(R.id.realname_label)
    TextView realname_label;
    @BindView(R.id.realname_text)
    TextView realname_text;
    @BindView(R.id.changeRealname)
    TextView changeRealname;
    @BindView(R.id.setting_ip)
    RelativeLayout setting_ip;

    /**
     * Built with the activity, before onCreate binds any view, so the callback must not run until
     * after ButterKnife.bind. Handing fill() over as a Runnable lets the helper redraw the whole
     * screen without reaching into the views.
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
        setContentView(R.layout.activity_setting_main);
        // Binding has to happen before onResume, since fill() writes into these fields; the
        // unbinder is kept on the base class.
        unbinder = ButterKnife.bind(this);
        setTitleName("设置");
        right_text.setText("编辑资料");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redrawn on every resume, not only on create, so values changed on screens opened from
        // here show on return; fill() runs before takeWxCode.
        fill();
        actions.takeWxCode();
    }

    private void fill() {
        actions.loadAvatar(user_logo);
        userid.setText(actions.info("uid"));
        nicheng_text.setText(actions.info("nickname"));
        realname_text.setText(actions.info("realname"));
        wxNumber_text.setText(actions.info("wx_number"));
        // The mobile row shows its text through orUnbound, while the Alipay, WeChat and Taobao
        // rows pass their values through bound, so SettingActions chooses each row's label from
        // the raw value.
        bingding_mobile_txt.setText(SettingActions.orUnbound(actions.info("mobile")));
        zfbNumber_text.setText(actions.info("alipay"));
        bingding_zfb_txt.setText(SettingActions.bound(actions.info("alipay")));
        weixin_binding_right_txt.setText(SettingActions.bound(actions.info("is_bind_wx")));
        taobao_shouquan.setText(SettingActions.bound(actions.info("is_bind_tb")));
        // The version and cache size also come from the helper, so a cleared cache shows its new
        // size the next time fill() runs.
        versionName.setText(actions.versionName());
        totalcachesize.setText(actions.cacheSize());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 from the WeChat-number request is taken, and the new number is read
        // from the "wx_number" extra, so that screen must return data holding it. Any other result
        // leaves the text that fill() set.
        if (requestCode == SettingActions.REQUEST_WX_NUMBER && resultCode == 2) {
            wxNumber_text.setText(data.getStringExtra("wx_number"));
        }
    }

    @OnClick(R.id.right_text_layout)
    public void onEditBtnClick() {
        // The profile, message, Alipay, label, password, pay password and Taobao rows all go
        // through openH5; only the key naming the page differs.
        actions.openH5("edit_profile");
    }

    /**
     * This row and the chagedPhone row both open the same mobile flow.
     */
    @OnClick(R.id.bingding_mobile_layout)
    public void setMobile() {
        actions.openMobile();
    }

    @OnClick(R.id.changeRealname)
    public void changeRealname() {
        // Nickname and real name share editInfo: the first argument is the user field key and the
        // second the title text passed to it.
        actions.editInfo("realname", "修改真实姓名");
    }

    @OnClick(R.id.setting_ip)
    public void onSettingIPClcik(View view) {
        actions.editServerAddress();
    }

    @OnClick(R.id.checkappupdate)
    public void checkappupdate() {
        actions.checkVersion();
    }

    @OnClick(R.id.changeNickname)
    public void changeNickname() {
        actions.editInfo("nickname", "修改昵称");
    }

    @OnClick(R.id.setting_clear)
    public void clearMemory() {
        actions.clearCache();
    }

    @OnClick(R.id.exit_login)
    public void exitLoginClick() {
        actions.logout();
    }

    @OnClick(R.id.weixNumber_layout)
    public void addWeiNumber() {
        actions.openWxNumber();
    }

    @OnClick(R.id.messageremind_layout)
    public void settingMsgRemid() {
        actions.openH5("message_remind");
    }

    @OnClick(R.id.bingding_zfb_layout)
    public void bindingZFB() {
        actions.openH5("bind_alipay");
    }

    @OnClick(R.id.bingding_wx_layout)
    public void bindingWX() {
        actions.bindWx();
    }

    @OnClick(R.id.myLabelLayout)
    public void myLabelClick() {
        actions.openH5("my_label");
    }

    @OnClick(R.id.chagedPhone)
    public void chagedPhone() {
        actions.openMobile();
    }

    @OnClick(R.id.chagedPWD)
    public void chagedPWD() {
        actions.openH5("change_password");
    }

    @OnClick(R.id.rl_set_password)
    public void setTransactionPWD() {
        actions.openH5("pay_password");
    }

    @OnClick(R.id.privacy_settings_layout)
    public void setPrivacy() {
        actions.openPrivacy();
    }

    @OnClick(R.id.taobaorenzheng)
    public void taobaorenzheng() {
        actions.openH5("taobao_auth");
    }
}
