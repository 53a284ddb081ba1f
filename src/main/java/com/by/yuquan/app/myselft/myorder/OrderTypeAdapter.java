/*
 * Binds a list of order-type maps to single-TextView rows and reports taps through an optional
 * listener. The list is held by reference, so a caller that flips ischecked and calls
 * notifyDataSetChanged recolors the rows.
 */
package com.by.yuquan.app.myselft.myorder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.base.ColorUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A row per order type {id, name}; the row whose ischecked is 1 shows red. A tap reports the position, the id and the row's name view.
 */
public class OrderTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ArrayList<HashMap> data;
    private OnorderTypeItemCliclLister lister;

    public OrderTypeAdapter(Context context, ArrayList<HashMap> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnorderTypeItemCliclLister(OnorderTypeItemCliclLister lister) {
        this.lister = lister;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.ordertype_item_layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final HashMap type = data.get(position);
        // The row layout's root view is the TextView itself.
        final TextView name = (TextView) holder.itemView;
        name.setText(String.valueOf(type.get("name")));
        // Only an ischecked whose text is exactly "1" counts; any other value, or none, gets the
        // dark color.
        name.setTextColor(ColorUtil.formtColor("1".equals(String.valueOf(type.get("ischecked"))) ? "#FFFF5847" : "#FF333333"));
        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored. The id may be any Number, e.g. 2.0 is
                // reported as 2, and the position is the one captured at bind time.
                if (lister != null) {
                    lister.onItemsClick(position, ((Number) type.get("id")).intValue(), name);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnorderTypeItemCliclLister {
        void onItemsClick(int position, int order_type1, TextView name_tv);
    }
}
