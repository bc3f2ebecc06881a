/*
 * Shows one card per row, where each row is a list of ResultBean entries. The dqqc entry's info,
 * with a fixed suffix character added, becomes the card title. The whole row, including that dqqc
 * entry, is handed to RvAdapter_query_hkjh2 for a nested vertical list.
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
import com.example.hasee.myapplication.bean.bean_query.Bean_Query_Hkjh;

import java.util.List;

public class RvAdapter_query_hkjh extends RecyclerView.Adapter<RvAdapter_query_hkjh.viewHolder> {
    List<List<Bean_Query_Hkjh.ResultBean>> list;
    Context context;

    public RvAdapter_query_hkjh(List<List<Bean_Query_Hkjh.ResultBean>> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view=LayoutInflater.from(context).inflate(R.layout.item_query_hkjh,null);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int i) {
        // The loop does not stop at the first match, so the last dqqc entry sets the title. A row
        // without one keeps the title from the recycled holder.
        for(int a=0;a<list.get(i).size();a++){
            if(list.get(i).get(a).getName().equals("dqqc")){
                viewHolder.title.setText(list.get(i).get(a).getInfo()+"期");
            }
        }
        // The row list itself is passed rather than a copy. A new adapter and layout manager
        // replace the ones from the holder's previous row on each bind.
        RvAdapter_query_hkjh2 adapter=new RvAdapter_query_hkjh2(list.get(i),context);
        viewHolder.rv.setLayoutManager(new LinearLayoutManager(context));
        viewHolder.rv.setAdapter(adapter);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class viewHolder extends RecyclerView.ViewHolder{

        private final TextView title;
        private final RecyclerView rv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title_item_query_hkjh);
            rv = itemView.findViewById(R.id.rv_item_query_hkjh);
        }
    }
}
