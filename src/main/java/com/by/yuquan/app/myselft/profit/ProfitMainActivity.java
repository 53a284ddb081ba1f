package com.by.yuquan.app.myselft.profit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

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

    @OnClick(R.id.right_text_layout)
    public void onMingxiBtnClick() {
    }

    @OnClick(R.id.tixianBtn)
    public void onTixianClick() {
    }

    @OnClick({R.id.tb_layout, R.id.jd_layout, R.id.pdd_layout})
    public void onTbJdPddClick(View view) {
    }

    @OnClick({R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4, R.id.remind5, R.id.remind6, R.id.remind7})
    public void onRemindClick(View view) {
    }
}
