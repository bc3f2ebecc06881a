/*
 * Loads a flat list of items, groups it into categories and shows each group as a page in a
 * ViewPager, with the first three category titles on three tab headers. initData shows the loading
 * dialog and requests data; onResponse hands a successful bean to success1. success1 treats
 * entries whose pid is the "$$$$$$$$" marker as categories and puts every other entry into the
 * category whose id equals its pid. Header taps and the pager's page-change listener both call
 * choose, so the highlighted header and the visible page stay in step, and lastI remembers which
 * header is highlighted.
 */
package com.example.hasee.myapplication.fragment.fragment_service;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.adapter.VpAdapter;
import com.example.hasee.myapplication.bean.bean_service.Bean_Service_ywzh;
import com.example.hasee.myapplication.frame.BaseFragment;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.model.model_service.Model_service_ywzn;

import java.util.ArrayList;
import java.util.List;

public class Fragment_service_ywzn extends BaseFragment<CommonPresenter,Model_service_ywzn> implements ICommonView {

    private static final String TAG = "Fragment_service_ywzn";
    @BindView(R.id.tv1_fragment_service_ywzn)
    TextView mTv1;
    @BindView(R.id.rl1_fragment_service_ywzn)
    LinearLayout mRl1;
    @BindView(R.id.tv2_fragment_service_ywzn)
    TextView mTv2;
    @BindView(R.id.rl2_fragment_service_ywzn)
    LinearLayout mRl2;
    @BindView(R.id.tv3_fragment_service_ywzn)
    TextView mTv3;
    @BindView(R.id.rl3_fragment_service_ywzn)
    LinearLayout mRl3;
    @BindView(R.id.vp_service_ywzn)
    ViewPager mVp;
    /**
     * Tab titles and tab containers in header order; index i in both lists is tab i, which choose
     * relies on.
     */
    private ArrayList<TextView> list_text;
    private ArrayList<LinearLayout> list_lr;
    /**
     * Index of the highlighted tab, starting at the first, so choose knows which tab to reset.
     */
    private int lastI = 0;

    @Override
    protected void initData() {
        loadingDialog.show();
        presenter.getData(4,101);
    }

    @Override
    protected void initView() {
        // createKJ must run before any choose call, because choose reads list_text and list_lr.
        createKJ();
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Swiping moves the highlight too, so a swipe and a header tap end in the same
                // state.
                choose(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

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
    protected Model_service_ywzn getModel() {
        return new Model_service_ywzn();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayouId() {
        return R.layout.fragment_service_ywzn;
    }

    @Override
    public void onError(Throwable e) {
        showToast(e.toString());
        loadingDialog.dismiss();
        Log.e(TAG, String.valueOf(e.getMessage()));
    }

    @Override
    public void onResponse(int witchApi, Object[] results) {
        loadingDialog.dismiss();
        if (witchApi == 4) {
            Bean_Service_ywzh bean = (Bean_Service_ywzh) results[0];
            // A bean counts as a success when either getRecode or get__errcode equals "0".
            // getRecode is checked first; if neither matches, the bean's message is shown as a
            // toast.
            if (bean.getRecode().equals("0")) {
                success1(bean);
            }else if (bean.get__errcode().equals("0")) {
                success1(bean);
            }
            else {
                showToast(bean.getMsg());
            }
            Log.e(TAG, "onResponse: " + bean.getMsg());
        }
    }

    private void success1(Bean_Service_ywzh bean) {
        List<Bean_Service_ywzh.DataBean> data = bean.getData();
        ArrayList<String> list_tab = new ArrayList<>();
        List<Bean_Service_ywzh.DataBean> list_type = new ArrayList<>();
        List<List<Bean_Service_ywzh.DataBean>> list_list_item = new ArrayList<>();
        //拿到所有的type
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getPid().equals("$$$$$$$$")) {
                list_type.add(data.get(i));
                list_tab.add(data.get(i).getTitle());
            }
        }
        Log.e(TAG, "对" + list_tab);
        // Titles come from the categories in list_type order; a tab with no category is left
        // blank.
        mTv1.setText(list_tab.size() > 0 ? list_tab.get(0) : "");
        mTv2.setText(list_tab.size() > 1 ? list_tab.get(1) : "");
        mTv3.setText(list_tab.size() > 2 ? list_tab.get(2) : "");

        // One empty bucket per category, in list_type order, so bucket j collects the children of
        // category j.
        for (int i = 0;i < list_type.size();i++) {
            List<Bean_Service_ywzh.DataBean> list_item = new ArrayList<>();
            list_list_item.add(list_item);
        }
        //将item归类
        for (int i = 0; i < data.size(); i++) {
            if (!data.get(i).getPid().equals("$$$$$$$$")) {
                for (int j =0 ;j < list_type.size();j++) {
                    // An item whose pid matches no category id is dropped. For example, with
                    // categories A (id 1) and B (id 2), an item with pid 2 goes into B's bucket
                    // and an item with pid 9 goes nowhere.
                    if (data.get(i).getPid().equals(list_type.get(j).getId())) {
                        list_list_item.get(j).add(data.get(i));
                    }
                }
            }
        }
        ArrayList<Fragment> list_f = new ArrayList<>();
        // One child page per category; if more than three categories arrive, the pages after the
        // third have no tab header.
        for (int i = 0;i<list_type.size();i++) {
            Fragment fragment = Fragment_Service_ywzn_item.getInstance(list_list_item.get(i));
            list_f.add(fragment);
        }
         // The child fragment manager is used because the pages live inside this fragment.
         VpAdapter adapter = new VpAdapter(getChildFragmentManager(), list_f);
         mVp.setAdapter(adapter);
    }

    @OnClick({R.id.rl1_fragment_service_ywzn, R.id.rl2_fragment_service_ywzn, R.id.rl3_fragment_service_ywzn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl1_fragment_service_ywzn:
                choose(0);
                // choose runs before setCurrentItem; the page-change callback may then call choose
                // again with the same index, which leaves the same state.
                mVp.setCurrentItem(0);
                break;
            case R.id.rl2_fragment_service_ywzn:
                choose(1);
                mVp.setCurrentItem(1);
                break;
            case R.id.rl3_fragment_service_ywzn:
                choose(2);
                mVp.setCurrentItem(2);
                break;
        }
    }

    private void choose(int position) {
        // The previous tab is reset first and the new one highlighted after, so tapping the
        // already selected tab leaves it highlighted.
        list_text.get(lastI).setTextColor(getResources().getColor(R.color.c_black));
        list_text.get(position).setTextColor(getResources().getColor(R.color.c_white));
        list_lr.get(lastI).setBackground(getResources().getDrawable(R.drawable.tab_unselected));
        list_lr.get(position).setBackground(getResources().getDrawable(R.drawable.tab_selected));
        lastI = position;
    }
}
