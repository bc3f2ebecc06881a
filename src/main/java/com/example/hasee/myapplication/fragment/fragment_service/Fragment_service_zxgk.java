/*
 * Shows a centre overview in two chained presenter requests. initData opens the loading dialog and
 * starts the list request. In onResponse, case 4 takes the first list entry's title id and
 * requests its detail, and case 10 puts the detail's introduction in mName and its HTML content in
 * mWeb. The dialog stays up between the two requests and is dismissed on an error, a non-success
 * code, an empty list or the detail reply.
 */
package com.example.hasee.myapplication.fragment.fragment_service;

import android.util.Log;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.bean.bean_service.Bean_Service_News;
import com.example.hasee.myapplication.bean.bean_service.Bean_Service_Newss;
import com.example.hasee.myapplication.frame.BaseFragment;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.model.model_service.Model_service_zxgk;

import java.util.List;

/**
 * 中心概况：先取中心概况分类的文章列表（A0101），再取第一篇的详情（A0102）显示在 WebView 中
 */
public class Fragment_service_zxgk extends BaseFragment<CommonPresenter, Model_service_zxgk> implements ICommonView {

    private static final String TAG = "Fragment_service_zxgk";
    @BindView(R.id.name_fragment_service_zxgk)
    TextView mName;
    @BindView(R.id.web_fragment_service_zxgk)
    WebView mWeb;

    @Override
    protected void initData() {
        loadingDialog.show();
        presenter.getData(4, 101, "5501", "100011");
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
    protected int getLayouId() {
        return R.layout.fragment_service_zxgk;
    }

    @Override
    public void onError(Throwable e) {
        // String.valueOf turns a missing exception message into text, because Log.e rejects a null
        // message.
        loadingDialog.dismiss();
        showToast(e.getMessage());
        Log.e(TAG, String.valueOf(e.getMessage()));
    }

    @Override
    public void onResponse(int witchApi, Object[] t) {
        // The case numbers match the first arguments passed to presenter.getData in initData and
        // in case 4.
        switch (witchApi) {
            case 4:
                Bean_Service_News bean = (Bean_Service_News) t[0];
                // Only recode "000000" counts as success; any other code shows the server's msg.
                if (bean.getRecode().equals("000000")) {
                    List<Bean_Service_News.ResultBean> result = bean.getResult();
                    if (result.size() > 0) {
                        // 对话框保持显示，直到详情返回
                        presenter.getData(10, 101, result.get(0).getTitleId());
                    } else {
                        loadingDialog.dismiss();
                        showToast("暂无数据");
                    }
                } else {
                    loadingDialog.dismiss();
                    showToast(bean.getMsg());
                }
                // Logs the msg for every case-4 reply, success or not, at error level.
                Log.e(TAG, "onResponse: " + bean.getMsg());
                break;
            case 10:
                // Closes the dialog opened in initData whether the detail succeeded or not.
                loadingDialog.dismiss();
                Bean_Service_Newss bean_news = (Bean_Service_Newss) t[0];
                if (bean_news.getRecode().equals("000000")) {
                    Bean_Service_Newss.ResultBean resultBean = bean_news.getResult().get(0);
                    mName.setText(resultBean.getIntroduction());
                    // With a null base URL the HTML string loads with no origin, so relative links
                    // in the content do not resolve against a server.
                    mWeb.loadDataWithBaseURL(null, resultBean.getContent(), "text/html", "utf-8", null);
                } else {
                    showToast(bean_news.getMsg());
                }
                Log.e(TAG, "onResponse: " + bean_news.getMsg());
                break;
        }
    }
}
