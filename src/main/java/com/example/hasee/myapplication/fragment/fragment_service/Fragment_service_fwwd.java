/*
 * Loads one list from the server when the fragment starts, shows it, and opens
 * Service_FwwdItemActivity with the whole tapped row. initData shows the loading dialog and sends
 * request 4 through the presenter. onResponse dismisses the dialog and then either refills the
 * list in place or passes the server message to the base class's isQuery; errors also go to
 * isQuery. list and adpter are built in initView, so a response must come after it.
 */
package com.example.hasee.myapplication.fragment.fragment_service;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.activity.activity_service.Service_FwwdItemActivity;
import com.example.hasee.myapplication.adapter.adapter_service.RvAdapt_service_fwwd;
import com.example.hasee.myapplication.bean.bean_service.Bean_Service_Fwwd;
import com.example.hasee.myapplication.frame.BaseFragment;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.model.model_service.Model_service_fwwd;

import java.util.ArrayList;
import java.util.List;

public class Fragment_service_fwwd extends BaseFragment<CommonPresenter, Model_service_fwwd> implements ICommonView {

    @BindView(R.id.rv_service_fwwd)
    RecyclerView mRv;
    private static final String TAG = "Fragment_service_fwwd";
    private RvAdapt_service_fwwd adpter;
    /**
     * This list is never reassigned after initView; it is only cleared and refilled, so
     * notifyDataSetChanged refers to the list object the adapter was given.
     */
    private List<Bean_Service_Fwwd.ResultBean> list;

    @Override
    protected void initData() {
        loadingDialog.show();
        presenter.getData(4, 101);
    }

    @Override
    protected void initView() {
        list = new ArrayList<>();
        adpter = new RvAdapt_service_fwwd(list, getContext());

        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setAdapter(adpter);

        adpter.setOnClickListener(new RvAdapt_service_fwwd.OnClickListener() {
            @Override
            public void positionItem(int position, Bean_Service_Fwwd.ResultBean dataBean) {
                Intent intent = new Intent(getContext(), Service_FwwdItemActivity.class);
                // The full ResultBean goes to the next screen under "bean", not just one of its
                // fields.
                intent.putExtra("bean", dataBean);
                startActivity(intent);
            }
        });
    }

    @Override
    protected Model_service_fwwd getModel() {
        return new Model_service_fwwd();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayouId() {
        return R.layout.fragment_service_fwwd;
    }

    @Override
    public void onResponse(int witchApi, Object[] t) {
        // The dialog is closed for any response id, including ids the switch skips.
        loadingDialog.dismiss();
        switch (witchApi) {
            case 4:
                Bean_Service_Fwwd bean = (Bean_Service_Fwwd) t[0];
                // Only a recode of "000000" replaces the rows. Any other value keeps them and
                // passes the message to isQuery instead of showing a toast.
                if (bean.getRecode().equals("000000")) {
                    List<Bean_Service_Fwwd.ResultBean> result = bean.getResult();

                    list.clear();
                    list.addAll(result);
                    adpter.notifyDataSetChanged();
                } else {
                    isQuery(bean.getMsg());
                }
                Log.e(TAG, "onResponse: " + bean.getMsg());
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        isQuery(e.toString());
        loadingDialog.dismiss();
        Log.e(TAG, "请求错误信息: " + e.getMessage());
    }
}
