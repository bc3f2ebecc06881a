/*
 * Shows the query menu, whose seven rows open account, detail, loan and withdrawal query screens
 * for a logged-in user and LoginActivity otherwise. The login flag is read from shared preferences
 * in initView and again on every resume, so a login finished in LoginActivity is seen on return.
 * Each tapped row disables itself, and onResume re-enables all seven. The presenter and model are
 * created, but the view callbacks do nothing.
 */
package com.example.hasee.myapplication.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.activity.LoginActivity;
import com.example.hasee.myapplication.activity.QueryActivity;
import com.example.hasee.myapplication.activity.activity_query.Query_GjjzhmxActivity;
import com.example.hasee.myapplication.activity.activity_query.Query_HkmxActivity;
import com.example.hasee.myapplication.activity.activity_query.Query_TqcxActivity;
import com.example.hasee.myapplication.frame.BaseFragment;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.local_utils.SharedPrefrenceUtils;
import com.example.hasee.myapplication.model.Model_query;

public class Fragment_Query extends BaseFragment<CommonPresenter, Model_query> implements ICommonView {

    @BindView(R.id.gjjzh_query)
    RelativeLayout mGjjzh;
    @BindView(R.id.gjjzhmx_query)
    RelativeLayout mGjjzhmx;
    @BindView(R.id.dkzh_query)
    RelativeLayout mDkzh;
    @BindView(R.id.dkjd_query)
    RelativeLayout mDkjd;
    @BindView(R.id.hkmx_query)
    RelativeLayout mHkmx;
    @BindView(R.id.dkjh_query)
    RelativeLayout mDkjh;
    @BindView(R.id.tqcx_query)
    RelativeLayout mTqcx;

    /**
     * Stored login flag; only the exact value "true" lets a row open its query screen.
     */
    private String isLogin;
    private PopupWindow mPopupWindow;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        isLogin = SharedPrefrenceUtils.getString(getContext(), "isLogin");

        mGjjzh.setClickable(true);
        mGjjzhmx.setClickable(true);
        mDkzh.setClickable(true);
        mHkmx.setClickable(true);
        mDkjh.setClickable(true);
        mDkjd.setClickable(true);
        mTqcx.setClickable(true);

    }

    @Override
    protected Model_query getModel() {
        return new Model_query();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    /**
     * No request is sent from this fragment's code, so both presenter callbacks are left empty.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onResponse(int witchApi, Object[] t) {

    }

    @Override
    protected int getLayouId() {
        return R.layout.fragment_query;
    }

    @OnClick({R.id.gjjzh_query, R.id.gjjzhmx_query, R.id.dkzh_query, R.id.hkmx_query, R.id.dkjh_query, R.id.dkjd_query, R.id.tqcx_query})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gjjzh_query:
                // A logged-in user goes to QueryActivity, with the "fragment_query" extra naming
                // the page; anyone else goes to LoginActivity. The row is disabled either way
                // until onResume.
                if (isLogin.equals("true")) {
                    Intent intent = new Intent(getContext(), QueryActivity.class);
                    intent.putExtra("fragment_query", "gjjzh");
                    startActivity(intent);
                } else {
                    Intent intent1 = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent1);
                }
                mGjjzh.setClickable(false);
                break;
            // The account detail, repayment detail and withdrawal rows each open their own
            // activity and pass no extra.
            case R.id.gjjzhmx_query:
                if (isLogin.equals("true")) {
                    Intent intent6 = new Intent(getContext(), Query_GjjzhmxActivity.class);
                    startActivity(intent6);
                } else {
                    Intent intent1 = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent1);
                }
                mGjjzhmx.setClickable(false);
                break;
            case R.id.dkzh_query:
                if (isLogin.equals("true")) {
                    Intent intent2 = new Intent(getContext(), QueryActivity.class);
                    intent2.putExtra("fragment_query", "dkzh");
                    startActivity(intent2);
                } else {
                    Intent intent1 = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent1);
                }
                mDkzh.setClickable(false);
                break;
            case R.id.hkmx_query:
                if (isLogin.equals("true")) {
                    Intent intent3 = new Intent(getContext(), Query_HkmxActivity.class);
                    startActivity(intent3);
                } else {
                    Intent intent1 = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent1);
                }
                mHkmx.setClickable(false);
                break;
            case R.id.dkjh_query:
                if (isLogin.equals("true")) {
                    Intent intent4 = new Intent(getContext(), QueryActivity.class);
                    intent4.putExtra("fragment_query", "hkjh");
                    startActivity(intent4);
                } else {
                    Intent intent1 = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent1);
                }
                mDkjh.setClickable(false);
                break;
            case R.id.dkjd_query:
                if (isLogin.equals("true")) {
                    Intent intent5 = new Intent(getContext(), QueryActivity.class);
                    intent5.putExtra("fragment_query", "dkjd");
                    startActivity(intent5);
                } else {
                    Intent intent1 = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent1);
                }
                mDkjd.setClickable(false);
                break;
            case R.id.tqcx_query:
                if (isLogin.equals("true")){
                    Intent intent7 = new Intent(getContext(), Query_TqcxActivity.class);
                    startActivity(intent7);
                }else {
                    Intent intent1 = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent1);
                }
                mTqcx.setClickable(false);
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again because the user may have logged in or out on another screen while this
        // fragment was not showing.
        isLogin = SharedPrefrenceUtils.getString(getContext(), "isLogin");

        // Re-enables every row that onViewClicked disabled.
        mGjjzh.setClickable(true);
        mGjjzhmx.setClickable(true);
        mDkzh.setClickable(true);
        mHkmx.setClickable(true);
        mDkjh.setClickable(true);
        mDkjd.setClickable(true);
        mTqcx.setClickable(true);

    }
}
