/*
 * Business tab screen whose two rows each open an activity: one opens Business_ExractActivity and
 * the other opens Business_LoansActivity. It makes no network request, and its presenter callbacks
 * are empty. A row turns itself unclickable when tapped, so a second quick tap cannot start a
 * second copy of the activity. onResume makes both rows clickable again when the user comes back
 * to this screen.
 */
package com.example.hasee.myapplication.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.activity.activity_business.Business_ExractActivity;
import com.example.hasee.myapplication.activity.activity_business.Business_LoansActivity;
import com.example.hasee.myapplication.frame.BaseFragment;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.model.Model_Business;

public class Fragment_Business extends BaseFragment<CommonPresenter, Model_Business> implements ICommonView {


    /**
     * The two rows get their clickable state from initView, onViewClicked and onResume together,
     * not only from the layout.
     */
    @BindView(R.id.lr_tqyw_business)
    LinearLayout lrTqywBusiness;
    @BindView(R.id.lr_dkyw_business)
    LinearLayout lrDkywBusiness;

    /**
     * Empty because this screen loads nothing; onResponse and onError below are empty for the same
     * reason.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Both rows are made clickable when the view is first set up.
        lrTqywBusiness.setClickable(true);
        lrDkywBusiness.setClickable(true);
    }

    @Override
    protected Model_Business getModel() {
        return new Model_Business();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayouId() {
        return R.layout.fragment_business;
    }

    @Override
    public void onResponse(int witchApi, Object[] t) {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Each case turns its own row off before startActivity, so repeated taps during the transition
     * are ignored until onResume turns the row back on.
     */
    @OnClick({R.id.lr_tqyw_business, R.id.lr_dkyw_business})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lr_tqyw_business:
                lrTqywBusiness.setClickable(false);
                Intent intent1 = new Intent(getContext(), Business_ExractActivity.class);
                startActivity(intent1);
                break;
            case R.id.lr_dkyw_business:
                lrDkywBusiness.setClickable(false);
                Intent intent2 = new Intent(getContext(), Business_LoansActivity.class);
                startActivity(intent2);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Makes both rows clickable again after returning from a business activity; without this
        // the tapped row would stay dead.
        lrTqywBusiness.setClickable(true);
        lrDkywBusiness.setClickable(true);
    }
}
