package com.by.yuquan.app.myselft.myorder;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import butterknife.BindView;
import butterknife.OnClick;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;

public class MyOrderMainFragment extends BaseFragment {
    @BindView(R.id.titleBar_back)
    LinearLayout titleBar_back;
    @BindView(R.id.myorder_top_tablayout)
    SlidingTabLayout myorder_top_tablayout;
    @BindView(R.id.myorder_top_viewpager)
    ViewPager myorder_top_viewpager;
    @BindView(R.id.selectDate_layout)
    LinearLayout selectDate_layout;
    @BindView(R.id.selectDate)
    CalendarView selectDate;

    @OnClick(R.id.sousou_layout)
    public void onSeachOrderClick() {
    }

    @OnClick(R.id.timeSearch_layout)
    public void selectDate() {
    }
}
