/*
 * Lists selectable Bean_business_exract_zftq_uplist2 items, each showing its name, a marker when
 * its type is "1", and a check icon chosen by whether its id appears in isCheck. The adapter only
 * reads isCheck, which is public, so the owner changes the ids held there and rebinds to update
 * the icons. Row taps go to the OnclickListener set through setOnclickListener, with the row's
 * position, name, id, item view and counts.
 */
package com.example.hasee.myapplication.adapter.adapter_business;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.bean.bean_business.Bean_business_exract_zftq_uplist2;

import java.util.ArrayList;

public class RvAdapter_business_zftq extends RecyclerView.Adapter<RvAdapter_business_zftq.viewHolder> {

    /**
     * Ids of the selected rows, matched against getId() with equals.
     */
    public  ArrayList<String> isCheck;
    Context context;
    ArrayList<Bean_business_exract_zftq_uplist2> list;
    OnclickListener click;

    public RvAdapter_business_zftq(ArrayList<Bean_business_exract_zftq_uplist2> list,ArrayList<String> isCheck,Context context) {
        this.list = list;
        this.isCheck=isCheck;
        this.context=context;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_business_exract_zftq, null);
        return new viewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull final viewHolder holder, final int position) {
        holder.title.setText(list.get(position).getName());
        // Type is compared as a string, so any other value, such as "0", hides the marker.
        if(list.get(position).getType().equals("1")){
            holder.start.setVisibility(View.VISIBLE);
        }else{
            holder.start.setVisibility(View.GONE);
        }
        // Resets to the unselected icon first because a recycled holder may come from a selected
        // row; the loop then overrides it on a match.
        holder.iv.setImageResource(R.drawable.icon_account_dkjd_nor);
        // Every match sets the same selected icon, so duplicate ids in isCheck change nothing.
        for (int i = 0; i < isCheck.size(); i++) {
            if(isCheck.get(i).equals(list.get(position).getId())){
                holder.iv.setImageResource(R.drawable.icon_account_dkjd_sel);
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over holder.itemView so the listener can act on the tapped row; position
                // is the one captured when this row was bound.
                click.itemclick(position,list.get(position).getName(),list.get(position).getId(),holder.itemView,list.get(position).getCounts());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    class viewHolder extends RecyclerView.ViewHolder{

        private final TextView title;
        private final TextView start;
        private final ImageView iv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title_item_b_e_zftq);
            start = itemView.findViewById(R.id.start_item_b_e_zftq);
            iv = itemView.findViewById(R.id.iv_item_b_e_zftq);
        }
    }
    public interface OnclickListener{
        void itemclick(int position ,String name, String id ,View view,String counts);
    }
    public void setOnclickListener(OnclickListener click){
        this.click=click;
    }
}
