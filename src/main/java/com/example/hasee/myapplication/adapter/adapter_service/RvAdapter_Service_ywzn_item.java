/*
 * Lists the entries of one business-guide category, one row per DataBean showing its title. A row
 * click gives the callback the position and the DataBean itself. The callback comes from
 * setOnClickListener and is shared by all rows.
 */
package com.example.hasee.myapplication.adapter.adapter_service;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.bean.bean_service.Bean_Service_ywzh;

import java.util.List;

/**
 * 业务指南某一分类下的条目：每行显示标题，点击回传整条数据
 */
public class RvAdapter_Service_ywzn_item extends RecyclerView.Adapter<RvAdapter_Service_ywzn_item.viewHolder> {
    List<Bean_Service_ywzh.DataBean> list;
    Context context;
    /**
     * Set through setOnClickListener; each row's click handler calls it.
     */
    OnClickListener click;

    public RvAdapter_Service_ywzn_item(List<Bean_Service_ywzh.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The item layout is inflated without a parent view, so its root layout params are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_ywzn_item, null);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, final int i) {
        // Only the title is bound; other DataBean fields reach the caller through the click
        // callback.
        viewHolder.title.setText(list.get(i).getTitle());
        // The listener is replaced on every bind, so a recycled view reports its newest position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at this bind and the DataBean read from the list
                // when the click happens.
                click.itemPosition(i, list.get(i));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {

        private final TextView title;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title_item_service_ywzn_item);
        }
    }

    /**
     * A later call overwrites the earlier callback.
     */
    public void setOnClickListener(OnClickListener click) {
        this.click = click;
    }

    /**
     * The callback gets both the index and the bean, so the receiver does not need its own copy of
     * the list.
     */
    public interface OnClickListener {
        void itemPosition(int i, Bean_Service_ywzh.DataBean dataBean);
    }
}
