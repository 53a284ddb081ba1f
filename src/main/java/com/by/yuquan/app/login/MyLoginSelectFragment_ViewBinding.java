/*
 * Links MyLoginSelectFragment's view fields to views in an inflated layout and routes clicks on
 * eight views to its onViewClicked, then undoes both in unbind. The constructor looks up each id
 * under source and casts it to the field's type. It also keeps every clicked view in its own field
 * so unbind can detach the listener. unbind may run only once, because it nulls target and a
 * second call throws.
 */
package com.by.yuquan.app.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class MyLoginSelectFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. A null value marks the bindings as already cleared.
     */
    private MyLoginSelectFragment target;

    /**
     * Views that received click listeners, held only so unbind can remove those listeners.
     */
    private View rlPhoneLoginClick;
    private View rlWxLoginClick;
    private View cbLoginCheckClick;
    private View tvLoginCheckClick;
    private View tvYhxyClick;
    private View tvYsxyClick;
    private View llLoginBottomClick;
    private View ivCloseClick;

    @UiThread
    public MyLoginSelectFragment_ViewBinding(final MyLoginSelectFragment target, View source) {
        this.target = target;

        // ButterKnife's findRequired* helpers throw if the id is absent from source, so the layout
        // must contain every id listed here.
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.rl_phone_login, "field 'rlPhoneLogin' and method 'onViewClicked'");
        target.rlPhoneLogin = Utils.castView(view, R.id.rl_phone_login, "field 'rlPhoneLogin'", RelativeLayout.class);
        rlPhoneLoginClick = view;
        // DebouncingOnClickListener lets through only one click until the main thread re-enables
        // clicks. This sits beneath the fragment's own one-second throttles.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.rl_wx_login, "field 'rlWxLogin' and method 'onViewClicked'");
        target.rlWxLogin = Utils.castView(view1, R.id.rl_wx_login, "field 'rlWxLogin'", RelativeLayout.class);
        rlWxLoginClick = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.cb_login_check, "field 'cbLoginCheck' and method 'onViewClicked'");
        target.cbLoginCheck = Utils.castView(view2, R.id.cb_login_check, "field 'cbLoginCheck'", CheckBox.class);
        cbLoginCheckClick = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_login_check, "field 'tvLoginCheck' and method 'onViewClicked'");
        target.tvLoginCheck = Utils.castView(view3, R.id.tv_login_check, "field 'tvLoginCheck'", TextView.class);
        tvLoginCheckClick = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_yhxy, "field 'tvYhxy' and method 'onViewClicked'");
        target.tvYhxy = Utils.castView(view4, R.id.tv_yhxy, "field 'tvYhxy'", TextView.class);
        tvYhxyClick = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.tv_ysxy, "field 'tvYsxy' and method 'onViewClicked'");
        target.tvYsxy = Utils.castView(view5, R.id.tv_ysxy, "field 'tvYsxy'", TextView.class);
        tvYsxyClick = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two fields are bound with no click handling.
        target.tvLoginBottomText = Utils.findRequiredViewAsType(source, R.id.tv_login_bottom_text, "field 'tvLoginBottomText'", TextView.class);
        target.other_login_layout = Utils.findRequiredViewAsType(source, R.id.other_login_layout, "field 'other_login_layout'", LinearLayout.class);
        View view6 = Utils.findRequiredView(source, R.id.ll_login_bottom, "field 'll_login_bottom' and method 'onViewClicked'");
        target.ll_login_bottom = Utils.castView(view6, R.id.ll_login_bottom, "field 'll_login_bottom'", LinearLayout.class);
        llLoginBottomClick = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The close button has no fragment field; only its click view is kept for unbind.
        View view7 = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        ivCloseClick = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Local copy so the fields can be cleared through it after this.target is nulled.
        MyLoginSelectFragment target = this.target;
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target first makes any repeated unbind call hit the exception above.
            this.target = null;
            target.ivBg = null;
            target.ivLogo = null;
            target.rlPhoneLogin = null;
            target.rlWxLogin = null;
            target.cbLoginCheck = null;
            target.tvLoginCheck = null;
            target.tvYhxy = null;
            target.tvYsxy = null;
            target.tvLoginBottomText = null;
            target.other_login_layout = null;
            target.ll_login_bottom = null;
            // Each listener is detached because its anonymous class captures target, which would
            // otherwise stay reachable from the views.
            rlPhoneLoginClick.setOnClickListener(null);
            rlPhoneLoginClick = null;
            rlWxLoginClick.setOnClickListener(null);
            rlWxLoginClick = null;
            cbLoginCheckClick.setOnClickListener(null);
            cbLoginCheckClick = null;
            tvLoginCheckClick.setOnClickListener(null);
            tvLoginCheckClick = null;
            tvYhxyClick.setOnClickListener(null);
            tvYhxyClick = null;
            tvYsxyClick.setOnClickListener(null);
            tvYsxyClick = null;
            llLoginBottomClick.setOnClickListener(null);
            llLoginBottomClick = null;
            ivCloseClick.setOnClickListener(null);
            ivCloseClick = null;
        }
    }
}
