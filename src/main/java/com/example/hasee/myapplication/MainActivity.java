/*
 * Main screen with five tabs: a ViewPager holds five fragments, and a row of five icon-and-label
 * buttons mirrors it. A page swipe and a tab click both go through changeImg. changeImg sets the
 * title, moves the pager and swaps the highlighted icon and label. It uses lastI to know which tab
 * to un-highlight. The images, labels, drawable arrays and fragments share one index order, 0 to
 * 4. initView also asks for a batch of runtime permissions, and onDestroy sets the stored
 * "isLogin" value to "false".
 */
package com.example.hasee.myapplication;

import android.Manifest;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hasee.myapplication.adapter.VpAdapter;
import com.example.hasee.myapplication.fragment.Fragment_Business;
import com.example.hasee.myapplication.fragment.Fragment_Home;
import com.example.hasee.myapplication.fragment.Fragment_Me;
import com.example.hasee.myapplication.fragment.Fragment_Query;
import com.example.hasee.myapplication.fragment.Fragment_Service;
import com.example.hasee.myapplication.frame.BaseMvpActivity;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.local_utils.SharedPrefrenceUtils;
import com.example.hasee.myapplication.model.model_acitvity.Model_Main;

import java.util.ArrayList;

public class MainActivity extends BaseMvpActivity<CommonPresenter, Model_Main> implements ICommonView {


    @BindView(R.id.iv_home)
    ImageView mIvHome;
    @BindView(R.id.tv_home)
    TextView mTvHome;
    @BindView(R.id.iv_query)
    ImageView mIvQuery;
    @BindView(R.id.tv_query)
    TextView mTvQuery;
    @BindView(R.id.iv_business)
    ImageView mIvBusiness;
    @BindView(R.id.tv_business)
    TextView mTvBusiness;
    @BindView(R.id.iv_service)
    ImageView mIvService;
    @BindView(R.id.tv_service)
    TextView mTvService;
    @BindView(R.id.iv_me)
    ImageView mIvMe;
    @BindView(R.id.tv_me)
    TextView mTvMe;
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.linear1)
    LinearLayout mLinear1;
    @BindView(R.id.linear2)
    LinearLayout mLinear2;
    @BindView(R.id.linear3)
    LinearLayout mLinear3;
    @BindView(R.id.linear4)
    LinearLayout mLinear4;
    @BindView(R.id.linear5)
    LinearLayout mLinear5;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.iv)
    ImageView mIv;
    /**
     * Pager pages in tab order; filled by createFragment and handed to VpAdapter.
     */
    private ArrayList<Fragment> fragments;

    /**
     * Parallel to tvId and to the drawable arrays: index i is the same tab in every list.
     */
    private ArrayList<ImageView> imgId;
    private ArrayList<TextView> tvId;

    /**
     * Selected-state icons by tab index; must stay in the same order as imgNormal and the fragment
     * list.
     */
    int[] imgSelected = new int[]{R.drawable.btn_bar_home_sel, R.drawable.btn_bar_account_sel, R.drawable.btn_bar_business_sel,
            R.drawable.btn_bar_service_sel, R.drawable.btn_bar_mine_sel};
    int[] imgNormal = new int[]{R.drawable.btn_bar_home_nor, R.drawable.btn_bar_account_nor, R.drawable.btn_bar_business_nor,
            R.drawable.btn_bar_service_nor, R.drawable.btn_bar_mine_nor};

    @Override
    protected void initData() {

    }

    /**
     * Index of the tab currently highlighted; changeImg resets this tab to its normal look before
     * highlighting the new one.
     */
    private int lastI = 0;

    @Override
    protected void initView() {
        // Must run before changeImg(0), which indexes imgId and tvId; the lists read the bound
        // views, so they must already be set.
        createImgId_tvId();
        createFragment();
        VpAdapter vpAdapter = new VpAdapter(getSupportFragmentManager(), fragments);
        mVp.setAdapter(vpAdapter);
        // With lastI still 0, tab 0 is first reset to normal and then highlighted, giving the
        // starting state.
        changeImg(0);

        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int pos, float posOffset, int posOffsetPixels) {

            }

            @Override
            public void onPageSelected(int pos) {
                // Keeps the tab bar and title in step when the user swipes instead of tapping.
                changeImg(pos);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        String[] per=new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.REQUEST_INSTALL_PACKAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET};
        // Request code 100 tags this batch in any permission result callback.
        ActivityCompat.requestPermissions(this,per,100);
    }

    private void createFragment() {
        fragments = new ArrayList<>();
        fragments.add(new Fragment_Home());//首页
        fragments.add(new Fragment_Query());//账户查询
        fragments.add(new Fragment_Business());//业务办理
        fragments.add(new Fragment_Service());//便民服务
        fragments.add(new Fragment_Me());
    }

    @Override
    protected Model_Main getModel() {
        return new Model_Main();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onResponse(int witchApi, Object[] t) {

    }

    private void createImgId_tvId() {
        imgId = new ArrayList<>();
        imgId.add(mIvHome);
        imgId.add(mIvQuery);
        imgId.add(mIvBusiness);
        imgId.add(mIvService);
        imgId.add(mIvMe);

        tvId = new ArrayList<>();
        tvId.add(mTvHome);
        tvId.add(mTvQuery);
        tvId.add(mTvBusiness);
        tvId.add(mTvService);
        tvId.add(mTvMe);
    }

    /**
     * Positions outside 0 to 4 match no branch and leave the title unchanged.
     */
    private void changeTitle(int pos) {
        if (pos == 0) {
            mTitle.setText("抚顺市住房公积金管理中心");
        } else if (pos == 1) {
            mTitle.setText("账户查询");
        } else if (pos == 2) {
            mTitle.setText("业务办理");
        } else if (pos == 3) {
            mTitle.setText("便民服务");
        } else if (pos == 4) {
            mTitle.setText("我的");
        }
    }

    /**
     * Example: lastI is 0 and pos is 2. Tab 0 gets imgNormal[0] and the normal text colour, tab 2
     * gets imgSelected[2] and blue, and lastI becomes 2. A pos outside 0 to 4 would throw from
     * imgId.get after the title step.
     */
    private void changeImg(int pos) {
        changeTitle(pos);
        mVp.setCurrentItem(pos);
        imgId.get(lastI).setImageResource(imgNormal[lastI]);
        tvId.get(lastI).setTextColor(getResources().getColor(R.color.c_main_tabText));

        imgId.get(pos).setImageResource(imgSelected[pos]);
        tvId.get(pos).setTextColor(getResources().getColor(R.color.c_blue));
        lastI = pos;
    }

    @OnClick({R.id.linear1, R.id.linear2, R.id.linear3, R.id.linear4, R.id.linear5})
    public void onViewClicked(View view) {
        // Container ids linear1 to linear5 map to tab indexes 0 to 4, the order of the fragment
        // list.
        switch (view.getId()) {
            case R.id.linear1:
                changeImg(0);
                break;
            case R.id.linear2:
                changeImg(1);
                break;
            case R.id.linear3:
                changeImg(2);
                break;
            case R.id.linear4:
                changeImg(3);
                break;
            case R.id.linear5:
                changeImg(4);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the login value whenever this activity is destroyed, matching CheckExitService.
        SharedPrefrenceUtils.saveString(this,"isLogin","false");
    }
}
