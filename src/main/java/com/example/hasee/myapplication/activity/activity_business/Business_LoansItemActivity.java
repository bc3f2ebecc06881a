/*
 * Hosts one of five loan-business fragments in a single container, chosen by the
 * "fragment_business_loans" string extra, and sets the title to match. initView reads the key,
 * builds all five fragments in a fixed order, and then adds the matching one in a single
 * transaction. The MVP base gets its layout, model and presenter from the overrides here. initData
 * and both presenter callbacks leave the screen unchanged.
 */
package com.example.hasee.myapplication.activity.activity_business;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.fragment.fragment_business.fragment_business_loans.Fragment_business_loans_hkzhbg;
import com.example.hasee.myapplication.fragment.fragment_business.fragment_business_loans.Fragment_business_loans_tqhk;
import com.example.hasee.myapplication.fragment.fragment_business.fragment_business_loans.Fragment_business_loans_wtkhqy;
import com.example.hasee.myapplication.fragment.fragment_business.fragment_business_loans.Fragment_business_loans_wtkhqyjc;
import com.example.hasee.myapplication.fragment.fragment_query.Fragment_query_hkjh;
import com.example.hasee.myapplication.frame.BaseMvpActivity;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.model.model_business.Model_business_loans;

import java.util.ArrayList;

public class Business_LoansItemActivity extends BaseMvpActivity<CommonPresenter, Model_business_loans> implements ICommonView {

    @BindView(R.id.back_a_business_loansitem)
    ImageView mBack;
    @BindView(R.id.title_a_business_loansitem)
    TextView mTitle;
    @BindView(R.id.container_a_business_loansitem)
    FrameLayout mContainer;

    private String type;
    /**
     * Index order is fixed by createFragment and must match the indices addFragment uses for each
     * key.
     */
    private ArrayList<Fragment> fragments;

    @Override
    protected Model_business_loans getModel() {
        return new Model_business_loans();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_loans_item;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("fragment_business_loans");
        // createFragment must run before addFragment, which indexes into the list it fills.
        createFragment();
        addFragment();
    }

    /**
     * Compares the key against each known string in turn; a key that matches none commits an empty
     * transaction, so the container stays empty and the title keeps its layout text.
     */
    private void addFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // A null key, for example when the extra is absent, would throw here, before any branch is
        // chosen.
        if (type.equals("tqhk")) {
            transaction.add(R.id.container_a_business_loansitem, fragments.get(0));
            mTitle.setText("提前还款");
        } else if (type.equals("wtkhqy")) {
            transaction.add(R.id.container_a_business_loansitem, fragments.get(1));
            mTitle.setText("委托扣划签约");
        } else if (type.equals("wtkkhqyjc")) {
            transaction.add(R.id.container_a_business_loansitem, fragments.get(2));
            mTitle.setText("委托扣划签约解除");
        } else if (type.equals("hkzhb")) {
            // For example, "hkzhb" adds the fragment at index 3, Fragment_business_loans_hkzhbg,
            // with its matching title.
            transaction.add(R.id.container_a_business_loansitem, fragments.get(3));
            mTitle.setText("还款账户变更");
        }else if (type.equals("hkjh")) {
            transaction.add(R.id.container_a_business_loansitem, fragments.get(4));
            mTitle.setText("还款计划");
        }
        // commit only schedules the transaction; the fragment is attached once the main thread
        // runs it.
        transaction.commit();
    }

    private void createFragment() {
        fragments=new ArrayList<>();

        fragments.add(new Fragment_business_loans_tqhk());
        fragments.add(new Fragment_business_loans_wtkhqy());
        fragments.add(new Fragment_business_loans_wtkhqyjc());
        fragments.add(new Fragment_business_loans_hkzhbg());
        fragments.add(new Fragment_query_hkjh());
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onResponse(int witchApi, Object[] t) {

    }

    @OnClick({R.id.back_a_business_loansitem, R.id.title_a_business_loansitem})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_a_business_loansitem:// 返回
                finish();
                break;
            // Title taps are bound but take no action.
            case R.id.title_a_business_loansitem:
                break;
        }
    }
}
