/*
 * Feeds a RecyclerView one fixed "add" cell followed by one image cell per entry of list.
 * getItemCount reports list size plus one, and onBindViewHolder maps adapter position p to list
 * index p - 1. Glide loads each image, or the add drawable for cell 0, center-cropped into the
 * holder's ImageView. Taps go back through two callbacks set after construction: OnclickListener2
 * for the add cell, and OnclickListener for an image's delete icon. list and list_type are read by
 * the same index, so they must keep the same length and order.
 */
package com.example.hasee.myapplication.adapter.adapter_business;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.hasee.myapplication.R;

import java.util.ArrayList;

public class RvAdapter_business_img extends RecyclerView.Adapter<RvAdapter_business_img.viewHolder> {
    /**
     * Image sources passed to Glide.load; entry i is shown at adapter position i + 1.
     */
    ArrayList<String> list;
    Context context;
    /**
     * Parallel to list: entry i is handed to the delete callback for image i.
     */
    ArrayList<String> list_type;
    /**
     * Delete-icon callback, which must be set through setOnclickListener before any delete icon is
     * tapped.
     */
    OnclickListener click;
    /**
     * Add-cell callback, which must be set through setOnclickListener2 before cell 0 is tapped.
     */
    OnclickListener2 click2;

    public RvAdapter_business_img(ArrayList<String> list, Context context, ArrayList<String> list_type) {
        this.list = list;
        this.context = context;
        this.list_type = list_type;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_business_img, null);
        return new viewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        // The first cell is the "add" button; images start at position 1.
        if (position == 0) {
            // Holders are recycled, so a holder hidden here can come back for an image cell; the
            // image branch shows its delete icon again and drops this click.
            holder.delete.setVisibility(View.GONE);
            RequestOptions options = new RequestOptions()
                    .centerCrop();
            Glide.with(context).load(R.drawable.btn_tianjia)
                    .apply(options)
                    .into(holder.iv);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    click2.itemclick2();
                }
            });
        }
        // For example, with three images, positions 1 to 3 load list indices 0 to 2.
        if (position > 0) {
            holder.delete.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(null);
            RequestOptions options = new RequestOptions()
                    .centerCrop();
            Glide.with(context).load(list.get(position - 1))
                    .apply(options)
                    .into(holder.iv);
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the list index, not the adapter position; the adapter changes no data
                    // itself, so removing the entry from both lists and notifying is left to the
                    // listener.
                    click.itemclick(list_type.get(position - 1), position - 1);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // The extra one is the add cell, so an empty list still shows that cell alone.
        return list.size() + 1;
    }

    class viewHolder extends RecyclerView.ViewHolder {

        private final ImageView iv;
        private final ImageView delete;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv_item_business_img);
            delete = itemView.findViewById(R.id.delete_item_business_img);
        }
    }

    /**
     * Receives the list_type entry and the list index of the image whose delete icon was tapped.
     */
    public interface OnclickListener {
        void itemclick(String type, int position);

    }

    public interface OnclickListener2 {
        void itemclick2();

    }
    public void setOnclickListener(OnclickListener click){
        this.click=click;
    }
    public void setOnclickListener2(OnclickListener2 click2){
        this.click2=click2;
    }
}
