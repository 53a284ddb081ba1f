/*
 * Shows the user's fan counts, a fan list and a sort bar hosted in a child SearchFansViewFragment.
 * Every request goes through reply, which tags the answer with a what code; handler then passes it
 * to show on the main thread. show fills the list, the counts, the referrer toast or the level
 * choices. The fields fansType, keyword, sort and level are shared state: clicks and sort-bar
 * choices change one of them and call loadFans, which always sends all four. Pull-to-refresh
 * reloads the counts and the list; the levels are loaded once.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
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
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.home.search.SortModel;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * 我的粉丝: counts and the fans of the chosen filter, searched, sorted by the embedded sort bar.
 */
public class MyFansListFragment_v3 extends BaseFragment {
    @BindView(R.id.fans_listview)
    RecyclerView fans_listview;
    @BindView(R.id.titlebar_layout)
    LinearLayout titlebarLayout;
    @BindView(R.id.titlebar_back_icon)
    ImageView titlebar_back_icon;
    @BindView(R.id.titleBar_title)
    TextView titleBar_title;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayoutHorizontal swiperefreshlayout;
    @BindView(R.id.titleBarLayout)
    AppBarLayout appbarlayout;
    @BindView(R.id.search_fans_tishi_layout)
    LinearLayout search_fans_tishi_layout;
    @BindView(R.id.fans_user_info_layout)
    LinearLayout fans_user_info_layout;
    @BindView(R.id.user_logo_layout)
    RelativeLayout user_logo_layout;
    @BindView(R.id.myfans_all)
    TextView myfans_all;
    @BindView(R.id.myfans_zhitui)
    TextView myfans_zhitui;
    @BindView(R.id.myfans_jiantui)
    TextView myfans_jiantui;
    @BindView(R.id.search_value_edt)
    EditText search_value_edt;
    @BindView(R.id.iv_nodata_logo)
    ImageView ivNodataLogo;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.nodata_layout)
    LinearLayout nodataLayout;
    @BindView(R.id.riv_img)
    RoundImageView userLogo;
    @BindView(R.id.fanstop_layout)
    RelativeLayout fanstop_layout;
    @BindView(R.id.root_layout)
    RelativeLayout root_layout;

    /**
     * The what codes of handler's messages, telling show which request a reply belongs to.
     */
    private static final int LIST = 1, COUNT = 2, REFERRER = 3, LEVELS = 4;
    private static final int CHOSEN = 0xFFFDE2E2;
    /**
     * The order matches fansType: the index of the tapped filter is what getFans receives, 0 for
     * all_fan, 1 for zhishu_fans_layout and 2 for jiantui_fans_layout.
     */
    private static final int[] FILTERS = {R.id.all_fan, R.id.zhishu_fans_layout, R.id.jiantui_fans_layout};
    /** The 综合 entries: name, sort; 佣金 and 交易量 report positions 1 to 4 of SORTS. */
    private static final String[] SORT_ALL = {"最新加入", "-created", "最早加入", "created", "等级最高", "-level"};
    private static final String[] SORTS = {"-commission", "commission", "-volume", "volume"};

    /**
     * Filled only by show on a LIST reply and read by FansAdapter; it is cleared and refilled so
     * the adapter keeps the same list object.
     */
    private final ArrayList<HashMap> fans = new ArrayList<>();
    /**
     * Replaced by the LEVELS reply; level positions from the sort bar index into it.
     */
    private ArrayList<HashMap> levels = new ArrayList<>();
    private int fansType = 0;
    private String keyword = "";
    /**
     * Starts as -created, matching the first 综合 entry, which onActivityCreated marks as chosen.
     */
    private String sort = SORT_ALL[1];
    /**
     * Empty until a level is chosen in the sort bar.
     */
    private String level = "";
    private Handler handler;
    private SearchFansViewFragment sortFragment;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myfanslistfragment_v3_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must exist before the first request below, since every reply is sent through it.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                show(msg.what, (HashMap) msg.obj);
                return true;
            }
        });
        titleBar_title.setText("我的粉丝");
        titlebar_back_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        HashMap user = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(getContext(), "USERINFO", "{}")), HashMap.class);
        if (user.get("avatar") != null) {
            Glide.with(this).load(imgUrl(String.valueOf(user.get("avatar")))).into(userLogo);
        }
        // The all filter starts highlighted, matching fansType 0.
        mView.findViewById(R.id.all_fan).setBackgroundColor(CHOSEN);
        fans_listview.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        fans_listview.setAdapter(new FansAdapter());
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load();
            }
        });

        sortFragment = new SearchFansViewFragment();
        // commitNow attaches the sort fragment at once, before its lists and listener are set.
        getChildFragmentManager().beginTransaction().replace(R.id.fans_sort_layout, sortFragment).commitNow();
        LinkedList<SortModel> sortAll = new LinkedList<>();
        // Takes every even index, which holds the names, and marks only the first as chosen: 最新加入
        // is chosen, 最早加入 and 等级最高 are not.
        for (int i = 0; i < SORT_ALL.length; i += 2) {
            sortAll.add(new SortModel(SORT_ALL[i], i == 0));
        }
        sortFragment.setSortAll(sortAll);
        sortFragment.setOnsortClickLister(new SearchFansViewFragment.OnsortClickLister() {
            @Override
            public void onclick(int type, int position) {
                if (type == 4) {
                    level = String.valueOf(levels.get(position).get("level"));
                } else {
                    // A 综合 position p maps to SORT_ALL[2p+1], so 0 gives -created and 2 gives
                    // -level. Other types use SORTS[position-1], so position 3 gives -volume. A
                    // sort or level choice keeps the current filter and keyword.
                    sort = type == 1 ? SORT_ALL[position * 2 + 1] : SORTS[position - 1];
                }
                loadFans();
            }
        });
        // The levels are asked for once, here; load, which pull-to-refresh also uses, does not ask
        // again.
        MySelfService.getInstance(getContext()).getFansLevels(reply(LEVELS));
        load();
    }

    private void load() {
        MySelfService.getInstance(getContext()).getFansCount(reply(COUNT));
        loadFans();
    }

    private void loadFans() {
        MySelfService.getInstance(getContext()).getFans(fansType, keyword, sort, level, reply(LIST));
    }

    /**
     * Both outcomes are sent with the same what, so show alone decides between success and error
     * by the reply's code.
     */
    private OnLoadLifefulListener<HashMap> reply(final int what) {
        return new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                handler.obtainMessage(what, map).sendToTarget();
            }

            @Override
            public void fail(HashMap map) {
                handler.obtainMessage(what, map).sendToTarget();
            }
        }, this);
    }

    private void show(int what, HashMap map) {
        if (what == LIST) {
            // The refresh spinner stops on every list reply, failed ones included, before the code
            // is checked.
            swiperefreshlayout.setRefreshing(false);
        }
        // Any code but "0" toasts the msg and leaves the shown data as it was.
        if (!"0".equals(String.valueOf(map.get("code")))) {
            ToastUtils.showCenter(getContext(), String.valueOf(map.get("msg")));
            return;
        }
        switch (what) {
            case LIST:
                fans.clear();
                // Replacing the contents rather than the list keeps the adapter's reference valid;
                // an empty result shows nodataLayout.
                fans.addAll((ArrayList<HashMap>) map.get("data"));
                fans_listview.getAdapter().notifyDataSetChanged();
                nodataLayout.setVisibility(fans.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            case COUNT:
                HashMap counts = (HashMap) map.get("data");
                myfans_all.setText(String.valueOf(counts.get("all")));
                myfans_zhitui.setText(String.valueOf(counts.get("direct")));
                myfans_jiantui.setText(String.valueOf(counts.get("indirect")));
                break;
            case REFERRER:
                HashMap referrer = (HashMap) map.get("data");
                ToastUtils.showCenter(getContext(), "我的推荐人：" + referrer.get("nickname") + "，微信号：" + referrer.get("wx_number"));
                break;
            case LEVELS:
                // The first level is marked chosen when handed to the sort bar, though level stays
                // empty until one is tapped.
                levels = (ArrayList<HashMap>) map.get("data");
                LinkedList<SortModel> sortLevels = new LinkedList<>();
                for (int i = 0; i < levels.size(); i++) {
                    sortLevels.add(new SortModel(String.valueOf(levels.get(i).get("name")), i == 0));
                }
                sortFragment.setSortLevels(sortLevels);
                break;
        }
    }

    private static String imgUrl(String path) {
        // Paths starting with http, https included, are kept; others get BASEURL in front, so
        // /a.png becomes BASEURL followed by /a.png.
        return path.startsWith("http") ? path : Url.getInstance().BASEURL + path;
    }

    @OnClick({R.id.all_fan, R.id.zhishu_fans_layout, R.id.jiantui_fans_layout, R.id.look_myreferrer_layout, R.id.seach_fans_btn})
    public void onViewClickLister(View view) {
        switch (view.getId()) {
            case R.id.look_myreferrer_layout:
                // The referrer is only shown as a toast of its nickname and wx_number.
                MySelfService.getInstance(getContext()).getReferrer(reply(REFERRER));
                break;
            case R.id.seach_fans_btn:
                String text = search_value_edt.getText().toString().trim();
                // An empty search is refused and keeps the current keyword.
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showCenter(getContext(), "请输入要搜索的内容");
                    return;
                }
                keyword = text;
                loadFans();
                break;
            default:
                // A filter shows all its fans: the search is cleared.
                keyword = "";
                search_value_edt.setText("");
                // Highlights the tapped filter, clears the other two and sets fansType to its
                // index; sort and level are kept.
                for (int i = 0; i < FILTERS.length; i++) {
                    mView.findViewById(FILTERS[i]).setBackgroundColor(FILTERS[i] == view.getId() ? CHOSEN : 0);
                    if (FILTERS[i] == view.getId()) {
                        fansType = i;
                    }
                }
                loadFans();
        }
    }

    private class FansAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // A bare ViewHolder, so each row's views are looked up by id on every bind.
            return new RecyclerView.ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.myfans_item_layout, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            HashMap fan = fans.get(position);
            View row = holder.itemView;
            ((TextView) row.findViewById(R.id.fans_item_nickname)).setText(String.valueOf(fan.get("nickname")));
            ((TextView) row.findViewById(R.id.fans_item_time)).setText("加入时间：" + fan.get("created"));
            ((TextView) row.findViewById(R.id.fans_item_level)).setText(String.valueOf(fan.get("level_name")));
            // Avatars go through imgUrl, so relative paths get the base URL.
            Glide.with(MyFansListFragment_v3.this).load(imgUrl(String.valueOf(fan.get("avatar"))))
                    .into((ImageView) row.findViewById(R.id.fans_item_avatar));
        }

        @Override
        public int getItemCount() {
            return fans.size();
        }
    }
}
