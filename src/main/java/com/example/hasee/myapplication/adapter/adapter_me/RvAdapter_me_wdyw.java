/*
 * Shows one card per row in a RecyclerView, where each row is a list of ResultBean name/title/info
 * entries rather than a fixed object. onBindViewHolder scans a row's entries and matches each one
 * by its name string to a slot in the item layout. The wsywclzt entry picks which of the two
 * buttons is shown. The host registers an OnclickListener through setOnclickListener, and tapping
 * btn_cxsq passes the row's rwbh info to it. The adapter keeps a reference to the list it is
 * given, so later changes to that list show up after the next bind.
 */
package com.example.hasee.myapplication.adapter.adapter_me;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.bean.bean_me.Bean_me_wdyw;

import java.util.List;

public class RvAdapter_me_wdyw extends RecyclerView.Adapter<RvAdapter_me_wdyw.viewHolder> {
    /**
     * The outer index is the adapter position. The inner list holds the entries for that position,
     * in whatever order they arrive.
     */
    List<List<Bean_me_wdyw.ResultBean>> list;
    Context context;
    /**
     * Set only through setOnclickListener and read only when btn_cxsq is clicked.
     */
    OnclickListener click;


    public RvAdapter_me_wdyw(List<List<Bean_me_wdyw.ResultBean>> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view =LayoutInflater.from(context).inflate(R.layout.item_me_wdyw,null);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, final int i) {
        // Carries the wsywclzt_info text from its branch to the wsywclzt branch below within the
        // same bind. It starts empty on each bind, so the button label is filled only if
        // wsywclzt_info comes earlier in the row than wsywclzt.
        String zt="";
        // Entries whose name matches none of the branches are ignored. If a name repeats, the
        // later entry wins because it sets the same views again.
        for(int a=0;a<list.get(i).size();a++){
            if(list.get(i).get(a).getName().equals("wsywsqrq")){
                viewHolder.time.setText(list.get(i).get(a).getInfo());
            }else if(list.get(i).get(a).getName().equals("rwmc")){
                viewHolder.tv1.setText(list.get(i).get(a).getTitle());
                viewHolder.t1.setText(list.get(i).get(a).getInfo());
            }else if(list.get(i).get(a).getName().equals("rwbh")){
                viewHolder.tv2.setText(list.get(i).get(a).getTitle());
                viewHolder.t2.setText(list.get(i).get(a).getInfo());
            }else if(list.get(i).get(a).getName().equals("qdbs")){
                viewHolder.tv3.setText(list.get(i).get(a).getTitle());
                viewHolder.t3.setText(list.get(i).get(a).getInfo());
            }else if(list.get(i).get(a).getName().equals("wsywclzt_info")){
                viewHolder.tv4.setText(list.get(i).get(a).getTitle());
                viewHolder.t4.setText(list.get(i).get(a).getInfo());
                zt=list.get(i).get(a).getInfo();
            }else if(list.get(i).get(a).getName().equals("wsywcljgms")){
                viewHolder.tv5.setText(list.get(i).get(a).getTitle());
                viewHolder.t5.setText(list.get(i).get(a).getInfo());
                // An empty info string is shown as "-" instead of a blank field.
                if(list.get(i).get(a).getInfo().isEmpty()){
                    viewHolder.t5.setText("-");
                }
            }else if(list.get(i).get(a).getName().equals("wsywclzt")){
                // Code 01 shows btn_cxsq and hides btn_ywc. Every other code does the reverse and
                // labels btn_ywc with zt, and 09 adds a fixed prefix character before it. If the
                // row has no wsywclzt entry, neither button's visibility is touched here, so a
                // recycled holder keeps whatever its previous row set.
                if(list.get(i).get(a).getInfo().equals("01")){
                    viewHolder.btn_cxsq.setVisibility(View.VISIBLE);
                    viewHolder.btn_ywc.setVisibility(View.GONE);
                }else if(list.get(i).get(a).getInfo().equals("02")){
                    viewHolder.btn_ywc.setVisibility(View.VISIBLE);
                    viewHolder.btn_ywc.setText(zt);
                    viewHolder.btn_cxsq.setVisibility(View.GONE);
                }else if(list.get(i).get(a).getInfo().equals("03")){
                    viewHolder.btn_ywc.setVisibility(View.VISIBLE);
                    viewHolder.btn_ywc.setText(zt);
                    viewHolder.btn_cxsq.setVisibility(View.GONE);
                }else if(list.get(i).get(a).getInfo().equals("09")){
                    viewHolder.btn_ywc.setVisibility(View.VISIBLE);
                    viewHolder.btn_ywc.setText("已"+zt);
                    viewHolder.btn_cxsq.setVisibility(View.GONE);
                }else{
                    viewHolder.btn_ywc.setVisibility(View.VISIBLE);
                    viewHolder.btn_ywc.setText(zt);
                    viewHolder.btn_cxsq.setVisibility(View.GONE);
                }
            }
        }
        // A new listener is set on each bind, replacing the one left by the holder's previous row.
        // Because i is final, the click reads the row this holder was bound to at that time.
        viewHolder.btn_cxsq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls itemclick once per rwbh entry in the row, so a row with none triggers no
                // callback and a row with two triggers two.
                for(int a=0;a<list.get(i).size();a++){
                    if(list.get(i).get(a).getName().equals("rwbh")){
                        click.itemclick(list.get(i).get(a).getInfo());
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the item_me_wdyw views, looked up once per holder. Each tvN shows an entry's title and
     * the matching tN shows its info.
     */
    class viewHolder extends RecyclerView.ViewHolder{

        private final TextView tv1;
        private final TextView t1;
        private final TextView tv2;
        private final TextView t2;
        private final TextView tv3;
        private final TextView t3;
        private final TextView tv4;
        private final TextView t4;
        private final TextView tv5;
        private final TextView t5;
        private final TextView time;
        private final Button btn_cxsq;
        private final Button btn_ywc;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            tv1= itemView.findViewById(R.id.tv1_item_me_wdyw);
            t1 = itemView.findViewById(R.id.t1_item_me_wdyw);
            tv2 = itemView.findViewById(R.id.tv2_item_me_wdyw);
            t2 = itemView.findViewById(R.id.t2_item_me_wdyw);
            tv3 = itemView.findViewById(R.id.tv3_item_me_wdyw);
            t3 = itemView.findViewById(R.id.t3_item_me_wdyw);
            tv4 = itemView.findViewById(R.id.tv4_item_me_wdyw);
            t4 = itemView.findViewById(R.id.t4_item_me_wdyw);
            tv5 = itemView.findViewById(R.id.tv5_item_me_wdyw);
            t5 = itemView.findViewById(R.id.t5_item_me_wdyw);
            time =itemView.findViewById(R.id.time_item_me_wdyw);
            btn_cxsq =itemView.findViewById(R.id.cxsq_item_me_wdyw);
            btn_ywc =itemView.findViewById(R.id.ywc_item_me_wdyw);

        }
    }
    /**
     * Must be called before any btn_cxsq can be tapped, since the click handler calls this
     * listener directly.
     */
    public void setOnclickListener(OnclickListener click){
        this.click=click;
    }
    /**
     * Receives the info string of the rwbh entry of the row whose btn_cxsq was tapped.
     */
    public interface OnclickListener{
        void itemclick(String rwbh);
    }
}
