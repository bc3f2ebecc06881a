/*
 * Shows the retirement withdrawal screen. initView reads the withdrawal codes from the fragment
 * arguments and sets up the result list and a three-choice spinner. initData either stops with a
 * notice when a loan contract number is stored, or asks the presenter for the account's data.
 * onResponse fills the shared list from a successful reply and reveals the hidden content area.
 * The button then hands the reply bean and the argument codes to the next activity, and stays
 * disabled until onStart runs again.
 */
package com.example.hasee.myapplication.fragment.fragment_business.fragment_business_exract;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.activity.activity_business.activity_business_exract.Business_ExractLtxtqThirdActivity;
import com.example.hasee.myapplication.adapter.adapter_business.Rv_Adapter_business_gjjdksftq;
import com.example.hasee.myapplication.bean.bean_business.Bean_business_exract_gjjdksftq;
import com.example.hasee.myapplication.frame.BaseFragment;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.local_utils.SharedPrefrenceUtils;
import com.example.hasee.myapplication.model.model_business.model_business_exract.Model_business_exract_ltxtq;

import java.util.ArrayList;
import java.util.List;

/**
 *  离退休提取
 */

public class Fragment_business_exract_ltxtq extends BaseFragment<CommonPresenter, Model_business_exract_ltxtq>implements ICommonView {

    /**
     * The tag is longer than the 23 characters lint allows for a log tag, which is why both
     * logging methods suppress LongLogTag.
     */
    private static final String TAG = "Fragment_business_exract_ltxtq";
    @BindView(R.id.background_f_b_exract_ltxtq)
    LinearLayout mBackground;
    @BindView(R.id.rv_f_b_exract_ltxtq)
    RecyclerView mRv;
    @BindView(R.id.spinnerf_b_exract_ltxtq)
    Spinner mSpinner;
    @BindView(R.id.btn_f_b_exract_ltxtq)
    Button mBtn;

    /**
     * type, wsdzdafl, drawreason and tqyy are set only from the fragment arguments in initView,
     * and are forwarded unchanged as extras when the button is tapped.
     */
    private String type;
    /**
     * Holds the last reply to request 4 and stays null until onResponse runs; the button passes it
     * on as it is.
     */
    private Bean_business_exract_gjjdksftq bean;
    private Rv_Adapter_business_gjjdksftq adapter;
    /**
     * The adapter built in initView holds this list, so onResponse replaces its contents in place
     * rather than assigning a new list.
     */
    private ArrayList<Bean_business_exract_gjjdksftq.ResultBean> list;
    private ArrayAdapter arrayAdapter;
    private ArrayList<String> list_type;//提取类型
    private ArrayList<String> list_wsdzdafl;
    private ArrayList<String> list_drawreason;//提取原因
    private ArrayList<String> list_tqyy;
    private String wsdzdafl;
    private String drawreason;//提取原因
    private String tqyy;


    @Override
    protected void initData() {
        //初始化请求查询数据
        loadingDialog.show();
        // A stored loan contract number blocks this business, so the account query is skipped and
        // only the notice is shown, once the dialog shown above is dismissed.
        if (!SharedPrefrenceUtils.getString(getContext(),"jkhth").equals("")){
            loadingDialog.dismiss();
            isQuery("您有贷款,不可办理此业务");
        }else {
            String grzh = SharedPrefrenceUtils.getString(getContext(), "grzh");
            // Request id 4 is the only one onResponse handles; 101 and the stored personal account
            // number are passed along as given.
            presenter.getData(4,101,grzh);
        }
    }

    @Override
    protected void initView() {
        //初始化数据
        Bundle bundle = getArguments();
        // getArguments must return a bundle, or this line throws NullPointerException; a missing
        // key only leaves its field null.
        type = bundle.getString("type");
        tqyy = bundle.getString("tqyy");
        drawreason = bundle.getString("drawreason");
        wsdzdafl = bundle.getString("wsdzdafl");

        //初始化数据列表
        list = new ArrayList<>();
        adapter = new Rv_Adapter_business_gjjdksftq(list,getContext());
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setAdapter(adapter);

        //初始化下拉列表
        list_type = new ArrayList<>();
        list_type.add("完全丧失劳动能力、并与单位终止劳动关系");
        list_type.add("离休、退休提取");
        list_type.add("户口迁出所在市县或出境定居");
        // Each of these three code lists holds three entries, the same count as the spinner labels
        // above.
        list_wsdzdafl = new ArrayList<>();
        list_wsdzdafl.add("01");
        list_wsdzdafl.add("02");
        list_wsdzdafl.add("03");
        list_drawreason = new ArrayList<>();
        list_drawreason.add("106");
        list_drawreason.add("101");
        list_drawreason.add("108");
        list_tqyy = new ArrayList<>();
        list_tqyy.add("04");
        list_tqyy.add("03");
        list_tqyy.add("05");

        // The selection callbacks below have empty bodies, so choosing a label changes no field;
        // the extras sent later come from the arguments.
        arrayAdapter = new ArrayAdapter(getContext(),R.layout.support_simple_spinner_dropdown_item,list_type);
        mSpinner.setAdapter(arrayAdapter);
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    protected Model_business_exract_ltxtq getModel() {
        return new Model_business_exract_ltxtq();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayouId() {
        return R.layout.fragment_b_exract_ltxtq;
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onError(Throwable e) {
        // e.toString() shows the exception class name as well as its message; String.valueOf below
        // logs a null message as the text null.
        isQuery(e.toString());
        loadingDialog.dismiss();
        Log.e(TAG, String.valueOf(e.getMessage()) );
    }


    @SuppressLint("LongLogTag")
    @Override
    public void onResponse(int witchApi, Object[] t) {
        // The loading dialog is dismissed for every reply, including ids other than 4, which are
        // otherwise ignored.
        loadingDialog.dismiss();
        if (witchApi == 4){
            bean = (Bean_business_exract_gjjdksftq) t[0];

            // Only result code 000000 counts as success; any other code shows the server's message
            // and leaves the list and hidden area unchanged. On success getResult must not be
            // null, or addAll throws.
            if (bean.getRecode().equals("000000")){
                mBackground.setVisibility(View.VISIBLE);
                list.clear();
                List<Bean_business_exract_gjjdksftq.ResultBean> resultBeanLists = bean.getResult();
                list.addAll(resultBeanLists);
            }else {
                isQuery(bean.getMsg());
            }
            Log.e(TAG, "onResponse: "+bean.getMsg());
        }
    }

    @OnClick(R.id.btn_f_b_exract_ltxtq)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_f_b_exract_ltxtq:

                // Further taps are ignored from here until onStart makes the button clickable
                // again when the fragment is shown anew.
                mBtn.setClickable(false);

                Intent intent = new Intent(getContext(), Business_ExractLtxtqThirdActivity.class);
                // putExtra accepts the bean only because its type is Serializable or Parcelable;
                // before any reply arrives this extra is null.
                intent.putExtra("bean",bean);
                intent.putExtra("type",type);
                intent.putExtra("wsdzdafl",wsdzdafl);
                intent.putExtra("drawreason",drawreason);
                intent.putExtra("tqyy",tqyy);
                startActivity(intent);

                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mBtn.setClickable(true);
    }
}
