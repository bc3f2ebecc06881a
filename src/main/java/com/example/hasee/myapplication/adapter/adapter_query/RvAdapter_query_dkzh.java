/*
 * Lists one title/info pair per ResultBean entry, with the title in tv1 and the info in tv2. The
 * entry named dkll is the only one reformatted: its info is parsed as a decimal, rounded to two
 * places and shown with a percent sign.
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
import com.example.hasee.myapplication.bean.bean_query.Bean_Query_Dkzh;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class RvAdapter_query_dkzh extends RecyclerView.Adapter<RvAdapter_query_dkzh.viewHolder> {
    List<Bean_Query_Dkzh.ResultBean> list;
    Context context;


    public RvAdapter_query_dkzh(List<Bean_Query_Dkzh.ResultBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_query_gjjzh,null);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int i) {
        // The dkll info must parse as a BigDecimal, or the constructor throws. Rounding is half-up
        // to two places, and doubleValue then drops trailing zeros: "4.125" becomes 4.13%, "3.5"
        // becomes 3.5%, and "4" becomes 4.0%.
        if(list.get(i).getName().equals("dkll")){
            BigDecimal bd=new BigDecimal(list.get(i).getInfo());
            BigDecimal bd1=bd.setScale(2, RoundingMode.HALF_UP);
            double  b=bd1.doubleValue();
            viewHolder.tv2.setText(b+"%");
        }else{
            viewHolder.tv2.setText(list.get(i).getInfo());
        }
        // The title is set the same way for every entry, including dkll.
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
