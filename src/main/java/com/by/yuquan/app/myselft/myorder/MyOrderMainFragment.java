/*
 * Hosts two pages in a ViewPager with a sliding tab bar: the own orders and the team orders. A
 * CalendarView, toggled by the time search button, hands the picked day to whichever page is
 * current. The search button opens the H5 order search page in AutoWebViewActivity1. fragmentList
 * both feeds the pager adapter and resolves the current page for the date pick, so its order must
 * match the titles.
 */
package com.by.yuquan.app.myselft.myorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerStateAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.Url;

import java.util.ArrayList;

/**
 * 我的订单: the own orders and the team orders, a day picker that narrows the current page, and the order search page.
 */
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

    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myordermainfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        // The title bar's back closes the screen.
        setTitleName("我的订单");
        // Rebuilt with each view so its indexes match the fresh adapter: 0 is the own orders and 1
        // the team orders.
        fragmentList = new ArrayList<>();
        fragmentList.add(new OrderListFragment(1, "all"));
        fragmentList.add(new MyTeamOrderFragment());
        ArrayList<String> titles = new ArrayList<>();
        titles.add("我的订单");
        titles.add("团队订单");
        myorder_top_viewpager.setAdapter(new ViewPagerStateAdapter(getChildFragmentManager(), getContext(), fragmentList, titles));
        myorder_top_tablayout.setViewPager(myorder_top_viewpager);
        selectDate.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
                // The picker hides itself once a day is chosen.
                selectDate_layout.setVisibility(View.GONE);
                // CalendarView months start at 0, hence the +1: month 0 and day 5 end the string
                // in -01-05.
                String day = String.format("%04d-%02d-%02d", year, month + 1, dayOfMonth);
                BaseFragment page = fragmentList.get(myorder_top_viewpager.getCurrentItem());
                // Any page that isn't an OrderListFragment is cast to MyTeamOrderFragment, which
                // holds while the list has only these two pages.
                if (page instanceof OrderListFragment) {
                    ((OrderListFragment) page).searchFromTime(day);
                } else {
                    ((MyTeamOrderFragment) page).searchFromTime(day);
                }
            }
        });
        return mView;
    }

    @OnClick(R.id.sousou_layout)
    public void onSeachOrderClick() {
        Intent intent = new Intent(getContext(), AutoWebViewActivity1.class);
        intent.putExtra("url", Url.getInstance().H5 + "order_search");
        startActivity(intent);
    }

    @OnClick(R.id.timeSearch_layout)
    public void selectDate() {
        // Toggles the picker; picking a day hides it too.
        selectDate_layout.setVisibility(selectDate_layout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
