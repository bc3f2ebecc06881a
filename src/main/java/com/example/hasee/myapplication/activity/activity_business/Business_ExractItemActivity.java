/*
 * Shows the form page for one withdrawal case picked on Business_ExractActivity. initView reads
 * the "fragment_business_exract" key, createFragment fills a nine-slot list, and addFragment adds
 * the matching entry to the container and sets the header text. Six keys map to their own fragment
 * classes. Four keys share the fragment at index 7 and differ only in the argument bundle attached
 * before it is added. No requests are made here, and the response and error callbacks are empty.
 */
package com.example.hasee.myapplication.activity.activity_business;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.fragment.fragment_business.fragment_business_exract.Fragment_business_exract_chgjjdktq;
import com.example.hasee.myapplication.fragment.fragment_business.fragment_business_exract.Fragment_business_exract_chsydktq;
import com.example.hasee.myapplication.fragment.fragment_business.fragment_business_exract.Fragment_business_exract_cjdjtq;
import com.example.hasee.myapplication.fragment.fragment_business.fragment_business_exract.Fragment_business_exract_gjjdksftq;
import com.example.hasee.myapplication.fragment.fragment_business.fragment_business_exract.Fragment_business_exract_gmzzzftq;
import com.example.hasee.myapplication.fragment.fragment_business.fragment_business_exract.Fragment_business_exract_ltxtq;
import com.example.hasee.myapplication.fragment.fragment_business.fragment_business_exract.Fragment_business_exract_ssldnltq;
import com.example.hasee.myapplication.fragment.fragment_business.fragment_business_exract.Fragment_business_exract_xgsytq;
import com.example.hasee.myapplication.fragment.fragment_business.fragment_business_exract.Fragment_business_exract_zftq;
import com.example.hasee.myapplication.frame.BaseMvpActivity;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.model.model_business.Model_business_exract;

import java.util.ArrayList;

public class Business_ExractItemActivity extends BaseMvpActivity<CommonPresenter, Model_business_exract> implements ICommonView {

    @BindView(R.id.back_a_business_exractitem)
    ImageView mBack;
    @BindView(R.id.title_a_business_exractitem)
    TextView mTitle;
    @BindView(R.id.container_a_business_exractitem)
    FrameLayout mContainer;

    /**
     * createFragment fills this list on each initView. addFragment relies on its order, so
     * positions 0 to 5 and position 7 must stay where they are.
     */
    private ArrayList<Fragment> fragments;

    //获取标识
    private String type;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        //获取类型
        Intent intent = getIntent();
        // The value must be one of the ten keys sent by Business_ExractActivity, and a null extra
        // makes the first equals call in addFragment throw. createFragment has to run before
        // addFragment, which indexes the list.
        type = intent.getStringExtra("fragment_business_exract");
        //创建fragment
        createFragment();

        //显示相应界面
        addFragment();


    }

    /**
     * 加载fragment
     */
    private void addFragment() {
        // Exactly one fragment is added per launch. An unknown key commits an empty transaction
        // and leaves the title unchanged. On recreation the restored fragment stays and only the
        // title is set again.
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        //如果跳转的是购买自助住房提取
        if (type.equals("gmzjzftq")) {
            // This key and the next five map one to one onto indexes 0 to 5; for example, "xgsytq"
            // adds fragments.get(5).
            transaction.add(R.id.container_a_business_exractitem, fragments.get(0));
            mTitle.setText("购买自助住房提取");
            //如果跳转的是租房提取
        } else if (type.equals("zftq")) {
            transaction.add(R.id.container_a_business_exractitem, fragments.get(1));
            mTitle.setText("租房提取");
            //如果跳转的是公积金贷款首付提取
        } else if (type.equals("gjjdksftq")) {
            transaction.add(R.id.container_a_business_exractitem, fragments.get(2));
            mTitle.setText("公积金贷款首付提取");
            //如果跳转的是偿还公积金贷款提取
        } else if (type.equals("chgjjdktq")) {
            transaction.add(R.id.container_a_business_exractitem, fragments.get(3));
            mTitle.setText("偿还公积金贷款提取");
            //如果跳转的是偿还商业贷款提取
        } else if (type.equals("chsydktq")) {
            transaction.add(R.id.container_a_business_exractitem, fragments.get(4));
            mTitle.setText("偿还商业贷款提取");
            //下岗失业提取
        } else if (type.equals("xgsytq")) {
            transaction.add(R.id.container_a_business_exractitem, fragments.get(5));
            mTitle.setText("下岗失业提取");
            //如果跳转的是完全丧失劳动能力并与单位终止劳动关系
        } else if (type.equals("shldnltq")) {
            // The cast relies on createFragment placing a Fragment_business_exract_ltxtq at index
            // 7; moving any earlier entry would make it throw ClassCastException.
            Fragment_business_exract_ltxtq fragment = (Fragment_business_exract_ltxtq) fragments.get(7);
            Bundle bundle = new Bundle();
            // The four values attached here change with the key: this branch sends 02, 106, 04 and
            // the long title, while "ltxtq" sends 01, 101, 03 and its own title. The codes are
            // passed exactly as written.
            bundle.putString("wsdzdafl", "02");
            bundle.putString("drawreason", "106");
            bundle.putString("tqyy", "04");
            bundle.putString("type", "完全丧失劳动能力、并与单位终止劳动关系");
            // The arguments are set before the add, while the fragment is still unattached, so
            // they are already in place when the transaction runs.
            fragment.setArguments(bundle);
            transaction.add(R.id.container_a_business_exractitem, fragments.get(7));
            mTitle.setText("完全丧失劳动能力、并与单位终止劳动关系");
            //离休退休提取
        } else if (type.equals("ltxtq")) {
            Fragment_business_exract_ltxtq fragment = (Fragment_business_exract_ltxtq) fragments.get(7);
            Bundle bundle = new Bundle();
            bundle.putString("wsdzdafl", "01");
            bundle.putString("drawreason", "101");
            bundle.putString("tqyy", "03");
            bundle.putString("type", "离休、退休提取");
            fragment.setArguments(bundle);
            transaction.add(R.id.container_a_business_exractitem, fragments.get(7));
            mTitle.setText("离休、退休提取");
            //如果跳转的是户口迁出所在市县或出境定居
        } else if (type.equals("cjdjtq")) {
            Fragment_business_exract_ltxtq fragment = (Fragment_business_exract_ltxtq) fragments.get(7);
            Bundle bundle = new Bundle();
            bundle.putString("wsdzdafl", "03");
            bundle.putString("drawreason", "108");
            bundle.putString("tqyy", "05");
            bundle.putString("type", "户口迁出所在市县或出境定居");
            fragment.setArguments(bundle);
            transaction.add(R.id.container_a_business_exractitem, fragments.get(7));
            mTitle.setText("户口迁出所在市县或出境定居");
            //如果跳转的是解除劳动关系
        } else if (type.equals("jcldgx")) {
            Fragment_business_exract_ltxtq fragment = (Fragment_business_exract_ltxtq) fragments.get(7);
            Bundle bundle = new Bundle();
            bundle.putString("wsdzdafl", "04");
            // drawreason 106 is the same as for "shldnltq"; only wsdzdafl, tqyy and the type text
            // tell these two cases apart.
            bundle.putString("drawreason", "106");
            bundle.putString("tqyy", "71");
            bundle.putString("type", "解除劳动关系");
            fragment.setArguments(bundle);
            transaction.add(R.id.container_a_business_exractitem, fragments.get(7));
            mTitle.setText("解除劳动关系");
        }

        // findFragmentById sees only fragments already committed, not the pending add above. On a
        // first launch it therefore returns null, and the add goes through.
        if (manager.findFragmentById(R.id.container_a_business_exractitem) == null) {
            transaction.commit();
        }
    }

    /**
     * 创建fragment集合
     */
    private void createFragment() {
        // A new list is built on each call, so the instances are fresh and unattached. The order
        // sets the indexes addFragment uses; for example, Fragment_business_exract_gmzzzftq at
        // index 0 serves the key "gmzjzftq".
        fragments = new ArrayList<>();
        fragments.add(new Fragment_business_exract_gmzzzftq());
        fragments.add(new Fragment_business_exract_zftq());
        fragments.add(new Fragment_business_exract_gjjdksftq());
        fragments.add(new Fragment_business_exract_chgjjdktq());
        fragments.add(new Fragment_business_exract_chsydktq());
        fragments.add(new Fragment_business_exract_xgsytq());
        fragments.add(new Fragment_business_exract_ssldnltq());
        fragments.add(new Fragment_business_exract_ltxtq());
        fragments.add(new Fragment_business_exract_cjdjtq());
    }

    @Override
    protected Model_business_exract getModel() {
        return new Model_business_exract();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_exract_item;
    }

    /**
     * Left empty because this screen sends no request of its own through the presenter.
     */
    @Override
    public void onResponse(int witchApi, Object[] t) {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * The title view is registered, but its case only breaks, so tapping it does nothing; back
     * finishes and returns to the list of rows.
     */
    @OnClick({R.id.back_a_business_exractitem, R.id.title_a_business_exractitem})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_a_business_exractitem:
                this.finish();
                break;
            case R.id.title_a_business_exractitem:
                break;
        }
    }
}
