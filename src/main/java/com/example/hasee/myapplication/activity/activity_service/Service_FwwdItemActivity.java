/*
 * Shows one service outlet's details, taken entirely from the Intent extra "bean". initView reads
 * that extra and fills the four text views. The model and presenter are still created for the MVP
 * base class, but the network callbacks do nothing. The generated binding routes the back icon to
 * onViewClicked, which closes the screen.
 */
package com.example.hasee.myapplication.activity.activity_service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.bean.bean_service.Bean_Service_Fwwd;
import com.example.hasee.myapplication.frame.BaseMvpActivity;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.model.model_service.Model_service_fwwd;

/**
 * 服务网点详情：显示列表传来的 "bean"（名称、地址、电话、办公时间），不再请求网络
 */
public class Service_FwwdItemActivity extends BaseMvpActivity<CommonPresenter, Model_service_fwwd> implements ICommonView {

    @BindView(R.id.back_service_fwwd_item)
    ImageView mBack;
    @BindView(R.id.name_service_fwwd_item)
    TextView mName;
    @BindView(R.id.address_service_fwwd_item)
    TextView mAddress;
    @BindView(R.id.tel_service_fwwd_item)
    TextView mTel;
    @BindView(R.id.worktime_service_fwwd_item)
    TextView mWorktime;

    /**
     * Left empty because nothing is fetched here; every field shown comes from the Intent in
     * initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The cast requires the extra "bean" to be a Bean_Service_Fwwd.ResultBean; a Serializable
        // of any other type throws ClassCastException here.
        Bean_Service_Fwwd.ResultBean bean = (Bean_Service_Fwwd.ResultBean) getIntent().getSerializableExtra("bean");
        mName.setText(bean.getName());
        mAddress.setText(bean.getAddress());
        mTel.setText(bean.getTel());
        mWorktime.setText(bean.getWorktime());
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
    protected int getLayoutId() {
        return R.layout.activity_service_fwwd_item;
    }

    /**
     * Required by ICommonView; nothing calls the presenter in this screen, so no error arrives to
     * handle.
     */
    @Override
    public void onError(Throwable e) {

    }

    /**
     * Empty for the same reason as onError: this screen sends no request, so there is no response
     * to dispatch on witchApi.
     */
    @Override
    public void onResponse(int witchApi, Object[] t) {

    }

    /**
     * Bound through Service_FwwdItemActivity_ViewBinding with a debouncing listener; the switch
     * has a single case, so only the back icon closes the activity.
     */
    @OnClick(R.id.back_service_fwwd_item)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_service_fwwd_item:
                this.finish();
                break;
        }
    }
}
