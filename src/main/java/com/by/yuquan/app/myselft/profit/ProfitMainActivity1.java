package com.by.yuquan.app.myselft.profit;

/**
 * The profit screen under a second name; ButterKnife binds it through ProfitMainActivity1_ViewBinding.
 */
public class ProfitMainActivity1 extends ProfitMainActivity {
}
