/*
 * Inflates fragment_me_xxqdtssz and supplies a new model and CommonPresenter through the
 * BaseFragment hooks; it loads no data and handles no responses.
 */
package com.example.hasee.myapplication.fragment.fragment_me;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.frame.BaseFragment;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.model.model_me.Model_me_xxqdtssz;

public class Fragment_me_xxqdtsrz extends BaseFragment<CommonPresenter,Model_me_xxqdtssz> implements ICommonView {


    @Override
    protected void initData() {

    }

    /**
     * No views are bound or filled here, so the screen shows the layout exactly as inflated.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected Model_me_xxqdtssz getModel() {
        return new Model_me_xxqdtssz();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayouId() {
        return R.layout.fragment_me_xxqdtssz;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onResponse(int witchApi, Object[] t) {

    }
}
