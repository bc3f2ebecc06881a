/*
 * Shows Bean_business_loans_tqhk.ResultBean rows as title and info text, turning some coded info
 * values into display names taken from the codeDetail tables. For a row whose name is one of four
 * keys, binding searches the codeDetail entry of the matching type for an item whose code equals
 * the row's info, then shows that item's name instead. The pairs are dkhkfs to "hkfs", jsfs to
 * "hklx", and both agentbankcode and skyh to "hkyh". Other rows, and coded rows with no match,
 * keep their raw info.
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
import com.example.hasee.myapplication.bean.bean_business.Bean_business_loans_tqhk;

import java.util.ArrayList;
import java.util.List;

public class Rv_Adapter_business_tqhk extends RecyclerView.Adapter<Rv_Adapter_business_tqhk.viewHolder> {
    Context context;
    /**
     * Lookup tables: each entry has a type key and an info list of code and name pairs.
     */
    List<Bean_business_loans_tqhk.CodeDetailBean> codeDetail;
    ArrayList<Bean_business_loans_tqhk.ResultBean> list;
    public Rv_Adapter_business_tqhk(ArrayList<Bean_business_loans_tqhk.ResultBean> list, List<Bean_business_loans_tqhk.CodeDetailBean> codeDetail , Context context) {
        this.list=list;
        this.context=context;
        this.codeDetail = codeDetail;
    }


    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_f_b_loans_hkzhbg, null);
        return new viewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull final viewHolder holder, final int position) {
        holder.title.setText(list.get(position).getTitle());
        // Raw info is set first, so it stays when no code matches and a recycled holder shows no
        // stale label.
        holder.tv.setText(list.get(position).getInfo());
        // Example: a row named "dkhkfs" with info "1" shows the name of the "hkfs" item whose code
        // is "1"; if several items match, the last one wins, because each match sets the text
        // again.
        if(list.get(position).getName().equals("dkhkfs")){
            // Scans every codeDetail entry and the whole info list of each match, with no early
            // exit, so each bind costs the full size of the matching tables.
            for (int i = 0; i < codeDetail.size(); i++) {
                if(codeDetail.get(i).getType().equals("hkfs")){
                    for (int j = 0; j < codeDetail.get(i).getInfo().size(); j++) {
                        if(codeDetail.get(i).getInfo().get(j).getCode().equals(list.get(position).getInfo())){
                            holder.tv.setText(codeDetail.get(i).getInfo().get(j).getName());
                        }
                    }
                }
            }
        }
        // Same lookup as above, using the "hklx" table.
        if(list.get(position).getName().equals("jsfs")){
            for (int i = 0; i < codeDetail.size(); i++) {
                if(codeDetail.get(i).getType().equals("hklx")){
                    for (int j = 0; j < codeDetail.get(i).getInfo().size(); j++) {
                        if(codeDetail.get(i).getInfo().get(j).getCode().equals(list.get(position).getInfo())){
                            holder.tv.setText(codeDetail.get(i).getInfo().get(j).getName());
                        }
                    }
                }
            }
        }
        // Rows named agentbankcode and rows named skyh both resolve their codes through the one
        // "hkyh" table.
        if(list.get(position).getName().equals("agentbankcode")){
            for (int i = 0; i < codeDetail.size(); i++) {
                if(codeDetail.get(i).getType().equals("hkyh")){
                    for (int j = 0; j < codeDetail.get(i).getInfo().size(); j++) {
                        if(codeDetail.get(i).getInfo().get(j).getCode().equals(list.get(position).getInfo())){
                            holder.tv.setText(codeDetail.get(i).getInfo().get(j).getName());
                        }
                    }
                }
            }
        }
        if(list.get(position).getName().equals("skyh")){
            for (int i = 0; i < codeDetail.size(); i++) {
                if(codeDetail.get(i).getType().equals("hkyh")){
                    for (int j = 0; j < codeDetail.get(i).getInfo().size(); j++) {
                        if(codeDetail.get(i).getInfo().get(j).getCode().equals(list.get(position).getInfo())){
                            holder.tv.setText(codeDetail.get(i).getInfo().get(j).getName());
                        }
                    }
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        // One row per list entry; codeDetail has no effect on the count.
        return list.size();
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
