/*
 * Lists articles, showing each one's title and release time. A click reports only the article's
 * titleId to the callback set via setOnClickListener. Service_NewsActivity uses that id to open
 * WebActivity, and RvAdapter_service_zcfg inherits all of this behavior.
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
import com.example.hasee.myapplication.bean.bean_service.Bean_Service_News;

import java.util.List;

/**
 * 新闻列表：每行显示标题和发布时间，点击回传文章的 titleId
 */
public class RvAdapter_service_news extends RecyclerView.Adapter<RvAdapter_service_news.viewHolder> {
    /**
     * Shared by reference with the caller, which appends pages and then calls
     * notifyDataSetChanged.
     */
    List<Bean_Service_News.ResultBean> list;
    Context context;
    /**
     * Set via setOnClickListener and invoked from each row's click handler.
     */
    OnClickListener click;

    public RvAdapter_service_news(List<Bean_Service_News.ResultBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with a null parent, so the root layout params from item_service_news are not
        // used.
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_news, null);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, final int i) {
        viewHolder.title.setText(list.get(i).getTitle());
        // The release time is shown as the raw string from the bean, with no formatting.
        viewHolder.time.setText(list.get(i).getReleasetime());
        // Reset on each bind so that a recycled row reports its current position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the titleId string is passed, so receivers needing other fields must look
                // them up by position.
                click.itemposition(i, list.get(i).getTitleId());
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
            title = itemView.findViewById(R.id.title_item_service_news);
            time = itemView.findViewById(R.id.time_item_service_news);
        }
    }

    /**
     * Only one callback is kept; setting again replaces it.
     */
    public void setOnClickListener(OnClickListener click) {
        this.click = click;
    }

    public interface OnClickListener {
        void itemposition(int position, String id);
    }
}
