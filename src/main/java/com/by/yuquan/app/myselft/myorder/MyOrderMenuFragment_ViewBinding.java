/*
 * Attaches a MyOrderMenuFragment to its layout. For each of the four order rows, the constructor
 * finds the view, casts it to RelativeLayout into the fragment's field, and sets a debounced click
 * listener that passes the tapped view to onItemClickLister. It then looks up the three label
 * TextViews. unbind clears all seven fragment fields, removes the four listeners and may be called
 * only once.
 */
package com.by.yuquan.app.myselft.myorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class MyOrderMenuFragment_ViewBinding implements Unbinder {
    private MyOrderMenuFragment target;

    /**
     * One reference per clickable row, kept only so unbind can remove its listener.
     */
    private View taokeLayoutView;
    private View shangchengLayoutView;
    private View otoLayoutView;
    private View xingyongkaLayoutView;

    @UiThread
    public MyOrderMenuFragment_ViewBinding(final MyOrderMenuFragment target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so an error for a missing view
        // reports both uses.
        view = Utils.findRequiredView(source, R.id.taoke_layout, "field 'taoke_layout' and method 'onItemClickLister'");
        // castView checks the found view against RelativeLayout and fails during binding if the
        // layout uses another class.
        target.taoke_layout = Utils.castView(view, R.id.taoke_layout, "field 'taoke_layout'", RelativeLayout.class);
        taokeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the tapped row, and onItemClickLister switches on its id to choose the
                // destination.
                target.onItemClickLister(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shangcheng_layout, "field 'shangcheng_layout' and method 'onItemClickLister'");
        target.shangcheng_layout = Utils.castView(view, R.id.shangcheng_layout, "field 'shangcheng_layout'", RelativeLayout.class);
        shangchengLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClickLister(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.oto_layout, "field 'oto_layout' and method 'onItemClickLister'");
        target.oto_layout = Utils.castView(view, R.id.oto_layout, "field 'oto_layout'", RelativeLayout.class);
        otoLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClickLister(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xingyongka_layout, "field 'xingyongka_layout' and method 'onItemClickLister'");
        target.xingyongka_layout = Utils.castView(view, R.id.xingyongka_layout, "field 'xingyongka_layout'", RelativeLayout.class);
        xingyongkaLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClickLister(p0);
            }
        });
        // Labels need no listener, so each is found and cast in one step.
        target.otoName = Utils.findRequiredViewAsType(source, R.id.otoName, "field 'otoName'", TextView.class);
        target.shangchengName = Utils.findRequiredViewAsType(source, R.id.shangchengName, "field 'shangchengName'", TextView.class);
        target.taokeName = Utils.findRequiredViewAsType(source, R.id.taokeName, "field 'taokeName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderMenuFragment target = this.target;
        // A null target means unbind already ran, so it throws rather than touch fields it no
        // longer owns.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.taoke_layout = null;
        target.shangcheng_layout = null;
        target.oto_layout = null;
        target.xingyongka_layout = null;
        target.otoName = null;
        target.shangchengName = null;
        target.taokeName = null;

        // Each listener holds the fragment through its closure, so it is detached before the view
        // reference is dropped.
        taokeLayoutView.setOnClickListener(null);
        taokeLayoutView = null;
        shangchengLayoutView.setOnClickListener(null);
        shangchengLayoutView = null;
        otoLayoutView.setOnClickListener(null);
        otoLayoutView = null;
        xingyongkaLayoutView.setOnClickListener(null);
        xingyongkaLayoutView = null;
    }
}
