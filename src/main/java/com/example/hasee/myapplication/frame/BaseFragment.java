/*
 * Fragment base for the MVP screens. onCreateView inflates the subclass layout, binds its fields,
 * builds a loading dialog, wires the subclass presenter to this fragment and its model, then calls
 * initView and initData in that order. Subclasses supply the layout, presenter and model, and must
 * implement ICommonView themselves.
 */
package com.example.hasee.myapplication.frame;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

/**
 * 碎片基类：加载布局、绑定控件、连接 presenter 与 model，然后 initView、initData
 */
public abstract class BaseFragment<P extends CommonPresenter, M extends ICommonModel> extends Fragment {

    protected P presenter;
    protected ProgressDialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayouId(), container, false);
        // Binding runs on the inflated view before initView, so bound fields are set when
        // subclasses use them.
        ButterKnife.bind(this, view);
        loadingDialog = new ProgressDialog(getContext());
        loadingDialog.setMessage("加载中...");
        presenter = getPresenter();
        // The cast throws ClassCastException unless the subclass implements ICommonView, and
        // attaching before initData lets its first requests reach the model.
        presenter.attach((ICommonView) this, getModel());
        initView();
        initData();
        return view;
    }

    public void showToast(String content) {
        Toast.makeText(getContext(), content, Toast.LENGTH_SHORT).show();
    }

    /**
     * 提示信息，确定后关闭当前页面
     */
    public void isQuery(String msg) {
        // The dialog cannot be cancelled, so the only way out is the button, which finishes the
        // host activity rather than just this fragment.
        new AlertDialog.Builder(getContext()).setTitle("提示").setMessage(msg).setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActivity().finish();
                    }
                }).show();
    }

    protected abstract void initData();

    protected abstract void initView();

    protected abstract M getModel();

    protected abstract P getPresenter();

    protected abstract int getLayouId();
}
