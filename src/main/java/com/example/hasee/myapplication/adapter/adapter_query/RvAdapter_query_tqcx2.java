/*
 * Inner list for one withdrawal record: each ResultBean becomes a row with its title and its info.
 * RvAdapter_query_tqcx creates one instance per bound record, passing that record's entries.
 */
package com.example.hasee.myapplication.adapter.adapter_query;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.bean.bean_query.Bean_Query_Tqcx;

import java.util.List;

/**
 * 一条提取记录里的名称/内容列表，用在 RvAdapter_query_tqcx 的每一行中
 */
public class RvAdapter_query_tqcx2 extends RecyclerView.Adapter<RvAdapter_query_tqcx2.viewHolder> {
    /**
     * The record's entries, shared with the outer adapter's list, including the "transdate" entry.
     */
    List<Bean_Query_Tqcx.ResultBean> list;
    Context context;

    public RvAdapter_query_tqcx2(List<Bean_Query_Tqcx.ResultBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Same layout as RvAdapter_query_hkmx2; with a null parent, the XML root layout params are
        // not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_query_tqcx2, null);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int i) {
        // Only title and info are shown; name is used by the outer adapter and never displayed
        // here.
        viewHolder.title.setText(list.get(i).getTitle());
        viewHolder.tv.setText(list.get(i).getInfo());
    }

    @Override
    public int getItemCount() {
        // Entry count of this single record, read live from the shared inner list.
        return list.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final TextView tv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title_item_query_tqcx2);
            tv = itemView.findViewById(R.id.tv_item_query_tqcx2);
        }
    }
}
