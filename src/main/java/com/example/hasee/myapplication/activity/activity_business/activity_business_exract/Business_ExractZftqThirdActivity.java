/*
 * Fetches a list of items from the server through the presenter, keeps those with a positive
 * count, and shows them in a RecyclerView; tapping an item opens
 * Business_ExractZftqCameraActivity. The kept ids and counts are saved in shared preferences under
 * "list_id1" and "list_count1". Each id's captured entries are read back from a map stored under
 * "ImgSPath1" plus the id. onResume rebuilds list_isCheck, which the adapter shares, with every id
 * whose map size equals its count. The next button opens Business_ExractZftqFourthActivity when
 * the number of mandatory ids passing that test equals the number of mandatory ids, and passes on
 * the extras received in initView.
 */
package com.example.hasee.myapplication.activity.activity_business.activity_business_exract;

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
import com.example.hasee.myapplication.adapter.adapter_business.RvAdapter_business_zftq;
import com.example.hasee.myapplication.bean.bean_business.Bean_business_exract_zftq_uplist;
import com.example.hasee.myapplication.bean.bean_business.Bean_business_exract_zftq_uplist2;
import com.example.hasee.myapplication.bean.bean_query.Bean_Query_Gjjzh;
import com.example.hasee.myapplication.frame.BaseMvpActivity;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.local_utils.SharedPrefrenceUtils;
import com.example.hasee.myapplication.model.model_business.model_business_exract.Model_business_exract_zftq;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Business_ExractZftqThirdActivity extends BaseMvpActivity<CommonPresenter, Model_business_exract_zftq> implements ICommonView {

    @BindView(R.id.back_a_b_e_zftq_third)
    ImageView mBack;
    @BindView(R.id.background_a_b_e_zftq_third)
    LinearLayout mBackground;
    @BindView(R.id.rv_a_b_e_zftq_third)
    RecyclerView mRv;
    @BindView(R.id.btn_last_a_b_e_zftq_third)
    Button mBtnLast;
    @BindView(R.id.btn_next_a_b_e_zftq_third)
    Button mBtnNext;
    private static final String TAG = "Business_ExractZftqThirdActivity";
    private Bean_Query_Gjjzh bean;
    /**
     * Backing list for the adapter. It is passed to the adapter in initView and later filled with
     * addAll, never reassigned.
     */
    private ArrayList<Bean_business_exract_zftq_uplist2> list;
    private RvAdapter_business_zftq adapter;
    /**
     * Ids whose stored entries are complete. It is handed to the adapter in initView, then only
     * cleared and refilled, with notifyDataSetChanged after each change.
     */
    public ArrayList<String> list_isCheck;
    /**
     * qdwybs and wsywlch come from the successful response and stay null until it arrives. The
     * item click handler forwards both to the camera activity, and the next button forwards
     * qdwybs.
     */
    private String qdwybs;
    private String wsywlch;
    private PopupWindow mPopupWindow;
    private String poxm;
    private String pozjhm;
    private String pozjlx;
    private String pozjlxCode;
    private String fwzl;
    /**
     * Ids of every item kept from the response (counts above zero), in server order. They are
     * saved as "list_id1" and forwarded to the fourth activity.
     */
    private ArrayList<String> list_id;
    /**
     * The subset of list_id whose type is "1"; the next button checks each of these for
     * completeness.
     */
    private ArrayList<String> list_id_must;

    @Override
    protected void initData() {
        // The dialog shown here is dismissed in both onResponse and onError. The first argument,
        // 10, is the api number onResponse checks for.
        loadingDialog.show();
        presenter.getData(10, 101);
    }

    @Override
    protected void initView() {
        list_id = new ArrayList<>();
        list_id_must = new ArrayList<>();
        Intent intent = getIntent();
        poxm = intent.getStringExtra("poxm");
        pozjhm = intent.getStringExtra("pozjhm");
        pozjlx = intent.getStringExtra("pozjlx");
        pozjlxCode = intent.getStringExtra("pozjlxCode");
        fwzl = intent.getStringExtra("fwzl");
        // The extras from the previous step are held only so the next button can forward them;
        // bean arrives as a Serializable and is cast.
        bean = (Bean_Query_Gjjzh) intent.getSerializableExtra("bean");
        View view = LayoutInflater.from(Business_ExractZftqThirdActivity.this).inflate(R.layout.popu_zftq, null);
        mPopupWindow = new PopupWindow();
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setContentView(view);
        mPopupWindow.setBackgroundDrawable(null);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        // Dims the window to 0.7 alpha; the popup's dismiss listener sets it back to 1.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.7f;
        getWindow().setAttributes(attributes);
        TextView textView = view.findViewById(R.id.tv_popu_zftq);
        // Tapping the popup's text view closes it, which runs the dismiss listener below.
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
        mRv.setLayoutManager(new LinearLayoutManager(Business_ExractZftqThirdActivity.this));
        list_isCheck = new ArrayList<>();
        adapter = new RvAdapter_business_zftq(list, list_isCheck, Business_ExractZftqThirdActivity.this);
        mRv.setAdapter(adapter);
        // Each item opens the camera activity with request code 666. No result is read back here;
        // onResume instead recomputes completion from shared preferences when this screen returns.
        adapter.setOnclickListener(new RvAdapter_business_zftq.OnclickListener() {
            @Override
            public void itemclick(int position, String title, String id, View itemview, String counts) {
                Intent intent = new Intent(Business_ExractZftqThirdActivity.this, Business_ExractZftqCameraActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("position", position);
                intent.putExtra("id", id);
                intent.putExtra("wsywlch", wsywlch);
                intent.putExtra("count", counts);
                intent.putExtra("qdwybs", qdwybs);
                // The "1" passed here is the same digit that ends the preference keys this class
                // reads, such as "list_id1" and "ImgSPath1".
                intent.putExtra("type", "1");
                startActivityForResult(intent, 666);
            }
        });
    }

    @Override
    protected Model_business_exract_zftq getModel() {
        return new Model_business_exract_zftq();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_exract_zftq_third;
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
        // Only api 10 is handled; a response for any other number just dismisses the dialog.
        if (witchApi == 10) {
            Bean_business_exract_zftq_uplist bean = (Bean_business_exract_zftq_uplist) t[0];
            // A recode of "000000" counts as success; otherwise isQuery is given the server
            // message.
            if (bean.getRecode().equals("000000")) {
                mBackground.setVisibility(View.VISIBLE);
                qdwybs = bean.getQdwybs();
                wsywlch = bean.getWsywlch();
                // Only the first result is used. Its info field holds a JSON array string that
                // Gson parses into the item list through a TypeToken.
                Bean_business_exract_zftq_uplist.ResultBean resultBean = bean.getResult().get(0);
                Gson gson = new Gson();
                List<Bean_business_exract_zftq_uplist2> lists = gson.fromJson(resultBean.getInfo(), new TypeToken<List<Bean_business_exract_zftq_uplist2>>() {
                }.getType());
                ArrayList<Bean_business_exract_zftq_uplist2> list2 = new ArrayList<>();
                list2.clear();
                ArrayList<String> list_count = new ArrayList<>();
                // An item with counts of 0 needs no picture: it is hidden from the list and not
                // counted as mandatory even when its type is "1". Counts must be an integer
                // string, or Integer.valueOf throws.
                for (int i = 0; i < lists.size(); i++) {
                    if (Integer.valueOf(lists.get(i).getCounts()) > 0) {
                        list2.add(lists.get(i));
                        list_id.add(lists.get(i).getId());
                        list_count.add(lists.get(i).getCounts());
                        if (lists.get(i).getType().equals("1")) {
                            list_id_must.add(lists.get(i).getId());
                        }
                    }
                }
                // Example: items a, b, c with counts "2", "0", "1" and types "1", "1", "2" yield
                // list_id [a, c], list_count ["2", "1"] and list_id_must [a], because b is
                // dropped. The two lists are saved side by side, so index i pairs an id with its
                // count.
                SharedPrefrenceUtils.putStringList(this, "list_count1", list_count);
                SharedPrefrenceUtils.putStringList(this, "list_id1", list_id);
                list.addAll(list2);
                adapter.notifyDataSetChanged();
                // Centres the popup in the window; mBtnLast serves only as the anchor view.
                mPopupWindow.showAtLocation(mBtnLast, Gravity.CENTER, 0, 0);
            } else {
                isQuery(bean.getMsg());
            }
            Log.e(TAG, "onResponse: " + bean.getMsg());
        }
    }

    @OnClick({R.id.back_a_b_e_zftq_third, R.id.btn_last_a_b_e_zftq_third, R.id.btn_next_a_b_e_zftq_third})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_a_b_e_zftq_third:
                finish();
                break;
            case R.id.btn_last_a_b_e_zftq_third:
                // Making the button unclickable before finish stops a second tap from acting while
                // the activity closes.
                mBtnLast.setClickable(false);
                finish();
                break;
            case R.id.btn_next_a_b_e_zftq_third:
                List<String> list_id1 = SharedPrefrenceUtils.getStringList(this, "list_id1");
                List<String> list_count1 = SharedPrefrenceUtils.getStringList(this, "list_count1");
                // Missing lists mean no successful response has been saved yet, so the user gets a
                // toast instead of moving on.
                if (list_id1 == null || list_count1 == null) {
                    showToast("请完善信息后再提交");
                } else {
                    ArrayList<String> test_count = new ArrayList<>();
                    for (int i = 0; i < list_id1.size(); i++) {
                        // For each saved id that is also mandatory, its stored map must hold
                        // exactly its saved count of entries. Example: must [a], ids [a, c],
                        // counts ["2", "1"]. If a's map has 2 entries, test_count becomes [a] and
                        // the sizes match. With 1 entry it stays empty and the toast is shown.
                        for (int k = 0; k < list_id_must.size(); k++) {

                            if (list_id1.get(i).equals(list_id_must.get(k))) {
                                Map<String, String> map = SharedPrefrenceUtils.getMap
                                        (this, "ImgSPath1" + list_id1.get(i));
                                if (map != null && map.size() > 0) {
                                    if (map.size() == Integer.valueOf(list_count1.get(i))) {
                                        test_count.add(list_id_must.get(k));
                                    }
                                }
                            }
                        }
                    }
                    // With no mandatory items both sizes are 0, so the screen moves on without any
                    // entries checked.
                    if (test_count.size() == list_id_must.size()) {
                        // Disabled to block repeated launches; onResume turns it back on when this
                        // screen returns.
                        mBtnNext.setClickable(false);
                        Intent intent1 = new Intent(this, Business_ExractZftqFourthActivity.class);
                        intent1.putExtra("poxm", poxm);
                        intent1.putExtra("pozjhm", pozjhm);
                        intent1.putExtra("pozjlx", pozjlx);
                        intent1.putExtra("pozjlxCode", pozjlxCode);
                        intent1.putExtra("bean", bean);
                        intent1.putExtra("fwzl", fwzl);
                        intent1.putExtra("qdwybs", qdwybs);
                        intent1.putExtra("list_id", list_id);
                        intent1.putExtra("type", "1");
                        startActivity(intent1);
                    } else {
                        showToast("请完善信息后再提交");
                    }
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Needs mPopupWindow and the adapter from initView. Coming back to this screen closes the
        // popup if it is still open.
        mPopupWindow.dismiss();
        mBtnNext.setClickable(true);
        mBtnLast.setClickable(true);
        List<String> list_id1 = SharedPrefrenceUtils.getStringList(this, "list_id1");
        List<String> list_count1 = SharedPrefrenceUtils.getStringList(this, "list_count1");
        // The checks are cleared and rebuilt each time the screen resumes, so they reflect
        // whatever is stored under the ImgSPath1 keys at that moment.
        list_isCheck.clear();
        adapter.notifyDataSetChanged();
        if (list_id1 != null && list_count1 != null) {
            for (int i = 0; i < list_id1.size(); i++) {
                Map<String, String> map = SharedPrefrenceUtils.getMap
                        (Business_ExractZftqThirdActivity.this, "ImgSPath1" + list_id1.get(i));
                if (map != null && map.size() > 0) {
                    // An id is checked only when its map size equals its count exactly; a map with
                    // 1 entry against a count of "2" leaves it unchecked. Counts must parse as
                    // integers.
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
        // Cleared here as well; onStart and onResume follow onRestart in the lifecycle, and
        // onResume refills the list.
        list_isCheck.clear();
        adapter.notifyDataSetChanged();
    }
}
