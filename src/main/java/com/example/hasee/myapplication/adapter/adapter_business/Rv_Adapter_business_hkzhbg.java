/*
 * Shows each Bean_business_loans_hkzhbg.ResultBean as a title and info text pair, one row per list
 * entry, in the item_f_b_loans_hkzhbg layout. The adapter keeps the list it was given, so the
 * owner changes that list and notifies the adapter to refresh the rows.
 */
package com.example.hasee.myapplication.adapter.adapter_business;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.bean.bean_business.Bean_business_loans_hkzhbg;

import java.util.ArrayList;

public class Rv_Adapter_business_hkzhbg extends RecyclerView.Adapter<Rv_Adapter_business_hkzhbg.viewHolder> {
    Context context;
    ArrayList<Bean_business_loans_hkzhbg.ResultBean> list;
    public Rv_Adapter_business_hkzhbg(ArrayList<Bean_business_loans_hkzhbg.ResultBean> list ,Context context) {
        this.list=list;
        this.context=context;
    }


    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_f_b_loans_hkzhbg, null);
        return new viewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull final viewHolder holder, final int position) {
        // Both texts are rewritten on every bind, so a recycled holder keeps no text from its
        // previous row.
        holder.title.setText(list.get(position).getTitle());
        holder.tv.setText(list.get(position).getInfo());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Looks up the two TextViews once per inflated row, so binding does no repeated findViewById
     * calls.
     */
    class viewHolder extends RecyclerView.ViewHolder{

        private final TextView title;
        private final TextView tv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.title_item_f_b_loans_hkzhbg);
            tv = itemView.findViewById(R.id.tv_item_f_b_loans_hkzhbg);
        }
    }
}
