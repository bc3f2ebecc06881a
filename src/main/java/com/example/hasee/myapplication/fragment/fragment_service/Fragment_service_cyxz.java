/*
 * Loads one list from the server when the fragment starts, shows it, and opens
 * Service_CyxzNewsActivity with the tapped row's titleId. initData shows the loading dialog and
 * sends request 4 through the presenter. The result comes back in onResponse, which dismisses the
 * dialog and then either refills the adapter's list or toasts the server message. list and adapter
 * are created in initView and changed only in onResponse, so a response must arrive after initView
 * has run.
 */
package com.example.hasee.myapplication.fragment.fragment_service;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.activity.activity_service.Service_CyxzNewsActivity;
import com.example.hasee.myapplication.adapter.adapter_service.RvAdapter_srevice_cyxz;
import com.example.hasee.myapplication.bean.bean_service.Bean_Service_Cyxz;
import com.example.hasee.myapplication.frame.BaseFragment;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.model.model_service.Model_service_cyxz;

import java.util.ArrayList;
import java.util.List;

public class Fragment_service_cyxz extends BaseFragment<CommonPresenter, Model_service_cyxz> implements ICommonView {
    @BindView(R.id.rv_f_service_cyxz)
    RecyclerView mRv;
    private static final String TAG = "Fragment_service_cyxz";
    private RvAdapter_srevice_cyxz adapter;
    /**
     * This list is cleared and refilled in place and never reassigned after initView, so
     * notifyDataSetChanged applies to the same list object the adapter was given.
     */
    private ArrayList<Bean_Service_Cyxz.ResultBean> list;

    @Override
    protected void initData() {
        loadingDialog.show();
        presenter.getData(4, 101);
    }

    @Override
    protected void initView() {
        list = new ArrayList<>();
        adapter = new RvAdapter_srevice_cyxz(list, getContext());

        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setAdapter(adapter);
        adapter.setOnClickListener(new RvAdapter_srevice_cyxz.OnClickListener() {
            @Override
            public void positionItem(int position, Bean_Service_Cyxz.ResultBean dataBean) {
                Intent intent = new Intent(getContext(),Service_CyxzNewsActivity.class);
                intent.putExtra("titleId",dataBean.getTitleId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected Model_service_cyxz getModel() {
        return new Model_service_cyxz();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayouId() {
        return R.layout.fragment_service_cyxz;
    }

    @Override
    public void onResponse(int witchApi, Object[] t) {
        // The dialog is closed for every response, even one whose id this switch ignores.
        loadingDialog.dismiss();
        switch (witchApi) {
            case 4:
                Bean_Service_Cyxz bean = (Bean_Service_Cyxz) t[0];
                // Only a recode equal to "000000" replaces the rows. Any other value keeps the old
                // rows and toasts the server message.
                if (bean.getRecode().equals("000000")) {
                    List<Bean_Service_Cyxz.ResultBean> result = bean.getResult();

                    list.clear();
                    list.addAll(result);
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(bean.getMsg());
                }

                Log.e(TAG, "onResponse: " + bean.getMsg());
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        // The error text goes to the base class's isQuery before the dialog is closed.
        isQuery(e.toString());
        loadingDialog.dismiss();
        Log.e(TAG, String.valueOf(e.getMessage()));
    }
}
