/*
 * Shows a paged list of items for one of three categories, chosen with three tab headers, in a
 * RecyclerView inside a SmartRefreshLayout where only load-more is enabled. initData and each tab
 * tap request page 0 with code 101 and a category code, and a tab tap clears the list first.
 * onLoadMore increments page and requests the next page with code 103 for the category held in
 * type. onResponse appends results and treats an empty 103 response as the end of data. Both
 * callbacks re-enable the tab containers and close the loading indicators, and tapping a row opens
 * WebActivity with the item id and the current type.
 */
package com.example.hasee.myapplication.fragment.fragment_service;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.activity.WebActivity;
import com.example.hasee.myapplication.adapter.adapter_service.RvAdapter_service_zcfg;
import com.example.hasee.myapplication.bean.bean_service.Bean_Service_News;
import com.example.hasee.myapplication.frame.BaseFragment;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.model.model_service.Model_service_zcfg;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class Fragment_service_zcfg extends BaseFragment<CommonPresenter, Model_service_zcfg> implements ICommonView {

    private static final String TAG = "Fragment_service_zcfg";
    @BindView(R.id.tv1_fragment_service_zcfg)
    TextView mTv1;
    @BindView(R.id.rl1_fragment_service_zcfg)
    LinearLayout mRl1;
    @BindView(R.id.tv2_fragment_service_zcfg)
    TextView mTv2;
    @BindView(R.id.rl2_fragment_service_zcfg)
    LinearLayout mRl2;
    @BindView(R.id.tv3_fragment_service_zcfg)
    TextView mTv3;
    @BindView(R.id.rl3_fragment_service_zcfg)
    LinearLayout mRl3;
    @BindView(R.id.rv_fragment_service_zcfg)
    RecyclerView mRv;
    @BindView(R.id.smartrefresh_fragment_service_zcfg)
    SmartRefreshLayout mSmart;
    private ArrayList<TextView> list_text;
    private ArrayList<LinearLayout> list_lr;
    private int lastI = 0;
    /**
     * Backing list shared with the adapter; it is only appended to or cleared, each time followed
     * by notifyDataSetChanged.
     */
    private ArrayList<Bean_Service_News.ResultBean> list;
    private RvAdapter_service_zcfg adapter;
    /**
     * Current category label. It picks the category code for load-more and is passed on to
     * WebActivity, and it starts on the first tab's label to match the request in initData.
     */
    private String type = "国家法规";
    /**
     * Zero-based page of the last request. A tab tap resets it to 0, and onError steps it back
     * after a failed load-more.
     */
    private int page = 0;

    @Override
    protected void initData() {
        loadingDialog.show();
        // Requests page 0 of the first category, which matches the initial value of type.
        presenter.getData(4, 101, "5522", "100031",page);
    }

    @Override
    protected void initView() {
        createKJ();
        list = new ArrayList<>();
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RvAdapter_service_zcfg(list, getContext());
        mRv.setAdapter(adapter);
        // Pull-to-refresh is turned off; onRefresh below only closes its indicator.
        mSmart.setEnableRefresh(false);
        mSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadingDialog.show();
                // The type label selects the category code. For example, after two load-mores on
                // the second tab, the request is code 103 with "100032" and page 2.
                if (type.equals("国家法规")) {
                    presenter.getData(4, 103, "5522", "100031",page);
                } else if (type.equals("政策法规")) {
                    presenter.getData(4, 103, "5522", "100032",page);
                } else if (type.equals("重点信息公开")) {
                    presenter.getData(4, 103, "5522", "100033",page);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mSmart.finishRefresh();
            }
        });
        adapter.setOnClickListener(new RvAdapter_service_zcfg.OnClickListener() {
            @Override
            public void itemposition(int p, String id) {
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("titleId", id);
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });
    }

    private void createKJ() {
        list_text = new ArrayList<>();
        list_text.add(mTv1);
        list_text.add(mTv2);
        list_text.add(mTv3);
        list_lr = new ArrayList<>();
        list_lr.add(mRl1);
        list_lr.add(mRl2);
        list_lr.add(mRl3);
    }

    @Override
    protected Model_service_zcfg getModel() {
        return new Model_service_zcfg();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayouId() {
        return R.layout.fragment_service_zcfg;
    }

    /**
     * Re-enables all tabs, closes the load-more indicator and steps back a failed load-more's page
     * so the user can try again after a failure.
     */
    @Override
    public void onError(Throwable e) {
        if (page > 0) {
            page--;
        }
        mSmart.finishLoadMore();
        mRl1.setClickable(true);
        mRl2.setClickable(true);
        mRl3.setClickable(true);
        loadingDialog.dismiss();
        showToast(e.getMessage());
        Log.e(TAG, String.valueOf(e.getMessage()));
    }

    @Override
    public void onResponse(int witchApi, Object[] results) {
        // Tabs are re-enabled for every response, whatever its outcome, because a tab tap disables
        // its container until the request ends.
        mRl1.setClickable(true);
        mRl2.setClickable(true);
        mRl3.setClickable(true);
        loadingDialog.dismiss();
        mSmart.finishLoadMore();
        if (witchApi == 4) {
            Bean_Service_News bean = (Bean_Service_News) results[0];
            if (bean.getRecode().equals("000000")) {
                // results[1] is compared with 103, the code that onLoadMore sends. An empty page
                // there means no more data, while a 101 response is appended even when it is
                // empty.
                if ((Integer)results[1] == 103) {
                    List<Bean_Service_News.ResultBean> result = bean.getResult();
                 if (result.size() > 0) {
                     list.addAll(result);
                     adapter.notifyDataSetChanged();
                 }else{
                     showToast("暂无更多数据");
                 }
                }else {
                    List<Bean_Service_News.ResultBean> result = bean.getResult();
                    list.addAll(result);
                    adapter.notifyDataSetChanged();
                }
            } else {
                // On a failed recode the list keeps its previous rows and page is not stepped
                // back.
                showToast(bean.getMsg());
            }
            Log.e(TAG, "onResponse: " + bean.getMsg());
        }
    }

    @OnClick({R.id.rl1_fragment_service_zcfg, R.id.rl2_fragment_service_zcfg, R.id.rl3_fragment_service_zcfg})
    public void onViewClicked(View view) {
        // Each tab tap starts over: page returns to 0 and the list is emptied before the request,
        // so old rows are not mixed with the new category. The tapped container stays disabled
        // until onResponse or onError re-enables it.
        switch (view.getId()) {
            case R.id.rl1_fragment_service_zcfg:
                page = 0;
                type = "国家法规";
                choose(0);
                list.clear();
                adapter.notifyDataSetChanged();
                mRl1.setClickable(false);
                loadingDialog.show();
                presenter.getData(4, 101, "5522", "100031",page);
                break;
            case R.id.rl2_fragment_service_zcfg:
                page = 0;
                type = "政策法规";
                choose(1);
                list.clear();
                adapter.notifyDataSetChanged();
                mRl2.setClickable(false);
                loadingDialog.show();
                presenter.getData(4, 101, "5522", "100032",page);
                break;
            case R.id.rl3_fragment_service_zcfg:
                page = 0;
                type = "重点信息公开";
                choose(2);
                list.clear();
                adapter.notifyDataSetChanged();
                mRl3.setClickable(false);
                loadingDialog.show();
                presenter.getData(4, 101, "5522", "100033",page);
                break;
        }
    }

    private void choose(int position) {
        // The previous tab is reset before the new one is highlighted, so tapping the selected tab
        // again keeps it highlighted.
        list_text.get(lastI).setTextColor(getResources().getColor(R.color.c_black));
        list_text.get(position).setTextColor(getResources().getColor(R.color.c_white));
        list_lr.get(lastI).setBackground(getResources().getDrawable(R.drawable.tab_unselected));
        list_lr.get(position).setBackground(getResources().getDrawable(R.drawable.tab_selected));
        lastI = position;
    }
}
