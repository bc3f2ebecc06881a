/*
 * Shows one entry whose title and HTML body arrive in the intent's serializable "bean" extra.
 * initView reads the extra, sets the title and renders the body in the WebView. No request is sent
 * from this class, so onError and onResponse are empty and the presenter is never called. The back
 * image finishes the activity.
 */
package com.example.hasee.myapplication.activity.activity_service;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.bean.bean_service.Bean_Service_ywzh;
import com.example.hasee.myapplication.frame.BaseMvpActivity;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.model.model_service.Model_service_ywzn;

/**
 * 业务指南详情：标题和正文都取自列表传来的 "bean"，正文显示在 WebView 中，不再请求网络
 */
public class ServiceYwznWebActivity extends BaseMvpActivity<CommonPresenter, Model_service_ywzn> implements ICommonView {

    @BindView(R.id.back_service_ywzn_web)
    ImageView mBack;
    @BindView(R.id.title_service_ywzn_web)
    TextView mTitle;
    @BindView(R.id.web_service_ywzn_web)
    WebView mWeb;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The caller must put a Bean_Service_ywzh.DataBean under "bean"; the cast fails for any
        // other type.
        Bean_Service_ywzh.DataBean bean = (Bean_Service_ywzh.DataBean) getIntent().getSerializableExtra("bean");
        mTitle.setText(bean.getTitle());
        // loadDataWithBaseURL takes the HTML as-is with the given utf-8 encoding, without the URL
        // escaping that loadData requires; the null base URL gives relative links nothing to
        // resolve against.
        mWeb.loadDataWithBaseURL(null, bean.getContent(), "text/html", "utf-8", null);
    }

    @Override
    protected Model_service_ywzn getModel() {
        return new Model_service_ywzn();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_ywzn_web;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onResponse(int witchApi, Object[] t) {

    }

    @OnClick(R.id.back_service_ywzn_web)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_service_ywzn_web:
                this.finish();
                break;
        }
    }
}
