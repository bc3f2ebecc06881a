/*
 * Shows a read-only account summary and lets the user switch a two-state setting held as
 * "QianYueCode" on the server. initView loads account values and the current code from
 * SharedPrefrenceUtils, and initData sends request 4. onResponse then fills the rows and unlocks
 * the button. A button click sends request 8 with the stored code, and a success swaps both stored
 * values. The loading dialog is shown before each request and dismissed in both callbacks.
 */
package com.example.hasee.myapplication.fragment.fragment_me;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.bean.Bean_Submit;
import com.example.hasee.myapplication.bean.bean_query.Bean_Query_Gjjzh;
import com.example.hasee.myapplication.frame.BaseFragment;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.local_utils.SharedPrefrenceUtils;
import com.example.hasee.myapplication.model.model_me.Model_me_dxqyjc;

import java.util.List;

public class Fragment_me_dxqyjc extends BaseFragment<CommonPresenter,Model_me_dxqyjc> implements ICommonView {

    @BindView(R.id.tv_grzh_f_me_dxqyjc)
    TextView mTvGrzh;
    @BindView(R.id.t_grzh_f_me_dxqyjc)
    TextView mTGrzh;
    @BindView(R.id.background_f_me_dxqyjc)
    LinearLayout mBackground;
    @BindView(R.id.tv_xm_f_me_dxqyjc)
    TextView mTvXm;
    @BindView(R.id.t_xm_f_me_dxqyjc)
    TextView mTXm;
    @BindView(R.id.tv_zjlx_f_me_dxqyjc)
    TextView mTvZjlx;
    @BindView(R.id.t_zjlx_f_me_dxqyjc)
    TextView mTZjlx;
    @BindView(R.id.tv_zjhm_f_me_dxqyjc)
    TextView mTvZjhm;
    @BindView(R.id.t_zjhm_f_me_dxqyjc)
    TextView mTZjhm;
    @BindView(R.id.tv_tel_f_me_dxqyjc)
    TextView mTvTel;
    @BindView(R.id.t_tel_f_me_dxqyjc)
    TextView mTTel;
    @BindView(R.id.btn_f_me_dxqyjc)
    Button mBtn;
    /**
     * Read in initView, sent with both requests and shown in the account row by setValue.
     */
    private String grzh;
    private static final String TAG = "Fragment_me_dxqyjc";
    /**
     * Set only once request 4 succeeds; until then clicks on mBtn do nothing, so request 8 cannot
     * go out before the details are on screen.
     */
    private boolean isCheck = false;
    private String tel;
    /**
     * Read from storage in initView and sent as is with request 8; on a successful reply its value
     * picks which pair of values is stored.
     */
    private String qianYueCode;
    private String isQianYue;
    /**
     * fxtel and fxzjhm are only displayed by setValue, while tel is the value that request 8
     * sends.
     */
    private String fxtel;
    private String fxzjhm;
    @Override
    protected void initData() {
        // Dismissed in onResponse or onError, whichever comes back.
        loadingDialog.show();
        presenter.getData(4,101,grzh);
    }

    @Override
    protected void initView() {
        // initData sends grzh, so these reads must have run before it.
        grzh = SharedPrefrenceUtils.getString(getContext(), "grzh");
        isQianYue = SharedPrefrenceUtils.getString(getContext(), "isQianYue");
        qianYueCode = SharedPrefrenceUtils.getString(getContext(), "QianYueCode");
        fxtel = SharedPrefrenceUtils.getString(getContext(), "fxtel");
        fxzjhm = SharedPrefrenceUtils.getString(getContext(), "fxzjhm");
        tel = SharedPrefrenceUtils.getString(getContext(), "tel");
        // The label joins "确定" with the stored isQianYue text.
        mBtn.setText("确定"+isQianYue);
    }

    @Override
    protected Model_me_dxqyjc getModel() {
        return new Model_me_dxqyjc();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayouId() {
        return R.layout.fragment_me_dxqyjc;
    }

    @Override
    public void onError(Throwable e) {
        isQuery(e.toString());
        loadingDialog.dismiss();
        Log.e(TAG, String.valueOf(e.getMessage()));
    }

    @Override
    public void onResponse(int witchApi, Object[] t) {
        loadingDialog.dismiss();
        switch (witchApi) {
            case 4:
                Bean_Query_Gjjzh bean = (Bean_Query_Gjjzh) t[0];
                // Only "000000" shows the details and sets isCheck; any other code shows the
                // message and leaves the details hidden and the button inert.
                if (bean.getRecode().equals("000000")) {
                    mBackground.setVisibility(View.VISIBLE);
                    isCheck = true;
                    setValue(bean);
                } else {
                    isQuery(bean.getMsg());
                }
                Log.e(TAG, "onResponse: "+bean.getMsg());
                break;
            case 8:
                Bean_Submit bean_submit = (Bean_Submit) t[0];
                if (bean_submit.getRecode().equals("000000")) {
                    // Example: stored code "1" becomes "2" with isQianYue "解约", and "2" becomes
                    // "1" with "签约"; any other value stores nothing but still shows the message.
                    // Only storage changes here, so the qianYueCode field and the button label
                    // keep their old values in this fragment.
                    if(qianYueCode.equals("1")){
                        SharedPrefrenceUtils.saveString(getContext(), "isQianYue","解约");
                        SharedPrefrenceUtils.saveString(getContext(), "QianYueCode", "2");
                    }else if(qianYueCode.equals("2")){
                        SharedPrefrenceUtils.saveString(getContext(), "isQianYue","签约");
                        SharedPrefrenceUtils.saveString(getContext(), "QianYueCode", "1");
                    }
                    isQuery(bean_submit.getMsg());
                } else {
                    isQuery(bean_submit.getMsg());
                }
                Log.e(TAG, "onResponse: "+bean_submit.getMsg());
                break;
        }
    }

    /**
     * Copies title and info from the result entries named "xingming" and "transdes1"; other
     * entries are skipped, and a repeated name overwrites the earlier one. The account, phone and
     * id rows get fixed labels and values from storage, not from the response.
     */
    private void setValue(Bean_Query_Gjjzh bean) {
        List<Bean_Query_Gjjzh.ResultBean> result = bean.getResult();
        for(int i=0;i<result.size();i++){
            if(result.get(i).getName().equals("xingming")){
                mTvXm.setText(result.get(i).getTitle());
                mTXm.setText(result.get(i).getInfo());
            }else if(result.get(i).getName().equals("transdes1")){
                mTvZjlx.setText(result.get(i).getTitle());
                mTZjlx.setText(result.get(i).getInfo());
            }
        }
        mTvGrzh.setText("个人账号");
        mTGrzh.setText(grzh);
        mTvTel.setText("手机号码");
        mTTel.setText(fxtel);
        mTvZjhm.setText("证件号码");
        mTZjhm.setText(fxzjhm);
    }

    @OnClick(R.id.btn_f_me_dxqyjc)
    public void onViewClicked(View view) {
        switch(view.getId()){
            case R.id.btn_f_me_dxqyjc:
                if(isCheck){
                    loadingDialog.show();
                    presenter.getData(8,101,grzh,tel,qianYueCode);
                }
        }
    }
}
