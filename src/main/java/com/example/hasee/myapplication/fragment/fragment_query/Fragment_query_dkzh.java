/*
 * Shows a loan account: balance, payment date, rate, and a two-column grid of the remaining
 * account fields. initData reads the stored contract number and requests API 4 when there is one.
 * onResponse drops the "agentbankcode" entry, fills the three text fields through setValue and
 * refills the grid's list. The eye icon toggles masking of the balance through isEye and zhye,
 * which setValue and choose share. The two buttons open the repayment-plan and repayment-detail
 * screens.
 */
package com.example.hasee.myapplication.fragment.fragment_query;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.activity.activity_business.Business_LoansItemActivity;
import com.example.hasee.myapplication.activity.activity_query.Query_HkmxActivity;
import com.example.hasee.myapplication.adapter.adapter_query.RvAdapter_query_dkzh;
import com.example.hasee.myapplication.bean.bean_query.Bean_Query_Dkzh;
import com.example.hasee.myapplication.frame.BaseFragment;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.local_utils.SharedPrefrenceUtils;
import com.example.hasee.myapplication.model.model_query.Model_query_dkzh;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Fragment_query_dkzh extends BaseFragment<CommonPresenter, Model_query_dkzh> implements ICommonView {
    private static final String TAG = "Fragment_query_dkzh";
    @BindView(R.id.background_f_query_dkzh)
    LinearLayout mBackground;
    @BindView(R.id.eyes_f_query_dkzh)
    ImageView mEyes;
    @BindView(R.id.btn_hkjh_f_query_dkzh)
    Button mBtnHkjh;
    @BindView(R.id.btn_hkmx_f_query_dkzh)
    Button mBtnHkmx;
    @BindView(R.id.zhye_f_query_dkzh)
    TextView mZhye;
    @BindView(R.id.zxll_f_query_dkzh)
    TextView mZxll;
    @BindView(R.id.hkr_f_query_dkzh)
    TextView mHkr;
    @BindView(R.id.rv_hkmx_f_query_dkzh)
    RecyclerView mRv;
    /**
     * True while the balance is shown in clear text; choose flips it and setValue reads it.
     */
    private boolean isEye = true;
    /**
     * The unmasked balance text; masking replaces only the text on screen, so this is what
     * unmasking puts back.
     */
    private String zhye = "";
    /**
     * The same instance that initView hands to the adapter; onResponse refills it rather than
     * assigning a new list.
     */
    private List<Bean_Query_Dkzh.ResultBean> list;
    private RvAdapter_query_dkzh adapter;
    private String jkhth;

    @Override
    protected void initData() {
        loadingDialog.show();
        jkhth = SharedPrefrenceUtils.getString(getContext(), "jkhth", "");
        // An empty stored contract number means there is no loan, so no request is made and the
        // loading dialog is closed.
        if (jkhth.equals("")) {
            loadingDialog.dismiss();
            isQuery("您未办理贷款业务");
        } else {
            // The 4 here is the id onResponse checks before it casts the result.
            presenter.getData(4, 101, jkhth);
        }
    }

    @Override
    protected void initView() {
        list = new ArrayList<>();
        adapter = new RvAdapter_query_dkzh(list, getContext());
        // Two columns, so the grid shows the entries in pairs of cells per row.
        mRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRv.setAdapter(adapter);
    }

    @Override
    protected Model_query_dkzh getModel() {
        return new Model_query_dkzh();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayouId() {
        return R.layout.fragment_query_dkzh;
    }

    @Override
    public void onError(Throwable e) {
        isQuery(e.toString());
        loadingDialog.dismiss();
        Log.e(TAG, String.valueOf(e.getMessage()));
    }

    @Override
    public void onResponse(int witchApi, Object[] t) {
        loadingDialog.dismiss();
        if (witchApi == 4) {
            Bean_Query_Dkzh bean = (Bean_Query_Dkzh) t[0];
            // Only "000000" counts as success; any other code shows the server message and leaves
            // the view hidden.
            if (bean.getRecode().equals("000000")) {
                mBackground.setVisibility(View.VISIBLE);
                ArrayList<Bean_Query_Dkzh.ResultBean> resultBeans = new ArrayList<>();
                List<Bean_Query_Dkzh.ResultBean> result = bean.getResult();
                // Example: entries dkye, agentbankcode, ydhkr become dkye, ydhkr; the excluded
                // entry reaches neither setValue nor the grid.
                for (int i = 0; i < result.size(); i++) {
                    if (!result.get(i).getName().equals("agentbankcode")) {
                        resultBeans.add(result.get(i));
                    }
                }

                // The text fields are filled before the grid is refreshed, and the same filtered
                // entries feed both.
                setValue(resultBeans);
                list.clear();
                list.addAll(resultBeans);
                adapter.notifyDataSetChanged();
            } else {
                isQuery(bean.getMsg());
            }

            Log.e(TAG, "onResponse: " + bean.getMsg());
        }
    }

    /**
     * Walks the entries and fills a field for the names dkye, ydhkr and dkll; other names are
     * ignored, and a repeated name overwrites the earlier value.
     */
    private void setValue(List<Bean_Query_Dkzh.ResultBean> result) {
        for (int i = 0; i < result.size(); i++) {
            if (result.get(i).getName().equals("dkye")) {
                // A balance that arrives while masked is kept for unmasking and shown masked.
                zhye = result.get(i).getInfo();
                // replaceAll with "." swaps each character for '*', keeping the length, e.g.
                // "1234.56" becomes "*******".
                mZhye.setText(isEye ? zhye : zhye.replaceAll(".", "*"));
            } else if (result.get(i).getName().equals("ydhkr")) {
                mHkr.setText(result.get(i).getInfo());
            } else if (result.get(i).getName().equals("dkll")) {
                // The info must parse as a number, or BigDecimal throws NumberFormatException.
                BigDecimal bg1 = new BigDecimal(result.get(i).getInfo());
                // Rounds half up to two places, then converts to double, which drops trailing
                // zeros: "3.255" shows "3.26%", but "3.10" shows "3.1%".
                double f1 = bg1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                mZxll.setText(f1 + "%");
            }
        }
    }

    /**
     * One handler for three views, told apart by id.
     */
    @OnClick({R.id.eyes_f_query_dkzh, R.id.btn_hkjh_f_query_dkzh, R.id.btn_hkmx_f_query_dkzh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.eyes_f_query_dkzh:

                choose();
                break;
            case R.id.btn_hkjh_f_query_dkzh:
                Intent intent = new Intent(getContext(), Business_LoansItemActivity.class);
                // The extra "hkjh" under key "fragment_business_loans" is passed to the opened
                // activity.
                intent.putExtra("fragment_business_loans", "hkjh");
                startActivity(intent);
                break;
            case R.id.btn_hkmx_f_query_dkzh:
                startActivity(new Intent(getContext(), Query_HkmxActivity.class));

                break;
        }
    }

    /**
     * Toggles the balance between clear text and stars and swaps the eye icon to match.
     */
    private void choose() {
        if (isEye) {
            mEyes.setImageDrawable(getResources().getDrawable(R.drawable.btn_account_eyes_sel));
            // The current text is captured just before masking; setValue keeps it current while
            // the balance is masked.
            zhye = mZhye.getText().toString().trim();
            mZhye.setText(zhye.replaceAll(".", "*"));

            isEye = false;

        } else if (!isEye) {
            // Restores the text saved at masking time, or the newer value setValue stored while
            // masked.
            mEyes.setImageDrawable(getResources().getDrawable(R.drawable.btn_account_eyes_nor));
            mZhye.setText(zhye);

            isEye = true;


        }
    }
}
