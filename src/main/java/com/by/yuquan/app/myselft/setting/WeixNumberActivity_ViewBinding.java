/*
 * Connects WeixNumberActivity to its layout. The constructor finds weixNumber and clearEdit by id,
 * assigns them to the activity and attaches debounced click listeners that call clearEdit and
 * submit. unbind runs once: it nulls the two fields and detaches both listeners, and a second call
 * throws IllegalStateException.
 */
package com.by.yuquan.app.myselft.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class WeixNumberActivity_ViewBinding implements Unbinder {
  private WeixNumberActivity target;

  private View clearEditView;
  private View submitView;

  @UiThread
  public WeixNumberActivity_ViewBinding(WeixNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeixNumberActivity_ViewBinding(final WeixNumberActivity target, View source) {
    this.target = target;

    View view;
    target.weixNumber = Utils.findRequiredViewAsType(source, R.id.weixNumber, "field 'weixNumber'", EditText.class);
    // clearEdit is found once and serves both the LinearLayout field and the click listener, so
    // hiding the field's view also hides the click target.
    view = Utils.findRequiredView(source, R.id.clearEdit, "field 'clearEdit' and method 'clearEdit'");
    target.clearEdit = Utils.castView(view, R.id.clearEdit, "field 'clearEdit'", LinearLayout.class);
    clearEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearEdit();
      }
    });
    // submit has no activity field, so submitView is the only reference, which unbind uses to
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeixNumberActivity target = this.target;
    // Checking for a cleared target first makes a repeated unbind fail at once, before any field
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weixNumber = null;
    target.clearEdit = null;

    clearEditView.setOnClickListener(null);
    clearEditView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
