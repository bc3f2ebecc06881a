/*
 * Shows nine tappable rows, and each tap opens ServiceActivity with a string extra under the key
 * "fragment_service" naming that row. The value is the middle segment of the row's id, for example
 * "zxgk" for rl_zxgk_service. getLayouId, getModel and getPresenter hand BaseFragment the layout,
 * a fresh Model_Service and a fresh CommonPresenter, but nothing in this class sends a request and
 * both ICommonView callbacks are empty. The only shared state is whether each row is clickable: a
 * tap disables its row right after starting the activity, and onResume enables all nine again.
 */
package com.example.hasee.myapplication.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.activity.ServiceActivity;
import com.example.hasee.myapplication.frame.BaseFragment;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.model.Model_Service;

public class Fragment_Service extends BaseFragment<CommonPresenter,Model_Service> implements ICommonView {

    @BindView(R.id.rl_zxgk_service)
    RelativeLayout mRlZxgk;
    @BindView(R.id.rl_xwdt_service)
    RelativeLayout mRlXwdt;
    @BindView(R.id.rl_zcfg_service)
    RelativeLayout mRlZcfg;
    @BindView(R.id.rl_ywzn_service)
    RelativeLayout mRlYwzn;
    @BindView(R.id.rl_dklp_service)
    RelativeLayout mRlDklp;
    @BindView(R.id.rl_fwwd_service)
    RelativeLayout mRlFwwd;
    @BindView(R.id.rl_cyxz_service)
    RelativeLayout mRlCyxz;
    @BindView(R.id.rl_wsdc_service)
    RelativeLayout mRlWsdc;
    @BindView(R.id.rl_zxly_service)
    RelativeLayout mRlZxly;

    /**
     * Left empty because this screen only navigates and loads nothing.
     */
    @Override
    protected void initData() {

    }

    /**
     * Puts all nine rows in the same clickable state that onResume later restores.
     */
    @Override
    protected void initView() {
        mRlZxgk.setClickable(true);
        mRlXwdt.setClickable(true);
        mRlZcfg.setClickable(true);
        mRlYwzn.setClickable(true);
        mRlDklp.setClickable(true);
        mRlFwwd.setClickable(true);
        mRlCyxz.setClickable(true);
        mRlZxly.setClickable(true);
        mRlWsdc.setClickable(true);
    }

    /**
     * A new instance is returned on every call, and no code in this class uses the model or the
     * presenter.
     */
    @Override
    protected Model_Service getModel() {
        return new Model_Service();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayouId() {
        return R.layout.fragment_service;
    }

    /**
     * No request starts from this class, so neither callback has work to do.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onResponse(int witchApi, Object[] t) {

    }

    /**
     * Every case follows one pattern: build an Intent for ServiceActivity, put the row's code
     * under "fragment_service", start it, then disable that row. For example, a tap on
     * rl_dklp_service sends "dklp" and leaves mRlDklp unclickable until onResume.
     */
    @OnClick({R.id.rl_zxgk_service, R.id.rl_xwdt_service, R.id.rl_zcfg_service, R.id.rl_ywzn_service,R.id.rl_dklp_service,
            R.id.rl_fwwd_service,R.id.rl_cyxz_service,R.id.rl_zxly_service,R.id.rl_wsdc_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_zxgk_service:
                Intent intent = new Intent(getContext(),ServiceActivity.class);
                intent.putExtra("fragment_service","zxgk");
                startActivity(intent);
                // Disabling the row after startActivity keeps a second quick tap from starting
                // another copy of the activity while this fragment is still showing.
                mRlZxgk.setClickable(false);
                break;
            case R.id.rl_xwdt_service:
                Intent intent1 = new Intent(getContext(),ServiceActivity.class);
                intent1.putExtra("fragment_service","xwdt");
                startActivity(intent1);
                mRlXwdt.setClickable(false);
                break;
            case R.id.rl_zcfg_service:
                Intent intent2 = new Intent(getContext(),ServiceActivity.class);
                intent2.putExtra("fragment_service","zcfg");
                startActivity(intent2);
                mRlZcfg.setClickable(false);
                break;
            case R.id.rl_ywzn_service:
                Intent intent3 = new Intent(getContext(),ServiceActivity.class);
                intent3.putExtra("fragment_service","ywzn");
                startActivity(intent3);
                mRlYwzn.setClickable(false);
                break;
            case R.id.rl_dklp_service:
                Intent intent4 = new Intent(getContext(),ServiceActivity.class);
                intent4.putExtra("fragment_service","dklp");
                startActivity(intent4);
                mRlDklp.setClickable(false);
                break;
            case R.id.rl_fwwd_service:
                Intent intent5 = new Intent(getContext(),ServiceActivity.class);
                intent5.putExtra("fragment_service","fwwd");
                startActivity(intent5);
                mRlFwwd.setClickable(false);
                break;
            case R.id.rl_cyxz_service:
                Intent intent6 = new Intent(getContext(),ServiceActivity.class);
                intent6.putExtra("fragment_service","cyxz");
                startActivity(intent6);
                mRlCyxz.setClickable(false);
                break;
            case R.id.rl_wsdc_service:
                Intent intent8 = new Intent(getContext(),ServiceActivity.class);
                intent8.putExtra("fragment_service","wsdc");
                startActivity(intent8);
                mRlWsdc.setClickable(false);
                break;
            case R.id.rl_zxly_service:
                Intent intent7 = new Intent(getContext(),ServiceActivity.class);
                intent7.putExtra("fragment_service","zxly");
                startActivity(intent7);
                mRlZxly.setClickable(false);
                break;
            // Not reached in practice, because only the nine ids above are bound to this method.
            default:
                break;
        }
    }
    /**
     * Runs again when the user comes back from ServiceActivity and re-enables every row, including
     * the one the last tap disabled.
     */
    @Override
    public void onResume() {
        super.onResume();
        mRlZxgk.setClickable(true);
        mRlXwdt.setClickable(true);
        mRlZcfg.setClickable(true);
        mRlYwzn.setClickable(true);
        mRlDklp.setClickable(true);
        mRlFwwd.setClickable(true);
        mRlCyxz.setClickable(true);
        mRlZxly.setClickable(true);
        mRlWsdc.setClickable(true);
    }
}
