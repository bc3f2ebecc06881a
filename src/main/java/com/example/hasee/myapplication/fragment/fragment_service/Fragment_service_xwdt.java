/*
 * Shows four clickable rows that each open Service_NewsActivity with a different category label in
 * the "type" extra. Tapping a row disables only that row before the activity starts, and onResume
 * makes all four clickable again, so a quick second tap cannot launch a duplicate screen before
 * the fragment comes back to the foreground. The presenter and model come from the BaseFragment
 * hooks, but the data callbacks do nothing with results here.
 */
package com.example.hasee.myapplication.fragment.fragment_service;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.activity.activity_service.Service_NewsActivity;
import com.example.hasee.myapplication.frame.BaseFragment;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.model.model_service.Model_service_xwdt;

public class Fragment_service_xwdt extends BaseFragment<CommonPresenter,Model_service_xwdt> implements ICommonView {

    private static final String TAG = "Fragment_service_xwdt";
    @BindView(R.id.tzgg_f_service_xwdt)
    RelativeLayout mTzgg;
    @BindView(R.id.shxw_f_service_xwdt)
    RelativeLayout mShxw;
    @BindView(R.id.hydt_f_service_xwdt)
    RelativeLayout mHydt;
    @BindView(R.id.gzdt_f_service_xwdt)
    RelativeLayout mGzdt;
    /**
     * Holds the label of the last tapped row; each branch sets it just before putting it into the
     * intent, so the initial empty value is never sent.
     */
    private String type = "";

    @Override
    protected void initData() {
        // Rows are made clickable here as well as in onResume, so they accept taps from the first
        // display onward.
        mTzgg.setClickable(true);
        mShxw.setClickable(true);
        mHydt.setClickable(true);
        mGzdt.setClickable(true);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected Model_service_xwdt getModel() {
        return new Model_service_xwdt();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayouId() {
        return R.layout.fragment_service_xwdt;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onResponse(int witchApi, Object[] results) {

    }


    /**
     * One handler serves all four rows; the view id picks the label, and each branch disables only
     * the row that was tapped.
     */
    @OnClick({R.id.tzgg_f_service_xwdt, R.id.shxw_f_service_xwdt, R.id.hydt_f_service_xwdt, R.id.gzdt_f_service_xwdt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tzgg_f_service_xwdt:
                type = "通知公告";
                mTzgg.setClickable(false);
                getActivity().finish();
                Intent intent = new Intent(getContext(), Service_NewsActivity.class);
                intent.putExtra("type",type);
                startActivity(intent);
                break;
            case R.id.shxw_f_service_xwdt:
                type = "社会新闻";
                mShxw.setClickable(false);
                Intent intent2 = new Intent(getContext(), Service_NewsActivity.class);
                intent2.putExtra("type",type);
                startActivity(intent2);
                break;
            case R.id.hydt_f_service_xwdt:
                type = "行业动态";
                mHydt.setClickable(false);
                Intent intent3 = new Intent(getContext(), Service_NewsActivity.class);
                intent3.putExtra("type",type);
                startActivity(intent3);
                break;
            case R.id.gzdt_f_service_xwdt:
                type = "工作动态";
                mGzdt.setClickable(false);
                Intent intent4 = new Intent(getContext(), Service_NewsActivity.class);
                intent4.putExtra("type",type);
                startActivity(intent4);
                break;
        }
    }
    @Override
    public void onResume() {
        // Runs when the fragment returns to the foreground, for example after Service_NewsActivity
        // is closed, and restores the clickability that onViewClicked turned off.
        super.onResume();
        mTzgg.setClickable(true);
        mShxw.setClickable(true);
        mHydt.setClickable(true);
        mGzdt.setClickable(true);
    }
}
