/*
 * Shows the rental withdrawal screen for the stored personal account. initView reads the account
 * number and bound phone from shared preferences, and initData either shows a loan notice or
 * requests the account's details. A successful reply fills the title and value text views through
 * setValue and keeps the name, ID type and masked ID number. It also sets isCheck, which the
 * status entry can clear. The button starts the next activity with those values and the bean only
 * while isCheck is true, then stays disabled until onStart.
 */
package com.example.hasee.myapplication.fragment.fragment_business.fragment_business_exract;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.activity.activity_business.activity_business_exract.Business_ExractZftqSecondActivity;
import com.example.hasee.myapplication.bean.bean_query.Bean_Query_Gjjzh;
import com.example.hasee.myapplication.frame.BaseFragment;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.local_utils.SharedPrefrenceUtils;
import com.example.hasee.myapplication.model.model_business.model_business_exract.Model_business_exract_zftq;

import java.util.List;

/**
 *  租房提取
 */

public class Fragment_business_exract_zftq extends BaseFragment<CommonPresenter,Model_business_exract_zftq> implements ICommonView {

    /**
     * Longer than lint's 23-character limit for a log tag, hence the LongLogTag suppressions
     * below.
     */
    private static final String TAG = "Fragment_business_exract_zftq";
    @BindView(R.id.background_f_b_e_zftq)
    LinearLayout mBackground;
    @BindView(R.id.btn_f_b_e_zftq)
    Button mBtn;
    @BindView(R.id.ed_tel_f_b_e_zftq)
    TextView mEdTel;
    @BindView(R.id.dwmc_f_b_e_zftq)
    TextView mDwmc;
    @BindView(R.id.dwzh_f_b_e_zftq)
    TextView mDwzh;
    @BindView(R.id.zhzt_f_b_e_zftq)
    TextView mZhzt;
    @BindView(R.id.zjhm_f_b_e_zftq)
    TextView mZjhm;
    @BindView(R.id.zjlx_f_b_e_zftq)
    TextView mZjlx;
    @BindView(R.id.xm_f_b_e_zftq)
    TextView mXm;
    @BindView(R.id.grzh_f_b_e_zftq)
    TextView mGrzh;
    @BindView(R.id.jzny_f_b_e_zftq)
    TextView mJzny;
    @BindView(R.id.tv_dwmc_f_b_e_zftq)
    TextView mTvDwmc;
    @BindView(R.id.tv_dwzh_f_b_e_zftq)
    TextView mTvDwzh;
    @BindView(R.id.tv_zhzt_f_b_e_zftq)
    TextView mTvZhzt;
    @BindView(R.id.tv_zjhm_f_b_e_zftq)
    TextView mTvZjhm;
    @BindView(R.id.tv_zjlx_f_b_e_zftq)
    TextView mTvZjlx;
    @BindView(R.id.tv_xm_f_b_e_zftq)
    TextView mTvXm;
    @BindView(R.id.tv_grzh_f_b_e_zftq)
    TextView mTvGrzh;
    @BindView(R.id.tv_jzny_f_b_e_zftq)
    TextView mTvJzny;
    @BindView(R.id.tv_tel_f_b_e_zftq)
    TextView mTvTel;

    private String grzh;
    private String fxtel;//绑定的手机号码
    private Bean_Query_Gjjzh bean;
    /**
     * Starts false, so the button will not proceed before a successful reply; only onResponse and
     * setValue change it.
     */
    private boolean isCheck;
    /**
     * Filled only by setValue; zjhm keeps the masked form, and that masked form is the value sent
     * as the zjhm extra.
     */
    private String xm,zjhm,zjlx;
    @Override
    protected void initData() {
        loadingDialog.show();
        // An empty loan contract number means no loan, so the account is queried; otherwise the
        // dialog is dismissed and the notice is shown.
        if (SharedPrefrenceUtils.getString(getContext(),"jkhth").equals("")){
            // grzh is read in initView, so that call must already have happened, or a null account
            // number is sent.
            presenter.getData(4,101,grzh);
        }else {
            loadingDialog.dismiss();
            isQuery("您有贷款,不可办理此业务");
        }
    }

    @Override
    protected void initView() {
        //提交按钮
        mBtn.setClickable(true);

        //获取个人账号
        grzh = SharedPrefrenceUtils.getString(getContext(),"grzh");
        //获取手机号码
        fxtel = SharedPrefrenceUtils.getString(getContext(), "fxtel");

    }

    @Override
    protected Model_business_exract_zftq getModel() {
        return new Model_business_exract_zftq();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayouId() {
        return R.layout.fragment_b_exract_zftq;
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onError(Throwable e) {
        // Shows the exception text, including its class name, then dismisses the loading dialog.
        isQuery(e.toString());
        loadingDialog.dismiss();
        Log.e(TAG, String.valueOf(e.getMessage()) );

    }

    @SuppressLint("LongLogTag")
    @Override
    public void onResponse(int witchApi, Object[] t) {
        loadingDialog.dismiss();
        if (witchApi == 4){
            bean = (Bean_Query_Gjjzh) t[0];

            if (bean.getRecode().equals("000000")){
                // Only a successful query of an account that may withdraw allows the button to move
                // on; a sealed or loan status sets isCheck back to false.
                isCheck = true;
                // setValue runs after isCheck is set to true so that its status checks have the
                // final say; swapping the two lines would let a sealed or loan account proceed.
                setValue(bean);
                mBackground.setVisibility(View.VISIBLE);
                // Even on success the server's message is shown, here as a toast rather than
                // through isQuery.
                showToast(bean.getMsg());
            }else {
                isQuery(bean.getMsg());
            }

            Log.e(TAG, "onResponse: " + bean.getMsg());
        }
    }
    //显示账户信息
    private void setValue(Bean_Query_Gjjzh bean) {
        // Entries are matched by name, and unmatched names are skipped. If a name repeats, the
        // later entry overwrites the earlier text and saved value. With no transdes2 entry,
        // isCheck keeps the true value set by the caller.
        List<Bean_Query_Gjjzh.ResultBean> list = bean.getResult();

        for (int i=0;i<list.size();i++){
            if (list.get(i).getName().equals("grzh")){
                mTvGrzh.setText(list.get(i).getTitle());
                mGrzh.setText(list.get(i).getInfo());
            }else if (list.get(i).getName().equals("xingming")){
                mTvXm.setText(list.get(i).getTitle());
                mXm.setText(list.get(i).getInfo());
                xm = list.get(i).getInfo();
            }else if (list.get(i).getName().equals("transdes1")){
                mTvZjlx.setText(list.get(i).getTitle());
                mZjlx.setText(list.get(i).getInfo());
                zjlx      = list.get(i).getInfo();
            }else if (list.get(i).getName().equals("zjhm")){
                mTvZjhm.setText(list.get(i).getTitle());

                zjhm = fxZjhm(list.get(i).getInfo());
                mZjhm.setText(zjhm);
            }else if (list.get(i).getName().equals("transdes2")){
                mTvZhzt.setText(list.get(i).getTitle());
                mZhzt.setText(list.get(i).getInfo());
                // A sealed or loan status shows a notice and stops the button from proceeding.
                if (list.get(i).getInfo().equals("封存")){
                    isCheck = false;
                    isQuery("账户为封存状态，无法办理此业务");
                }
                if (list.get(i).getInfo().equals("贷款")){
                    isCheck = false;
                    isQuery("账户有贷款，无法办理此业务");
                }
            }else if (list.get(i).getName().equals("lpaym")){
                mTvJzny.setText(list.get(i).getTitle());
                mJzny.setText(list.get(i).getInfo());
            }else if (list.get(i).getName().equals("dwzh")){
                mTvDwzh.setText(list.get(i).getTitle());
                mDwzh.setText(list.get(i).getInfo());
            }else if (list.get(i).getName().equals("dwmc")){
                mTvDwmc.setText(list.get(i).getTitle());
                mDwmc.setText(list.get(i).getInfo());
            }
        }
        // The phone row ignores the reply and shows whatever is stored in preferences under fxtel.
        mTvTel.setText("手机号码");
        mEdTel.setText(fxtel);
    }

    //证件号码第7位至倒数第3位用*号代替
    private String fxZjhm(String info) {
        // Example: an 18-character input ABCDEFGHIJKLMNOPQR keeps indexes 0 to 5 and 16 to 17,
        // giving ABCDEF, then ten asterisks, then QR. An input of 8 characters or fewer comes back
        // unchanged, because no index is both above 5 and below length minus 2. A null input
        // throws.
        String fxZjhm = "" ;
        for (int i=0;i<info.length();i++){
            if (i>5&&i<info.length()-2){
                fxZjhm = fxZjhm+"*";
            }else {
                fxZjhm = fxZjhm+ info.charAt(i);
            }
        }
        return fxZjhm;
    }

    @OnClick(R.id.btn_f_b_e_zftq)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_f_b_e_zftq:

                // When isCheck is false, isQuery is called instead, no activity starts, and the
                // button stays clickable.
                if (isCheck){
                    // Disabled so further taps do nothing until onStart re-enables it when the
                    // fragment is shown again.
                    mBtn.setClickable(false);

                    Intent intent = new Intent(getContext(),Business_ExractZftqSecondActivity.class);
                    intent.putExtra("zjlx",zjlx);
                    intent.putExtra("zjhm",zjhm);
                    intent.putExtra("xm",xm);
                    // The bean can go into an extra only because its type is Serializable or
                    // Parcelable.
                    intent.putExtra("bean",bean);
                    startActivity(intent);
                }else {
                    isQuery("");
                }
                break;
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        mBtn.setClickable(true);
    }
}
