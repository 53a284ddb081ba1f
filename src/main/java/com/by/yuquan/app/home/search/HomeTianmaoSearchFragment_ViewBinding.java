/*
 * Binds a larger set of view fields on the fragment to an inflated layout and routes taps on three
 * views to its back and onSearchClick methods. The constructor first resolves the clickable views,
 * keeping its own reference to each, then assigns the remaining fields with typed lookups. unbind
 * reverses this by nulling every field and detaching the three listeners. Reading a field is only
 * valid after the constructor has run and before unbind. A second unbind throws instead of
 * repeating the cleanup.
 */
package com.by.yuquan.app.home.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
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
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

public class HomeTianmaoSearchFragment_ViewBinding implements Unbinder {
  /**
   * Set to null at the start of unbind, which marks this binding as spent.
   */
  private HomeTianmaoSearchFragment target;

  /**
   * These three references exist only so unbind can reach the views whose listeners it must clear.
   */
  private View titleBackView;
  private View searchEditView;
  private View searchQuxiaoBtnView;

  

  /**
   * Every lookup here is required. A missing id or a mismatched view class throws
   * IllegalStateException and stops binding partway, leaving the fields assigned so far in place.
   */
  @UiThread
  public HomeTianmaoSearchFragment_ViewBinding(final HomeTianmaoSearchFragment target, View source) {
    this.target = target;

    View view;
    // The error text names both the field and the method, so a failed lookup shows which of the
    // two depends on this id.
    view = Utils.findRequiredView(source, R.id.titleBar_back, "field 'titleBar_back' and method 'back'");
    target.titleBar_back = Utils.castView(view, R.id.titleBar_back, "field 'titleBar_back'", LinearLayout.class);
    this.titleBackView = view;
    // The anonymous class captures the final target parameter, which is why the parameter is
    // declared final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    
    // This image gets a field but no listener; only the titleBar_back container reacts to taps.
    target.iv_title_back = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'iv_title_back'", ImageView.class);
    target.title_left = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'title_left'", TextView.class);
    // Tapping the text field calls onSearchClick instead of only focusing it, the same action as
    // the button bound next.
    view = Utils.findRequiredView(source, R.id.search_edit, "field 'search_edit' and method 'onSearchClick'");
    target.search_edit = Utils.castView(view, R.id.search_edit, "field 'search_edit'", EditText.class);
    this.searchEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    
    view = Utils.findRequiredView(source, R.id.search_quxiao_btn, "field 'search_quxiao_btn' and method 'onSearchClick'");
    target.search_quxiao_btn = Utils.castView(view, R.id.search_quxiao_btn, "field 'search_quxiao_btn'", LinearLayout.class);
    this.searchQuxiaoBtnView = view;
    // Both this listener and the one on search_edit call the same method, so the fragment handles
    // both taps identically.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    
    target.search_submit_text = Utils.findRequiredViewAsType(source, R.id.search_submit_text, "field 'search_submit_text'", TextView.class);
    target.title_center = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'title_center'", TextView.class);
    target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", RelativeLayout.class);
    // Only the RecyclerView itself is bound. No adapter or layout manager is set here, so the
    // fragment has to supply them.
    target.search_result_listview = Utils.findRequiredViewAsType(source, R.id.search_result_listview, "field 'search_result_listview'", RecyclerView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", LinearLayout.class);
    // From here through search_result_xl_layout, the views get fields only and no listeners. Any
    // tap handling on them is set up by the fragment itself.
    target.search_result_chenged_layout = Utils.findRequiredViewAsType(source, R.id.search_result_chenged_layout, "field 'search_result_chenged_layout'", LinearLayout.class);
    target.search_result_zh_text = Utils.findRequiredViewAsType(source, R.id.search_result_zh_text, "field 'search_result_zh_text'", TextView.class);
    target.search_result_yjbl_txt = Utils.findRequiredViewAsType(source, R.id.search_result_yjbl_txt, "field 'search_result_yjbl_txt'", TextView.class);
    target.search_result_qhj_txt = Utils.findRequiredViewAsType(source, R.id.search_result_qhj_txt, "field 'search_result_qhj_txt'", TextView.class);
    target.search_result_xl_txt = Utils.findRequiredViewAsType(source, R.id.search_result_xl_txt, "field 'search_result_xl_txt'", TextView.class);
    target.search_result_zh_img = Utils.findRequiredViewAsType(source, R.id.search_result_zh_img, "field 'search_result_zh_img'", ImageView.class);
    target.search_result_chenged_img = Utils.findRequiredViewAsType(source, R.id.search_result_chenged_img, "field 'search_result_chenged_img'", ImageView.class);
    // Each of these six images has its own required id, so the layout must contain all six even if
    // some stay hidden.
    target.yongjin_1 = Utils.findRequiredViewAsType(source, R.id.yongjin_1, "field 'yongjin_1'", ImageView.class);
    target.yongjin_2 = Utils.findRequiredViewAsType(source, R.id.yongjin_2, "field 'yongjin_2'", ImageView.class);
    target.youhuiquan_1 = Utils.findRequiredViewAsType(source, R.id.youhuiquan_1, "field 'youhuiquan_1'", ImageView.class);
    target.youhuiquan_2 = Utils.findRequiredViewAsType(source, R.id.youhuiquan_2, "field 'youhuiquan_2'", ImageView.class);
    target.xiaoliang_1 = Utils.findRequiredViewAsType(source, R.id.xiaoliang_1, "field 'xiaoliang_1'", ImageView.class);
    target.xiaoliang_2 = Utils.findRequiredViewAsType(source, R.id.xiaoliang_2, "field 'xiaoliang_2'", ImageView.class);
    target.right_search_img = Utils.findRequiredViewAsType(source, R.id.right_search_img, "field 'right_search_img'", ImageView.class);
    target.paixu_layout_2 = Utils.findRequiredViewAsType(source, R.id.paixu_layout_2, "field 'paixu_layout_2'", LinearLayout.class);
    target.search_result_zh_layout = Utils.findRequiredViewAsType(source, R.id.search_result_zh_layout, "field 'search_result_zh_layout'", LinearLayout.class);
    target.search_result_yjbl_layout = Utils.findRequiredViewAsType(source, R.id.search_result_yjbl_layout, "field 'search_result_yjbl_layout'", LinearLayout.class);
    target.search_result_qhj_layout = Utils.findRequiredViewAsType(source, R.id.search_result_qhj_layout, "field 'search_result_qhj_layout'", LinearLayout.class);
    target.search_result_xl_layout = Utils.findRequiredViewAsType(source, R.id.search_result_xl_layout, "field 'search_result_xl_layout'", LinearLayout.class);
    // The cast requires this exact custom class. A layout that uses a different swipe-refresh view
    // fails here.
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayoutHorizontal.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", AppBarLayout.class);
    // These three views are required like all the others, so a layout has to keep them, even if it
    // only hides them.
    target.nomessage_layout = Utils.findRequiredViewAsType(source, R.id.nomessage_layout, "field 'nomessage_layout'", LinearLayout.class);
    target.nomessage_txt = Utils.findRequiredViewAsType(source, R.id.nomessage_txt, "field 'nomessage_txt'", TextView.class);
    target.nomessage_logo = Utils.findRequiredViewAsType(source, R.id.nomessage_logo, "field 'nomessage_logo'", ImageView.class);
    target.search_content = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'search_content'", LinearLayout.class);
    // Left as a plain View with no cast, so any view type is accepted for this id.
    target.top_bg_layout = Utils.findRequiredView(source, R.id.top_bg_layout, "field 'top_bg_layout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTianmaoSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the binding counts as unbound from this point on.
    this.target = null;

    // Each field assigned in the constructor is reset here in the same order. A field added to the
    // constructor needs a matching line here, or the fragment keeps holding the view.
    target.titleBar_back = null;
    target.iv_title_back = null;
    target.title_left = null;
    target.search_edit = null;
    target.search_quxiao_btn = null;
    target.search_submit_text = null;
    target.title_center = null;
    target.search_layout = null;
    target.search_result_listview = null;
    target.group = null;
    target.search_result_chenged_layout = null;
    target.search_result_zh_text = null;
    target.search_result_yjbl_txt = null;
    target.search_result_qhj_txt = null;
    target.search_result_xl_txt = null;
    target.search_result_zh_img = null;
    target.search_result_chenged_img = null;
    target.yongjin_1 = null;
    target.yongjin_2 = null;
    target.youhuiquan_1 = null;
    target.youhuiquan_2 = null;
    target.xiaoliang_1 = null;
    target.xiaoliang_2 = null;
    target.right_search_img = null;
    target.paixu_layout_2 = null;
    target.search_result_zh_layout = null;
    target.search_result_yjbl_layout = null;
    target.search_result_qhj_layout = null;
    target.search_result_xl_layout = null;
    target.swiperefreshlayout = null;
    target.titleBarLayout = null;
    target.nomessage_layout = null;
    target.nomessage_txt = null;
    target.nomessage_logo = null;
    target.search_content = null;
    target.top_bg_layout = null;

    // These three references are non-null here because the constructor either assigned them or
    // threw before the binding existed.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    searchEditView.setOnClickListener(null);
    searchEditView = null;
    searchQuxiaoBtnView.setOnClickListener(null);
    searchQuxiaoBtnView = null;
  }
}
