/*
 * Lets the user search a server-side list by text and page through the results with load-more,
 * opening a detail screen for the tapped row. Each request goes through presenter.getData with id
 * 4, a tag, the page number as a string and the search text transdes. page and transdes are shared
 * by the first load, the search button and load-more, so a load-more continues whichever query ran
 * last. While a search or load-more is pending the search icon is made unclickable, and onResponse
 * and onError both make it clickable again.
 */
package com.example.hasee.myapplication.fragment.fragment_service;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.activity.activity_service.Service_DklpActivity;
import com.example.hasee.myapplication.adapter.adapter_service.RvAdapter_service_dklp;
import com.example.hasee.myapplication.bean.bean_service.Bean_Service_Dklp;
import com.example.hasee.myapplication.frame.BaseFragment;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.model.model_service.Model_service_dklp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A searchable list that pages with load-more. Request id 4 carries a second tag: 101 for the
 * first load, 103 for a search and paging.
 */
public class Fragment_service_dklp extends BaseFragment<CommonPresenter, Model_service_dklp> implements ICommonView {
    @BindView(R.id.ed_fragment_service_dklp)
    EditText mEd;
    @BindView(R.id.search_fragment_service_dklp)
    ImageView mSearch;
    @BindView(R.id.rv_fragment_service_dklp)
    RecyclerView mRv;
    @BindView(R.id.smartre_fragment_service_dklp)
    SmartRefreshLayout mSmartre;
    private static final String TAG = "Fragment_service_dklp";
    /**
     * Each row is itself a list of result beans, and a tap passes that whole inner list to the
     * detail screen.
     */
    private List<List<Bean_Service_Dklp.ResultBean>> list;
    private RvAdapter_service_dklp adapter;

    /**
     * Stays empty until the first search, so the first load and any load-more before a search send
     * an empty search text.
     */
    private String transdes = "";
    /**
     * Holds the page last requested. It starts at 1, goes up on each load-more, steps back when a
     * load-more fails, and is reset to 1 by each search.
     */
    private int page = 1;

    @Override
    protected void initData() {
        loadingDialog.show();
        presenter.getData(4, 101, page + "", transdes);
    }

    @Override
    protected void initView() {
        list = new ArrayList<>();
        adapter = new RvAdapter_service_dklp(list, getContext());

        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setAdapter(adapter);

        adapter.setOnClickListener(new RvAdapter_service_dklp.OnClickListener() {
            @Override
            public void itemposition(int position, List<Bean_Service_Dklp.ResultBean> bean) {
                Intent intent = new Intent(getContext(), Service_DklpActivity.class);
                intent.putExtra("bean", (Serializable) bean);
                startActivity(intent);
            }
        });
        // Pull-to-refresh is switched off, so only the load-more gesture of the SmartRefreshLayout
        // is in use.
        mSmartre.setEnableRefresh(false);

        mSmartre.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mSearch.setClickable(false);
                // Example: after the first load page is 1, so this asks for page 2 of the current
                // transdes. If that request fails, onError sets page back to 1.
                page++;

                loadingDialog.show();
                // Paging sends tag 103, so a later page is added to the rows already shown.
                presenter.getData(4, 103, page + "", transdes);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mSmartre.finishRefresh();
            }
        });
    }

    @Override
    protected Model_service_dklp getModel() {
        return new Model_service_dklp();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayouId() {
        return R.layout.fragment_service_dklp;
    }

    @Override
    public void onResponse(int witchApi, Object[] t) {
        // These run for every response, including the first load, where neither load-more nor the
        // icon lock was started.
        mSmartre.finishLoadMore();
        mSearch.setClickable(true);
        loadingDialog.dismiss();
        switch (witchApi) {
            case 4:
                Bean_Service_Dklp bean = (Bean_Service_Dklp) t[0];
                // Any recode other than "000000" keeps the current rows and toasts the server
                // message.
                if (bean.getRecode().equals("000000")) {
                    List<List<Bean_Service_Dklp.ResultBean>> result = bean.getResult();

                    // t[1] carries the tag sent with the request, 101 or 103. For 103 the list is
                    // cleared only on page 1 with rows found, so later pages are appended to it.
                    if ((int) t[1] == 103) {//搜索相关
                        // If a new search finds nothing on page 1, the earlier rows stay on screen
                        // next to the toast. An empty later page leaves page raised, so the next
                        // load-more asks for the page after it.
                        if (result.size() > 0) {
                            if (page == 1) {
                                list.clear();
                            }
                            list.addAll(result);
                            adapter.notifyDataSetChanged();
                        } else {
                            showToast("暂无更多数据");
                        }
                    } else {//初次加载相关
                        // Tag 101 is the first load and replaces every row.
                        list.clear();
                        list.addAll(result);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    showToast(bean.getMsg());
                }
                Log.e(TAG, "onResponse: " + bean.getMsg());
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        // Unlike the other lists, this one also shows the error text as a toast. A failed
        // load-more steps its page back, so the next load-more asks for it again.
        if (page > 1) {
            // The check keeps page at 1 when the first load or a page-1 search fails.
            page--;
        }
        mSearch.setClickable(true);
        mSmartre.finishLoadMore();

        loadingDialog.dismiss();
        showToast(e.getMessage());
        Log.e(TAG, String.valueOf(e.getMessage()));
    }

    @OnClick(R.id.search_fragment_service_dklp)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_fragment_service_dklp:
                String text = mEd.getText().toString().trim();
                // An empty or all-whitespace entry is rejected with a toast, leaving transdes,
                // page and the list as they were.
                if (text.equals("")) {
                    showToast("请输入搜索内容");
                    return;
                }
                transdes = text;
                mSearch.setClickable(false);
                loadingDialog.show();
                // Resetting page to 1 makes onResponse clear the old rows before it adds the first
                // page of the new search.
                page = 1;
                presenter.getData(4, 103, page + "", transdes);
                break;
        }
    }
}
