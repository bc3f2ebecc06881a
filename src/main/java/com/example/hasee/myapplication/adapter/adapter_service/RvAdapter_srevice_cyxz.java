/*
 * Lists common downloads, showing each item's title and release time. A row click gives the
 * callback the position and that item's ResultBean, so the receiver gets every field of the item.
 * The callback is set with setOnClickListener.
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
import com.example.hasee.myapplication.bean.bean_service.Bean_Service_Cyxz;

import java.util.List;

/**
 * 常用下载列表：每行显示标题和发布时间，点击回传整条数据
 */
public class RvAdapter_srevice_cyxz extends RecyclerView.Adapter<RvAdapter_srevice_cyxz.viewHolder> {
    List<Bean_Service_Cyxz.ResultBean> list;
    Context context;
    /**
     * Assigned only by setOnClickListener; row clicks call it directly.
     */
    OnClickListener click;

    public RvAdapter_srevice_cyxz(List<Bean_Service_Cyxz.ResultBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The layout is inflated without a parent, so the XML root's layout params are dropped.
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_cyxz, null);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, final int i) {
        viewHolder.title.setText(list.get(i).getTitle());
        // The release time string is shown unchanged.
        viewHolder.time.setText(list.get(i).getReleasetime());
        // A fresh listener per bind keeps recycled rows pointing at the item they now display.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the ResultBean object from the list, not a copy, together with the
                // bind-time position.
                click.positionItem(i, list.get(i));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final TextView time;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title_item_service_cyxz);
            time = itemView.findViewById(R.id.time_item_service_cyxz);
        }
    }

    /**
     * Replaces any previously set callback.
     */
    public void setOnClickListener(OnClickListener click) {
        this.click = click;
    }

    public interface OnClickListener {
        void positionItem(int position, Bean_Service_Cyxz.ResultBean dataBean);
    }
}
