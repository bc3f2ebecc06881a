/*
 * Shows one card per row, where each row is a list of ResultBean entries. The transdate entry's
 * info is shown as the card's time. The whole row, transdate included, is listed again in a nested
 * vertical list by RvAdapter_query_hkmx2.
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
import com.example.hasee.myapplication.bean.bean_query.Bean_Query_Hkmx;

import java.util.List;

public class RvAdapter_query_hkmx extends RecyclerView.Adapter<RvAdapter_query_hkmx.viewHolder> {
    List<List<Bean_Query_Hkmx.ResultBean>> list;
    Context context;

    public RvAdapter_query_hkmx(List<List<Bean_Query_Hkmx.ResultBean>> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_query_hkmx, null);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int i) {
        // A new layout manager is set before the adapter on every bind, replacing the one from the
        // holder's previous row.
        viewHolder.rv.setLayoutManager(new LinearLayoutManager(context));
        // The loop does not stop early, so the last transdate entry wins. A row without one keeps
        // the time text from the recycled holder.
        for (int a = 0; a < list.get(i).size(); a++) {
            if (list.get(i).get(a).getName().equals("transdate")) {
                viewHolder.time.setText(list.get(i).get(a).getInfo());
            }
        }
        // The row list itself is passed, not a copy, so the nested list shows every entry of the
        // row in its order.
        RvAdapter_query_hkmx2 adapter = new RvAdapter_query_hkmx2(list.get(i), context);
        viewHolder.rv.setAdapter(adapter);


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the nested list and the time view looked up from item_query_hkmx.
     */
    class viewHolder extends RecyclerView.ViewHolder {

        private final RecyclerView rv;
        private final TextView time;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            rv = itemView.findViewById(R.id.rv_item_query_hkmx);
            time = itemView.findViewById(R.id.time_item_query_hkmx);
        }


    }
}
