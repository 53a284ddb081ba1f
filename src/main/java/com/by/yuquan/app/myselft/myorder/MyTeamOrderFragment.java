/*
 * Shows team orders in four tabbed pages, each an OrderListFragment created with a different
 * status argument, and lets the user filter all of them by shop type through a popup list.
 * initViewPager runs from onActivityCreated after ButterKnife has bound the views; it builds the
 * pages and tab titles, links them through a ViewPagerStateAdapter and records the selected page
 * in currutPage. Tapping the filter area opens the popup. Choosing an entry stores the type in
 * order_type and in the static MyOrderMainActivity.ORDER_TYPE_INTO, then reloads every page.
 * searchFromTime forwards a date filter only to the visible page.
 */
package com.by.yuquan.app.myselft.myorder;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerStateAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ColorUtil;
import com.by.yuquan.base.ScreenTools;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 我的团队订单
 */
public class MyTeamOrderFragment extends BaseFragment {
    /**
     * Recreated on every showShoppingType call, and the item listener dismisses whichever instance
     * this field holds at tap time.
     */
    private PopupWindow popupWindow;
    /**
     * Inflated once and reused by every later popup, so the adapter, its data and its listener are
     * also set up only once.
     */
    private View shopTypeView;
    private OrderTypeAdapter adapter;

    @BindView(R.id.myteamorder_tablayout)
    public SlidingTabLayout myteamorder_tablayout;
    @BindView(R.id.myteamorder_viewpager)
    public ViewPager myteamorder_viewpager;

    @BindView(R.id.shaixuan_layout)
    public LinearLayout shaixuan_layout;

    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();
    private ArrayList<String> list_Title = new ArrayList<>();

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myteamorderfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        super.onCreateView(inflater, container, savedInstanceState);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewPager();
    }

    private void initViewPager() {
        fragmentList = new ArrayList<>();
        list_Title = new ArrayList<>();

        // Pages and titles are paired by index: "all" with 全部, "1" with 已结算, "0" with 已付款 and "2"
        // with 已失效. Every page passes 2 as its first argument.
        fragmentList.add(0, new OrderListFragment(2,"all"));
        fragmentList.add(1, new OrderListFragment(2,"1"));
        fragmentList.add(2, new OrderListFragment(2,"0"));
        fragmentList.add(3, new OrderListFragment(2,"2"));


        list_Title.add(0, "全部");
        list_Title.add(1, "已结算");
        list_Title.add(2, "已付款");
        list_Title.add(3, "已失效");

        ViewPagerStateAdapter pagerStateAdapter = new ViewPagerStateAdapter(getChildFragmentManager(), getContext(), fragmentList, list_Title);
        myteamorder_viewpager.setAdapter(pagerStateAdapter);
        myteamorder_tablayout.setViewPager(myteamorder_viewpager);

        myteamorder_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only this listener updates currutPage, which showShoppingType uses to pick a
                // fragment; it starts at 0, matching the first tab.
                currutPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 按时间搜索当前页的订单
     *
     * @param format
     */
    public void searchFromTime(String format) {
        // The index lookup, the cast and the page's search all sit inside the try, so any
        // exception they raise is swallowed here.
        try {
            ((OrderListFragment) fragmentList.get(myteamorder_viewpager.getCurrentItem())).searchFromTime(format);
        } catch (Exception e) {

        }

    }

    @OnClick(R.id.shaixuan_layout)
    public void shaixuanClickLister(View view) {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        showShoppingType();
    }
    public int order_type = 1;

    private ArrayList<HashMap> getOrderTypsData() {
        // The shared list from MyOrderMainActivity is used when it is non-empty; only otherwise
        // are three fixed entries with ids 1 to 3 built.
        if (null != MyOrderMainActivity.ORDER_TYPES && MyOrderMainActivity.ORDER_TYPES.size() > 0) {
            return MyOrderMainActivity.ORDER_TYPES;
        }
        ArrayList<HashMap> data = new ArrayList<>();
        HashMap map = new HashMap();
        map.put("id", 1);
        map.put("name", "天猫");
        HashMap map1 = new HashMap();
        map1.put("id", 2);
        map1.put("name", "京东");
        HashMap map2 = new HashMap();
        map2.put("id", 3);
        map2.put("name", "拼多多");
        data.add(map);
        data.add(map1);
        data.add(map2);
        return data;
    }

    private int currutPage = 0;

    private void showShoppingType() {
        OrderListFragment fragment = (OrderListFragment) fragmentList.get(currutPage);
        if (null == shopTypeView) {
            shopTypeView = View.inflate(getContext(), R.layout.popupwindow_shop_type_layout, null);
            LinearLayout orderType_layout = shopTypeView.findViewById(R.id.order_layout);
            RecyclerView oredtype_listview = shopTypeView.findViewById(R.id.oredtype_listview);
            oredtype_listview.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
            ArrayList<HashMap> data = getOrderTypsData();
            adapter = new OrderTypeAdapter(getContext(), data);
            oredtype_listview.setAdapter(adapter);
            // The popup box is 120dp wide and 60dp tall per entry, so the three fixed entries give
            // 120dp by 180dp.
            orderType_layout.setLayoutParams(new LinearLayout.LayoutParams(ScreenTools.instance(getContext()).dip2px(120), ScreenTools.instance(getContext()).dip2px(data.size() * 60)));
            adapter.setOnorderTypeItemCliclLister(new OrderTypeAdapter.OnorderTypeItemCliclLister() {
                @Override
                public void onItemsClick(int position, int order_type1, TextView name_tv) {
                    for (int i = 0; i < data.size(); i++) {
                        if (i == position) {
                            // Exactly one entry ends up with ischecked 1. When data is
                            // ORDER_TYPES, these flags are also written into the activity's shared
                            // maps.
                            data.get(i).put("ischecked", 1);
                        } else {
                            data.get(i).put("ischecked", 0);
                        }
                    }
                    name_tv.setTextColor(ColorUtil.formtColor("#FFFF5847"));
                    popupWindow.dismiss();
                    order_type = order_type1;
                    MyOrderMainActivity.ORDER_TYPE_INTO = String.valueOf(order_type1);
                    // Every page reloads with the new type, not only the visible one, so all four
                    // tabs pick up the choice.
                    for (int i=0;i<fragmentList.size();i++){
                        (( OrderListFragment )fragmentList.get(i)).initData(1, "",order_type,true);
                    }
                    adapter.notifyDataSetChanged();
                }
            });

        }
        // measure(0, 0) passes unspecified specs, so the content reports its natural size, which
        // then becomes the popup's width and height.
        shopTypeView.measure(0, 0);
        popupWindow = new PopupWindow(shopTypeView);
        popupWindow.setWidth(popupWindow.getContentView().getMeasuredWidth());
        popupWindow.setHeight(popupWindow.getContentView().getMeasuredHeight());
        // Being focusable and outside-touchable lets a tap outside or the back key close the
        // popup.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(shaixuan_layout);
    }
}
