package com.by.yuquan.app.home.search;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

public class HomeSearchFragment extends BaseFragment {
    @BindView(R.id.titleBar_back)
    LinearLayout titleBar_back;
    @BindView(R.id.title_left)
    TextView title_left;
    @BindView(R.id.search_edit)
    EditText search_edit;
    @BindView(R.id.search_quxiao_btn)
    LinearLayout search_quxiao_btn;
    @BindView(R.id.search_submit_text)
    TextView search_submit_text;
    @BindView(R.id.title_center)
    TextView title_center;
    @BindView(R.id.search_layout)
    RelativeLayout search_layout;
    @BindView(R.id.search_result_zh_text)
    TextView search_result_zh_text;
    @BindView(R.id.search_result_yjbl_txt)
    TextView search_result_yjbl_txt;
    @BindView(R.id.search_result_qhj_txt)
    TextView search_result_qhj_txt;
    @BindView(R.id.search_result_xl_txt)
    TextView search_result_xl_txt;
    @BindView(R.id.search_result_zh_img)
    ImageView search_result_zh_img;
    @BindView(R.id.search_result_chenged_img)
    ImageView search_result_chenged_img;
    @BindView(R.id.yongjin_1)
    ImageView yongjin_1;
    @BindView(R.id.yongjin_2)
    ImageView yongjin_2;
    @BindView(R.id.youhuiquan_1)
    ImageView youhuiquan_1;
    @BindView(R.id.youhuiquan_2)
    ImageView youhuiquan_2;
    @BindView(R.id.xiaoliang_1)
    ImageView xiaoliang_1;
    @BindView(R.id.xiaoliang_2)
    ImageView xiaoliang_2;
    @BindView(R.id.search_result_chenged_layout)
    LinearLayout search_result_chenged_layout;
    @BindView(R.id.paixu_layout_2)
    LinearLayout paixu_layout_2;
    @BindView(R.id.search_result_zh_layout)
    LinearLayout search_result_zh_layout;
    @BindView(R.id.search_result_yjbl_layout)
    LinearLayout search_result_yjbl_layout;
    @BindView(R.id.search_result_qhj_layout)
    LinearLayout search_result_qhj_layout;
    @BindView(R.id.search_result_xl_layout)
    LinearLayout search_result_xl_layout;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayoutHorizontal swiperefreshlayout;
    @BindView(R.id.nomessage_layout)
    LinearLayout nomessage_layout;
    @BindView(R.id.nomessage_txt)
    TextView nomessage_txt;
    @BindView(R.id.nomessage_logo)
    ImageView nomessage_logo;
    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.search_content)
    LinearLayout search_content;
    @BindView(R.id.iv_title_back)
    ImageView iv_title_back;
    @BindView(R.id.right_search_img)
    ImageView right_search_img;
    @BindView(R.id.search_result_listview)
    RecyclerView search_result_listview;
    @BindView(R.id.top_bg_layout)
    View top_bg_layout;

    @OnClick(R.id.titleBar_back)
    public void back() {
    }

    @OnClick({R.id.search_edit, R.id.search_quxiao_btn})
    public void onSearchClick() {
    }
}
