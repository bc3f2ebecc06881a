/*
 * Shows the rows returned for the stored jkhth in a list, then runs a two-step flow for a new
 * account number. Request 9 verifies the number typed into mYhkkzh, and request 8 submits it only
 * if that exact text passed verification. onResponse handles cases 4, 9 and 8, the same numbers
 * passed first to presenter.getData. Both onResponse and onError dismiss the loading dialog and
 * re-enable both buttons. Verification uses xm, zjhm, zjlx and bankcode, which only the case 4
 * response fills, while isCheck and yhkh carry the verified state between clicks.
 */
package com.example.hasee.myapplication.fragment.fragment_business.fragment_business_loans;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.adapter.adapter_business.Rv_Adapter_business_hkzhbg;
import com.example.hasee.myapplication.bean.Bean_Submit;
import com.example.hasee.myapplication.bean.bean_business.Bean_business_loans_hkzhbg;
import com.example.hasee.myapplication.frame.BaseFragment;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.local_utils.SharedPrefrenceUtils;
import com.example.hasee.myapplication.model.model_business.model_business_loans.Model_business_loans_hkzhbg;

import java.util.ArrayList;
import java.util.List;

public class Fragment_business_loans_hkzhbg extends BaseFragment<CommonPresenter, Model_business_loans_hkzhbg> implements ICommonView {

    private static final String TAG = "Fragment_business_loans_hkzhbg";

    @BindView(R.id.background_f_b_loans_hkzhbg)
    LinearLayout mBackground;
    @BindView(R.id.rv_f_b_loans_hkzhbg)
    RecyclerView mRv;
    @BindView(R.id.yhkkzh_f_b_loans_hkzhbg)
    EditText mYhkkzh;
    @BindView(R.id.btn_yhkjy_f_b_loans_hkzhbg)
    Button mBtnYhkjy;
    @BindView(R.id.btn_submit_f_b_loans_hkzhbg)
    Button mBtnSubmit;

    private Rv_Adapter_business_hkzhbg adapter;
    /**
     * Backs the adapter; each case 4 response clears and refills it in place, so the adapter keeps
     * working on the same list instance.
     */
    private ArrayList<Bean_business_loans_hkzhbg.ResultBean> list;

    private String jkhth;//借款合同号
    private String xm;//姓名
    private String grzh;//个人账号
    private String zjhm;//证件号码
    private String yhkh;//银行卡号
    private String zjlx;//证件类型
    private String bankcode;

    /**
     * Set to true only by a case 9 response with recode "000000", and reset by every verify click.
     * Submitting also needs the field text to equal yhkh.
     */
    private boolean isCheck = false;


    @Override
    protected void initData() {
        loadingDialog.show();
        // jkhth is assigned only in initView, so this relies on initView having run first. An
        // empty value skips the request and reports through isQuery instead.
        if (jkhth.equals("")) {
            isQuery("您未办理贷款业务");
        } else
            presenter.getData(4, 101, jkhth);
    }

    @Override
    protected void initView() {
        // Only jkhth is read here; xm and zjhm are filled later from the query result and grzh
        // when the query succeeds.
        jkhth = SharedPrefrenceUtils.getString(getContext(), "jkhth");

        list = new ArrayList<>();
        adapter = new Rv_Adapter_business_hkzhbg(list, getContext());
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setAdapter(adapter);
    }

    @Override
    protected Model_business_loans_hkzhbg getModel() {
        return new Model_business_loans_hkzhbg();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayouId() {
        return R.layout.fragment_b_loans_hkzhbg;
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onError(Throwable e) {
        // Re-enabling both buttons undoes the setClickable(false) applied when a request was sent,
        // so a failed request can be retried.
        loadingDialog.dismiss();
        mBtnYhkjy.setClickable(true);
        mBtnSubmit.setClickable(true);
        showToast(e.getMessage());
        Log.e(TAG, String.valueOf(e.getMessage()));
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onResponse(int witchApi, Object[] t) {
        loadingDialog.dismiss();
        mBtnYhkjy.setClickable(true);
        mBtnSubmit.setClickable(true);
        switch (witchApi) {
            case 4:
                Bean_business_loans_hkzhbg bean = (Bean_business_loans_hkzhbg) t[0];
                if (bean.getRecode().equals("000000")) {
                    List<Bean_business_loans_hkzhbg.ResultBean> result = bean.getResult();
                    grzh = SharedPrefrenceUtils.getString(getContext(), "grzh");
                    zjlx = bean.getZjlx();
                    bankcode = bean.getDedbankcode();

                    // Scans the rows by name: the info of "loaneename" becomes xm and that of
                    // "loaneecertinum" becomes zjhm. A later duplicate overwrites an earlier one,
                    // and an absent name leaves its field at its previous value, which is null on
                    // first load.
                    for(int i=0;i<result.size();i++){
                        if(result.get(i).getName().equals("loaneename"))
                            xm = result.get(i).getInfo();
                        else if(result.get(i).getName().equals("loaneecertinum"))
                            zjhm = result.get(i).getInfo();
                    }
                    //显示界面 并添加数据
                    mBackground.setVisibility(View.VISIBLE);
                    list.clear();
                    list.addAll(bean.getResult());
                    adapter.notifyDataSetChanged();
                } else {
                    isQuery(bean.getMsg());
                }
                Log.e(TAG, "onResponse: " + bean.getMsg());
                break;

            case 9:
                Bean_Submit bean_vertify = (Bean_Submit) t[0];
                // Only a passing check sets isCheck; a failure leaves it false, because the verify
                // click already reset it.
                if (bean_vertify.getRecode().equals("000000"))
                    isCheck = true;
                else
                    showToast(bean_vertify.getMsg());
                Log.e(TAG, "onResponse: " + bean_vertify.getMsg());
                break;

            case 8:
                Bean_Submit bean_submit = (Bean_Submit) t[0];
                // A successful submit reports the bean's message through isQuery; a failure only
                // shows a toast and leaves the form unchanged.
                if (bean_submit.getRecode().equals("000000"))
                    isQuery(bean_submit.getMsg());
                else
                    showToast(bean_submit.getMsg());
                Log.e(TAG, "onResponse: " + bean_submit.getMsg());
                break;
        }

    }

    @OnClick({R.id.btn_submit_f_b_loans_hkzhbg, R.id.btn_yhkjy_f_b_loans_hkzhbg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit_f_b_loans_hkzhbg:
                //判断卡号是否已校验 并且与校验时的卡号一致
                String yhkh2 = mYhkkzh.getText().toString().trim();
                // Example: the user verifies "123", then edits the field to "124". yhkh is still
                // "123", so the equals check fails and the toast asks for verification again, even
                // though isCheck is true.
                if (isCheck && yhkh2.equals(yhkh)) {
                    loadingDialog.show();
                    String yhkh1 = mYhkkzh.getText().toString().trim();
                    presenter.getData(8, 101, jkhth, yhkh1);
                    // The button stays non-clickable until onResponse or onError restores it.
                    mBtnSubmit.setClickable(false);
                } else {
                    showToast("请先校验新银行扣款账号");
                }
                break;
            case R.id.btn_yhkjy_f_b_loans_hkzhbg:
                // yhkh is overwritten before the request, so it always holds the last number asked
                // to be verified, and only a passed check of it allows submitting.
                yhkh = mYhkkzh.getText().toString().trim();
                //新卡号需重新校验
                isCheck = false;
                // An empty field sends nothing, and isCheck stays false from the line above, so
                // submitting is still refused.
                if (!yhkh.isEmpty()) {
                    mBtnYhkjy.setClickable(false);
                    loadingDialog.show();
                    // The verify button stays non-clickable until a response or an error
                    // re-enables it.
                    presenter.getData(9, 101, xm, yhkh, bankcode, zjlx, zjhm);
                } else {
                    showToast("请输入新银行扣款账号");
                }
                break;
        }
    }
}
