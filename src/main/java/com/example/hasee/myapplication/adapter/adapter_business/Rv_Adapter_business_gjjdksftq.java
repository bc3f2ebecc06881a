/*
 * Shows title and info pairs from Bean_business_exract_gjjdksftq.ResultBean entries in the shared
 * item_f_b_loans_hkzhbg layout. getItemViewType splits rows by name into type 0 for "sjhm" and
 * type 1 for all others. getItemCount reports one fewer than the list size, so the last entry of
 * list is never bound.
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
import com.example.hasee.myapplication.bean.bean_business.Bean_business_exract_gjjdksftq;

import java.util.ArrayList;

public class Rv_Adapter_business_gjjdksftq extends RecyclerView.Adapter<Rv_Adapter_business_gjjdksftq.viewHolder> {
    Context context;
    ArrayList<Bean_business_exract_gjjdksftq.ResultBean> list;
    public Rv_Adapter_business_gjjdksftq(ArrayList<Bean_business_exract_gjjdksftq.ResultBean> list ,Context context) {
        this.list=list;
        this.context=context;
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView only asks for positions below getItemCount, so the last list entry is never
        // checked here.
        if(list.get(position).getName().equals("sjhm")){
            return 0;
        }else{
            return 1;
        }
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // View type 0 comes from rows named "sjhm" in getItemViewType; that row is shown in the same
        // item layout as the others.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_f_b_loans_hkzhbg, null);
        return new viewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull final viewHolder holder, final int position) {
        // Binds by raw list index; the "sjhm" row is bound like the others.
        holder.title.setText(list.get(position).getTitle());
        holder.tv.setText(list.get(position).getInfo());

    }

    @Override
    public int getItemCount() {
        // For example, a list of 6 entries shows rows for indices 0 to 4 only.
        return list.size()-1;
    }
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
