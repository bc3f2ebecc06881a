/*
 * Supplies BaseFragment, through the overridden hooks, with the fragment_me_bbgx layout, a new
 * Model_me_bbgx and a new CommonPresenter. initData, initView and both view callbacks are empty,
 * so any error or response delivered here is ignored.
 */
package com.example.hasee.myapplication.fragment.fragment_me;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.frame.BaseFragment;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.model.model_me.Model_me_bbgx;

public class Fragment_me_bbgx extends BaseFragment<CommonPresenter,Model_me_bbgx> implements ICommonView {




    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected Model_me_bbgx getModel() {
        return new Model_me_bbgx();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    /**
     * The layout ID returned here is the only screen content this class defines.
     */
    @Override
    protected int getLayouId() {
        return R.layout.fragment_me_bbgx;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onResponse(int witchApi, Object[] t) {

    }
}
