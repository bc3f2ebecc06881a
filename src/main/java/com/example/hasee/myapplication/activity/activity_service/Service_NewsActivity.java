/*
 * Shows one news category as a list that can only grow by loading more pages. initView turns the
 * "type" extra into a classification code, wires the RecyclerView to the shared list, and installs
 * the load-more handler. initData then sends the first request with tag 101, and each load-more
 * sends the next page with tag 103. onResponse appends to the list and refreshes the adapter.
 * onError steps the page counter back, so the failed page is requested again. classification must
 * be set by initView before initData sends its request.
 */
package com.example.hasee.myapplication.activity.activity_service;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.activity.WebActivity;
import com.example.hasee.myapplication.adapter.adapter_service.RvAdapter_service_news;
import com.example.hasee.myapplication.bean.bean_service.Bean_Service_News;
import com.example.hasee.myapplication.frame.BaseMvpActivity;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.model.model_service.Model_service_xwdt;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻动态列表：分类名由 "type" 传入（通知公告、社会新闻、行业动态、工作动态），可加载更多，点击打开 WebActivity
 */
public class Service_NewsActivity extends BaseMvpActivity<CommonPresenter, Model_service_xwdt> implements ICommonView {

    private static final String TAG = "Service_NewsActivity";
    @BindView(R.id.back_service_news)
    ImageView mBack;
    @BindView(R.id.title_service_news)
    TextView mTitle;
    @BindView(R.id.rv_service_news)
    RecyclerView mRv;
    @BindView(R.id.smartrefresh_service_news)
    SmartRefreshLayout mSmart;
    /**
     * The adapter holds this same list object, so appending here followed by notifyDataSetChanged
     * is what makes new rows appear.
     */
    private ArrayList<Bean_Service_News.ResultBean> list;
    private RvAdapter_service_news adapter;
    /**
     * Used both as the title text and as an extra passed to WebActivity.
     */
    private String type;
    /**
     * 分类编号，由 type 决定
     */
    private String classification;
    /**
     * 第一页为 0，每次加载更多加 1
     */
    private int page = 0;

    @Override
    protected void initData() {
        // Every request shows the dialog; onResponse and onError each dismiss it.
        loadingDialog.show();
        // 101 首次加载，103 加载更多，onResponse 按 t[1] 区分
        presenter.getData(4, 101, "5501", classification, page);
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        mTitle.setText(type);
        // Only these four category names map to a code; any other type leaves classification null,
        // and it is sent that way.
        if (type.equals("通知公告")) {
            classification = "100021";
        } else if (type.equals("社会新闻")) {
            classification = "100022";
        } else if (type.equals("行业动态")) {
            classification = "100023";
        } else if (type.equals("工作动态")) {
            classification = "100024";
        }

        list = new ArrayList<>();
        mRv.setLayoutManager(new LinearLayoutManager(Service_NewsActivity.this));
        // Built on the empty list, which later responses fill in place.
        adapter = new RvAdapter_service_news(list, Service_NewsActivity.this);
        mRv.setAdapter(adapter);
        // A row click opens WebActivity with the article's titleId and this screen's type.
        adapter.setOnClickListener(new RvAdapter_service_news.OnClickListener() {
            @Override
            public void itemposition(int position, String id) {
                Intent intent = new Intent(Service_NewsActivity.this, WebActivity.class);
                intent.putExtra("titleId", id);
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });
        // 只用加载更多，不用下拉刷新
        mSmart.setEnableRefresh(false);
        // The combined listener requires both callbacks; refresh is disabled above, so onRefresh
        // only ends the refresh state.
        mSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request. Example: the first load uses page 0,
                // so the first load-more asks for page 1; if that fails, onError returns page to 0
                // and the next load-more asks for 1 again.
                page++;
                loadingDialog.show();
                presenter.getData(4, 103, "5501", classification, page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mSmart.finishRefresh();
            }
        });
    }

    @Override
    protected Model_service_xwdt getModel() {
        return new Model_service_xwdt();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_news;
    }

    /**
     * Both the first load and load-more requests end here on failure; the dialog is closed and the
     * message is shown and logged.
     */
    @Override
    public void onError(Throwable e) {
        // 加载更多失败时退回页码，下次重新请求该页
        if (page > 0) {
            // The page > 0 guard keeps a failed first load at page 0 rather than going negative.
            page--;
        }
        // Called on both paths so the footer's loading indicator stops even when the request
        // failed.
        mSmart.finishLoadMore();
        loadingDialog.dismiss();
        showToast(e.getMessage());
        Log.e(TAG, String.valueOf(e.getMessage()));
    }

    @Override
    public void onResponse(int witchApi, Object[] t) {
        loadingDialog.dismiss();
        mSmart.finishLoadMore();
        // 4 is the api id given as the first argument to getData; t[0] carries the parsed bean and
        // t[1] the request tag.
        if (witchApi == 4) {
            Bean_Service_News bean = (Bean_Service_News) t[0];
            // "000000" is treated as success; any other recode shows the server's msg and changes
            // nothing.
            if (bean.getRecode().equals("000000")) {
                List<Bean_Service_News.ResultBean> result = bean.getResult();
                // 加载更多时空页给出提示，首次加载直接追加
                if ((Integer) t[1] == 103) {
                    if (result.size() > 0) {
                        list.addAll(result);
                        adapter.notifyDataSetChanged();
                    } else {
                        showToast("暂无更多数据");
                    }
                } else {
                    // The first load appends whatever arrives, even an empty page, without a
                    // toast.
                    list.addAll(result);
                    adapter.notifyDataSetChanged();
                }
            } else {
                showToast(bean.getMsg());
            }
            // Logged for both the success and the failure branch.
            Log.e(TAG, "onResponse: " + bean.getMsg());
        }
    }

    @OnClick(R.id.back_service_news)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_service_news:
                this.finish();
                break;
        }
    }
}
