/*
 * Loads entries for the value stored under "jkhth" in shared preferences and lists them
 * vertically. initData makes no request when nothing is stored; it dismisses the dialog and passes
 * a fixed message to isQuery instead. Otherwise the presenter answers through onResponse or
 * onError. A successful response replaces the nested lists behind the adapter and reveals the
 * background layout.
 */
package com.example.hasee.myapplication.fragment.fragment_query;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.adapter.adapter_query.RvAdapter_query_hkjh;
import com.example.hasee.myapplication.bean.bean_query.Bean_Query_Hkjh;
import com.example.hasee.myapplication.frame.BaseFragment;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.local_utils.SharedPrefrenceUtils;
import com.example.hasee.myapplication.model.model_query.Model_query_hkjh;

import java.util.ArrayList;
import java.util.List;

public class Fragment_query_hkjh extends BaseFragment<CommonPresenter, Model_query_hkjh> implements ICommonView {

    private static final String TAG = "Fragment_query_hkjh";
    @BindView(R.id.rv_f_query_hkjh)
    RecyclerView mRv;
    @BindView(R.id.background_f_query_hkjh)
    LinearLayout mBackground;
    /**
     * Each element is one inner list from the response, copied as is. The adapter holds this same
     * object, so it is refilled in place.
     */
    private List<List<Bean_Query_Hkjh.ResultBean>> list;
    private RvAdapter_query_hkjh adapter;


    @Override
    protected void initData() {
        loadingDialog.show();
        // The "" default makes a missing key read as an empty string rather than null, so the
        // equals check below cannot fail on null.
        String jkhth = SharedPrefrenceUtils.getString(getContext(), "jkhth", "");
        if (jkhth.equals("")) {
            // Dismissed here because no request is made, so no callback will arrive to dismiss it.
            loadingDialog.dismiss();
            isQuery("您未办理贷款业务");
        } else {
            // onResponse acts only on witchApi 4, matching the first argument here.
            presenter.getData(4, 101, jkhth);
        }
    }

    @Override
    protected void initView() {
        list = new ArrayList<>();
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RvAdapter_query_hkjh(list, getContext());
        mRv.setAdapter(adapter);
    }

    @Override
    protected Model_query_hkjh getModel() {
        return new Model_query_hkjh();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayouId() {
        return R.layout.fragment_query_hkjh;
    }

    @Override
    public void onResponse(int witchApi, Object[] t) {
        loadingDialog.dismiss();
        switch (witchApi) {
            case 4:
                Bean_Query_Hkjh bean = (Bean_Query_Hkjh) t[0];
                // Any recode other than "000000" sends the bean's msg to isQuery and leaves the
                // list and background unchanged.
                if (bean.getRecode().equals("000000")) {
                    mBackground.setVisibility(View.VISIBLE);
                    List<List<Bean_Query_Hkjh.ResultBean>> result = bean.getResult();
                    list.clear();
                    list.addAll(result);
                    adapter.notifyDataSetChanged();
                } else {
                    isQuery(bean.getMsg());
                }
                Log.e(TAG, "onResponse: " + bean.getMsg());
                break;
        }

    }

    @Override
    public void onError(Throwable e) {
        // Hands the exception text to isQuery and closes the dialog opened in initData.
        isQuery(e.toString());
        loadingDialog.dismiss();
        Log.e(TAG, String.valueOf(e.getMessage()));
    }


}
