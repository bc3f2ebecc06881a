/*
 * Gives BaseFragment a fresh model, a fresh presenter and this screen's layout id. initView,
 * initData and both presenter callbacks have empty bodies, so any error or reply that reaches this
 * fragment is ignored.
 */
package com.example.hasee.myapplication.fragment.fragment_business.fragment_business_exract;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.frame.BaseFragment;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.model.model_business.model_business_exract.Model_business_exract_ssldnltq;

/**
 *  丧失劳动能力提取
 */

public class Fragment_business_exract_ssldnltq extends BaseFragment<CommonPresenter,Model_business_exract_ssldnltq> implements ICommonView {
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected Model_business_exract_ssldnltq getModel() {
        return new Model_business_exract_ssldnltq();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayouId() {
        // No views are bound in this class, so no code here reads anything from the layout this id
        // names.
        return R.layout.fragment_b_exract_ssldnetq;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onResponse(int witchApi, Object[] t) {

    }
}
