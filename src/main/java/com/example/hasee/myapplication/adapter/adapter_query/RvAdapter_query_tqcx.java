/*
 * Lists withdrawal records; each row is one record, which is itself a list of ResultBean entries.
 * onBindViewHolder picks the record's date from the entry whose name is "transdate". It then nests
 * a vertical RecyclerView with a fresh RvAdapter_query_tqcx2 showing every entry of that record,
 * the date entry included.
 */
package com.example.hasee.myapplication.adapter.adapter_query;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.bean.bean_query.Bean_Query_Tqcx;

import java.util.List;

/**
 * 提取记录：每行一条记录，"transdate" 的内容作日期，下面列出该记录的全部条目
 */
public class RvAdapter_query_tqcx extends RecyclerView.Adapter<RvAdapter_query_tqcx.viewHolder> {
    /**
     * The outer list holds one inner list per record; the inner lists are handed straight to the
     * nested adapters.
     */
    List<List<Bean_Query_Tqcx.ResultBean>> list;
    Context context;

    public RvAdapter_query_tqcx(List<List<Bean_Query_Tqcx.ResultBean>> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the root layout params in item_query_tqcx are ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.item_query_tqcx, null);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int i) {
        // A new layout manager is set on every bind because holders are recycled between records.
        viewHolder.rv.setLayoutManager(new LinearLayoutManager(context));
        // Scans every entry; if several are named "transdate" the last one wins, and if none
        // matches, the time view is not set in this bind.
        for (int a = 0; a < list.get(i).size(); a++) {
            if (list.get(i).get(a).getName().equals("transdate")) {
                viewHolder.time.setText(list.get(i).get(a).getInfo());
            }
        }
        // A new child adapter is created per bind over the same inner list object, so rows show
        // that record's current entries.
        RvAdapter_query_tqcx2 adapter = new RvAdapter_query_tqcx2(list.get(i), context);
        viewHolder.rv.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // One row per record, not per entry.
        return list.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {

        private final RecyclerView rv;
        private final TextView time;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            rv = itemView.findViewById(R.id.rv_item_query_tqcx);
            time = itemView.findViewById(R.id.time_item_query_tqcx);
        }
    }
}
