/*
 * Supplies the layout fragment_service_wsdc and a presenter and model to the base class, but every
 * lifecycle and callback method here is empty, so the fragment shows only the static layout and
 * sends no requests.
 */
package com.example.hasee.myapplication.fragment.fragment_service;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.frame.BaseFragment;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.model.model_service.Model_service_wsdc;

public class Fragment_service_wsdc extends BaseFragment<CommonPresenter, Model_service_wsdc> implements ICommonView {
    /**
     * No request is sent from this class, so onResponse and onError below have nothing here that
     * triggers them.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected Model_service_wsdc getModel() {
        return new Model_service_wsdc();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayouId() {
        return R.layout.fragment_service_wsdc;
    }

    @Override
    public void onResponse(int witchApi, Object[] t) {

    }

    @Override
    public void onError(Throwable e) {

    }
}
