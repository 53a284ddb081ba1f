/*
 * Runs a goods search for the typed text on one platform and lists the server's first page of
 * results. The text comes from the edit box; the sort bar and pull-to-refresh both run the same
 * search again with the current sort. Requests go through GoodsService. Every reply, success or
 * failure, is posted to the handler and handled in show, which either replaces the list's adapter
 * or toasts the server's message. Subclasses change the layout, the platform, the view set-up and
 * how a search is sent.
 */
package com.by.yuquan.app.home.search;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.service.GoodsService;
import com.by.yuquan.base.ColorUtil;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Goods search over every platform. The Tmall and the tabbed search screens extend it, each with its
 * own binding and layout.
 */
public class HomeSearchFragment extends BaseFragment {
    /**
     * ButterKnife binds every field below in subclasses too, and each binding is required, so any
     * layout from layoutId must contain all of these ids.
     */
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

    /**
     * Bound to the thread that creates the fragment, the main thread here, so replies from any
     * thread reach the views there.
     */
    private final Handler handler = new Handler();

    /** The sort sent with the search: a goods field, "-" first for descending; empty for the server's own order. */
    String sort = "";

    /** The sort keys and, for each, the ids of its layout, text, up arrow and down arrow in the sort bar; 综合 has no up arrow. */
    private static final String[] SORT_KEYS = {"", "commission", "after_price", "sales"};
    /**
     * Row i belongs to SORT_KEYS[i], so both arrays must keep the same length and order. The 0 in
     * the first row is never looked up, because showSort skips the up arrow for index 0.
     */
    private static final int[][] SORT_VIEWS = {
            {R.id.search_result_zh_layout, R.id.search_result_zh_text, 0, R.id.search_result_zh_img},
            {R.id.search_result_yjbl_layout, R.id.search_result_yjbl_txt, R.id.yongjin_1, R.id.yongjin_2},
            {R.id.search_result_qhj_layout, R.id.search_result_qhj_txt, R.id.youhuiquan_1, R.id.youhuiquan_2},
            {R.id.search_result_xl_layout, R.id.search_result_xl_txt, R.id.xiaoliang_1, R.id.xiaoliang_2}};

    /**
     * Each subclass returns its own layout here; it must hold every id bound above and every id in
     * SORT_VIEWS.
     */
    protected int layoutId() {
        return R.layout.homesearchfragment_layout;
    }

    /** The platform searched: "all", or one of tb, tmall, jd, pdd. */
    protected String platform() {
        return "all";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated from layoutId so the same set-up runs for every subclass layout.
        mView = inflater.inflate(layoutId(), container, false);
        unbinder = ButterKnife.bind(this, mView);
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Repeats the search with the current text and sort; an empty box only gives the
                // toast.
                onSearchClick();
                // The spinner is stopped straight after the request is sent, not when its reply
                // arrives.
                swiperefreshlayout.setRefreshing(false);
            }
        });
        // One click listener per sort key, wired from the tables rather than from the bound
        // fields.
        for (int i = 0; i < SORT_KEYS.length; i++) {
            final String key = SORT_KEYS[i];
            mView.findViewById(SORT_VIEWS[i][0]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the first key always clears the sort. Any other key starts
                    // descending and flips on each further tap, so the sort goes "" then "-sales"
                    // then "sales" then "-sales". A different key after "sales" gives
                    // "-commission".
                    sort = key.isEmpty() ? "" : sort.equals("-" + key) ? key : "-" + key;
                    showSort();
                    onSearchClick();
                }
            });
        }
        // Paints the bar for the empty starting sort before any tap.
        showSort();
        initView();
        return mView;
    }

    /** The chosen key's text and the arrow of its direction in orange, the rest grey. */
    private void showSort() {
        // The empty sort counts as descending, so the first key shows its down arrow when chosen.
        boolean down = sort.isEmpty() || sort.startsWith("-");
        for (int i = 0; i < SORT_KEYS.length; i++) {
            // The dash is stripped before matching, so "-sales" and "sales" both choose the sales
            // entry and the empty sort chooses the first key.
            boolean chosen = sort.replace("-", "").equals(SORT_KEYS[i]);
            ((TextView) mView.findViewById(SORT_VIEWS[i][1])).setTextColor(ColorUtil.formtColor(chosen ? "#FFFF5847" : "#FF666666"));
            // The first key has no up arrow.
            if (i > 0) {
                ((ImageView) mView.findViewById(SORT_VIEWS[i][2])).setImageResource(chosen && !down ? R.mipmap.searchresultctrl_uporange : R.mipmap.searchresultctrl_upgray);
            }
            ((ImageView) mView.findViewById(SORT_VIEWS[i][3])).setImageResource(chosen && down ? R.mipmap.searchresultctrl_downorange : R.mipmap.searchresultctrl_downgray);
        }
    }

    protected void initView() {
        // The list gets the layout manager that catches layout index errors; subclasses override
        // initView to set up their own views.
        search_result_listview.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
    }

    @OnClick(R.id.titleBar_back)
    public void back() {
        // Closes the whole hosting screen, not just this fragment.
        getActivity().finish();
    }

    @OnClick({R.id.search_edit, R.id.search_quxiao_btn})
    public void onSearchClick() {
        // The text is trimmed, so "  " counts as empty: a toast asks for text and no request is
        // sent. The same check guards the refresh and the sort taps.
        String text = search_edit.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showCenter(getContext(), "请输入要搜索的商品");
            return;
        }
        search(text);
    }

    protected void search(String text) {
        // Always asks for page 1 with the current platform and sort; the listener is wrapped with
        // this fragment as its Lifeful.
        GoodsService.getInstance(getContext()).search(text, platform(), sort, 1, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                show(map);
            }

            @Override
            public void fail(HashMap map) {
                // Failures go through show too; its check on "code" decides what is shown.
                show(map);
            }
        }, this));
    }

    private void show(final HashMap map) {
        // Posted so the views are touched on the handler's thread, whatever thread the reply came
        // on.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The code must read exactly "0" as text; otherwise the server's "msg" is toasted
                // and the list is left as it was.
                if (!"0".equals(String.valueOf(map.get("code")))) {
                    ToastUtils.showCenter(getContext(), String.valueOf(map.get("msg")));
                    return;
                }
                ArrayList list = (ArrayList) ((HashMap) map.get("data")).get("list");
                // A new adapter replaces the old rows; results are never appended.
                search_result_listview.setAdapter(new GoodsAdapter(list));
                nomessage_txt.setText("没有找到相关商品");
                // The empty message shows only when the list has no rows.
                nomessage_layout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /** Result rows: image, title, price and coupon of each goods row of the server. */
    static class GoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Held as given; each entry is one goods map from the server's list.
         */
        private final ArrayList<HashMap> data;

        GoodsAdapter(ArrayList<HashMap> data) {
            this.data = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_search_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // String.valueOf and string joining write a missing field as "null".
            HashMap goods = data.get(position);
            View row = holder.itemView;
            ((TextView) row.findViewById(R.id.goods_title)).setText(String.valueOf(goods.get("title")));
            ((TextView) row.findViewById(R.id.goods_price)).setText("¥" + goods.get("price"));
            ((TextView) row.findViewById(R.id.goods_coupon)).setText("券 ¥" + goods.get("coupon"));
            // Uses the first entry of "images", prefixed with Url.getInstance().BASEURL; every
            // goods row must have at least one image, or get(0) throws.
            Glide.with(row.getContext()).load(Url.getInstance().BASEURL + ((ArrayList) goods.get("images")).get(0)).into((ImageView) row.findViewById(R.id.goods_img));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
