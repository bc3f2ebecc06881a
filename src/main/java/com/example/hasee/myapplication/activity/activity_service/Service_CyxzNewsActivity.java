/*
 * Shows one article fetched by the "titleId" intent extra. initData opens the loading dialog and
 * sends request 10 with that id through the presenter. onResponse or onError closes the dialog. On
 * success, the first result fills the name and time labels and loads its HTML body into the
 * WebView. The back image finishes the activity.
 */
package com.example.hasee.myapplication.activity.activity_service;

import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.bean.bean_service.Bean_Service_Newss;
import com.example.hasee.myapplication.frame.BaseMvpActivity;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.model.model_service.Model_service_zxgk;

/**
 * 常用下载详情：按 "titleId" 取文章详情（A0102），正文显示在 WebView 中
 */
public class Service_CyxzNewsActivity extends BaseMvpActivity<CommonPresenter, Model_service_zxgk> implements ICommonView {

    private static final String TAG = "Service_CyxzNewsActivity";
    @BindView(R.id.back_service_cyxz_news)
    ImageView mBack;
    @BindView(R.id.title_service_cyxz_news)
    TextView mTitle;
    @BindView(R.id.name_service_cyxz_news)
    TextView mName;
    @BindView(R.id.time_service_cyxz_news)
    TextView mTime;
    @BindView(R.id.web_service_cyxz_news)
    WebView mWeb;

    @Override
    protected void initData() {
        loadingDialog.show();
        String titleId = getIntent().getStringExtra("titleId");
        // The 10 is matched again in onResponse to recognise this reply.
        presenter.getData(10, 101, titleId);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected Model_service_zxgk getModel() {
        return new Model_service_zxgk();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_cyxz_news;
    }

    @Override
    public void onError(Throwable e) {
        loadingDialog.dismiss();
        showToast(e.getMessage());
        // String.valueOf turns a null message into "null", since Log.e rejects a null message.
        Log.e(TAG, String.valueOf(e.getMessage()));
    }

    @Override
    public void onResponse(int witchApi, Object[] t) {
        loadingDialog.dismiss();
        // Any other request id is ignored once the loading dialog has closed.
        if (witchApi == 10) {
            Bean_Service_Newss bean = (Bean_Service_Newss) t[0];
            if (bean.getRecode().equals("000000")) {
                // Only the first result is shown, so when recode is "000000" the result list must
                // hold at least one item.
                Bean_Service_Newss.ResultBean resultBean = bean.getResult().get(0);
                mName.setText(resultBean.getIntroduction());
                mTime.setText("时间：" + resultBean.getReleasetime());
                // Rendered as raw HTML with utf-8 and a null base URL, rather than loaded from a
                // page address.
                mWeb.loadDataWithBaseURL(null, resultBean.getContent(), "text/html", "utf-8", null);
            } else {
                showToast(bean.getMsg());
            }
            Log.e(TAG, "onResponse: " + bean.getMsg());
        }
    }

    @OnClick(R.id.back_service_cyxz_news)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_service_cyxz_news:
                this.finish();
                break;
        }
    }
}
