/*
 * Shows one query page, picked by the "fragment_query" intent extra. initView builds the four
 * query fragments in fixed order, then addFragment attaches the matching one to the container and
 * sets the title. The presenter callbacks are empty, and among the clicks only back does anything.
 */
package com.example.hasee.myapplication.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.fragment.fragment_query.Fragment_query_dkjd;
import com.example.hasee.myapplication.fragment.fragment_query.Fragment_query_dkzh;
import com.example.hasee.myapplication.fragment.fragment_query.Fragment_query_gjjzh;
import com.example.hasee.myapplication.fragment.fragment_query.Fragment_query_hkjh;
import com.example.hasee.myapplication.frame.BaseMvpActivity;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.model.Model_query;

import java.util.ArrayList;

/**
 * 查询
 */
public class QueryActivity extends BaseMvpActivity<CommonPresenter, Model_query> implements ICommonView {
    /**
     * Key read from the intent; passed on to addFragment.
     */
    private String fragent_page;
    private ArrayList<Fragment> fragments;

    @BindView(R.id.back_query)
    ImageView mBack;
    @BindView(R.id.title_query)
    TextView mTitle;
    @BindView(R.id.container_query)
    FrameLayout mContainer;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The add order sets the indices addFragment relies on: 0 gjjzh, 1 dkzh, 2 hkjh, 3 dkjd.
        fragments = new ArrayList<>();
        fragments.add(new Fragment_query_gjjzh());
        fragments.add(new Fragment_query_dkzh());
        fragments.add(new Fragment_query_hkjh());
        fragments.add(new Fragment_query_dkjd());

        // The extra must be set; addFragment calls equals on it.
        fragent_page = getIntent().getStringExtra("fragment_query");
        addFragment(fragent_page);
    }

    private void addFragment(String fragent_page) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // A key matching no branch commits an empty transaction and leaves the title as the layout
        // set it.
        if (fragent_page.equals("gjjzh")) {
            transaction.add(R.id.container_query, fragments.get(0));
            mTitle.setText("公积金账户");
        } else if (fragent_page.equals("dkzh")) {
            transaction.add(R.id.container_query, fragments.get(1));
            mTitle.setText("贷款账户");
        } else if (fragent_page.equals("hkjh")) {
            transaction.add(R.id.container_query, fragments.get(2));
            mTitle.setText("还款计划");
        } else if (fragent_page.equals("dkjd")) {
            transaction.add(R.id.container_query, fragments.get(3));
            mTitle.setText("贷款进度");
        }
        transaction.commit();
    }


    @Override
    protected Model_query getModel() {
        return new Model_query();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_query;
    }


    /**
     * Empty because initData issues no request.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onResponse(int witchApi, Object[] t) {

    }

    /**
     * The title and container are bound to this handler too, but the switch acts only on back.
     */
    @OnClick({R.id.back_query, R.id.title_query, R.id.container_query})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_query:
                finish();
                break;
        }
    }
}
