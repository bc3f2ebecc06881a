/*
 * Password reset flow in two steps. The user first asks for an SMS code (api 3) with a phone
 * number and an ID number. After a success reply the user may submit the name, ID number, phone,
 * two new passwords and the code (api 8). The message flag gates submission and is set only by a
 * successful code reply. Each button is disabled while its request is out and enabled again in
 * onError or onResponse. The code button stays off during a 60 s countdown held in timer.
 */
package com.example.hasee.myapplication.activity;

import android.os.CountDownTimer;
import android.text.method.PasswordTransformationMethod;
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
import com.example.hasee.myapplication.frame.BaseMvpActivity;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.frame.ValidatorTools;
import com.example.hasee.myapplication.model.model_acitvity.Model_forget;

/**
 * 根据身份证号和手机号找回密码
 */
public class ForgetActivity extends BaseMvpActivity<CommonPresenter, Model_forget> implements ICommonView {

    @BindView(R.id.back_forget)
    ImageView mBack;
    @BindView(R.id.xm_forget)
    EditText mXm;
    @BindView(R.id.zjhm_forget)
    EditText mZjhm;
    @BindView(R.id.newmm1_forget)
    EditText mNewmm1;
    @BindView(R.id.newmm2_forget)
    EditText mNewmm2;
    @BindView(R.id.tel_forget)
    EditText mTel;
    @BindView(R.id.code_forget)
    EditText mCode;
    @BindView(R.id.codeget_forget)
    TextView mCodeget;
    @BindView(R.id.btn_forget)
    Button mBtn;

    private static final String TAG = "ForgetActivity";

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Masks both new-password fields so the typed characters are hidden.
        mNewmm1.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mNewmm2.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    protected Model_forget getModel() {
        return new Model_forget();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget;
    }

    @OnClick({R.id.back_forget, R.id.btn_forget, R.id.codeget_forget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_forget:
                finish();
                break;
            case R.id.btn_forget:
                String xm = mXm.getText().toString().trim();
                String zjhm = mZjhm.getText().toString().trim();
                String tel = mTel.getText().toString().trim();
                String newmm1 = mNewmm1.getText().toString().trim();
                String newmm2 = mNewmm2.getText().toString().trim();
                String code = mCode.getText().toString().trim();
                // message turns true only after a code reply with "000000" and is never reset
                // here, so one success allows any number of submits.
                if (message) {
                    // Only emptiness is tested here; the two new passwords are passed on as
                    // entered.
                    if (xm.isEmpty() || zjhm.isEmpty() || tel.isEmpty() || newmm1.isEmpty() || newmm2.isEmpty() || code.isEmpty()) {
                        showToast("请将信息补充完善");
                    } else {
                        mBtn.setClickable(false);
                        loadingDialog.show();
                        // The first argument, 8, is the api id that onResponse matches in case 8.
                        presenter.getData(8, 101, xm, zjhm, tel, newmm1, newmm2, code);
                    }
                } else {
                    showToast("请先验证手机号码");
                }
                break;
            case R.id.codeget_forget:
                String tel1 = mTel.getText().toString().trim();
                String zjhm1 = mZjhm.getText().toString().trim();
                // Accepts exactly eleven digits, nothing more and nothing less.
                if (tel1.matches("[0-9]{11}")) {
                    // check returns an empty string when the ID number passes, else the message to
                    // show, so it is called again to display that message.
                    if (ValidatorTools.check(zjhm1, "idcard").equals("")) {
                        loadingDialog.show();
                        // Disabled until a reply arrives, so repeated taps do not send duplicate
                        // code requests.
                        mCodeget.setClickable(false);
                        presenter.getData(3, 101, zjhm1, tel1);
                    } else {
                        showToast(ValidatorTools.check(zjhm1, "idcard"));
                    }
                } else {
                    showToast("请输入正确的手机号");
                }
                break;
        }
    }

    private CountDownTimer timer;
    /**
     * Set by the first successful code reply; read by the submit branch.
     */
    private boolean message = false;

    @Override
    public void onError(Throwable e) {
        loadingDialog.dismiss();
        mBtn.setClickable(true);
        // Re-enables both buttons because the failed call could be either request.
        mCodeget.setClickable(true);
        showToast(e.getMessage());
        Log.e(TAG, String.valueOf(e.getMessage()));
    }

    @Override
    public void onResponse(int witchApi, Object[] t) {
        loadingDialog.dismiss();
        // Only the submit button is re-enabled here; the code button waits for the countdown or
        // for a failed code reply.
        mBtn.setClickable(true);
        switch (witchApi) {
            case 3:
                Bean_MessageCode bean_messageCode = (Bean_MessageCode) t[0];
                // "000000" is the success code this screen checks in both replies.
                if (bean_messageCode.getRecode().equals("000000")) {
                    message = true;
                    // 60 s countdown at 1 s ticks, e.g. 59000 ms left shows "59s后重发". A countdown
                    // still running (the button came back on an error) is stopped first.
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new CountDownTimer(60 * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            mCodeget.setText(millisUntilFinished / 1000 + "s后重发");
                        }

                        @Override
                        public void onFinish() {
                            mCodeget.setClickable(true);
                            mCodeget.setText("重新获取");
                        }
                    };
                    timer.start();
                } else {
                    mCodeget.setClickable(true);
                    showToast(bean_messageCode.getMsg());
                }
                Log.e(TAG, "onResponse: " + bean_messageCode.getMsg());
                break;
            case 8:
                // On success the server message is passed to isQuery; on failure it is shown as a
                // toast.
                Bean_Submit bean_submit = (Bean_Submit) t[0];
                if (bean_submit.getRecode().equals("000000")) {
                    isQuery(bean_submit.getMsg());
                } else {
                    showToast(bean_submit.getMsg());
                }
                Log.e(TAG, "onResponse: " + bean_submit.getMsg());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null until the first successful code request. The countdown goes on while the screen is
        // in the background, so its onFinish gives the code button back.
        if (timer != null) {
            timer.cancel();
        }
    }
}
