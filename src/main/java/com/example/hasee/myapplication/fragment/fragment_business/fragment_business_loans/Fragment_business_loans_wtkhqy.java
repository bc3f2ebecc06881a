/*
 * Supplies only its model, its CommonPresenter and the fragment_b_loans_wtkhqy layout to
 * BaseFragment. Every lifecycle and callback hook here has an empty body.
 */
package com.example.hasee.myapplication.fragment.fragment_business.fragment_business_loans;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.frame.BaseFragment;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.model.model_business.model_business_loans.Model_business_loans_wtkhqy;

public class Fragment_business_loans_wtkhqy extends BaseFragment<CommonPresenter, Model_business_loans_wtkhqy> implements ICommonView {
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected Model_business_loans_wtkhqy getModel() {
        return new Model_business_loans_wtkhqy();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayouId() {
        return R.layout.fragment_b_loans_wtkhqy;
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Any response or error delivered to this screen is ignored, so nothing on it changes after
     * loading.
     */
    @Override
    public void onResponse(int witchApi, Object[] t) {

    }
}
