package com.by.yuquan.app.home.search;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

public class HomeTabLayoutSearchFragment extends BaseFragment {
    @BindView(R.id.titleBar_back)
    LinearLayout titleBar_back;
    @BindView(R.id.title_left)
    TextView title_left;
    @BindView(R.id.search_edit)
    EditText search_edit;
    @BindView(R.id.search_quxiao_btn)
    LinearLayout search_quxiao_btn;
    @BindView(R.id.search_submit_text)
    TextView search_submit_text;
    @BindView(R.id.title_center)
    TextView title_center;
    @BindView(R.id.search_layout)
    RelativeLayout search_layout;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager_serach;
    @BindView(R.id.group)
    LinearLayout group;
    @BindView(R.id.titleBarLayout)
    AppBarLayout titleBarLayout;
    @BindView(R.id.right_search_img)
    ImageView right_search_img;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayoutHorizontal swiperefreshlayout;
    @BindView(R.id.search_content)
    LinearLayout search_content;
    @BindView(R.id.iv_title_back)
    ImageView iv_title_back;
    @BindView(R.id.top_bg_layout)
    View top_bg_layout;

    @OnClick(R.id.titleBar_back)
    public void back() {
    }

    @OnClick({R.id.search_edit, R.id.search_quxiao_btn})
    public void onSearchClick() {
    }
}
