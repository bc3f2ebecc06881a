/*
 * Shows how far a loan application has progressed as a row of ten step icons. initData reads the
 * stored contract number and, if there is one, asks the presenter for API 4. onResponse then marks
 * the icon whose code matches the first result entry's info, using the parallel lists that
 * initView builds. The loading dialog shown in initData is closed on every path: no contract,
 * error or response.
 */
package com.example.hasee.myapplication.fragment.fragment_query;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.bean.bean_query.Bean_Query_Dkjd;
import com.example.hasee.myapplication.frame.BaseFragment;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.local_utils.SharedPrefrenceUtils;
import com.example.hasee.myapplication.model.model_query.Model_query_dkjd;

import java.util.ArrayList;

public class Fragment_query_dkjd extends BaseFragment<CommonPresenter, Model_query_dkjd> implements ICommonView {
    private static final String TAG = "Fragment_query_dkjd";
    @BindView(R.id.iv1_fragment_query_dkjd)
    ImageView mIv1;
    @BindView(R.id.tv1_fragment_query_dkjd)
    TextView mTv1;
    @BindView(R.id.iv2_fragment_query_dkjd)
    ImageView mIv2;
    @BindView(R.id.tv2_fragment_query_dkjd)
    TextView mTv2;
    @BindView(R.id.iv3_fragment_query_dkjd)
    ImageView mIv3;
    @BindView(R.id.tv3_fragment_query_dkjd)
    TextView mTv3;
    @BindView(R.id.iv4_fragment_query_dkjd)
    ImageView mIv4;
    @BindView(R.id.tv4_fragment_query_dkjd)
    TextView mTv4;
    @BindView(R.id.iv5_fragment_query_dkjd)
    ImageView mIv5;
    @BindView(R.id.tv5_fragment_query_dkjd)
    TextView mTv5;
    @BindView(R.id.iv6_fragment_query_dkjd)
    ImageView mIv6;
    @BindView(R.id.tv6_fragment_query_dkjd)
    TextView mTv6;
    @BindView(R.id.iv7_fragment_query_dkjd)
    ImageView mIv7;
    @BindView(R.id.tv7_fragment_query_dkjd)
    TextView mTv7;
    @BindView(R.id.iv8_fragment_query_dkjd)
    ImageView mIv8;
    @BindView(R.id.tv8_fragment_query_dkjd)
    TextView mTv8;
    @BindView(R.id.iv9_fragment_query_dkjd)
    ImageView mIv9;
    @BindView(R.id.tv9_fragment_query_dkjd)
    TextView mTv9;
    @BindView(R.id.iv10_fragment_query_dkjd)
    ImageView mIv10;
    @BindView(R.id.tv10_fragment_query_dkjd)
    TextView mTv10;
    @BindView(R.id.lr_fragment_query_dkjd)
    LinearLayout mLr;
    /**
     * One past the index of the matched step, so the reset loop starts just after it; it stays at
     * its last value when nothing matches, which is 0 at first.
     */
    private int count = 0;
    /**
     * Step icons in on-screen order; index i pairs with the code at index i in type.
     */
    private ArrayList<ImageView> imageViews;
    private String jkhth;
    /**
     * Step codes in the same order as imageViews, so a code's index picks its icon.
     */
    private ArrayList<String> type;

    @Override
    protected void initData() {
        // The dialog is shown here and is dismissed in onResponse or onError, or at once when no
        // request is sent.
        loadingDialog.show();
        // Key "jkhth" with an empty default, so a missing entry and an empty stored value both
        // take the no-loan branch.
        jkhth = SharedPrefrenceUtils.getString(getContext(), "jkhth", "");
        if (jkhth.equals("")) {
            loadingDialog.dismiss();
            isQuery("您未办理贷款业务");
        } else {
            // The first argument, 4, is the id that onResponse checks before reading the result.
            presenter.getData(4, 101, jkhth);
        }

    }

    @Override
    protected void initView() {
        createIdList();
    }

    /**
     * Must run after the binding has filled the mIv fields, or the list holds nulls.
     */
    private void createIdList() {
        imageViews = new ArrayList<>();
        imageViews.add(mIv1);
        imageViews.add(mIv2);
        imageViews.add(mIv3);
        imageViews.add(mIv4);
        imageViews.add(mIv5);
        imageViews.add(mIv6);
        imageViews.add(mIv7);
        imageViews.add(mIv8);
        imageViews.add(mIv9);
        imageViews.add(mIv10);

        type = new ArrayList<>();
        // This order decides which icon a code lights; changing it moves the highlight to a
        // different step.
        type.add("00");
        type.add("11");
        type.add("01");
        type.add("02");
        type.add("07");
        type.add("04");
        type.add("03");
        type.add("08");
        type.add("09");
        type.add("90");
    }

    @Override
    protected Model_query_dkjd getModel() {
        return new Model_query_dkjd();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayouId() {
        return R.layout.fragment_query_dkjd;
    }

    @Override
    public void onError(Throwable e) {
        // The user sees the whole exception text, while the log gets only its message;
        // String.valueOf turns a null message into the text "null".
        isQuery(e.toString());
        loadingDialog.dismiss();
        Log.e(TAG, String.valueOf(e.getMessage()));
    }

    @Override
    public void onResponse(int witchApi, Object[] t) {
        // Closed before the api check, so a response for any other id also clears the dialog.
        loadingDialog.dismiss();
        if (witchApi == 4) {
            Bean_Query_Dkjd bean = (Bean_Query_Dkjd) t[0];
            // Only "000000" counts as success; any other code shows the server's message and
            // leaves the layout as it was.
            if (bean.getRecode().equals("000000")) {
                mLr.setVisibility(View.VISIBLE);
                for (int i = 0; i < type.size(); i++) {
                    // Only the first result entry's info is compared. An empty result list marks
                    // no step.
                    if (!bean.getResult().isEmpty() && type.get(i).equals(bean.getResult().get(0).getInfo())) {
                        // Example: info "02" sits at index 3, so count becomes 4 and mIv4 gets the
                        // selected icon; icons before it keep whatever they already show.
                        count = i + 1;
                        imageViews.get(i).setImageDrawable(getResources().getDrawable(R.drawable.icon_account_dkjd_sel));
                    }
                }

                // Example: with count 4, mIv5 through mIv10 get the normal icon; with no match and
                // count 0, all ten do.
                for (int i = count; i < imageViews.size(); i++) {
                    imageViews.get(i).setImageDrawable(getResources().getDrawable(R.drawable.icon_account_dkjd_nor));
                }
            } else {
                isQuery(bean.getMsg());
            }

            Log.e(TAG, "onResponse: " + bean.getMsg());
        }
    }
}
