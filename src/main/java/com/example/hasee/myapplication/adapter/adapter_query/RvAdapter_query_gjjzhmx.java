/*
 * Shows one card per row, where each row is a list of ResultBean entries. The entry named
 * summarydes fills the card's header text. All other entries keep their original order and go to a
 * nested vertical list driven by RvAdapter_query_gjjzhmx2. The holder's two views are filled by
 * ButterKnife through its @BindView fields.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.bean.bean_query.Bean_Query_Gjjzhmx;

import java.util.ArrayList;
import java.util.List;

public class RvAdapter_query_gjjzhmx extends RecyclerView.Adapter<RvAdapter_query_gjjzhmx.viewHolder> {
    List<List<Bean_Query_Gjjzhmx.ResultBean>> list;
    Context context;

    public RvAdapter_query_gjjzhmx(List<List<Bean_Query_Gjjzhmx.ResultBean>> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view=LayoutInflater.from(context).inflate(R.layout.item_query_gjjzhmx,null);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int i) {
        // Built fresh on every bind, so the nested list holds only this row's entries.
        List<Bean_Query_Gjjzhmx.ResultBean> juptlist=new ArrayList<>();
        for(int a=0;a<list.get(i).size();a++){
            // If several summarydes entries exist, the last one's info is shown. If there are
            // none, jyrq keeps whatever text the recycled holder already had.
            if(list.get(i).get(a).getName().equals("summarydes")){
                viewHolder.jyrq.setText(list.get(i).get(a).getInfo());
            }else{
                juptlist.add(list.get(i).get(a));
            }
        }
        // A new inner adapter and layout manager are set on each bind, replacing those from the
        // holder's previous row.
        RvAdapter_query_gjjzhmx2 adapter=new RvAdapter_query_gjjzhmx2(juptlist,context);
        viewHolder.rv.setLayoutManager(new LinearLayoutManager(context));
        viewHolder.rv.setAdapter(adapter);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class viewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.jyrq_item_query_gjjzhmx)
        TextView jyrq;
        @BindView(R.id.rv_item_query_gjjzhmx)
        RecyclerView rv;

        viewHolder(View view){
            super(view);
            // Fills jyrq and rv, so they must not be used before this call returns.
            ButterKnife.bind(this,view);
        }
    }
}
