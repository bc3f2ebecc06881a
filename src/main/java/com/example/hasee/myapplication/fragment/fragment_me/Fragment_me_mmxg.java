/*
 * Changes the account password after a phone check by SMS code. Tapping the code label sends
 * request 3 and locks the label; a success sets message and starts a 60 s countdown that unlocks
 * it at the end, while a failure unlocks it at once. The submit button sends request 4 only after
 * message is set and all four inputs are filled, and it stays locked until onResponse or onError.
 * initView reads account values from SharedPrefrenceUtils and writes "buztype", which onStop
 * clears.
 */
package com.example.hasee.myapplication.fragment.fragment_me;

import android.os.CountDownTimer;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.bean.Bean_MessageCode;
import com.example.hasee.myapplication.bean.Bean_Submit;
import com.example.hasee.myapplication.frame.BaseFragment;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.local_utils.SharedPrefrenceUtils;
import com.example.hasee.myapplication.model.model_me.Model_me_mmxg;

public class Fragment_me_mmxg extends BaseFragment<CommonPresenter,Model_me_mmxg> implements ICommonView {

    @BindView(R.id.old_psw_f_me_mmxg)
    EditText mOldPsw;
    @BindView(R.id.new_psw_f_me_mmxg)
    EditText mNewPsw;
    @BindView(R.id.new_psw2_f_me_mmxg)
    EditText mNewPsw2;
    @BindView(R.id.tel_f_me_mmxg)
    TextView mTel;
    @BindView(R.id.codeget_f_me_mmxg)
    TextView mCodeget;
    @BindView(R.id.code_f_me_mmxg)
    EditText mCode;
    @BindView(R.id.btn_f_me_mmxg)
    Button mBtn;
    private String grzh;
    private String zjhm;
    private String xm;
    private String tel;
    private static final String TAG = "Fragment_me_mmxg";
    /**
     * Becomes true after the first successful code request and is never reset here, so later
     * submits in this fragment instance skip the phone check.
     */
    private boolean message;
    /**
     * The running countdown, or null before the first successful code request.
     */
    private CountDownTimer timer;
    /**
     * Shown in mTel, while tel is the value sent with both requests.
     */
    private String fxtel;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Writes "7011" under "buztype" until onStop writes an empty string back.
        SharedPrefrenceUtils.saveString(getContext(),"buztype","7011");
        grzh = SharedPrefrenceUtils.getString(getContext(), "grzh");
        zjhm = SharedPrefrenceUtils.getString(getContext(), "zjhm");
        xm = SharedPrefrenceUtils.getString(getContext(), "xm");
        tel = SharedPrefrenceUtils.getString(getContext(), "tel");
        fxtel = SharedPrefrenceUtils.getString(getContext(), "fxtel");
        mTel.setText(fxtel);
        // Masks the three password inputs whatever input type the layout sets.
        mOldPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mNewPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mNewPsw2.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    protected Model_me_mmxg getModel() {
        return new Model_me_mmxg();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayouId() {
        return R.layout.fragment_me_mmxg;
    }

    @Override
    public void onError(Throwable e) {
        loadingDialog.dismiss();
        // Unlocks both controls so the user can retry after any failed request; this can unlock
        // the code label before its countdown ends.
        mBtn.setClickable(true);
        mCodeget.setClickable(true);
        showToast(e.getMessage());
        Log.e(TAG, String.valueOf(e.getMessage()));
    }

    @Override
    public void onResponse(int witchApi, Object[] t) {
        // Any reply unlocks submit, including replies to request 3.
        mBtn.setClickable(true);
        loadingDialog.dismiss();
        switch(witchApi){
            case 3:
                Bean_MessageCode bean_messageCode = (Bean_MessageCode) t[0];
                // Any other code shows the server message and unlocks the label for an immediate
                // retry.
                if(bean_messageCode.getRecode().equals("000000")){
                    message=true;
                    // The countdown runs 60 s with 1 s ticks, so the label shows 59s, 58s and so
                    // on, then "重新获取" once the code button is enabled again. A countdown still
                    // running (the button came back on an error) is stopped first.
                    if(timer!=null){
                        timer.cancel();
                    }
                    timer = new CountDownTimer(1000*60, 1000) {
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
                }else{
                    mCodeget.setClickable(true);
                    showToast(bean_messageCode.getMsg());
                }
                Log.e(TAG, "onResponse: "+bean_messageCode.getMsg());
                break;
            case 4:
                Bean_Submit bean_submit = (Bean_Submit) t[0];
                if(bean_submit.getRecode().equals("000000")){
                    // Success goes through isQuery and failure only toasts, so the two outcomes
                    // reach the user in different ways.
                    isQuery(bean_submit.getMsg());
                }else{
                    showToast(bean_submit.getMsg());
                }
                Log.e(TAG, "onResponse: "+bean_submit.getMsg());
                break;
        }
    }

    @OnClick({R.id.codeget_f_me_mmxg, R.id.btn_f_me_mmxg})
    public void onViewClicked(View view) {
        switch(view.getId()){
            // The label is locked right after the request is sent; the response or error handler
            // unlocks it again.
            case R.id.codeget_f_me_mmxg:
                loadingDialog.show();
                presenter.getData(3,101,grzh,zjhm,tel);
                mCodeget.setClickable(false);
                break;
            case R.id.btn_f_me_mmxg:
                // Inputs are trimmed, so fields holding only spaces count as empty. Example: an
                // old password of "  " becomes "", trips the empty check and shows the fill-in
                // toast.
                String old_psd = mOldPsw.getText().toString().trim();
                String psd = mNewPsw.getText().toString().trim();
                String psd2 = mNewPsw2.getText().toString().trim();
                String code = mCode.getText().toString().trim();
                if(message){
                    if(old_psd.isEmpty()||psd.isEmpty()||psd2.isEmpty()||code.isEmpty()){
                        showToast("请将信息补充完善");
                    }else{
                        mBtn.setClickable(false);
                        loadingDialog.show();
                        // Both new-password entries are sent as typed; this method does not
                        // compare them.
                        presenter.getData(4,101,grzh,zjhm,xm,tel,old_psd,psd,psd2,code);
                    }
                }else{
                    showToast("请先验证手机号码");
                }
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears "buztype" when the fragment stops.
        SharedPrefrenceUtils.saveString(getContext(),"buztype","");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no ticks write to the label after the fragment is gone; until then
        // it goes on in the background and its onFinish gives the code button back.
        if(timer!=null){
            timer.cancel();
        }
    }
}
