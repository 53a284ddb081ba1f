/*
 * The all-platform search with its own layout and the platform fixed to "tmall". That layout must
 * also hold the group and titleBarLayout ids bound here.
 */
package com.by.yuquan.app.home.search;

import android.support.design.widget.AppBarLayout;
import android.widget.LinearLayout;
import butterknife.BindView;
import com.by.yuquan.app.R;

/**
 * Goods search on Tmall alone.
 */
public class HomeTianmaoSearchFragment extends HomeSearchFragment {
    @BindView(R.id.group)
    LinearLayout group;
    @BindView(R.id.titleBarLayout)
    AppBarLayout titleBarLayout;

    @Override
    protected int layoutId() {
        return R.layout.hometianmaosearchfragment_layout;
    }

    @Override
    protected String platform() {
        return "tmall";
    }
}
