/*
 * Shows the app's total cache size and clears it after the user confirms in a dialog. initView
 * reads the size from CleanDataUtils into mTv. The button opens an AlertDialog whose positive
 * action clears all cache and reads the size again.
 */
package com.example.hasee.myapplication.fragment.fragment_me;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.frame.BaseFragment;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.local_utils.CleanDataUtils;
import com.example.hasee.myapplication.model.model_me.Model_me_qchc;

public class Fragment_me_qchc extends BaseFragment<CommonPresenter,Model_me_qchc> implements ICommonView {


    @BindView(R.id.tv_fragment_me_qchc)
    TextView mTv;
    @BindView(R.id.btn_fragment_me_qchc)
    Button mBtn;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Any exception while measuring is swallowed, and mTv keeps the layout's text.
        try {
            String totalCacheSize = CleanDataUtils.getTotalCacheSize(getContext());
            mTv.setText(totalCacheSize);
        } catch (Exception e) {
        }

    }

    @Override
    protected Model_me_qchc getModel() {
        return new Model_me_qchc();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayouId() {
        return R.layout.fragment_me_qchc;
    }

    /**
     * Nothing in this class calls the presenter, so neither view callback has work to do.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onResponse(int witchApi, Object[] t) {

    }

    @OnClick(R.id.btn_fragment_me_qchc)
    public void onViewClicked(View view) {
        switch(view.getId()){
            case R.id.btn_fragment_me_qchc:
                // The dialog is built anew on each click, and only its positive button touches the
                // cache.
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext()).setTitle("清楚缓存").setMessage("是否确认清楚缓存？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clearing and re-measuring share one try block, so if clearing throws,
                        // the label keeps the old size.
                        try {
                            CleanDataUtils.clearAllCache(getContext());
                            String totalCacheSize = CleanDataUtils.getTotalCacheSize(getContext());
                            mTv.setText(totalCacheSize);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only closes the dialog; the cache and label stay as they were.
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
        }
    }
}
