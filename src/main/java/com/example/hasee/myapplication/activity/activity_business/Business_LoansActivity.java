/*
 * Shows a loans menu with two entries, each of which opens Business_LoansItemActivity with a key
 * naming the screen to show, or opens LoginActivity when the stored "isLogin" value isn't "true".
 * The flag is read in onCreate and again in onResume, so returning from the login screen picks up
 * the new value. After a tap, that entry is made unclickable so a second tap can't start a second
 * screen, and onResume makes both entries clickable again.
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

public class Business_LoansActivity extends AppCompatActivity {

    @BindView(R.id.back_a_business_loans)
    ImageView mBack;
    @BindView(R.id.title_a_business_loans)
    TextView mTitle;
    @BindView(R.id.rl_tqhk_a_business_loans)
    RelativeLayout mRlTqhk;
    @BindView(R.id.rl_hkzhb_a_business_loans)
    RelativeLayout mRlHkzhb;

    private String isLogin;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_loans);
        ButterKnife.bind(this);

        // Read from shared preferences; any value other than the exact string "true" is treated as
        // logged out.
        isLogin = SharedPrefrenceUtils.getString(this, "isLogin");

        mRlTqhk.setClickable(true);
        mRlHkzhb.setClickable(true);
    }

    @OnClick({R.id.back_a_business_loans, R.id.rl_hkzhb_a_business_loans, R.id.rl_tqhk_a_business_loans})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_a_business_loans:// 返回
                finish();
                break;
            case R.id.rl_tqhk_a_business_loans:// 提前还款
                // For example, "false" or "TRUE" both lead to LoginActivity rather than the loans
                // item screen.
                if (isLogin.equals("true")) {
                    Intent intent = new Intent(this, Business_LoansItemActivity.class);
                    // Business_LoansItemActivity reads this extra in initView; "tqhk" selects its
                    // first fragment.
                    intent.putExtra("fragment_business_loans", "tqhk");
                    startActivity(intent);
                }else {
                    startActivity(new Intent(this, LoginActivity.class));
                }

                // Disabled whichever screen was started, and re-enabled in onResume when this
                // screen comes back.
                mRlTqhk.setClickable(false);
                break;
            case R.id.rl_hkzhb_a_business_loans:// 还款账户变更
                if (isLogin.equals("true")) {
                    Intent intent = new Intent(this, Business_LoansItemActivity.class);
                    // "hkzhb" selects the fourth fragment in Business_LoansItemActivity.
                    intent.putExtra("fragment_business_loans", "hkzhb");
                    startActivity(intent);
                }else {
                    startActivity(new Intent(this, LoginActivity.class));
                }

                mRlHkzhb.setClickable(false);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-read here because a login done on another screen changes the stored flag while this
        // one is paused.
        isLogin = SharedPrefrenceUtils.getString(this, "isLogin");

        mRlTqhk.setClickable(true);
        mRlHkzhb.setClickable(true);
    }
}
