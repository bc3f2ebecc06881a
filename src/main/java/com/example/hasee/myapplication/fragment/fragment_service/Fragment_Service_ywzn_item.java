/*
 * Shows a list handed in by whoever creates the fragment and opens ServiceYwznWebActivity for the
 * tapped item; nothing is fetched from the network. getInstance stores the list in the argument
 * Bundle, and initView reads it back, builds the adapter and wires the click handler. initData,
 * onResponse and onError are empty, so the presenter and model supplied to the base class go
 * unused here.
 */
package com.example.hasee.myapplication.fragment.fragment_service;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.activity.activity_service.ServiceYwznWebActivity;
import com.example.hasee.myapplication.adapter.adapter_service.RvAdapter_Service_ywzn_item;
import com.example.hasee.myapplication.bean.bean_service.Bean_Service_ywzh;
import com.example.hasee.myapplication.frame.BaseFragment;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.model.model_service.Model_service_ywzn;

import java.io.Serializable;
import java.util.List;

public class Fragment_Service_ywzn_item extends BaseFragment<CommonPresenter, Model_service_ywzn> implements ICommonView {

    @BindView(R.id.rv_f_s_guide_news)
    RecyclerView mRv;

    /**
     * Use this factory rather than the constructor, because initView reads the "data" argument it
     * sets. A fragment built any other way has no list to show.
     */
    public static Fragment_Service_ywzn_item getInstance(List<Bean_Service_ywzh.DataBean> data) {

        Fragment_Service_ywzn_item fragmetn = new Fragment_Service_ywzn_item();

        Bundle bundle = new Bundle();
        // The cast throws ClassCastException unless the passed list object itself implements
        // Serializable.
        bundle.putSerializable("data", (Serializable) data);

        fragmetn.setArguments(bundle);

        return fragmetn;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {

        // Uses the same key as getInstance. Fragment arguments are kept when the fragment is
        // recreated, so the list comes back after a restore.
        List<Bean_Service_ywzh.DataBean> data = (List<Bean_Service_ywzh.DataBean>) getArguments().getSerializable("data");

        RvAdapter_Service_ywzn_item adapter = new RvAdapter_Service_ywzn_item(data, getContext());

        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setAdapter(adapter);

        adapter.setOnClickListener(new RvAdapter_Service_ywzn_item.OnClickListener() {
            @Override
            public void itemPosition(int i, Bean_Service_ywzh.DataBean dataBean) {

            // The tapped item is handed to the next screen under the extra "bean".
            Intent intent = new Intent(getContext(), ServiceYwznWebActivity.class);
            intent.putExtra("bean",dataBean);

            startActivity(intent);

            }
        });
    }

    @Override
    protected Model_service_ywzn getModel() {
        return new Model_service_ywzn();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayouId() {
        return R.layout.fragment_service_ywzn_item;
    }

    @Override
    public void onResponse(int witchApi, Object[] t) {

    }

    @Override
    public void onError(Throwable e) {

    }
}
