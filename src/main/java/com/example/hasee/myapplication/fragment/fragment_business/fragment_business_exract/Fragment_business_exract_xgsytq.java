/*
 * Supplies BaseFragment with a new model and a new presenter on each call, along with the layout
 * id for this screen. The two setup hooks and the error and response callbacks all have empty
 * bodies, so nothing here acts on a request.
 */
package com.example.hasee.myapplication.fragment.fragment_business.fragment_business_exract;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.frame.BaseFragment;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.model.model_business.model_business_exract.Model_business_exract_xgsytq;

public class Fragment_business_exract_xgsytq extends BaseFragment<CommonPresenter,Model_business_exract_xgsytq> implements ICommonView {
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected Model_business_exract_xgsytq getModel() {
        return new Model_business_exract_xgsytq();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayouId() {
        // With no bound views or handlers, this layout id is the class's only link to what appears
        // on screen.
        return R.layout.fragment_b_exract_xgsytq;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onResponse(int witchApi, Object[] t) {

    }
}
