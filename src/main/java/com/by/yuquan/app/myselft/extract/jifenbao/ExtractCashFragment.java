/*
 * Withdraws balance to the account stored in the USERINFO preference. onCreateView reads that
 * stored user map, shows the withdraw rule from USER_CONFIG, fills the pay account row and asks
 * MySelfService for the balance. Replies are posted to handler, so views are set on the main
 * thread. The alipay flag is shared by showPayType, which picks the account to show, and submit,
 * which picks the pay type sent; toggling it redraws the row. Every submit reply reloads the
 * balance.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * Cash withdrawal: the balance, the pay type (支付宝 or 微信) and the amount to withdraw.
 */
public class ExtractCashFragment extends BaseFragment {
    @BindView(R.id.right_text_layout)
    LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.jifenbaoNum)
    TextView jifenbaoNum;
    @BindView(R.id.ketixian)
    TextView ketixian;
    @BindView(R.id.tixianzhong)
    TextView tixianzhong;
    @BindView(R.id.zhifubao_logo)
    ImageView zhifubao_logo;
    @BindView(R.id.zhifuName)
    TextView zhifuName;
    @BindView(R.id.changedZhiFuType)
    TextView changedZhiFuType;
    @BindView(R.id.tixian_guize)
    TextView tixian_guize;
    @BindView(R.id.tishi_guize)
    TextView tishi_guize;
    @BindView(R.id.zhanghao)
    TextView zhanghao;
    @BindView(R.id.tixian_edt)
    EditText tixian_edt;
    @BindView(R.id.jifenbaoNum_txt)
    TextView jifenbaoNum_txt;
    @BindView(R.id.ketixian_txt)
    TextView ketixian_txt;
    @BindView(R.id.tixianzhong_txt)
    TextView tixianzhong_txt;

    /**
     * Created on the main thread with the fragment, so posted runnables touch views there.
     */
    private final Handler handler = new Handler();
    /**
     * true selects 支付宝 and false 微信; it starts on 支付宝 and flips on each tap of the pay row or its
     * switch link.
     */
    private boolean alipay = true;
    /**
     * May be null, which showPayType shows as an unbound account.
     */
    private HashMap info;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.extractcashfragment_layout, container, false);
        unbinder = ButterKnife.bind(this, mView);
        setTitleName("提现");
        right_text.setText("提现记录");
        info = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(getActivity(), "USERINFO", "")), HashMap.class);
        if (AppApplication.USER_CONFIG != null) {
            // Skipped when USER_CONFIG is null, which leaves the layout's own text.
            tishi_guize.setText(AppApplication.USER_CONFIG.get("withdraw_rule"));
        }
        showPayType();
        loadBalance();
        return mView;
    }

    private void loadBalance() {
        MySelfService.getInstance(getActivity()).getBalance(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap map) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Nothing is set once unbinder is null or the code isn't "0"; failures are
                        // ignored too, so the old figures stay.
                        if (unbinder == null || !"0".equals(String.valueOf(map.get("code")))) {
                            return;
                        }
                        HashMap data = (HashMap) map.get("data");
                        jifenbaoNum.setText(String.valueOf(data.get("total")));
                        ketixian.setText(String.valueOf(data.get("withdrawable")));
                        tixianzhong.setText(String.valueOf(data.get("withdrawing")));
                    }
                });
            }

            @Override
            public void fail(HashMap map) {
            }
        }, this));
    }

    private void showPayType() {
        // The stored keys differ by type: alipay for 支付宝 and wx_number for 微信. An absent or empty
        // value shows the not-bound text.
        String key = alipay ? "alipay" : "wx_number";
        String account = info == null || info.get(key) == null ? "" : String.valueOf(info.get(key));
        zhanghao.setText(account.isEmpty() ? (alipay ? "未绑定支付宝" : "未绑定微信") : account);
        zhifuName.setText(alipay ? "支付宝" : "微信");
        zhifubao_logo.setImageResource(alipay ? R.mipmap.zhifubao_logo : R.mipmap.weixin_logo);
    }

    @OnClick(R.id.right_text_layout)
    public void right_text_layout() {
        Intent intent = new Intent(getActivity(), AutoWebViewActivity1.class);
        intent.putExtra("url", Url.getInstance().H5 + "withdraw_records");
        startActivity(intent);
    }

    @OnClick(R.id.changedZhiFuType)
    public void changedZhiFuType() {
        alipay = !alipay;
        showPayType();
    }

    @OnClick(R.id.submit)
    public void submit() {
        String money = tixian_edt.getText().toString().trim();
        double amount;
        try {
            // Text that isn't a number counts as 0, so "abc", "" and "-5" all stop at the amount
            // check, while "12.5" passes.
            amount = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) {
            ToastUtils.showCenter(getActivity(), "请输入提现金额");
            return;
        }
        // fail forwards to success, so every reply toasts its msg, or the default text when msg is
        // empty or missing.
        OnLoadListener<HashMap> answer = new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap map) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (unbinder == null) {
                            return;
                        }
                        String msg = map.get("msg") == null ? "" : String.valueOf(map.get("msg"));
                        ToastUtils.showCenter(getActivity(), msg.isEmpty() ? "提现申请已提交" : msg);
                        // Only code "0" clears the amount; the balance is reloaded either way, so
                        // the figures follow the server after each try.
                        if ("0".equals(String.valueOf(map.get("code")))) {
                            tixian_edt.setText("");
                        }
                        loadBalance();
                    }
                });
            }

            @Override
            public void fail(HashMap map) {
                success(map);
            }
        };
        // The trimmed text is sent, not the parsed number, with pay type alipay or wx following
        // the alipay flag.
        MySelfService.getInstance(getActivity()).withdraw(money, alipay ? "alipay" : "wx", new OnLoadLifefulListener<HashMap>(answer, this));
    }

    @OnClick(R.id.tiquAll_layout)
    public void onAllClick() {
        // Copies the shown withdrawable figure, so it fills in whatever loadBalance last set.
        tixian_edt.setText(ketixian.getText());
    }

    @OnClick(R.id.zhifu_layout)
    public void zhifuLayoutClick() {
        // Tapping the pay row does the same as the switch link: it flips the type.
        changedZhiFuType();
    }
}
