/*
 * Shows the login form and signs the user in through the shared presenter. On start it requests a
 * captcha image (api 3). The login button checks the ID, password and captcha locally before
 * sending api 2. onResponse shows the decoded captcha, or saves the returned profile to shared
 * preferences (raw and masked phone and ID) and closes the screen. The login button, the captcha
 * image and the register/forget links are disabled when tapped; onResponse, onError or onStart
 * turn them back on.
 */
package com.example.hasee.myapplication.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.bean.Bean_Login;
import com.example.hasee.myapplication.bean.bean_me.Bean_login_messageimg;
import com.example.hasee.myapplication.frame.BaseApp;
import com.example.hasee.myapplication.frame.BaseMvpActivity;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.frame.ValidatorTools;
import com.example.hasee.myapplication.local_utils.SharedPrefrenceUtils;
import com.example.hasee.myapplication.model.model_acitvity.Model_login;

public class LoginActivity extends BaseMvpActivity<CommonPresenter, Model_login> implements ICommonView {

    /**
     * Log tag used by both response handlers and onError.
     */
    private static final String TAG = "LoginActivity";
    @BindView(R.id.back_login)
    ImageView mBack;
    @BindView(R.id.userid_ed_login)
    EditText mUseridEd;
    @BindView(R.id.password_ed_login)
    EditText mPasswordEd;
    @BindView(R.id.code_ed_login)
    EditText mCode;
    @BindView(R.id.codeget_login)
    ImageView mCodeget;
    @BindView(R.id.register_login)
    TextView mRegister;
    @BindView(R.id.forget_login)
    TextView mForget;
    @BindView(R.id.to_face_login)
    LinearLayout mToFace;
    @BindView(R.id.btn_login)
    Button mBtn;


    @Override
    protected void initData() {
        // The dialog opened here is dismissed in onResponse or onError, whichever reply comes
        // back.
        loadingDialog.show();
        // Loads the first captcha image; the reply is handled by onResponse case 3.
        presenter.getData(3, 101);
    }

    @Override
    protected void initView() {
        mRegister.setClickable(true);
        mForget.setClickable(true);
        //隐藏密码
        mPasswordEd.setTransformationMethod(PasswordTransformationMethod.getInstance());

        //如果已经使用过登录，保留证件号码
        if (SharedPrefrenceUtils.getString(this, "isLogin").equals("false")) {
            // The prefill runs only when the stored flag is exactly "false"; a successful login
            // below stores "true", which skips it.
            String zjhm = SharedPrefrenceUtils.getString(this, "zjhm");
            mUseridEd.setText(zjhm);
        }
    }


    @Override
    protected Model_login getModel() {
        return new Model_login();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }


    @Override
    public void onError(Throwable e) {
        // Re-enables the login button and the captcha image disabled in onViewClicked, so a failed
        // request can be retried.
        mBtn.setClickable(true);
        mCodeget.setClickable(true);
        loadingDialog.dismiss();
        showToast(e.getMessage());
        // String.valueOf turns a null message into the text "null" for the log line.
        Log.e(TAG, String.valueOf(e.getMessage()));
    }

    @Override
    public void onResponse(int witchApi, Object[] t) {
        // Runs for every reply, including api ids not handled below, so the dialog and the button
        // never stay locked after a reply.
        loadingDialog.dismiss();
        mBtn.setClickable(true);
        switch (witchApi) {
            case 2:
                Bean_Login bean = (Bean_Login) t[0];
                // "000000" is the only recode treated as success; any other code just toasts msg
                // and keeps the user on this screen.
                if (bean.getRecode().equals("000000")) {
                    SharedPrefrenceUtils.saveString(this, "grzh", bean.getGrzh());
                    SharedPrefrenceUtils.saveString(this, "tel", bean.getPhone());
                    // Masked copy stored next to the raw number; e.g. "13812345678" becomes
                    // "138123***78".
                    String fxTel = getFxTel(bean.getPhone());
                    SharedPrefrenceUtils.saveString(this, "fxtel", fxTel);
                    SharedPrefrenceUtils.saveString(this, "xm", bean.getXingming());
                    SharedPrefrenceUtils.saveString(this, "zjhm", bean.getZjhm());
                    SharedPrefrenceUtils.saveString(this, "zjlx", bean.getZjlx());
                    // Masked copy of the ID, keeping only its first and last character.
                    String fxZjhm = getFxZjhm(bean.getZjhm());
                    SharedPrefrenceUtils.saveString(this, "fxzjhm", fxZjhm);
                    SharedPrefrenceUtils.saveString(this, "birth", bean.getBirthday());
                    SharedPrefrenceUtils.saveString(this, "jkhth", bean.getJkhtbh());
                    String transtype = bean.getTranstype();
                    // The stored label and code are paired opposite to transtype: "1" stores code
                    // "2", "2" stores code "1". Any other value leaves the earlier stored pair
                    // unchanged.
                    if (transtype.equals("1")) {
                        SharedPrefrenceUtils.saveString(this, "isQianYue", "解约");
                        SharedPrefrenceUtils.saveString(this, "QianYueCode", "2");
                    } else if (transtype.equals("2")) {
                        SharedPrefrenceUtils.saveString(this, "isQianYue", "签约");
                        SharedPrefrenceUtils.saveString(this, "QianYueCode", "1");
                    }
                    SharedPrefrenceUtils.saveString(this, "accinstcode", bean.getAccinstcode());
                    SharedPrefrenceUtils.saveString(this, "dwzh", bean.getDwzh());
                    // Written after every profile field, so the login flag is only set once the
                    // data it refers to is saved.
                    SharedPrefrenceUtils.saveString(this, "isLogin", "true");//登录状态
                    BaseApp.checkLogin();
                    BaseApp.get__Openid();
                    showToast(bean.getMsg());
                    // The screen closes only on the success branch; a failed login leaves the
                    // entered data in place for another try.
                    finish();
                } else {
                    showToast(bean.getMsg());
                }
                Log.e(TAG, "onResponse: " + bean.getMsg());
                break;

            case 3:
                Bean_login_messageimg bean_imgcode = (Bean_login_messageimg) t[0];
                // The captcha image stays disabled after a tap until a reply arrives, whatever its
                // recode, so a failed one can be tapped again.
                mCodeget.setClickable(true);
                if (bean_imgcode.getRecode().equals("000000")) {
                    // The captcha arrives as Base64 text; it is decoded to bytes and then to a
                    // bitmap for the image view.
                    byte[] decodedString = Base64.decode(bean_imgcode.getImgbase64(), Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    mCodeget.setImageBitmap(decodedByte);
                } else {
                    showToast(bean_imgcode.getMsg());
                }
                Log.e(TAG, "onResponse: " + bean_imgcode.getMsg());
                break;
        }
    }

    @OnClick({R.id.back_login, R.id.register_login, R.id.forget_login, R.id.to_face_login,
            R.id.btn_login, R.id.codeget_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_login: //返回上一页
                finish();
                break;
            case R.id.btn_login: //登录按钮点击事件
                String user_id = mUseridEd.getText().toString().trim();
                String password = mPasswordEd.getText().toString().trim();
                String code = mCode.getText().toString().trim();
                if (ValidatorTools.check(user_id, "idcard").equals("")) {
                    // Needs at least six ASCII letters or digits: "abc12" fails (five), "abc123"
                    // passes, and "abc-123" fails on the dash, with the same toast.
                    if (password.matches("[0-9a-zA-Z]{6,}")) {
                        if (!code.isEmpty()) {
                            // Disabled until onResponse or onError, so a second tap cannot send a
                            // duplicate login.
                            mBtn.setClickable(false);
                            loadingDialog.show();
                            // Api 2 sends the ID, password and captcha in that order.
                            presenter.getData(2, 101, user_id,
                                    password, code);
                        } else {
                            showToast("验证码不能为空");
                        }
                    } else {
                        showToast("密码不能少于6位");
                    }
                } else {
                    // check returns "" for a valid ID, otherwise the message to show, which is why
                    // it is compared with "" above.
                    showToast(ValidatorTools.check(user_id, "idcard"));
                }
                break;
            case R.id.register_login: //注册
                // Disabled so quick repeated taps cannot open several register screens; onStart
                // re-enables it when this screen is visible again.
                mRegister.setClickable(false);
                Intent intent = new Intent(this, RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.forget_login://忘记密码
                mForget.setClickable(false);
                Intent intent2 = new Intent(this, ForgetActivity.class);
                startActivity(intent2);
                break;
            case R.id.codeget_login://获取验证码
                // Each tap fetches a new image; the view stays unclickable until onResponse case 3
                // or onError.
                mCodeget.setClickable(false);
                loadingDialog.show();
                presenter.getData(3, 101);
                break;
        }
    }


    /**
     * 身份证号码打码，只保留首尾字符
     */
    private String getFxZjhm(String zjhm) {
        // Builds the result by concatenation: "123456" gives "1****6", a one-character ID comes
        // back unchanged, and "" gives "".
        String fxZjhm = "";
        for (int i = 0; i < zjhm.length(); i++) {
            if (i == 0 || i == zjhm.length() - 1) {
                fxZjhm = fxZjhm + zjhm.charAt(i);
            } else {
                fxZjhm = fxZjhm + "*";
            }

        }
        return fxZjhm;
    }

    /**
     * 手机号码打码，保留前6位和后2位
     */
    private String getFxTel(String tel) {
        String fxTel = "";
        for (int i = 0; i < tel.length(); i++) {
            // Keeps indices 0–5 and the last two characters; a string of eight characters or fewer
            // matches the condition everywhere and comes back unchanged.
            if (i <= 5 || i >= tel.length() - 2) {
                fxTel = fxTel + tel.charAt(i);
            } else {
                fxTel = fxTel + "*";
            }

        }
        return fxTel;
    }

    @Override
    protected void onStart() {
        //第一次进行注册操作后会有点击事件连续点击的问题，在OnStart里面进行重置
        super.onStart();
        // onStart also runs when returning from the register or forget screen, so the links
        // disabled on tap work again.
        mRegister.setClickable(true);
        mForget.setClickable(true);
    }
}
