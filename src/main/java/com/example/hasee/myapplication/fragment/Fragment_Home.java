/*
 * Home tab screen that greets the user by name, lists news items and routes taps to the query,
 * service, business and login screens. The login state is a string flag read from
 * SharedPrefrenceUtils in initView and again in every onResume, so a login finished on another
 * screen shows up when the user returns. initData asks the presenter for the news list, and
 * onResponse fills the shared list in place. onResponse also handles a login result: it stores the
 * user's details, with the phone and ID number masked by two helpers, and then marks the user as
 * logged in. Taps on account or business entries go to LoginActivity while the flag is not "true".
 */
package com.example.hasee.myapplication.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.activity.LoginActivity;
import com.example.hasee.myapplication.activity.QueryActivity;
import com.example.hasee.myapplication.activity.ServiceActivity;
import com.example.hasee.myapplication.activity.WebActivity;
import com.example.hasee.myapplication.activity.activity_business.Business_ExractActivity;
import com.example.hasee.myapplication.activity.activity_business.Business_LoansActivity;
import com.example.hasee.myapplication.adapter.adapter_service.RvAdapter_service_news;
import com.example.hasee.myapplication.bean.Bean_Login;
import com.example.hasee.myapplication.bean.bean_service.Bean_Service_News;
import com.example.hasee.myapplication.frame.BaseApp;
import com.example.hasee.myapplication.frame.BaseFragment;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.local_utils.SharedPrefrenceUtils;
import com.example.hasee.myapplication.model.Model_Home;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Home extends BaseFragment<CommonPresenter, Model_Home> implements ICommonView {
    private static final String TAG = "Fragment_Home";
    @BindView(R.id.name_home)
    TextView mName;
    @BindView(R.id.news_home)
    ImageView mNews;
    @BindView(R.id.dkzh_home)
    LinearLayout mDkzh;
    @BindView(R.id.gjjzh_home)
    LinearLayout mGjjzh;
    @BindView(R.id.rv_home)
    RecyclerView mRv;
    @BindView(R.id.zxgk_home)
    LinearLayout mZxgk;
    @BindView(R.id.zcfg_home)
    LinearLayout mZcfg;
    @BindView(R.id.ywzn_home)
    LinearLayout mYwzn;
    @BindView(R.id.fwwd_home)
    LinearLayout mFwwd;
    @BindView(R.id.tqyw_home)
    LinearLayout mTqyw;
    @BindView(R.id.dkyw_home)
    LinearLayout mDkyw;

    /**
     * Built in initView over the same list object that onResponse refills, so notifyDataSetChanged
     * is enough to redraw it.
     */
    private RvAdapter_service_news adapter;
    /**
     * Holds the stored text "true" or "false", not a boolean; every check compares it with
     * equals("true"), so any other value counts as logged out.
     */
    private String isLogin;
    private ArrayList<Bean_Service_News.ResultBean> list;


    @Override
    protected void initData() {
        // Requests the news data; the list fills only when onResponse is called with witchApi 4.
        presenter.getData(4, 101, "5501", "100022", 0);
    }

    @Override
    protected void initView() {
        //判断当前个人登录状态
        isLogin = SharedPrefrenceUtils.getString(getContext(), "isLogin", "false");
        if (isLogin.equals("true")) {
            String xm = SharedPrefrenceUtils.getString(getContext(), "xm");
            mName.setText("欢迎您," + xm + "!");
        } else {
            mName.setText("欢迎您,请登录!");
        }

        // The list must exist before the adapter is built, because the adapter gets this same
        // reference and onResponse later changes it in place.
        list = new ArrayList<>();
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RvAdapter_service_news(list, getContext());
        mRv.setAdapter(adapter);
        // A tapped news item opens WebActivity with the item's id as titleId and a fixed type
        // string.
        adapter.setOnClickListener(new RvAdapter_service_news.OnClickListener() {
            @Override
            public void itemposition(int position, String id) {
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("titleId", id);
                intent.putExtra("type", "社会新闻");
                startActivity(intent);
            }
        });


    }

    @Override
    protected Model_Home getModel() {
        return new Model_Home();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayouId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onResponse(int witchApi, Object[] t) {
        switch (witchApi) {
            // Login result: recode "000000" is treated as success and any other value only shows
            // the message.
            case 2:
                Bean_Login bean = (Bean_Login) t[0];
                if (bean.getRecode().equals("000000")) {
                    // The field is set at once, so taps on this screen act as logged in right
                    // away, while the stored flag is written only after all the user details.
                    isLogin = "true";
                    showToast(bean.getMsg());
                    //登陆保存的信息
                    SharedPrefrenceUtils.saveString(getContext(), "grzh", bean.getGrzh());
                    SharedPrefrenceUtils.saveString(getContext(), "tel", bean.getPhone());
                    //电话风险显示
                    String info = "";
                    // Stores a masked copy of the phone next to the full number under "tel"; see
                    // getFxTel.
                    info = getFxTel(bean.getPhone());
                    SharedPrefrenceUtils.saveString(getContext(), "fxtel", info);
                    SharedPrefrenceUtils.saveString(getContext(), "xm", bean.getXingming());
                    mName.setText("欢迎您," + bean.getXingming() + "!");

                    SharedPrefrenceUtils.saveString(getContext(), "zjhm", bean.getZjhm());
                    //风险证件号码显示
                    String zjhm = "";
                    // Stores a masked ID number under "fxzjhm" next to the full one under "zjhm";
                    // see getFxZjhm.
                    zjhm = getFxZjhm(bean.getZjhm());
                    SharedPrefrenceUtils.saveString(getContext(), "fxzjhm", zjhm);
                    //证件类型
                    String zjlx = bean.getZjlx();
                    SharedPrefrenceUtils.saveString(getContext(), "zjlx", zjlx);
                    //出生日期
                    SharedPrefrenceUtils.saveString(getContext(), "birth", bean.getBirthday());
                    //贷款合同号
                    SharedPrefrenceUtils.saveString(getContext(), "jkhth", bean.getJkhtbh());
                    //签约状态
                    String transtype = bean.getTranstype();
                    // transtype "1" stores the label 解约 with code "2", and "2" stores 签约 with code
                    // "1". Any other value writes neither key, so earlier stored values stay.
                    if (transtype.equals("1")) {
                        SharedPrefrenceUtils.saveString(getContext(), "isQianYue", "解约");
                        SharedPrefrenceUtils.saveString(getContext(), "QianYueCode", "2");
                    } else if (transtype.equals("2")) {
                        SharedPrefrenceUtils.saveString(getContext(), "isQianYue", "签约");
                        SharedPrefrenceUtils.saveString(getContext(), "QianYueCode", "1");
                    }

                    SharedPrefrenceUtils.saveString(getContext(), "accinstcode", bean.getAccinstcode());
                    //单位账号
                    SharedPrefrenceUtils.saveString(getContext(), "dwzh", bean.getDwzh());
                    //登陆状态存储为true
                    SharedPrefrenceUtils.saveString(getContext(), "isLogin", "true");
                    BaseApp.checkLogin();
                    BaseApp.get__Openid();
                } else {
                    showToast(bean.getMsg());
                }
                Log.e(TAG, "onResponse: " + bean.getMsg());
                break;
            case 4:
                Bean_Service_News bean_new = (Bean_Service_News) t[0];
                if (bean_new.getRecode().equals("000000")) {
                    List<Bean_Service_News.ResultBean> result = bean_new.getResult();
                    // Clears and refills the adapter's own list instead of swapping in a new
                    // object, which the adapter would not see.
                    list.clear();
                    list.addAll(result);
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(bean_new.getMsg());

                }
                Log.e(TAG, "onResponse: " + bean_new.getMsg());

                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        showToast(e.getMessage());
        // String.valueOf turns a null message into the text "null", so the log call always gets a
        // string.
        Log.e(TAG, String.valueOf(e.getMessage()));
    }

    /**
     * Keeps the first six characters and the last two and replaces the rest with '*'. For example,
     * "ABCDEFGHIJ" (length 10) keeps indices 0–5 and 8–9 and gives "ABCDEF**IJ". Input of eight
     * characters or fewer comes back unchanged, and an empty string gives "".
     */
    private String getFxZjhm(String zjhm) {
        String fxZjhm = "";
        for (int i = 0; i < zjhm.length(); i++) {
            if (i < 6 || i == zjhm.length() - 1 || i == zjhm.length() - 2) {
                fxZjhm += zjhm.charAt(i);
            } else {
                fxZjhm += "*";
            }
        }
        return fxZjhm;
    }

    /**
     * Keeps indices 0–3 and the last two characters and puts '*' in between. For example,
     * "0123456789" gives "0123****89". Input of six characters or fewer comes back unchanged,
     * because every index hits one of the two kept ranges.
     */
    private String getFxTel(String tel) {
        String fxTel = "";
        for (int i = 0; i < tel.length(); i++) {
            if (i <= 3 || i >= tel.length() - 2) {
                fxTel += tel.charAt(i);
            } else {
                fxTel += "*";
            }
        }
        return fxTel;
    }

    @OnClick({R.id.dkzh_home, R.id.news_home, R.id.gjjzh_home, R.id.zxgk_home, R.id.zcfg_home, R.id.ywzn_home, R.id.fwwd_home, R.id.tqyw_home, R.id.dkyw_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dkzh_home:
                // dkzh, gjjzh, tqyw and dkyw are gated on isLogin and send logged-out users to
                // LoginActivity. The news and service entries open for everyone.
                if (isLogin.equals("true")) {
                    Intent intent2 = new Intent(getContext(), QueryActivity.class);
                    // The "fragment_query" extra and the "fragment_service" extras below are keys
                    // that the target activity reads to choose which page to show.
                    intent2.putExtra("fragment_query", "dkzh");
                    startActivity(intent2);
                } else {
                    Intent intent3 = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent3);
                }
                break;
            case R.id.news_home:
                Intent intent = new Intent(getContext(), ServiceActivity.class);
                intent.putExtra("fragment_service", "xwdt");
                startActivity(intent);
                break;
            case R.id.gjjzh_home:
                if (isLogin.equals("true")) {
                    Intent intent1 = new Intent(getContext(), QueryActivity.class);
                    intent1.putExtra("fragment_query", "gjjzh");
                    startActivity(intent1);
                } else {
                    Intent intent3 = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent3);
                }
                break;
            case R.id.zxgk_home:
                Intent intent5 = new Intent(getContext(), ServiceActivity.class);
                intent5.putExtra("fragment_service", "zxgk");
                startActivity(intent5);
                break;
            case R.id.zcfg_home:
                Intent intent6 = new Intent(getContext(), ServiceActivity.class);
                intent6.putExtra("fragment_service", "zcfg");
                startActivity(intent6);
                break;
            case R.id.ywzn_home:
                Intent intent7 = new Intent(getContext(), ServiceActivity.class);
                intent7.putExtra("fragment_service", "ywzn");
                startActivity(intent7);
                break;
            case R.id.fwwd_home:
                Intent intent8 = new Intent(getContext(), ServiceActivity.class);
                intent8.putExtra("fragment_service", "fwwd");
                startActivity(intent8);
                break;
            case R.id.tqyw_home:
                if (isLogin.equals("true")) {
                    Intent intent2 = new Intent(getContext(), Business_ExractActivity.class);
                    startActivity(intent2);
                } else {
                    Intent intent3 = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent3);
                }
                break;
            case R.id.dkyw_home:
                if (isLogin.equals("true")) {
                    Intent intent4 = new Intent(getContext(), Business_LoansActivity.class);
                    startActivity(intent4);
                } else {
                    Intent intent3 = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent3);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //判断当前个人登录状态
        isLogin = SharedPrefrenceUtils.getString(getContext(), "isLogin", "false");
        if (isLogin.equals("true")) {
            String xm = SharedPrefrenceUtils.getString(getContext(), "xm");
            mName.setText("欢迎您," + xm + "!");
        } else {
            mName.setText("欢迎您,请登录!");
        }
    }
}
