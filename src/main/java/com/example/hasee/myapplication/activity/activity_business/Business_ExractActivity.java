/*
 * Presents ten withdrawal options plus a back button, and routes each tap by the stored login
 * flag. When the flag read from SharedPrefrenceUtils under "isLogin" equals "true", a tap opens
 * Business_ExractItemActivity with a key in the "fragment_business_exract" extra; otherwise it
 * opens LoginActivity. Each tapped row is made unclickable right after the next screen starts.
 * onResume rereads the flag and makes every row clickable again, so a login finished on the other
 * screen takes effect when the user comes back.
 */
package com.example.hasee.myapplication.activity.activity_business;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.activity.LoginActivity;
import com.example.hasee.myapplication.local_utils.SharedPrefrenceUtils;

/**
 * A plain AppCompatActivity rather than the MVP base: views are bound with ButterKnife.bind in
 * onCreate, and no presenter or model is involved.
 */
public class Business_ExractActivity extends AppCompatActivity {

    @BindView(R.id.back_a_business_exract)
    ImageView mBack;
    @BindView(R.id.title_a_business_exract)
    TextView mTitle;
    @BindView(R.id.rl_gmzjzftq_a_business_exract)
    RelativeLayout mRlGmzjzftq;
    @BindView(R.id.rl_zftq_a_business_exract)
    RelativeLayout mRlZftq;
    @BindView(R.id.rl_gjjdksftq_a_business_exract)
    RelativeLayout mRlGjjdksftq;
    @BindView(R.id.rl_chgjjdktq_a_business_exract)
    RelativeLayout mRlChgjjdktq;
    @BindView(R.id.rl_chsydktq_a_business_exract)
    RelativeLayout mRlChsydktq;
    @BindView(R.id.rl_xgsytq_a_business_exract)
    RelativeLayout mRlXgsytq;
    @BindView(R.id.rl_shldnltq_a_business_exract)
    RelativeLayout mRlShldnltq;
    @BindView(R.id.rl_ltxtq_a_business_exract)
    RelativeLayout mRlLtxtq;
    @BindView(R.id.rl_cjdjtq_a_business_exract)
    RelativeLayout mRlCjdjtq;
    @BindView(R.id.rl_jcldgx_a_business_exract)
    RelativeLayout mRlJcldgx;

    //是否登录
    private String isLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_exract);
        // This must run after setContentView so the bound rows exist; every later use of the view
        // fields depends on it.
        ButterKnife.bind(this);

        //获取是否登录标识
        isLogin = SharedPrefrenceUtils.getString(this, "isLogin");

        //设置点击事件可点击
        mRlGmzjzftq.setClickable(true);
        // onResume repeats these calls and always follows onCreate, so the rows are clickable
        // before the first tap either way.
        mRlZftq.setClickable(true);
        mRlGjjdksftq.setClickable(true);
        mRlChgjjdktq.setClickable(true);
        mRlChsydktq.setClickable(true);
        mRlXgsytq.setClickable(true);
        mRlShldnltq.setClickable(true);
        mRlLtxtq.setClickable(true);
        mRlCjdjtq.setClickable(true);
        mRlJcldgx.setClickable(true);

    }

    /**
     * Every row case follows the same pattern: branch on isLogin, start a screen, then disable
     * that row.
     */
    @OnClick({R.id.back_a_business_exract, R.id.rl_gmzjzftq_a_business_exract, R.id.rl_zftq_a_business_exract, R.id.rl_gjjdksftq_a_business_exract, R.id.rl_chgjjdktq_a_business_exract, R.id.rl_chsydktq_a_business_exract, R.id.rl_xgsytq_a_business_exract, R.id.rl_shldnltq_a_business_exract, R.id.rl_ltxtq_a_business_exract, R.id.rl_cjdjtq_a_business_exract, R.id.rl_jcldgx_a_business_exract})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_a_business_exract:
                this.finish();
                break;

            case R.id.rl_gmzjzftq_a_business_exract:
                //如果登录
                if (isLogin.equals("true")) {
                    Intent intent = new Intent(this, Business_ExractItemActivity.class);
                    // This key string is the contract with Business_ExractItemActivity, which
                    // compares it in addFragment to pick the fragment and title. Renaming it on
                    // only one side leaves that screen's container empty.
                    intent.putExtra("fragment_business_exract", "gmzjzftq");
                    startActivity(intent);
                    //未登录
                } else {
                    // LoginActivity gets no target or result request, so after logging in the user
                    // taps the row again. By then onResume has already reread the flag.
                    startActivity(new Intent(this, LoginActivity.class));
                }

                //设置点击事件为不可点击
                mRlGmzjzftq.setClickable(false);
                break;

            case R.id.rl_zftq_a_business_exract:

                //如果登录
                if (isLogin.equals("true")) {
                    Intent intent = new Intent(this, Business_ExractItemActivity.class);
                    intent.putExtra("fragment_business_exract", "zftq");
                    startActivity(intent);
                    //未登录
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }

                //设置点击事件为不可点击
                mRlZftq.setClickable(false);
                break;

            case R.id.rl_gjjdksftq_a_business_exract:

                //如果登录
                if (isLogin.equals("true")) {
                    Intent intent = new Intent(this, Business_ExractItemActivity.class);
                    intent.putExtra("fragment_business_exract", "gjjdksftq");
                    startActivity(intent);
                    //未登录
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }

                //设置点击事件为不可点击
                mRlGjjdksftq.setClickable(false);
                break;

            case R.id.rl_chgjjdktq_a_business_exract:

                //如果登录
                if (isLogin.equals("true")) {
                    Intent intent = new Intent(this, Business_ExractItemActivity.class);
                    intent.putExtra("fragment_business_exract", "chgjjdktq");
                    startActivity(intent);
                    //未登录
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }

                //设置点击事件为不可点击
                mRlChgjjdktq.setClickable(false);
                break;

            case R.id.rl_chsydktq_a_business_exract:

                //如果登录
                if (isLogin.equals("true")) {
                    Intent intent = new Intent(this, Business_ExractItemActivity.class);
                    intent.putExtra("fragment_business_exract", "chsydktq");
                    startActivity(intent);
                    //未登录
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }

                //设置点击事件为不可点击
                mRlChsydktq.setClickable(false);
                break;
            case R.id.rl_xgsytq_a_business_exract:

                //如果登录
                if (isLogin.equals("true")) {
                    Intent intent = new Intent(this, Business_ExractItemActivity.class);
                    intent.putExtra("fragment_business_exract", "xgsytq");
                    startActivity(intent);
                    //未登录
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }

                //设置点击事件为不可点击
                mRlXgsytq.setClickable(false);
                break;
            case R.id.rl_shldnltq_a_business_exract:

                //如果登录
                if (isLogin.equals("true")) {
                    Intent intent = new Intent(this, Business_ExractItemActivity.class);
                    // This key, along with "ltxtq", "cjdjtq" and "jcldgx", is served on the item
                    // screen by one shared fragment that differs only in its argument values.
                    intent.putExtra("fragment_business_exract", "shldnltq");
                    startActivity(intent);
                    //未登录
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }

                //设置点击事件为不可点击
                mRlShldnltq.setClickable(false);
                break;

            case R.id.rl_ltxtq_a_business_exract:

                //如果登录
                if (isLogin.equals("true")) {
                    Intent intent = new Intent(this, Business_ExractItemActivity.class);
                    intent.putExtra("fragment_business_exract", "ltxtq");
                    startActivity(intent);
                    //未登录
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }

                //设置点击事件为不可点击
                mRlLtxtq.setClickable(false);
                break;
            case R.id.rl_cjdjtq_a_business_exract:

                //如果登录
                if (isLogin.equals("true")) {
                    Intent intent = new Intent(this, Business_ExractItemActivity.class);
                    intent.putExtra("fragment_business_exract", "cjdjtq");
                    startActivity(intent);
                    //未登录
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }

                //设置点击事件为不可点击
                mRlCjdjtq.setClickable(false);
                break;
            case R.id.rl_jcldgx_a_business_exract:
                //如果登录
                if (isLogin.equals("true")) {
                    Intent intent = new Intent(this, Business_ExractItemActivity.class);
                    intent.putExtra("fragment_business_exract", "jcldgx");
                    // This is the last row. Adding a row means adding a bound field, an id in
                    // @OnClick, a case here, a setClickable(true) in onCreate and in onResume, and
                    // a matching branch in the item activity.
                    startActivity(intent);
                    //未登录
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }

                //设置点击事件为不可点击
                mRlJcldgx.setClickable(false);
                break;

        }
    }

    @Override
    public void onResume() {
        // This runs after onCreate and on every return from LoginActivity or the item screen.
        // Rereading the flag here is what lets a fresh login change where the next tap goes.
        super.onResume();
        //获取是否登录标识
        isLogin = SharedPrefrenceUtils.getString(this, "isLogin");

        //设置点击事件可点击
        mRlGmzjzftq.setClickable(true);
        mRlZftq.setClickable(true);
        mRlGjjdksftq.setClickable(true);
        mRlChgjjdktq.setClickable(true);
        mRlChsydktq.setClickable(true);
        mRlXgsytq.setClickable(true);
        mRlShldnltq.setClickable(true);
        mRlLtxtq.setClickable(true);
        mRlCjdjtq.setClickable(true);
        // Any row disabled by a tap is only re-enabled here, so this block must cover all ten
        // rows.
        mRlJcldgx.setClickable(true);
    }
}
