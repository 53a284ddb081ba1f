/*
 * Profit screen. onResume fetches one map from MySelfService.getProfit and keeps it in data, and
 * show() fills every figure from it. The platform field picks which of the map's tb, jd and pdd
 * sub-maps feeds the lower block and which tab marker is visible, so switching tabs needs no new
 * request. show() runs before any data exists, drawing only the markers, and again after each
 * successful fetch or tab tap. The title-bar link, the withdraw button and the hint icons each
 * open another screen or a dialog.
 */
package com.by.yuquan.app.myselft.profit;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * The user's profit: his balance and totals, and the figures of the chosen platform (tb, jd or pdd).
 */
public class ProfitMainActivity extends BaseActivity {
    @BindView(R.id.right_text_layout)
    LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.credit3)
    TextView credit3;
    @BindView(R.id.sum_price)
    TextView sum_price;
    @BindView(R.id.withdraw)
    TextView withdraw;
    @BindView(R.id.unliquidated)
    TextView unliquidated;
    @BindView(R.id.tb_sum_price)
    TextView tb_sum_price;
    @BindView(R.id.jd_sum_price)
    TextView jd_sum_price;
    @BindView(R.id.pdd_sum_price)
    TextView pdd_sum_price;
    @BindView(R.id.last_month_Settlement)
    TextView last_month_Settlement;
    @BindView(R.id.thismonth_settlement)
    TextView thismonth_settlement;
    @BindView(R.id.last_month_payment)
    TextView last_month_payment;
    @BindView(R.id.today_payment)
    TextView today_payment;
    @BindView(R.id.today_payment_share)
    TextView today_payment_share;
    @BindView(R.id.yesterday_payment)
    TextView yesterday_payment;
    @BindView(R.id.yesterday_share)
    TextView yesterday_share;
    @BindView(R.id.tb_checked)
    LinearLayout tb_checked;
    @BindView(R.id.jd_checked)
    LinearLayout jd_checked;
    @BindView(R.id.pdd_checked)
    LinearLayout pdd_checked;

    /**
     * Answers are applied through this handler, so views change on the thread that created the
     * activity.
     */
    private final Handler handler = new Handler();
    /**
     * The last good answer's data map. It is null until the first fetch succeeds and is kept when
     * a later fetch fails or returns an error code.
     */
    private HashMap data;
    /**
     * Starts on tb, so the first screen shows the tb figures.
     */
    private String platform = "tb";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profitmainactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("我的收益");
        right_text.setText("明细");
        // Only the tab markers are drawn here, because data is still null.
        show();
    }

    /** Loads the figures on open and again on return, e.g. from a withdrawal. */
    @Override
    protected void onResume() {
        super.onResume();
        MySelfService.getInstance(this).getProfit(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap map) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Answers that arrive after unbinder is cleared touch no views.
                        if (unbinder == null) {
                            return;
                        }
                        // Code "0" replaces data and redraws. Any other code shows the server's
                        // msg and keeps the old figures.
                        if ("0".equals(String.valueOf(map.get("code")))) {
                            data = (HashMap) map.get("data");
                            show();
                        } else {
                            ToastUtils.showCenter(ProfitMainActivity.this, String.valueOf(map.get("msg")));
                        }
                    }
                });
            }

            @Override
            public void fail(HashMap map) {
            }
        }, this));
    }

    private void show() {
        // INVISIBLE rather than GONE keeps each marker's space, so the row does not shift when the
        // choice changes.
        tb_checked.setVisibility("tb".equals(platform) ? View.VISIBLE : View.INVISIBLE);
        jd_checked.setVisibility("jd".equals(platform) ? View.VISIBLE : View.INVISIBLE);
        pdd_checked.setVisibility("pdd".equals(platform) ? View.VISIBLE : View.INVISIBLE);
        if (data == null) {
            return;
        }
        credit3.setText(String.valueOf(data.get("credit3")));
        sum_price.setText(String.valueOf(data.get("sum_price")));
        withdraw.setText(String.valueOf(data.get("withdraw")));
        unliquidated.setText(String.valueOf(data.get("unliquidated")));
        // The three platform totals always show, whatever tab is chosen, and each platform sub-map
        // must be present.
        tb_sum_price.setText(String.valueOf(((HashMap) data.get("tb")).get("sum_price")));
        jd_sum_price.setText(String.valueOf(((HashMap) data.get("jd")).get("sum_price")));
        pdd_sum_price.setText(String.valueOf(((HashMap) data.get("pdd")).get("sum_price")));
        // For example, after a jd tap, platform is "jd" and every figure below comes from data's
        // "jd" map.
        HashMap figures = (HashMap) data.get(platform);
        last_month_Settlement.setText(String.valueOf(figures.get("last_month_settlement")));
        thismonth_settlement.setText(String.valueOf(figures.get("thismonth_settlement")));
        last_month_payment.setText(String.valueOf(figures.get("last_month_payment")));
        today_payment.setText(String.valueOf(figures.get("today_payment")));
        // Both share fields are filled from the counts, today_count and yesterday_count.
        today_payment_share.setText(String.valueOf(figures.get("today_count")));
        yesterday_payment.setText(String.valueOf(figures.get("yesterday_payment")));
        yesterday_share.setText(String.valueOf(figures.get("yesterday_count")));
    }

    @OnClick(R.id.right_text_layout)
    public void onMingxiBtnClick() {
        Intent intent = new Intent(this, AutoWebViewActivity1.class);
        // The detail list is an H5 page: the base H5 address plus "profit_detail".
        intent.putExtra("url", Url.getInstance().H5 + "profit_detail");
        startActivity(intent);
    }

    @OnClick(R.id.tixianBtn)
    public void onTixianClick() {
        startActivity(new Intent(this, ExtractCashActivity.class));
    }

    @OnClick({R.id.tb_layout, R.id.jd_layout, R.id.pdd_layout})
    public void onTbJdPddClick(View view) {
        // Any id other than jd_layout or pdd_layout, including tb_layout, selects tb.
        platform = view.getId() == R.id.jd_layout ? "jd" : view.getId() == R.id.pdd_layout ? "pdd" : "tb";
        show();
    }

    /** Each hint icon carries its explanation as its tag. */
    @OnClick({R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4, R.id.remind5, R.id.remind6, R.id.remind7})
    public void onRemindClick(View view) {
        // A hint icon without a tag shows the text "null".
        new AlertDialog.Builder(this).setMessage(String.valueOf(view.getTag())).setPositiveButton(android.R.string.ok, null).show();
    }
}
