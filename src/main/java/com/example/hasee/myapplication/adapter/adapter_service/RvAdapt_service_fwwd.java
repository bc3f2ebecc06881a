/*
 * Lists service outlets, showing each one's name and its address and phone with Chinese labels. A
 * row click hands the position and that outlet's ResultBean to the callback registered with
 * setOnClickListener. The listener is reattached on each bind, so a recycled row reports the item
 * it currently shows.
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
import com.example.hasee.myapplication.bean.bean_service.Bean_Service_Fwwd;

import java.util.List;

/**
 * 服务网点列表：每行显示网点名称、地址和电话，点击回传整条数据
 */
public class RvAdapt_service_fwwd extends RecyclerView.Adapter<RvAdapt_service_fwwd.viewHolder> {
    List<Bean_Service_Fwwd.ResultBean> list;
    Context context;
    /**
     * Assigned only through setOnClickListener; the row click handler calls it directly.
     */
    OnClickListener click;

    public RvAdapt_service_fwwd(List<Bean_Service_Fwwd.ResultBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_fwwd, null);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, final int i) {
        viewHolder.name.setText(list.get(i).getName());
        // A label is prepended to the raw value, so an address "X" displays as "地址：X"; tel works
        // the same way.
        viewHolder.address.setText("地址：" + list.get(i).getAddress());
        viewHolder.tel.setText("电话：" + list.get(i).getTel());
        // A new listener is set on every bind so that a reused item view reports the position it
        // currently shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // i is the position captured at bind time; the ResultBean is fetched from the list
                // when the click happens, then passed on as is.
                click.positionItem(i, list.get(i));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {

        private final TextView name;
        private final TextView address;
        private final TextView tel;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name_item_service_fwwd);
            address = itemView.findViewById(R.id.address_item_service_fwwd);
            tel = itemView.findViewById(R.id.tel_item_service_fwwd);
        }
    }

    /**
     * Replaces any earlier callback; one callback serves all rows.
     */
    public void setOnClickListener(OnClickListener click) {
        this.click = click;
    }

    /**
     * Receives the full ResultBean, so the receiver can show details without another lookup.
     */
    public interface OnClickListener {
        void positionItem(int position, Bean_Service_Fwwd.ResultBean dataBean);
    }
}
