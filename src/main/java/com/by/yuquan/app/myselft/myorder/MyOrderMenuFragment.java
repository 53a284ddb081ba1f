/*
 * Shows a menu of order categories built from a list of maps passed to the constructor. initView
 * reads each map's type, url and text, and for the types amoy, bbc and oto it makes the matching
 * row visible, stores the url in the row's tag and sets its label. onItemClickLister handles a tap
 * by building an Intent from that tag and starting either AutoWebViewActivity1 or
 * MyOrderMainActivity. ButterKnife.bind fills the view fields in onCreateView, so initView runs
 * after it, from onViewCreated.
 */
package com.by.yuquan.app.myselft.myorder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.ClickUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 订单类型
 */

@SuppressLint("ValidFragment")
public class MyOrderMenuFragment extends BaseFragment {

    @BindView(R.id.taoke_layout)
    public  RelativeLayout taoke_layout;
    @BindView(R.id.shangcheng_layout)
    public  RelativeLayout shangcheng_layout;
    @BindView(R.id.oto_layout)
    public  RelativeLayout oto_layout;
    @BindView(R.id.xingyongka_layout)
    public RelativeLayout xingyongka_layout;


    @BindView(R.id.otoName)
    public TextView otoName;
    @BindView(R.id.shangchengName)
    public TextView shangchengName;
    @BindView(R.id.taokeName)
    public TextView taokeName;


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myordermenufragment_layout, null);
        // The returned Unbinder is held in the base class field, and the @BindView fields stay
        // null until this call.
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Defaults to an empty list so the no-argument constructor yields a menu where initView's loop
     * runs zero times and no row is made visible.
     */
    private ArrayList menuList = new ArrayList<>();
    public MyOrderMenuFragment(ArrayList menuList) {
        this.menuList = menuList;
    }

    public MyOrderMenuFragment() {  }

    private void initView() {
        setTitleName("订单类型");
        for (int i = 0; i < menuList.size(); i++) {
            // String.valueOf turns a missing key into the text "null", which matches none of the
            // types below, so such an entry changes nothing.
            String type = String.valueOf(((HashMap) menuList.get(i)).get("type"));
            String url = String.valueOf(((HashMap) menuList.get(i)).get("url"));
            String text = String.valueOf(((HashMap) menuList.get(i)).get("text"));

            // A later entry of the same type overwrites the tag and label set by an earlier one.
            if ("amoy".equals(type)) {
                taoke_layout.setVisibility(View.VISIBLE);
                taoke_layout.setTag(url);
                taokeName.setText(text);
            }else if ("bbc".equals(type)) {
                shangcheng_layout.setVisibility(View.VISIBLE);
                shangcheng_layout.setTag(url);
                shangchengName.setText(text);
            }else if ("oto".equals(type)) {
                oto_layout.setVisibility(View.VISIBLE);
                oto_layout.setTag(url);
                otoName.setText(text);
            }
        }
    }



    @OnClick({R.id.oto_layout,R.id.taoke_layout,R.id.shangcheng_layout,R.id.xingyongka_layout})
    public void onItemClickLister(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.oto_layout:
                // The row acts only when ClickUtils.isFastClick() returns true; otherwise the
                // Intent keeps no target class.
                if (!ClickUtils.isFastClick()) {
                    break;
                }
                intent.setClass(getActivity(), AutoWebViewActivity1.class);
                intent.putExtra("url", String.valueOf(oto_layout.getTag()));
                break;
            case R.id.shangcheng_layout:
                if (!ClickUtils.isFastClick()) {
                    break;
                }
                intent.setClass(getActivity(), AutoWebViewActivity1.class);
                intent.putExtra("url", String.valueOf(shangcheng_layout.getTag()));
                break;
            case R.id.taoke_layout:
                if (!ClickUtils.isFastClick()) {
                    break;
                }
                intent.setClass(getActivity(), MyOrderMainActivity.class);
                // The taoke row opens the order screen itself rather than a web page, with notmenu
                // set to true and no url extra.
                intent.putExtra("notmenu", true);
                break;
            case R.id.xingyongka_layout:
                if (!ClickUtils.isFastClick()) {
                    break;
                }
                intent.setClass(getActivity(), AutoWebViewActivity1.class);
                intent.putExtra("url", String.valueOf(xingyongka_layout.getTag()));
                break;
        }
        // Every path reaches startActivity, including those that broke out early with an Intent
        // that has no class set; anything it throws is caught and discarded, so the menu stays as
        // it is.
        try {
            getContext().startActivity(intent);
        } catch (Exception e) {
        }
    }


}
