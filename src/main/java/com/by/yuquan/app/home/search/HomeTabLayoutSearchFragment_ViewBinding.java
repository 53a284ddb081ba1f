/*
 * Binds the fragment's view fields to an already inflated layout and sends taps on three views to
 * the fragment's methods. The constructor looks up each view by id, casts it, stores it on the
 * fragment and keeps its own reference to each clickable view. unbind later clears the fragment's
 * fields and removes those listeners. The constructor must finish before any bound field is read,
 * and unbind succeeds only once per instance.
 */
package com.by.yuquan.app.home.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

public class HomeTabLayoutSearchFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private HomeTabLayoutSearchFragment target;

  /**
   * Kept only so unbind can remove the listener attached here. The fragment's own field for this
   * view is cleared separately.
   */
  private View titleBackView;
  private View searchEditView;
  private View searchQuxiaoBtnView;

  

  /**
   * source must contain every id below. Each required lookup throws if its id is missing or the
   * view has another type, so a single absent view fails the whole binding.
   */
  @UiThread
  public HomeTabLayoutSearchFragment_ViewBinding(final HomeTabLayoutSearchFragment target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first, so that one reference can be cast for the field and also
    // kept for the listener.
    view = Utils.findRequiredView(source, R.id.titleBar_back, "field 'titleBar_back' and method 'back'");
    target.titleBar_back = Utils.castView(view, R.id.titleBar_back, "field 'titleBar_back'", LinearLayout.class);
    this.titleBackView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not run back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    
    target.title_left = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'title_left'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_edit, "field 'search_edit' and method 'onSearchClick'");
    target.search_edit = Utils.castView(view, R.id.search_edit, "field 'search_edit'", EditText.class);
    this.searchEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    
    // This button and the search field both call onSearchClick, so that method cannot tell which
    // one was tapped.
    view = Utils.findRequiredView(source, R.id.search_quxiao_btn, "field 'search_quxiao_btn' and method 'onSearchClick'");
    target.search_quxiao_btn = Utils.castView(view, R.id.search_quxiao_btn, "field 'search_quxiao_btn'", LinearLayout.class);
    this.searchQuxiaoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    
    target.search_submit_text = Utils.findRequiredViewAsType(source, R.id.search_submit_text, "field 'search_submit_text'", TextView.class);
    target.title_center = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'title_center'", TextView.class);
    target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", RelativeLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    // The field name and the layout id differ here. Renaming the id in the layout breaks this
    // lookup, while renaming the field does not.
    target.viewPager_serach = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager_serach'", ViewPager.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", LinearLayout.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", AppBarLayout.class);
    target.right_search_img = Utils.findRequiredViewAsType(source, R.id.right_search_img, "field 'right_search_img'", ImageView.class);
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayoutHorizontal.class);
    target.search_content = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'search_content'", LinearLayout.class);
    // Bound as an uncast View, so a view of any type with this id is accepted.
    target.top_bg_layout = Utils.findRequiredView(source, R.id.top_bg_layout, "field 'top_bg_layout'");
    target.iv_title_back = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'iv_title_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTabLayoutSearchFragment target = this.target;
    // Calling unbind a second time finds target already null and throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar_back = null;
    target.title_left = null;
    target.search_edit = null;
    target.search_quxiao_btn = null;
    target.search_submit_text = null;
    target.title_center = null;
    target.search_layout = null;
    target.tablayout = null;
    target.viewPager_serach = null;
    target.group = null;
    target.titleBarLayout = null;
    target.right_search_img = null;
    target.swiperefreshlayout = null;
    target.search_content = null;
    target.top_bg_layout = null;
    target.iv_title_back = null;

    // The anonymous listeners capture the fragment, so removing them keeps the views from holding
    // it after unbinding.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    searchEditView.setOnClickListener(null);
    searchEditView = null;
    searchQuxiaoBtnView.setOnClickListener(null);
    searchQuxiaoBtnView = null;
  }
}
