package com.by.yuquan.app.myselft.myorder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public OrderTypeAdapter(Context context, ArrayList<HashMap> data) {
    }

    public void setOnorderTypeItemCliclLister(OnorderTypeItemCliclLister lister) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public interface OnorderTypeItemCliclLister {
        void onItemsClick(int position, int order_type1, TextView name_tv);
    }
}
