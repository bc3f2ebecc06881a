/*
 * Loads the rows for the stored jkhth with request 4 and splits them by their format value into
 * two lists, each shown by its own RecyclerView. Both adapters share one codeDetail list. After a
 * response with recode "000000", isCheck is set and the button opens
 * BusineeeLoansTqhkThirdActivity, passing the whole response bean. onResponse treats every answer
 * as that query, whatever witchApi is. The button is disabled on tap and made clickable again in
 * onStart, onResponse and onError.
 */
package com.example.hasee.myapplication.fragment.fragment_business.fragment_business_loans;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.activity.activity_business.activity_business_loadns.BusineeeLoansTqhkThirdActivity;
import com.example.hasee.myapplication.adapter.adapter_business.Rv_Adapter_business_tqhk;
import com.example.hasee.myapplication.bean.bean_business.Bean_business_loans_tqhk;
import com.example.hasee.myapplication.frame.BaseFragment;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.local_utils.SharedPrefrenceUtils;
import com.example.hasee.myapplication.model.model_business.model_business_loans.Model_business_loans_tqhk;

import java.util.ArrayList;
import java.util.List;

public class Fragment_business_loans_tqhk extends BaseFragment<CommonPresenter, Model_business_loans_tqhk> implements ICommonView {

    private static final String TAG = "Fragment_business_loans_tqhk";

    @BindView(R.id.background_f_b_loans_tqhk)
    LinearLayout mBackground;
    @BindView(R.id.rv1_f_b_loans_tqhk)
    RecyclerView mRv1;
    @BindView(R.id.rv2_f_b_loans_tqhk)
    RecyclerView mRv2;
    @BindView(R.id.btn_f_b_loans_tqhk)
    Button mBtn;

    private Rv_Adapter_business_tqhk adapter1;//第一行数据适配器
    private Rv_Adapter_business_tqhk adapter2;//第二行数据适配器
    private ArrayList<Bean_business_loans_tqhk.ResultBean> list1;//第一行数据
    private ArrayList<Bean_business_loans_tqhk.ResultBean> list2;//第二行数据
    /**
     * One instance is handed to both adapters, so clearing and refilling it changes what both
     * adapters see.
     */
    private List<Bean_business_loans_tqhk.CodeDetailBean> list_codeDetail;//选择提前还款期数

    private boolean isCheck = false;
    private boolean isSelect = false;

    /**
     * Holds the last response received, so onViewClicked can pass it on as the "bean" extra.
     */
    private Bean_business_loans_tqhk bean;


    @Override
    protected void initData() {
        loadingDialog.show();
        String jkhth = SharedPrefrenceUtils.getString(getContext(), "jkhth");
        if (jkhth.equals("")) {
            isQuery("您未办理贷款业务");
        } else
            presenter.getData(4, 101, jkhth);
    }

    @Override
    protected void initView() {
        mBtn.setClickable(true);
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();
        list_codeDetail = new ArrayList<>();
        adapter1 = new Rv_Adapter_business_tqhk(list1, list_codeDetail, getContext());
        adapter2 = new Rv_Adapter_business_tqhk(list2, list_codeDetail, getContext());
        mRv1.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv2.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv1.setAdapter(adapter1);
        mRv2.setAdapter(adapter2);
    }

    @Override
    protected Model_business_loans_tqhk getModel() {
        return new Model_business_loans_tqhk();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayouId() {
        return R.layout.fragment_b_loans_tqhk;
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onError(Throwable e) {
        mBtn.setClickable(true);
        // Errors are reported through isQuery with e.toString(), which includes the exception
        // class name as well as the message.
        isQuery(e.toString());
        loadingDialog.dismiss();
        Log.e(TAG, String.valueOf(e.getMessage()));
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onResponse(int witchApi, Object[] t) {
        loadingDialog.dismiss();
        mBtn.setClickable(true);
        // The cast does not depend on witchApi; the only request this screen sends is request 4.
        bean = (Bean_business_loans_tqhk) t[0];
        if (bean.getRecode().equals("000000")) {
            //显示界面 并添加数据
            mBackground.setVisibility(View.VISIBLE);
            isCheck = true;
            List<Bean_business_loans_tqhk.CodeDetailBean> codeDetail = bean.getCodeDetail();
            List<Bean_business_loans_tqhk.ResultBean> result = bean.getResult();
            list1.clear();
            list2.clear();
            list_codeDetail.clear();
            // Example: rows with formats "1", "2", "1" and "3" give list1 two rows and list2 one
            // row; the "3" row appears in neither list.
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i).getFormat().equals("1"))
                    list1.add(result.get(i));
                else if (result.get(i).getFormat().equals("2"))
                    list2.add(result.get(i));
            }
            // codeDetail is copied in after the rows, and both adapters are refreshed only once
            // the shared list is complete.
            list_codeDetail.addAll(codeDetail);
            adapter1.notifyDataSetChanged();
            adapter2.notifyDataSetChanged();
        } else {
            isQuery(bean.getMsg());
        }
        Log.e(TAG, "onResponse: " + bean.getMsg());
    }

    @OnClick(R.id.btn_f_b_loans_tqhk)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_f_b_loans_tqhk) {
            if (isCheck) {
                // Disabled before the activity starts so that a quick second tap cannot start
                // another one.
                mBtn.setClickable(false);
                Intent intent = new Intent(getContext(), BusineeeLoansTqhkThirdActivity.class);
                intent.putExtra("bean", bean);
                startActivity(intent);
            } else {
                // With no successful query yet, tapping the button reports through isQuery with an
                // empty message.
                isQuery("");
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mBtn.setClickable(true);
    }
}
