package com.example.hasee.myapplication.fragment.fragment_me;

import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.bean.bean_me.Bean_me_bbgx;
import com.example.hasee.myapplication.frame.BaseApp;
import com.example.hasee.myapplication.frame.BaseFragment;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.frame.request.GetVersion;
import com.example.hasee.myapplication.model.model_me.Model_me_bbgx;

/**
 * 版本更新：显示当前版本与最新版本（A0206）
 */
public class Fragment_me_bbgx extends BaseFragment<CommonPresenter, Model_me_bbgx> implements ICommonView {

    private static final String TAG = "Fragment_me_bbgx";
    @BindView(R.id.tv_fragment_me_bbgx)
    TextView mTv;

    private String appVersionName;

    @Override
    protected void initData() {
        loadingDialog.show();
        presenter.getData(4, 101);
    }

    @Override
    protected void initView() {
        appVersionName = GetVersion.getAppVersionName(BaseApp.getContext());
        mTv.setText("当前版本：V" + appVersionName);
    }

    @Override
    protected Model_me_bbgx getModel() {
        return new Model_me_bbgx();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayouId() {
        return R.layout.fragment_me_bbgx;
    }

    @Override
    public void onError(Throwable e) {
        loadingDialog.dismiss();
        showToast(e.getMessage());
        Log.e(TAG, e.getMessage());
    }

    @Override
    public void onResponse(int witchApi, Object[] t) {
        loadingDialog.dismiss();
        Bean_me_bbgx bean = (Bean_me_bbgx) t[0];
        if (bean.getRecode().equals("000000")) {
            mTv.setText("当前版本：V" + appVersionName + "\n最新版本：" + bean.getResult().getVersion_number());
        } else {
            showToast(bean.getMsg());
        }
    }
}
