/*
 * Shows a sort bar for the fans search and reports each sort choice to one registered
 * OnsortClickLister as a type code plus a position. Two of the four bar entries open
 * AutoPopupCheckboxView lists, built by setSortAll and setSortLevels. The other two toggle the
 * direction on each tap, using a "1"/"0" tag on their layout. Views are bound in onCreateView, so
 * the setters and onSortClick need the view created and the fragment attached to an activity.
 * Arrow images switch between orange and gray resources to mark the active sort and its direction.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.home.search.AutoPopupCheckboxView;
import com.by.yuquan.app.home.search.SortModel;
import com.by.yuquan.base.ColorUtil;

import java.util.LinkedList;

/**
 *描述：搜索使用的，内容显示上
 */
public class SearchFansViewFragment extends BaseFragment{

    @BindView(R.id.search_result_zh_img)
    ImageView search_result_zh_img;
    @BindView(R.id.yongjin_1)
    ImageView yongjin_1;
    @BindView(R.id.yongjin_2)
    ImageView yongjin_2;
    @BindView(R.id.xiaoliang_1)
    ImageView xiaoliang_1;
    @BindView(R.id.xiaoliang_2)
    ImageView xiaoliang_2;
    @BindView(R.id.yhdj_1)
    ImageView yhdj_1;
    @BindView(R.id.search_result_zh_text)
    TextView search_result_zh_text;//综合

    @BindView(R.id.search_result_yjbl_txt)
    TextView search_result_yjbl_txt;//佣金比例
    @BindView(R.id.search_result_ddsl_txt)
    TextView search_result_ddsl_txt;//订单数量
    @BindView(R.id.search_result_yhdj_txt)
    TextView search_result_yhdj_txt;//优惠等级

    @BindView(R.id.search_result_zh_layout)
    LinearLayout search_result_zh_layout;

    @BindView(R.id.sort_layout)
    LinearLayout sort_layout;
    @BindView(R.id.search_result_zongzhuan_layout)
    LinearLayout search_result_zongzhuan_layout;

    @BindView(R.id.search_result_ddsl_layout)
    LinearLayout search_result_ddsl_layout;

    @BindView(R.id.search_result_yhdj_layout)
    LinearLayout search_result_yhdj_layout;

    /**
     * Option lists for the two popups, replaced by the setters below. The popups are built only in
     * those setters, from the list passed in.
     */
    LinkedList<SortModel> sortAll = new LinkedList<SortModel>();
    LinkedList<SortModel> sortLevels = new LinkedList<SortModel>();
    /**
     * Both popups stay null until their setter runs, and onSortClick ignores taps on their entries
     * before then.
     */
    private AutoPopupCheckboxView zonghe_MiddlePopup,dengji_MiddlePopup;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without a parent and keeps the view and the unbinder in the inherited mView and
        // unbinder fields, so the bound views exist once this returns.
        mView =LayoutInflater.from(getContext()).inflate(R.layout.searchfansviewfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
    /**
     * Stores the list and builds the comprehensive-sort popup, sized to the full display width and
     * height read from the activity's window manager. Calling it again replaces the earlier popup.
     * It needs getActivity() to be non-null.
     */
    public void setSortAll(LinkedList<SortModel> sortAll){
        this.sortAll=sortAll;
        WindowManager manager = getActivity()
                .getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        zonghe_MiddlePopup = new AutoPopupCheckboxView(getContext(), outMetrics.widthPixels, outMetrics.heightPixels, sortAll);
        zonghe_MiddlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Whenever the popup closes, the arrow returns to the up-orange image; onSortClick
                // set it to down-orange when opening.
                search_result_zh_img.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
            }
        });

        zonghe_MiddlePopup.setClickListener(new AutoPopupCheckboxView.OnpopupWindowClick() {
            @Override
            public void click(int position) {
                if(onsortClickLister!=null){
                    // Reports type 1 with the tapped row's position, then closes the popup.
                    onsortClickLister.onclick(1,position);
                }
                zonghe_MiddlePopup.dismiss();
            }
        });
    }
    /**
     * Works like setSortAll but for the level popup, whose choices are reported as type 4.
     */
    public void setSortLevels(LinkedList<SortModel> all){
        this.sortLevels=all;
        WindowManager manager = getActivity()
                .getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        dengji_MiddlePopup = new AutoPopupCheckboxView(getContext(), outMetrics.widthPixels, outMetrics.heightPixels, all);
        dengji_MiddlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                yhdj_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
            }
        });
        dengji_MiddlePopup.setClickListener(new AutoPopupCheckboxView.OnpopupWindowClick() {
            @Override
            public void click(int position) {
                // Here the popup closes before the listener is told, which is the opposite order
                // from the type 1 popup.
                dengji_MiddlePopup.dismiss();
                if(onsortClickLister!=null){
                    onsortClickLister.onclick(4,position);
                }
            }
        });
    }
    private  OnsortClickLister onsortClickLister;

    /**
     * Only one listener is held, and a new one replaces the old. With null, no choices are
     * reported, but the bar still updates its icons.
     */
    public void setOnsortClickLister(OnsortClickLister o){
        this.onsortClickLister=o;
    }

    /**
     * 1 综合排序
     * 2 佣金
     * 3 交易量
     * 4 等级
     *
     * @param view
     */
    @OnClick({R.id.search_result_zh_layout, R.id.search_result_zongzhuan_layout, R.id.search_result_ddsl_layout, R.id.search_result_yhdj_layout})
    public void onSortClick(View view) {
        switch (view.getId()) {
            case R.id.search_result_zh_layout:
                // Opens only if the popup exists, is not already on screen and its isSwitch()
                // returns true. Otherwise the tap changes nothing.
                if (zonghe_MiddlePopup != null && !zonghe_MiddlePopup.isShowing()) {
                    if(zonghe_MiddlePopup.isSwitch()) {
                        search_result_zh_img.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                        // Anchors the popup to sort_layout, below which the list appears.
                        zonghe_MiddlePopup.show(sort_layout);
                    }
                }
                break;
            case R.id.search_result_zongzhuan_layout:
                // Any tag other than "1", including no tag at all, takes the else branch. Example:
                // the first tap sets the tag to "1" and reports (2, 1), the next sets "0" and
                // reports (2, 2), and later taps keep alternating.
                if ("1".equals(search_result_zongzhuan_layout.getTag())) {
                    search_result_zongzhuan_layout.setTag("0");
                    yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
                    yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                    if(onsortClickLister!=null) {
                        onsortClickLister.onclick(2, 2);
                    }
                } else {
                    yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                    yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                    search_result_zongzhuan_layout.setTag("1");
                    if(onsortClickLister!=null){
                        onsortClickLister.onclick(2,1);
                    }
                }
                // Highlights the commission label and resets the volume arrows to gray, so only
                // one of the two toggle entries appears active.
                search_result_yjbl_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                search_result_ddsl_txt.setTextColor(ColorUtil.formtColor("#FF666666"));
                xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                break;
            case R.id.search_result_ddsl_layout:
                // 交易量
                if ("1".equals(search_result_ddsl_layout.getTag())) {
                    search_result_ddsl_layout.setTag("0");
                    xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
                    xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                    if(onsortClickLister!=null) {
                        onsortClickLister.onclick(3, 4);
                    }
                } else {
                    search_result_ddsl_layout.setTag("1");
                    xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                    xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                    if(onsortClickLister!=null) {
                        onsortClickLister.onclick(3, 3);
                    }
                }
                // Resets the commission arrows and label color in turn, mirroring the commission
                // branch.
                yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                search_result_yjbl_txt.setTextColor(ColorUtil.formtColor("#FF666666"));
                search_result_ddsl_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                break;
            case R.id.search_result_yhdj_layout:
                if (dengji_MiddlePopup != null && !dengji_MiddlePopup.isShowing()) {
                    if(dengji_MiddlePopup.isSwitch()) {
                        // Highlights the level label and flips its arrow to down-orange before
                        // opening. The dismiss listener set in setSortLevels flips the arrow back.
                        search_result_yhdj_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                        yhdj_1.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                        dengji_MiddlePopup.show(sort_layout);
                    }
                }
                break;
        }
    }
    /**
     * Receives the sort choices. type is 1 to 4 as listed. For types 1 and 4, position is the
     * popup row. For types 2 and 3, it is the direction value the toggles send: 1 or 2, and 3 or
     * 4.
     */
    public interface OnsortClickLister{
        /**
         * 1 综合排序
         * 2 佣金
         * 3 交易量
         * 4 等级
         * @param type
         * @param position
         */
        void onclick(int type,int position);
    }

}
