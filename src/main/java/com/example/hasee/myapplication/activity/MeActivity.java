/*
 * Hosts one "me" screen, picked by the "fragment_me" intent extra. initView first builds all six
 * fragments, then adds the one that matches the key and sets its title. The presenter callbacks do
 * nothing here, and the only click handled is back.
 */
package com.example.hasee.myapplication.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.fragment.fragment_me.Fragment_me_bbgx;
import com.example.hasee.myapplication.fragment.fragment_me.Fragment_me_dxqyjc;
import com.example.hasee.myapplication.fragment.fragment_me.Fragment_me_mmxg;
import com.example.hasee.myapplication.fragment.fragment_me.Fragment_me_qchc;
import com.example.hasee.myapplication.fragment.fragment_me.Fragment_me_xxqdtsrz;
import com.example.hasee.myapplication.fragment.fragment_me.Fragment_me_xxzx;
import com.example.hasee.myapplication.frame.BaseMvpActivity;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.model.Model_Me;

import java.util.ArrayList;

public class MeActivity extends BaseMvpActivity<CommonPresenter, Model_Me> implements ICommonView {

    /**
     * The list order fixes the indices addFragment uses; reordering createFragment changes which
     * screen each key opens.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Key from the intent; addFragment compares it with fixed strings.
     */
    private String type;
    @BindView(R.id.back_me)
    ImageView mBack;
    @BindView(R.id.container_me)
    FrameLayout mContainer;
    @BindView(R.id.title_me)
    TextView mTitle;

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // The extra must be present, since addFragment calls equals on this value.
        type = getIntent().getStringExtra("fragment_me");
        // Must run before addFragment, which reads the list by index.
        createFragment();
        addFragment();
    }

    private void addFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Each key maps to one list index; a key matching none of them commits an empty
        // transaction, leaving the container empty and the title unchanged.
        if (type.equals("xxzx")) {
            transaction.add(R.id.container_me, fragments.get(0));
            mTitle.setText("消息中心");
        } else if (type.equals("mmxg")) {
            transaction.add(R.id.container_me, fragments.get(1));
            mTitle.setText("密码修改");
        } else if (type.equals("dxqyjc")) {
            transaction.add(R.id.container_me, fragments.get(2));
            mTitle.setText("短信签约");
        } else if (type.equals("xxqdtusz")) {
            transaction.add(R.id.container_me, fragments.get(3));
            mTitle.setText("消息推送渠道设置");
        } else if (type.equals("qchc")) {
            transaction.add(R.id.container_me, fragments.get(4));
            mTitle.setText("清除缓存");
        } else if (type.equals("bbgx")) {
            transaction.add(R.id.container_me, fragments.get(5));
            mTitle.setText("版本更新");
        }
        // Only one fragment is added per visit; the other five built in createFragment are never
        // attached.
        transaction.commit();
    }

    private void createFragment() {
        fragments = new ArrayList<>();
        fragments.add(new Fragment_me_xxzx());
        fragments.add(new Fragment_me_mmxg());
        fragments.add(new Fragment_me_dxqyjc());
        fragments.add(new Fragment_me_xxqdtsrz());
        fragments.add(new Fragment_me_qchc());
        fragments.add(new Fragment_me_bbgx());
    }

    @Override
    protected Model_Me getModel() {
        return new Model_Me();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me;
    }


    /**
     * Left empty: initData sends no request, so there is no reply to handle.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onResponse(int witchApi, Object[] t) {

    }

    @OnClick(R.id.back_me)
    public void onViewClicked(View view) {
        // The switch has one case because only the back view is bound.
        switch (view.getId()) {
            case R.id.back_me:
                finish();
                break;
        }
    }
}
