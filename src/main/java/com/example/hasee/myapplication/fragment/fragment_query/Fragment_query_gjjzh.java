/*
 * Fetches data for the value stored under "grzh" in shared preferences and shows it in a
 * two-column grid and several text views. initData shows the loading dialog and asks the presenter
 * for data. The presenter answers through onResponse or onError, and both dismiss the dialog. A
 * successful bean refills the grid and, through setValue, the text views. It also sets isCheck so
 * the button may open Query_GjjzhmxActivity. The eye icon toggles one value between its text and a
 * run of asterisks, with zhye holding the unmasked text on both paths.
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
import com.example.hasee.myapplication.activity.activity_query.Query_GjjzhmxActivity;
import com.example.hasee.myapplication.adapter.adapter_query.RvAdapter_query_gjjzm;
import com.example.hasee.myapplication.bean.bean_query.Bean_Query_Gjjzh;
import com.example.hasee.myapplication.frame.BaseFragment;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.local_utils.SharedPrefrenceUtils;
import com.example.hasee.myapplication.model.model_query.Model_query_gjjzh;

import java.util.ArrayList;
import java.util.List;

public class Fragment_query_gjjzh extends BaseFragment<CommonPresenter, Model_query_gjjzh> implements ICommonView {
    private static final String TAG = "Fragment_query_gjjzh";
    @BindView(R.id.btn_query_gjjzh)
    Button mBtn;
    @BindView(R.id.rv_query_gjjzh)
    RecyclerView mRv;
    @BindView(R.id.zhye_query_gjjzh)
    TextView mZhye;
    @BindView(R.id.eyes_query_gjjzh)
    ImageView mEyes;
    @BindView(R.id.tv_zhye_query_gjjzh)
    TextView mTvZhye;
    @BindView(R.id.zhzt_query_gjjzh)
    TextView mZhzt;
    @BindView(R.id.tv_zhzt_query_gjjzh)
    TextView mTvZhzt;
    @BindView(R.id.jzny_query_gjjzh)
    TextView mJzny;
    @BindView(R.id.tv_jzny_query_gjjzh)
    TextView mTvJzny;
    @BindView(R.id.yjce_query_gjjzh)
    TextView mYjce;
    @BindView(R.id.tv_yjce_query_gjjzh)
    TextView mTvYjce;
    @BindView(R.id.jcjs_query_gjjzh)
    TextView mJcjs;
    @BindView(R.id.tv_jcjs_query_gjjzh)
    TextView mTvJcjs;
    @BindView(R.id.background_query_gjjzh)
    LinearLayout mBackground;
    /**
     * The adapter keeps this same list object, so it is cleared and refilled in place rather than
     * replaced.
     */
    private ArrayList<Bean_Query_Gjjzh.ResultBean> list;
    private RvAdapter_query_gjjzm adapter;
    /**
     * Unmasked text of the value in mZhye; choose puts it back when unmasking.
     */
    private String zhye;
    /**
     * Set only by a successful response; until then the button click does nothing.
     */
    private boolean isCheck = false;
    /**
     * True while the value is shown in clear text; it starts unmasked.
     */
    private boolean isEye = true;

    @Override
    protected void initData() {
        // Shown before the request; both onResponse and onError dismiss it.
        loadingDialog.show();
        String grzh = SharedPrefrenceUtils.getString(getContext(), "grzh");
        // onResponse acts only on witchApi 4, the first argument passed here.
        presenter.getData(4, 101, grzh);
    }

    @Override
    protected void initView() {
        // onResponse and setValue use list and adapter without null checks, so these must exist
        // before a response arrives.
        list = new ArrayList<>();
        adapter = new RvAdapter_query_gjjzm(list, getContext());
        mRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRv.setAdapter(adapter);
    }


    @Override
    protected Model_query_gjjzh getModel() {
        return new Model_query_gjjzh();
    }


    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }


    @Override
    protected int getLayouId() {
        return R.layout.fragment_query_gjjzh;
    }


    @Override
    public void onError(Throwable e) {
        // The exception text goes to isQuery. String.valueOf turns a null message into the text
        // "null" for the log.
        isQuery(e.toString());
        loadingDialog.dismiss();
        Log.e(TAG, String.valueOf(e.getMessage()));
    }

    @Override
    public void onResponse(int witchApi, Object[] t) {
        loadingDialog.dismiss();
        switch (witchApi) {
            case 4:
                Bean_Query_Gjjzh bean = (Bean_Query_Gjjzh) t[0];
                // Only a recode of "000000" takes this branch; any other value passes the bean's
                // msg to isQuery and leaves the views as they were.
                if (bean.getRecode().equals("000000")) {
                    mBackground.setVisibility(View.VISIBLE);
                    isCheck = true;
                    List<Bean_Query_Gjjzh.ResultBean> result = bean.getResult();
                    list.clear();
                    list.addAll(result);
                    adapter.notifyDataSetChanged();
                    // Must follow the refill, because setValue reads info from list at the same
                    // index it checks in result.
                    setValue(bean);
                } else {
                    isQuery(bean.getMsg());
                }
                Log.e(TAG, "onResponse: " + bean.getMsg());
                break;
        }

    }

    /**
     * Walks result and routes each entry by name to one text view. Unmatched names are skipped,
     * and if a name appears twice the later entry wins.
     */
    private void setValue(Bean_Query_Gjjzh bean) {
        List<Bean_Query_Gjjzh.ResultBean> result = bean.getResult();
        for (int i = 0; i < result.size(); i++) {
            if (result.get(i).getName().equals("grzhye")) {
                // A balance that arrives while masked is kept for unmasking and shown masked.
                zhye = list.get(i).getInfo();
                // Masking swaps every character for an asterisk, so "1234.56" becomes "*******"
                // with the length kept.
                mZhye.setText(isEye ? zhye : zhye.replaceAll(".", "*"));
            } else if (result.get(i).getName().equals("transdes2"))
                mZhzt.setText(list.get(i).getInfo());
            else if (result.get(i).getName().equals("lpaym"))
                mJzny.setText(list.get(i).getInfo());
            else if (result.get(i).getName().equals("indipaysum"))
                mYjce.setText(list.get(i).getInfo());
            else if (result.get(i).getName().equals("grjcjs"))
                mJcjs.setText(list.get(i).getInfo());
        }

    }


    @OnClick({R.id.btn_query_gjjzh, R.id.eyes_query_gjjzh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_query_gjjzh:
                // Ignored until data has loaded once.
                if (isCheck) {
                    Intent intent = new Intent(getContext(), Query_GjjzhmxActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.eyes_query_gjjzh:
                choose();
                break;
        }
    }


    /**
     * Toggles the masking of mZhye and swaps the eye drawable to match isEye.
     */
    private void choose() {
        if (isEye) {
            mEyes.setImageDrawable(getResources().getDrawable(R.drawable.btn_account_eyes_sel));
            // Captured at mask time; setValue keeps it current while the balance is masked.
            zhye = mZhye.getText().toString().trim();
            mZhye.setText(zhye.replaceAll(".", "*"));
            isEye = false;
        } else if (!isEye) {
            mEyes.setImageDrawable(getResources().getDrawable(R.drawable.btn_account_eyes_nor));
            // Restores zhye, which is either the trimmed text captured when masking or the value
            // setValue stored since then.
            mZhye.setText(zhye);
            isEye = true;
        }
    }
}
