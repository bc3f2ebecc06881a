/*
 * Runs the registration form in two steps. The code button checks for an 11-digit phone number and
 * a valid ID, then requests an SMS code (api 3). On success it sets the message flag and starts a
 * countdown that keeps the button locked. Only after that flag is set does the register button
 * send all four fields (api 8); a successful reply passes msg to isQuery. onDestroy cancels any
 * running countdown.
 */
package com.example.hasee.myapplication.activity;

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
import com.example.hasee.myapplication.frame.BaseMvpActivity;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.frame.ValidatorTools;
import com.example.hasee.myapplication.model.model_acitvity.Model_register;

/**
 * 注册
 */
public class RegisterActivity extends BaseMvpActivity<CommonPresenter, Model_register> implements ICommonView {
    private static final String TAG = "RegisterActivity";
    @BindView(R.id.back_register)
    ImageView mBack;
    @BindView(R.id.title_register)
    TextView mTitle;
    @BindView(R.id.zjhm_register)
    EditText mZjhm;
    @BindView(R.id.xm_register)
    EditText mXm;
    @BindView(R.id.tel_register)
    EditText mTel;
    @BindView(R.id.code_register)
    EditText mCode;
    @BindView(R.id.codeget_register)
    TextView mCodeget;
    @BindView(R.id.btn_register)
    Button mBtn;

    /**
     * Holds at most one countdown; replaced on each successful code request and cancelled in
     * onDestroy.
     */
    private CountDownTimer timer;

    /**
     * Set true only after a successful code reply and never reset in this class, so later
     * registers skip the phone-check toast.
     */
    private boolean message = false;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected Model_register getModel() {
        return new Model_register();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }


    @Override
    public void onError(Throwable e) {
        // Re-enables both buttons, since either may be waiting on the failed request.
        mBtn.setClickable(true);
        mCodeget.setClickable(true);
        loadingDialog.dismiss();
        showToast(e.getMessage());
        Log.e(TAG, String.valueOf(e.getMessage()));
    }

    @Override
    public void onResponse(int witchApi, Object[] t) {
        // Runs before dispatch, so the register button is usable again after any reply.
        mBtn.setClickable(true);
        loadingDialog.dismiss();
        switch (witchApi) {
            case 3://获取验证码
                Bean_MessageCode bean_messageCode = (Bean_MessageCode) t[0];
                // Only "000000" counts as success; any other recode keeps the register step locked
                // by message.
                if (bean_messageCode.getRecode().equals("000000")) {
                    message = true;
                    // 60 s countdown with a 1 s tick. The code button stays disabled until
                    // onFinish or a failed request (onError). A countdown still running is stopped
                    // first, so that only the new one drives the button.
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Integer division truncates, e.g. 59400 ms left shows "59s后重发".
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
                    // On a failed recode the button is freed at once, since no countdown is
                    // started.
                    mCodeget.setClickable(true);
                    showToast(bean_messageCode.getMsg());
                }
                Log.e(TAG, "onResponse: " + bean_messageCode.getMsg());
                break;

            case 8://注册
                // Api 8 reply: success hands msg to isQuery, anything else is shown as a toast.
                Bean_Submit bean_submit = (Bean_Submit) t[0];
                if (bean_submit.getRecode().equals("000000")) {
                    isQuery(bean_submit.getMsg());
                } else {
                    showToast(bean_submit.getMsg());
                }
                break;
        }
    }


    @OnClick({R.id.back_register, R.id.btn_register, R.id.codeget_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_register: //返回上一页
                finish();
                break;
            case R.id.btn_register://点击注册按钮
                String zjhm = mZjhm.getText().toString().trim();
                String xm = mXm.getText().toString().trim();
                String tel = mTel.getText().toString().trim();
                String code = mCode.getText().toString().trim();

                // Registration is refused until a code request has succeeded.
                if (message) {
                    // Only checks that each field is non-empty; the phone and ID formats are
                    // checked only by the code button.
                    if (zjhm.isEmpty() || xm.isEmpty() || tel.isEmpty() || code.isEmpty()) {
                        showToast("请将信息补充完善");
                    } else {
                        loadingDialog.show();
                        mBtn.setClickable(false);
                        // Api 8 sends the ID, name, phone and code in that order.
                        presenter.getData(8, 101, zjhm, xm, tel, code);
                    }
                } else {
                    showToast("请先验证手机号");
                }
                break;
            case R.id.codeget_register://获取验证码
                String tel2 = mTel.getText().toString().trim();
                String zjhm2 = mZjhm.getText().toString().trim();
                // Exactly eleven digits: "1381234567" (ten) or "+8613812345678" fails.
                if (tel2.matches("[0-9]{11}")) {
                    // check returns "" for a valid ID, otherwise the text shown in the else
                    // branch.
                    if (ValidatorTools.check(zjhm2, "idcard").equals("")) {
                        loadingDialog.show();
                        // Re-enabled on a failed recode, on onError or when the countdown ends.
                        mCodeget.setClickable(false);
                        // Api 3 sends the ID before the phone number.
                        presenter.getData(3, 101, zjhm2, tel2);
                    } else {
                        showToast(ValidatorTools.check(zjhm2, "idcard"));
                    }
                } else {
                    showToast("请输入正确的手机号");
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from updating the button after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }
}
