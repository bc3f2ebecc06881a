/*
 * Inflates R.layout.fragment_b_exract_cjdjtq and supplies a new Model_business_exract_cjdjtq and
 * CommonPresenter when BaseFragment asks for them. No setup happens in initData or initView, and
 * no network call is made. Errors and responses are accepted and silently ignored.
 */
package com.example.hasee.myapplication.fragment.fragment_business.fragment_business_exract;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.frame.BaseFragment;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.model.model_business.model_business_exract.Model_business_exract_cjdjtq;

public class Fragment_business_exract_cjdjtq extends BaseFragment<CommonPresenter, Model_business_exract_cjdjtq> implements ICommonView {
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected Model_business_exract_cjdjtq getModel() {
        return new Model_business_exract_cjdjtq();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayouId() {
        return R.layout.fragment_b_exract_cjdjtq;
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * witchApi and t are unused, so there is no api id this screen reacts to.
     */
    @Override
    public void onResponse(int witchApi, Object[] t) {

    }
}
