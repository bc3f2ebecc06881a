/*
 * Final confirmation step: it gathers stored account values, a "~"-joined string of stored image
 * paths, and the form values passed in through the Intent, and sends them in one submit request.
 * The user must first request a verification code (request 3). A successful code response sets
 * message and starts a 60-second countdown, and submit (request 8) is only sent after that and
 * only when both the code and password fields are filled. The buttons are disabled while their
 * requests are pending, and onResponse or onError enables them again.
 */
package com.example.hasee.myapplication.activity.activity_business.activity_business_exract;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.bean.Bean_MessageCode;
import com.example.hasee.myapplication.bean.Bean_Submit;
import com.example.hasee.myapplication.bean.bean_query.Bean_Query_Gjjzh;
import com.example.hasee.myapplication.frame.BaseMvpActivity;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.local_utils.SharedPrefrenceUtils;
import com.example.hasee.myapplication.model.model_business.model_business_exract.Model_business_exract_zftq;

import java.util.List;
import java.util.Map;

public class Business_ExractZftqFivethActivity extends BaseMvpActivity<CommonPresenter, Model_business_exract_zftq> implements ICommonView {

    @BindView(R.id.back_a_b_e_zftq_fiveth)
    ImageView mBack;
    @BindView(R.id.tel_a_b_e_zftq_fiveth)
    TextView mTel;
    @BindView(R.id.code_a_b_e_zftq_fiveth)
    EditText mCode;
    @BindView(R.id.codeget_a_b_e_zftq_fiveth)
    ImageView mCodeget;
    @BindView(R.id.password_a_b_e_zftq_fiveth)
    EditText mPassword;
    @BindView(R.id.btn_a_b_e_zftq_fiveth)
    Button mBtn;
    private String tel;
    private String xm;
    private String accinstcode;
    private String grzh;
    private String zjhm;
    private Bean_Query_Gjjzh bean;
    private String zhye;
    private String dwzh;
    private String sqje;
    private String fwzl;
    private String qdwybs;
    /**
     * Loaded from the stored map under "ImgPathS" and flattened into imagepath for the submit
     * request.
     */
    private Map<String, String> imgPathS;
    private String imagepath;
    private String zjlx;
    private CountDownTimer timer;
    private static final String TAG = "Business_ExractZftqFivethActivity";
    private String bankzh;
    private String bankcode;
    private String poxm;
    private String pozjhm;
    private String pozjlx;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        String fxtel = SharedPrefrenceUtils.getString(this, "fxtel");
        imgPathS = SharedPrefrenceUtils.getMap(this, "ImgPathS");
        imagepath = "";
        // Values are joined with "~" in the map's iteration order, e.g. two entries a and b give
        // "a~b"; an empty map leaves "".
        for (String key : imgPathS.keySet()) {
            if (imagepath.equals("")) {
                imagepath = imgPathS.get(key);
            } else {
                imagepath = imagepath + "~" + imgPathS.get(key);
            }
        }
        tel = SharedPrefrenceUtils.getString(this, "tel");
        xm = SharedPrefrenceUtils.getString(this, "xm");
        accinstcode = SharedPrefrenceUtils.getString(this, "accinstcode");
        grzh = SharedPrefrenceUtils.getString(this, "grzh");
        zjhm = SharedPrefrenceUtils.getString(this, "zjhm");

        mTel.setText(fxtel);
        Intent intent = getIntent();
        // The Intent must carry a Bean_Query_Gjjzh under "bean". zhye and dwzh come from result
        // entries named "grzhye" and "dwzh", stay null if no such entry exists, and a later
        // matching entry overwrites an earlier one.
        bean = (Bean_Query_Gjjzh) intent.getSerializableExtra("bean");
        zjlx = bean.getZjlx();
        List<Bean_Query_Gjjzh.ResultBean> result = bean.getResult();
        for (int i = 0; i < result.size(); i++) {
            if (result.get(i).getName().equals("grzhye")) {
                zhye = result.get(i).getInfo();
            } else if (result.get(i).getName().equals("dwzh")) {
                dwzh = result.get(i).getInfo();
            }
        }
        sqje = intent.getStringExtra("sqje");
        bankcode = intent.getStringExtra("bankcode");
        bankzh = intent.getStringExtra("bankzh");
        poxm = intent.getStringExtra("poxm");
        pozjhm = intent.getStringExtra("pozjhm");
        pozjlx = intent.getStringExtra("pozjlx");
        fwzl = intent.getStringExtra("fwzl");
        qdwybs = intent.getStringExtra("qdwybs");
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
    protected int getLayoutId() {
        return R.layout.activity_business_exract_zftq_fiveth;
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onError(Throwable e) {
        loadingDialog.dismiss();
        mBtn.setClickable(true);
        mCodeget.setClickable(true);
        showToast(e.getMessage());
        Log.e(TAG, String.valueOf(e.getMessage()));
    }
    /**
     * Becomes true only after a successful code response and is never reset, so a single success
     * unlocks submit for the rest of the screen's life.
     */
    private boolean message=false;
    @SuppressLint("LongLogTag")
    @Override
    public void onResponse(int witchApi, Object[] t) {
        // The submit button is enabled again on every response, while the code button is handled
        // separately in each case.
        mBtn.setClickable(true);
        loadingDialog.dismiss();
        switch (witchApi) {
            case 3:
                Bean_MessageCode bean_messageCode = (Bean_MessageCode) t[0];
                if (bean_messageCode.getRecode().equals("000000")){
                    message = true;
                    // A countdown still running (the button came back on an error) is stopped first.
                    if (timer != null) {
                        timer.cancel();
                    }
                    // Counts down 60 seconds with one tick per second, showing the remaining
                    // seconds in the code field's hint, e.g. 59 then 58. onFinish enables the code
                    // button again.
                    timer = new CountDownTimer(60000L, 1000L) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            mCode.setHint("请输入验证码" + millisUntilFinished / 1000 + "s");
                        }

                        @Override
                        public void onFinish() {
                            mCodeget.setClickable(true);
                            if ((mCode.getText().toString().length()) < 10) {
                                mCode.setHint("请输入验证码");
                            }
                        }
                    };
                    timer.start();
                }else {
                    // Without a countdown the code button is enabled again right away, so the user
                    // can retry.
                    mCodeget.setClickable(true);
                    showToast(bean_messageCode.getMsg());
                }
                Log.e(TAG, "onResponse: " + bean_messageCode.getMsg());
                break;
            case 8:
                Bean_Submit bean_submit = (Bean_Submit) t[0];
                if (bean_submit.getRecode().equals("000000")) {
                    isQuery(bean_submit.getMsg());
                }else {
                    showToast(bean_submit.getMsg());
                }
                Log.e(TAG, "onResponse: " + bean_submit.getMsg());
                break;

            default:
                break;
        }
    }

    @OnClick({R.id.back_a_b_e_zftq_fiveth, R.id.btn_a_b_e_zftq_fiveth, R.id.codeget_a_b_e_zftq_fiveth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_a_b_e_zftq_fiveth:
                finish();
                break;
            case R.id.btn_a_b_e_zftq_fiveth:
                String code = mCode.getText().toString().trim();
                String password = mPassword.getText().toString().trim();
                // Submit requires a successful code request first, and then both fields must be
                // non-empty.
                if (message) {
                    if (!code.isEmpty() && !password.isEmpty()) {
                        loadingDialog.show();
                        // Disabled until onResponse or onError runs, so repeated taps cannot send
                        // duplicate submissions.
                        mBtn.setClickable(false);
                        presenter.getData(8, 101, qdwybs, imagepath, grzh, zjlx, zjhm, zhye, dwzh, zjhm, sqje,bankcode,xm, bankzh,xm,poxm,pozjlx,pozjhm,fwzl,tel, accinstcode);
                    }else {
                        showToast("请将信息补充完整");
                    }
                }else {
                    showToast("请先验证手机号码");
                }
                break;
            case R.id.codeget_a_b_e_zftq_fiveth:
                loadingDialog.show();
                // The code request uses grzh, zjhm and tel from stored values, and the button
                // stays disabled until a response or error arrives.
                presenter.getData(3, 101,grzh,zjhm,tel);
                mCodeget.setClickable(false);
                break;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown goes on while the screen is in the background, so its onFinish gives the
        // code button back.
        if (timer != null) {
            timer.cancel();
        }
    }
}
