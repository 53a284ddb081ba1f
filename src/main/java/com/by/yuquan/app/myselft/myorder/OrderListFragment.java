/*
 * Shows a paged list of orders fetched from MySelfService.getOrders. onViewCreated starts the
 * first load. The scroll listener asks for the next page when the list can no longer scroll down,
 * and searchFromTime starts over at page 1 with a new time. Every load goes through initData,
 * which records page, time and orderType so the next page repeats the same query. It also tags
 * each request with a number so an older answer cannot overwrite a newer one. Answers are applied
 * on the handler's thread, where orders, the adapter and the empty view change together.
 */
package com.by.yuquan.app.myselft.myorder;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The server's orders of one kind (1 own, 2 team) and status ("all", "1" settled, "0" paid, "2" invalid),
 * for the chosen order type (0 any) and day ("" any); scrolling to the end loads the next page.
 */
public class OrderListFragment extends BaseFragment {
    private int kind = 1;
    private String status = "all";
    private int page = 1;
    private String time = "";
    private int orderType = 0;
    /**
     * True after a page came back non-empty. A scroll to the end then asks for one more page, so
     * loading stops only after a page comes back empty.
     */
    private boolean hasMore;
    /** Counts the loads; only the latest one's answer is shown. */
    private int loads;
    /**
     * The adapter reads this list directly, so it is changed only inside the posted answer, just
     * before notifyDataSetChanged.
     */
    private final ArrayList<HashMap> orders = new ArrayList<>();
    private final Handler handler = new Handler();
    private RecyclerView.Adapter adapter;
    private TextView emptyView;

    public OrderListFragment() {
    }

    public OrderListFragment(int kind, String status) {
        this.kind = kind;
        this.status = status;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.orderlistfragment_layout, null);
        emptyView = mView.findViewById(R.id.orderlist_empty);
        RecyclerView listView = mView.findViewById(R.id.orderlist_listview);
        listView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        adapter = new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.orderlist_item_layout, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                HashMap order = orders.get(position);
                // Status text "1" reads 已结算 and "0" reads 已付款. Any other value, including a
                // missing one (which becomes "null"), reads 已失效.
                String state = String.valueOf(order.get("status"));
                ((TextView) holder.itemView.findViewById(R.id.order_title)).setText(String.valueOf(order.get("title")));
                ((TextView) holder.itemView.findViewById(R.id.order_info)).setText(order.get("time") + "  "
                        + ("1".equals(state) ? "已结算" : "0".equals(state) ? "已付款" : "已失效")
                        + "\n付款 ¥" + order.get("amount") + "  佣金 ¥" + order.get("commission"));
            }

            @Override
            public int getItemCount() {
                return orders.size();
            }
        };
        listView.setAdapter(adapter);
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Fires once scrolling stops at the bottom, where canScrollVertically(1) is false
                // because nothing is left below.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && hasMore && !recyclerView.canScrollVertically(1)) {
                    initData(page + 1, time, orderType, false);
                }
            }
        });
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs any query that was set before the view existed, since initData returned early then.
        initData(1, time, orderType, true);
    }

    /**
     * Loads that page (refresh replaces the list, else appends); without a view yet it keeps the query,
     * loaded when the view is made.
     */
    public void initData(int page, String time, int orderType, final boolean refresh) {
        this.page = page;
        this.time = time;
        this.orderType = orderType;
        if (getView() == null) {
            return;
        }
        // Each load takes the next number. For example, if a refresh goes out as load 5 while
        // scroll load 4 is still pending, load 4's answer is dropped at the check below.
        final int load = ++loads;
        MySelfService.getInstance(getContext()).getOrders(kind, status, orderType, time, page, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap map) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (load != loads) {
                            return;
                        }
                        // A refresh clears the list only when its answer arrives, so the old rows
                        // stay visible until then.
                        if (refresh) {
                            orders.clear();
                        }
                        Object data = map.get("data");
                        // Only a non-empty list counts as data; anything else adds nothing and
                        // ends paging.
                        hasMore = data instanceof ArrayList && !((ArrayList) data).isEmpty();
                        if (hasMore) {
                            orders.addAll((ArrayList<HashMap>) data);
                        }
                        adapter.notifyDataSetChanged();
                        // Shown when nothing is listed after this answer, e.g. a refresh whose
                        // data is empty.
                        emptyView.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
            }

            @Override
            public void fail(HashMap map) {
            }
        }, this));
    }

    public void searchFromTime(String time) {
        initData(1, time, orderType, true);
    }
}
