/*
 * Lists one title/info pair per ResultBean entry in the item_query_gjjzh layout. The entries named
 * grjcbl and dwjcbl get a percent sign appended to their info as it stands, with no parsing or
 * rounding, so info 12 is shown as 12%.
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
import com.example.hasee.myapplication.bean.bean_query.Bean_Query_Gjjzh;

import java.util.List;

public class RvAdapter_query_gjjzm extends RecyclerView.Adapter<RvAdapter_query_gjjzm.viewHolder> {
    List<Bean_Query_Gjjzh.ResultBean> list;
    Context context;

    public RvAdapter_query_gjjzm(List<Bean_Query_Gjjzh.ResultBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view=LayoutInflater.from(context).inflate(R.layout.item_query_gjjzh,null);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int i) {
        // Matching on the name is exact and case-sensitive. Any other name shows its info
        // unchanged.
        if(list.get(i).getName().equals("grjcbl")){
            viewHolder.tv2.setText(list.get(i).getInfo()+"%");
        }else if(list.get(i).getName().equals("dwjcbl")){
            viewHolder.tv2.setText(list.get(i).getInfo()+"%");
        }else{
            viewHolder.tv2.setText(list.get(i).getInfo());
        }
        // The title is set the same way for every entry, whatever branch was taken above.
        viewHolder.tv1.setText(list.get(i).getTitle());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class viewHolder extends RecyclerView.ViewHolder{

        private final TextView tv1;
        private final TextView tv2;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            tv1= itemView.findViewById(R.id.tv1_item_query_gjjzh);
            tv2 = itemView.findViewById(R.id.tv2_item_query_gjjzh);

        }
    }
}
