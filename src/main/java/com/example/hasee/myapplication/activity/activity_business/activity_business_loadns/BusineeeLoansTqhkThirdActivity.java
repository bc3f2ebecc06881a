/*
 * Requests an item list through the presenter with api 6 and shows the items with a positive count
 * in a RecyclerView; tapping one opens Business_ExractZftqCameraActivity with type "4". Kept ids
 * and counts are saved under "list_id4" and "list_count4". Each id counts as complete when the map
 * stored under "ImgSPath4" plus the id has exactly as many entries as its count. onStart rebuilds
 * list_isCheck, which the adapter shares, from those maps. The next button opens
 * BusinessLoansTqhkSecodeActivity when as many mandatory ids pass as there are mandatory ids,
 * forwarding bean, list_id and qdwybs.
 */
package com.example.hasee.myapplication.activity.activity_business.activity_business_loadns;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.activity.activity_business.activity_business_exract.Business_ExractZftqCameraActivity;
import com.example.hasee.myapplication.adapter.adapter_business.RvAdapter_business_zftq;
import com.example.hasee.myapplication.bean.bean_business.Bean_business_exract_zftq_uplist;
import com.example.hasee.myapplication.bean.bean_business.Bean_business_exract_zftq_uplist2;
import com.example.hasee.myapplication.bean.bean_business.Bean_business_loans_tqhk;
import com.example.hasee.myapplication.frame.BaseMvpActivity;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.local_utils.SharedPrefrenceUtils;
import com.example.hasee.myapplication.model.model_business.model_business_loans.Model_business_loans_tqhk;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BusineeeLoansTqhkThirdActivity extends BaseMvpActivity<CommonPresenter, Model_business_loans_tqhk> implements ICommonView {

    @BindView(R.id.back_a_b_l_tqhk_third)
    ImageView mBack;
    @BindView(R.id.background_a_b_l_tqhk_third)
    LinearLayout mBackground;
    @BindView(R.id.rv_a_b_l_tqhk_third)
    RecyclerView mRv;
    @BindView(R.id.btn_last_a_b_l_tqhk_third)
    Button mBtnLast;
    @BindView(R.id.btn_next_a_b_l_tqhk_third)
    Button mBtnNext;
    private static final String TAG = "BusineeeLoansTqhkThirdActivity";
    /**
     * The adapter receives list and list_isCheck in initView. Both are only mutated in place
     * afterwards, with notifyDataSetChanged, and never reassigned.
     */
    private RvAdapter_business_zftq adapter;
    private Bean_business_loans_tqhk bean;
    private ArrayList<Bean_business_exract_zftq_uplist2> list;
    /**
     * wsywlch and qdwybs are filled from the successful response; until then the click handler
     * would forward nulls, but no items are listed before it arrives.
     */
    private String wsywlch;
    private String qdwybs;
    private ArrayList<String> list_isCheck;
    private PopupWindow mPopupWindow;
    /**
     * list_id holds every kept id in server order. list_id_must holds those whose type is "1", and
     * the next button checks only these.
     */
    private ArrayList<String> list_id_must;
    private ArrayList<String> list_id;

    @Override
    protected void initData() {
        // The loading dialog is closed by onResponse or onError. The 6 here must match the api
        // number tested in onResponse.
        loadingDialog.show();
        presenter.getData(6, 101);
    }

    @Override
    protected void initView() {
        list_id_must = new ArrayList<>();
        list_id = new ArrayList<>();
        // bean is not shown on this screen; it is only passed on to the next activity.
        bean = (Bean_business_loans_tqhk) getIntent().getSerializableExtra("bean");
        View view = LayoutInflater.from(BusineeeLoansTqhkThirdActivity.this).inflate(R.layout.popu_zftq, null);
        mPopupWindow = new PopupWindow();
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setContentView(view);
        mPopupWindow.setBackgroundDrawable(null);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        // The window is dimmed to 0.7 alpha while the popup is up, and the dismiss listener
        // restores full opacity.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.7f;
        getWindow().setAttributes(attributes);
        TextView textView = view.findViewById(R.id.tv_popu_zftq);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
                mPopupWindow.dismiss();
            }
        });
        list = new ArrayList<>();
        mRv.setLayoutManager(new LinearLayoutManager(BusineeeLoansTqhkThirdActivity.this));
        list_isCheck = new ArrayList<>();
        adapter = new RvAdapter_business_zftq(list, list_isCheck, BusineeeLoansTqhkThirdActivity.this);
        mRv.setAdapter(adapter);
        // Each tap starts the camera activity for result with code 666. Nothing is read from that
        // result here, because onStart rereads the stored maps when this screen comes back.
        adapter.setOnclickListener(new RvAdapter_business_zftq.OnclickListener() {
            @Override
            public void itemclick(int position, String title, String id, View itemview, String counts) {
                Intent intent = new Intent(BusineeeLoansTqhkThirdActivity.this, Business_ExractZftqCameraActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("position", position);
                intent.putExtra("id", id);
                intent.putExtra("wsywlch", wsywlch);
                intent.putExtra("qdwybs", qdwybs);
                // Type "4" pairs with the "4" suffix on the preference keys used throughout this
                // class.
                intent.putExtra("type", "4");
                intent.putExtra("count", counts);
                startActivityForResult(intent, 666);
            }
        });
    }

    @Override
    protected Model_business_loans_tqhk getModel() {
        return new Model_business_loans_tqhk();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_busineee_loans_tqhk_third;
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onError(Throwable e) {
        isQuery(e.toString());
        loadingDialog.dismiss();
        Log.e(TAG, String.valueOf(e.getMessage()));
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onResponse(int witchApi, Object[] t) {
        loadingDialog.dismiss();
        // Responses for other api numbers only dismiss the dialog.
        if (witchApi == 6) {
            Bean_business_exract_zftq_uplist bean = (Bean_business_exract_zftq_uplist) t[0];
            // Any recode other than "000000" passes the server message to isQuery and leaves the
            // list empty.
            if (bean.getRecode().equals("000000")) {
                mBackground.setVisibility(View.VISIBLE);
                qdwybs = bean.getQdwybs();
                wsywlch = bean.getWsywlch();
                // Only the first result element is read. Its info string is a JSON array that Gson
                // turns into item beans.
                Bean_business_exract_zftq_uplist.ResultBean resultBean = bean.getResult().get(0);
                Gson gson = new Gson();
                List<Bean_business_exract_zftq_uplist2> lists = gson.fromJson(resultBean.getInfo(), new TypeToken<List<Bean_business_exract_zftq_uplist2>>() {
                }.getType());
                ArrayList<Bean_business_exract_zftq_uplist2> list2 = new ArrayList<>();
                list2.clear();
                ArrayList<String> list_count = new ArrayList<>();
                for (int i = 0; i < lists.size(); i++) {
                    // Items with counts of 0 need no photo: they are dropped from the list and are
                    // not mandatory. Counts must parse as an integer.
                    if (Integer.valueOf(lists.get(i).getCounts()) > 0) {
                        list_id.add(lists.get(i).getId());
                        list2.add(lists.get(i));
                        list_count.add(lists.get(i).getCounts());
                        if (lists.get(i).getType().equals("1")) {
                            list_id_must.add(lists.get(i).getId());
                        }
                    }
                }
                // Saved as parallel lists, so index i of one matches index i of the other.
                // Example: counts "1", "0", "3" keep the first and third items, giving list_id [x,
                // z] and list_count ["1", "3"].
                SharedPrefrenceUtils.putStringList(this, "list_count4", list_count);
                SharedPrefrenceUtils.putStringList(this, "list_id4", list_id);
                list.addAll(list2);
                adapter.notifyDataSetChanged();
                // The popup appears centred once the list is loaded; mBtnLast only supplies the
                // anchor view.
                mPopupWindow.showAtLocation(mBtnLast, Gravity.CENTER, 0, 0);
            } else {
                isQuery(bean.getMsg());
            }
            Log.e(TAG, "onResponse: " + bean.getMsg());
        }
    }

    @OnClick({R.id.back_a_b_l_tqhk_third, R.id.btn_last_a_b_l_tqhk_third, R.id.btn_next_a_b_l_tqhk_third})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_a_b_l_tqhk_third:
                finish();
                break;
            case R.id.btn_last_a_b_l_tqhk_third:
                // Disabled so a quick second tap does nothing while finish runs.
                mBtnLast.setClickable(false);
                finish();
                break;
            case R.id.btn_next_a_b_l_tqhk_third:
                List<String> list_id1 = SharedPrefrenceUtils.getStringList(this, "list_id4");
                List<String> list_count1 = SharedPrefrenceUtils.getStringList(this, "list_count4");
                // If either list was never saved, no successful response has been stored, so a
                // toast asks the user to complete the information.
                if (list_id1 == null || list_count1 == null) {
                    showToast("请完善信息后再提交");
                } else {
                    ArrayList<String> test_count = new ArrayList<>();
                    for (int i = 0; i < list_id1.size(); i++) {
                        // Pairs each saved id with the mandatory ids. A match counts when its
                        // stored map size equals the saved count: with must [x], a count of "3"
                        // and a map of 3 entries, test_count becomes [x]. Counts must parse as
                        // integers.
                        for (int k = 0; k < list_id_must.size(); k++) {
                            if (list_id1.get(i).equals(list_id_must.get(k))) {
                                Map<String, String> map = SharedPrefrenceUtils.getMap
                                        (this, "ImgSPath4" + list_id1.get(i));
                                if (map != null && map.size() > 0) {
                                    if (map.size() == Integer.valueOf(list_count1.get(i))) {
                                        test_count.add(list_id_must.get(k));
                                    }
                                }
                            }
                        }
                    }
                    // An empty list_id_must makes both sizes 0, so the user can proceed without
                    // any entries.
                    if (test_count.size() == list_id_must.size()) {
                        // Turned off to stop repeated launches; onStart switches it back on.
                        mBtnNext.setClickable(false);
                        // This step continues to BusinessLoansTqhkSecodeActivity, carrying the
                        // item ids and type "4".
                        Intent intent = new Intent(BusineeeLoansTqhkThirdActivity.this, BusinessLoansTqhkSecodeActivity.class);
                        intent.putExtra("bean", bean);
                        intent.putExtra("list_id", list_id);
                        intent.putExtra("type", "4");
                        intent.putExtra("qdwybs", qdwybs);
                        startActivity(intent);
                    } else {
                        showToast("请完善信息后再提交");
                    }
                }
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs after initView has created the popup and adapter. It closes the popup if still open
        // whenever the screen becomes visible again.
        mPopupWindow.dismiss();
        mBtnNext.setClickable(true);
        mBtnLast.setClickable(true);
        List<String> list_id1 = SharedPrefrenceUtils.getStringList(this, "list_id4");
        List<String> list_count1 = SharedPrefrenceUtils.getStringList(this, "list_count4");
        // The checks are rebuilt from the "list_id4", "list_count4" and "ImgSPath4" preferences on
        // every start.
        list_isCheck.clear();
        adapter.notifyDataSetChanged();
        if (list_id1 != null && list_count1 != null) {
            for (int i = 0; i < list_id1.size(); i++) {
                Map<String, String> map = SharedPrefrenceUtils.getMap
                        (this, "ImgSPath4" + list_id1.get(i));
                if (map != null && map.size() > 0) {
                    // An id is checked only on an exact size match; a map with 2 entries against a
                    // count of "3" stays unchecked.
                    if (map.size() == Integer.valueOf(list_count1.get(i))) {
                        list_isCheck.add(list_id1.get(i));
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Cleared here as well; onStart runs after onRestart and rebuilds the checks.
        list_isCheck.clear();
        adapter.notifyDataSetChanged();
    }
}
