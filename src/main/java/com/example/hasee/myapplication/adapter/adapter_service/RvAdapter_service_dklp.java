/*
 * Lists loan-approved housing projects; each row is one project, stored as a list of ResultBean
 * fields. The row uses the first field's info as the name and the second field as a "title：info"
 * line. A click passes the whole field list to the callback set with setOnClickListener.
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
import com.example.hasee.myapplication.bean.bean_service.Bean_Service_Dklp;

import java.util.List;

/**
 * 贷款楼盘列表：每行一个楼盘（一组 name/title/info），第一项的内容作楼盘名，第二项作说明，点击回传整组
 */
public class RvAdapter_service_dklp extends RecyclerView.Adapter<RvAdapter_service_dklp.viewHolder> {
    /**
     * One inner list per project; each must hold at least two entries, because binding reads
     * indexes 0 and 1.
     */
    List<List<Bean_Service_Dklp.ResultBean>> list;
    Context context;
    OnClickListener click;

    public RvAdapter_service_dklp(List<List<Bean_Service_Dklp.ResultBean>> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_dklp, null);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, final int i) {
        // Fixed positions carry the meaning: index 0 is the name and index 1 the description; a
        // group with fewer than two entries throws IndexOutOfBoundsException.
        viewHolder.name.setText(list.get(i).get(0).getInfo());
        // Example: if entry 1 has title "T" and info "V", the line reads "T：V" with a full-width
        // colon.
        viewHolder.info.setText(list.get(i).get(1).getTitle() + "：" + list.get(i).get(1).getInfo());
        // Reattached per bind so that recycled rows report their current group.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over the whole inner list, not a copy, so the receiver sees every field of
                // the project.
                click.itemposition(i, list.get(i));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {

        private final TextView name;
        private final TextView info;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name_item_service_dklp);
            info = itemView.findViewById(R.id.info_item_service_dklp);
        }
    }

    /**
     * Stores a single callback for all rows, replacing any earlier one.
     */
    public void setOnClickListener(OnClickListener click) {
        this.click = click;
    }

    public interface OnClickListener {
        void itemposition(int position, List<Bean_Service_Dklp.ResultBean> bean);
    }
}
