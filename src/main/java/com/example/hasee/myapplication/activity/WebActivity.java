/*
 * Shows one article's detail in a WebView. initData opens the loading dialog, sets the header from
 * the "type" extra and asks the presenter for request 10 using the "titleId" extra. The reply
 * comes back through onResponse, which fills the WebView and the name, source and time fields from
 * the first result entry. A success, a server-side failure and onError each dismiss the dialog
 * that initData opened.
 */
package com.example.hasee.myapplication.activity;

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

public class WebActivity extends BaseMvpActivity<CommonPresenter, Model_service_zxgk> implements ICommonView {

    @BindView(R.id.back_web)
    ImageView mBack;
    @BindView(R.id.name_web)
    TextView mName;
    @BindView(R.id.from_web)
    TextView mFrom;
    @BindView(R.id.time_web)
    TextView mTime;
    @BindView(R.id.title_web)
    TextView mTitle;
    @BindView(R.id.web_web)
    WebView mWeb;

    private static final String TAG = "WebActivity";

    @Override
    protected void initData() {
        //显示进度条
        loadingDialog.show();
        //获取跳转的titleId
        String titleId = getIntent().getStringExtra("titleId");
        // Both extras come from the launching screen; type is only shown as the title and is not
        // sent with the request.
        String type=getIntent().getStringExtra("type");
        //设置标题
        mTitle.setText(type);
        //获取详情数据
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
        return R.layout.activity_web;
    }

    @Override
    public void onResponse(int witchApi, Object[] t) {
        //新闻详情页
        if(witchApi==10){
            // Only the first array element is read, and the cast expects a Bean_Service_Newss. A
            // success reply must also carry at least one result, or get(0) below throws.
            Bean_Service_Newss bean_news = (Bean_Service_Newss) t[0];
            //如果查询成功
            if (bean_news.getRecode().equals("000000")) {
                //设置网页内容
                Bean_Service_Newss.ResultBean resultBean = bean_news.getResult().get(0);
                // The content is loaded as HTML with a null base URL, so relative links and images
                // inside it have no page address to resolve against.
                mWeb.loadDataWithBaseURL(null, resultBean.getContent(), "text/html", "utf-8", null);
                mName.setText(resultBean.getIntroduction());
                mFrom.setText("来源："+resultBean.getCentername());
                mTime.setText("时间："+resultBean.getReleasetime());
                loadingDialog.dismiss();             //如果查询失败
            } else {
                //查询失败提示
                loadingDialog.dismiss();
                // Every recode other than "000000" lands here, and isQuery receives the server's
                // message for the failure prompt.
                isQuery(bean_news.getMsg());
            }
            // This log runs after both the success and the failure branch.
            Log.e(TAG, "onResponse: " + bean_news.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Closing the dialog here keeps it from staying open after a failed request; the
        // exception's message is then shown as a toast.
        loadingDialog.dismiss();
        showToast(e.getMessage());
    }

    /**
     * Six views are registered, but only back_web has a case; taps on the other five fall through
     * the switch and do nothing.
     */
    @OnClick({R.id.back_web, R.id.title_web, R.id.from_web, R.id.time_web, R.id.name_web, R.id.web_web})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_web:
                this.finish();
                break;
        }
    }
}
