/*
 * Connects a MyOrderMainFragment to its inflated layout. The constructor looks up five required
 * views by id, stores them in the fragment's fields, and attaches debounced click listeners that
 * forward taps on the search and date-search areas to onSeachOrderClick and selectDate. unbind
 * reverses this by nulling the fragment fields and detaching both listeners, and it can run only
 * once per instance.
 */
package com.by.yuquan.app.myselft.myorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;

public class MyOrderMainFragment_ViewBinding implements Unbinder {
    private MyOrderMainFragment target;

    /**
     * Kept only so unbind can detach their click listeners, since the fragment has no field for
     * these two views.
     */
    private View sousouLayoutView;
    private View timeSearchLayoutView;

    @UiThread
    public MyOrderMainFragment_ViewBinding(final MyOrderMainFragment target, View source) {
        this.target = target;

        View view;
        target.titleBar_back = Utils.findRequiredViewAsType(source, R.id.titleBar_back, "field 'titleBar_back'", LinearLayout.class);
        target.myorder_top_tablayout = Utils.findRequiredViewAsType(source, R.id.myorder_top_tablayout, "field 'myorder_top_tablayout'", SlidingTabLayout.class);
        target.myorder_top_viewpager = Utils.findRequiredViewAsType(source, R.id.myorder_top_viewpager, "field 'myorder_top_viewpager'", ViewPager.class);
        target.selectDate_layout = Utils.findRequiredViewAsType(source, R.id.selectDate_layout, "field 'selectDate_layout'", LinearLayout.class);
        target.selectDate = Utils.findRequiredViewAsType(source, R.id.selectDate, "field 'selectDate'", CalendarView.class);
        // findRequiredView throws if the id is missing from source, so a layout without
        // sousou_layout fails here at binding time rather than on the first tap.
        view = Utils.findRequiredView(source, R.id.sousou_layout, "method 'onSeachOrderClick'");
        sousouLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSeachOrderClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.timeSearch_layout, "method 'selectDate'");
        timeSearchLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectDate();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderMainFragment target = this.target;
        // target doubles as the bound flag: a second unbind finds it null and throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar_back = null;
        target.myorder_top_tablayout = null;
        target.myorder_top_viewpager = null;
        target.selectDate_layout = null;
        target.selectDate = null;

        // Listeners are removed before the references are dropped so the views no longer hold the
        // anonymous listeners, which capture the fragment.
        sousouLayoutView.setOnClickListener(null);
        sousouLayoutView = null;
        timeSearchLayoutView.setOnClickListener(null);
        timeSearchLayoutView = null;
    }
}
