/*
 * Supplies only its model, its CommonPresenter and the fragment_b_loans_wtkhqyjc layout to
 * BaseFragment. initData, initView, onError and onResponse all have empty bodies.
 */
package com.example.hasee.myapplication.fragment.fragment_business.fragment_business_loans;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.frame.BaseFragment;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.model.model_business.model_business_loans.Model_business_loans_wtkhqyjc;

public class Fragment_business_loans_wtkhqyjc extends BaseFragment<CommonPresenter, Model_business_loans_wtkhqyjc> implements ICommonView {
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected Model_business_loans_wtkhqyjc getModel() {
        return new Model_business_loans_wtkhqyjc();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayouId() {
        return R.layout.fragment_b_loans_wtkhqyjc;
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Any response or error delivered to this screen is ignored, so its views keep their layout
     * defaults.
     */
    @Override
    public void onResponse(int witchApi, Object[] t) {

    }
}
