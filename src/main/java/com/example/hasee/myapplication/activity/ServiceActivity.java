/*
 * Hosts one of several service pages, chosen by the caller. initView builds a list of nine
 * fragment instances and reads the "fragment_service" string extra. It hands that key to
 * addFragment, which maps it to a list index, adds that fragment to the container and sets the
 * matching title, all in one committed transaction. getModel and getPresenter give the base class
 * new instances, but this activity sends no request and handles no response. The only interaction
 * here is the back button, which closes the screen.
 */
package com.example.hasee.myapplication.activity;

import android.content.Intent;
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
import com.example.hasee.myapplication.fragment.fragment_service.Fragment_service_cyxz;
import com.example.hasee.myapplication.fragment.fragment_service.Fragment_service_dklp;
import com.example.hasee.myapplication.fragment.fragment_service.Fragment_service_fwwd;
import com.example.hasee.myapplication.fragment.fragment_service.Fragment_service_wsdc;
import com.example.hasee.myapplication.fragment.fragment_service.Fragment_service_xwdt;
import com.example.hasee.myapplication.fragment.fragment_service.Fragment_service_ywzn;
import com.example.hasee.myapplication.fragment.fragment_service.Fragment_service_zcfg;
import com.example.hasee.myapplication.fragment.fragment_service.Fragment_service_zxgk;
import com.example.hasee.myapplication.frame.BaseMvpActivity;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.model.Model_Service;

import java.util.ArrayList;

/**
 * The activity_service layout supplies the three bound views. The only other state is the fragment
 * list and the page key read from the intent.
 */
public class ServiceActivity extends BaseMvpActivity<CommonPresenter, Model_Service> implements ICommonView {

    @BindView(R.id.back_service)
    ImageView mBack;
    @BindView(R.id.title_service)
    TextView mTitle;
    @BindView(R.id.container_service)
    FrameLayout mContainer;

    //创建Fragment集合
    private ArrayList<Fragment> fragments;

    //获取跳转过来的信息
    private String fragent_page;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        //初始化fragment集合
        fragments = new ArrayList<Fragment>();
        // List order is the lookup table for addFragment: "zxgk" shows index 0 and so on up to
        // "wsdc", which shows index 8. Inserting or reordering entries changes which page each key
        // opens.
        fragments.add(new Fragment_service_zxgk());
        fragments.add(new Fragment_service_xwdt());
        fragments.add(new Fragment_service_zcfg());
        fragments.add(new Fragment_service_ywzn());
        fragments.add(new Fragment_service_dklp());
        fragments.add(new Fragment_service_fwwd());
        fragments.add(new Fragment_service_cyxz());
        // Index 7 is a separate Fragment_service_zxgk instance from the one at index 0, and
        // addFragment shows it for the "zxly" key.
        fragments.add(new Fragment_service_zxgk());
        fragments.add(new Fragment_service_wsdc());

        //获取跳转信息
        Intent intent = getIntent();
        // The caller must set this extra to one of the nine keys tested in addFragment. A null
        // value makes the first equals call throw, and any other unmatched value leaves the
        // container empty.
        fragent_page = intent.getStringExtra("fragment_service");

        //加载对应页面
        addFragment(fragent_page);

    }

    /**
     * 加载对应Fragment
     *
     * */
    private void addFragment(String fragent_page) {
        FragmentManager manager = getSupportFragmentManager();
        // Only the first matching branch runs, so the transaction holds at most one add; for
        // example, "dklp" fails four comparisons, then adds fragments.get(4) and sets its title.
        FragmentTransaction transaction = manager.beginTransaction();
        //如果是中心概况
        if (fragent_page.equals("zxgk")) {
            transaction.add(R.id.container_service,fragments.get(0));
            mTitle.setText("中心概况");
            //新闻动态
        }else if(fragent_page.equals("xwdt")){
            transaction.add(R.id.container_service,fragments.get(1));
            mTitle.setText("新闻动态");
            //政策法规
        }else if(fragent_page.equals("zcfg")){
            transaction.add(R.id.container_service,fragments.get(2));
            mTitle.setText("政策法规");
            //业务指南
        }else if(fragent_page.equals("ywzn")){
            transaction.add(R.id.container_service,fragments.get(3));
            mTitle.setText("业务指南");
            //贷款楼盘
        }else if(fragent_page.equals("dklp")){
            transaction.add(R.id.container_service,fragments.get(4));
            mTitle.setText("贷款楼盘");
            //服务网点
        }else if(fragent_page.equals("fwwd")){
            transaction.add(R.id.container_service,fragments.get(5));
            mTitle.setText("服务网点");
            //常用下载
        }else if(fragent_page.equals("cyxz")){
            transaction.add(R.id.container_service,fragments.get(6));
            mTitle.setText("常用下载");
            //在线留言
        }else if(fragent_page.equals("zxly")){
            transaction.add(R.id.container_service,fragments.get(7));
            mTitle.setText("在线留言");
            //网上调查
        }else if(fragent_page.equals("wsdc")){
            transaction.add(R.id.container_service,fragments.get(8));
            mTitle.setText("网上调查");
        }

        // This commit runs even when no key matched; the transaction is then empty and the title
        // keeps its layout text.
        transaction.commit();
    }


    @Override
    protected Model_Service getModel() {
        return new Model_Service();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service;
    }

    /**
     * Left empty because this activity issues no request of its own through the presenter.
     */
    @Override
    public void onResponse(int witchApi, Object[] t) {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Only the back image is bound, so the switch has a single case, which finishes the activity
     * and returns to the caller.
     */
    @OnClick(R.id.back_service)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_service:
                this.finish();
                break;
        }
    }
}
