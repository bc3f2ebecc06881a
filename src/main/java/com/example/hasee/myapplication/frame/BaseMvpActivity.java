/*
 * Activity counterpart of the fragment base: onCreate sets the subclass layout, binds views,
 * prepares a loading dialog, attaches the subclass presenter to this activity and its model, then
 * runs initView and initData.
 */
package com.example.hasee.myapplication.frame;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.ButterKnife;

/**
 * 界面基类：加载布局、绑定控件、连接 presenter 与 model，然后 initView、initData
 */
public abstract class BaseMvpActivity<P extends CommonPresenter, M extends ICommonModel> extends AppCompatActivity {

    protected P presenter;
    protected ProgressDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // This must follow setContentView, since the bindings look up views in the layout just
        // set.
        ButterKnife.bind(this);
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("加载中...");
        presenter = getPresenter();
        // Subclasses must implement ICommonView or this cast throws, and requests made in initData
        // go through the presenter attached here.
        presenter.attach((ICommonView) this, getModel());
        initView();
        initData();
    }

    public void showToast(String content) {
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
    }

    /**
     * 提示信息，确定后关闭当前页面
     */
    public void isQuery(String msg) {
        // With cancelling disabled, dismissing the message always closes this screen through the
        // button.
        new AlertDialog.Builder(this).setTitle("提示").setMessage(msg).setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).show();
    }

    protected abstract void initData();

    protected abstract void initView();

    protected abstract M getModel();

    protected abstract P getPresenter();

    protected abstract int getLayoutId();
}
