/*
 * Connects the account-security screen's views to its activity. Five text views are looked up and
 * stored on the activity. Seven rows get click listeners that all call the activity's
 * onViewClicked with the clicked view, so that method must tell the rows apart by id. The
 * one-argument constructor binds against the window's decor view, so the layout must already be
 * set. unbind reverses the work once: it clears the stored fields, detaches each listener and
 * drops the view references, and a second call throws.
 */
package com.by.yuquan.app.myselft.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

/**
 * Holds the target only between construction and unbind; a null target marks the binding as
 * cleared.
 */
public class MyAccountnumberSafeActivity_ViewBinding implements Unbinder {
  private MyAccountnumberSafeActivity target;

  /**
   * These rows are kept only so unbind can remove their click listeners; the activity itself gets
   * no field for them.
   */
  private View rlWxClick;
  private View rlZfbClick;
  private View rlMobileClick;
  private View rlChangeMobileClick;
  private View rlTbAuthClick;
  private View rlPayPwdClick;
  private View rlAccountCancellationClick;

  @UiThread
  public MyAccountnumberSafeActivity_ViewBinding(MyAccountnumberSafeActivity target) {
    // Uses the decor view as the search root, so every id below must be in the content view set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAccountnumberSafeActivity_ViewBinding(final MyAccountnumberSafeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // text only names the member in that error.
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.tvZfb = Utils.findRequiredViewAsType(source, R.id.tv_zfb, "field 'tvZfb'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvChangeMobile = Utils.findRequiredViewAsType(source, R.id.tv_change_mobile, "field 'tvChangeMobile'", TextView.class);
    target.tvTbAuth = Utils.findRequiredViewAsType(source, R.id.tv_tb_auth, "field 'tvTbAuth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wx, "method 'onViewClicked'");
    rlWxClick = view;
    // DebouncingOnClickListener drops further clicks on debounced views until the main thread has
    // run its re-enable step, so a quick double tap on a row reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zfb, "method 'onViewClicked'");
    rlZfbClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mobile, "method 'onViewClicked'");
    rlMobileClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_mobile, "method 'onViewClicked'");
    rlChangeMobileClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tb_auth, "method 'onViewClicked'");
    rlTbAuthClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_pwd, "method 'onViewClicked'");
    rlPayPwdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_cancellation, "method 'onViewClicked'");
    rlAccountCancellationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountnumberSafeActivity target = this.target;
    // Guards against a second unbind: target is nulled right after, so repeated calls fail here
    // instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWx = null;
    target.tvZfb = null;
    target.tvMobile = null;
    target.tvChangeMobile = null;
    target.tvTbAuth = null;

    // Listeners are removed before the references are dropped; the anonymous listeners capture
    // target, and while set they keep the activity reachable from the views.
    rlWxClick.setOnClickListener(null);
    rlWxClick = null;
    rlZfbClick.setOnClickListener(null);
    rlZfbClick = null;
    rlMobileClick.setOnClickListener(null);
    rlMobileClick = null;
    rlChangeMobileClick.setOnClickListener(null);
    rlChangeMobileClick = null;
    rlTbAuthClick.setOnClickListener(null);
    rlTbAuthClick = null;
    rlPayPwdClick.setOnClickListener(null);
    rlPayPwdClick = null;
    rlAccountCancellationClick.setOnClickListener(null);
    rlAccountCancellationClick = null;
  }
}
