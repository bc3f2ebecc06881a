/*
 * Shows one building's details from a list of title/info pairs passed in the intent's serializable
 * "bean" extra. initView uses the first pair's info as the heading and joins every pair into the
 * body text. Nothing is requested, so onError and onResponse are empty. The back image finishes
 * the activity.
 */
package com.example.hasee.myapplication.activity.activity_service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.bean.bean_service.Bean_Service_Dklp;
import com.example.hasee.myapplication.frame.BaseMvpActivity;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.model.model_service.Model_service_dklp;

import java.util.List;

/**
 * 贷款楼盘详情：显示列表传来的 "bean"（一个楼盘的全部 title/info），不再请求网络
 */
public class Service_DklpActivity extends BaseMvpActivity<CommonPresenter, Model_service_dklp> implements ICommonView {

    @BindView(R.id.back_service_dklp)
    ImageView mBack;
    @BindView(R.id.name_service_dklp)
    TextView mName;
    @BindView(R.id.tv_service_dklp)
    TextView mTv;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The list must hold at least one entry, as its first item supplies the heading.
        List<Bean_Service_Dklp.ResultBean> bean = (List<Bean_Service_Dklp.ResultBean>) getIntent().getSerializableExtra("bean");
        // 第一项的内容作楼盘名，全部条目逐行列出
        mName.setText(bean.get(0).getInfo());
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bean.size(); i++) {
            // Each pair becomes one line: entries (A, x) and (B, y) give "A：x\nB：y\n", ending with
            // a trailing newline.
            sb.append(bean.get(i).getTitle()).append("：").append(bean.get(i).getInfo()).append("\n");
        }
        mTv.setText(sb.toString());
    }

    @Override
    protected Model_service_dklp getModel() {
        return new Model_service_dklp();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_dklp;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onResponse(int witchApi, Object[] t) {

    }

    @OnClick(R.id.back_service_dklp)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_service_dklp:
                this.finish();
                break;
        }
    }
}
