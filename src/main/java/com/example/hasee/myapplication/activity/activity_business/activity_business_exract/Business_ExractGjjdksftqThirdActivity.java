/*
 * Third step of a materials-upload flow. initData asks the presenter for the item list, and
 * onResponse keeps the items with a positive image count, shows them in the list, and saves their
 * IDs and counts to shared preferences under "list_id2" and "list_count2". Tapping an item opens
 * Business_ExractZftqCameraActivity for that item. onStart rebuilds the set of ticked items by
 * comparing each "ImgSPath2"+id map with the expected count. The next button continues to
 * Business_ExractGjjdksgtqSecondActivity only when every type-"1" item is complete, and it passes
 * along the fields received from the previous screen.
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
import com.example.hasee.myapplication.bean.bean_business.Bean_business_exract_gjjdksftq;
import com.example.hasee.myapplication.bean.bean_business.Bean_business_exract_zftq_uplist;
import com.example.hasee.myapplication.bean.bean_business.Bean_business_exract_zftq_uplist2;
import com.example.hasee.myapplication.frame.BaseMvpActivity;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.local_utils.SharedPrefrenceUtils;
import com.example.hasee.myapplication.model.model_business.model_business_exract.Model_business_exract_gjjdksftq;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Business_ExractGjjdksftqThirdActivity extends BaseMvpActivity<CommonPresenter, Model_business_exract_gjjdksftq> implements ICommonView {

    @BindView(R.id.back_a_b_e_gjjdksftq_third)
    ImageView mBack;
    @BindView(R.id.rv_a_b_e_gjjdksftq_third)
    RecyclerView mRv;
    @BindView(R.id.btn_next_a_b_e_gjjdksftq_third)
    Button mBtnNext;
    @BindView(R.id.btn_last_a_b_e_gjjdksftq_third)
    Button mBtnLast;
    @BindView(R.id.background_a_b_e_gjjdksftq_third)
    LinearLayout mBackground;

    private String poxm, tel, pozjhm, pozjlx;
    private Bean_business_exract_gjjdksftq bean;
    /**
     * Backing list shared by reference with the adapter, so adding to it and notifying updates the
     * rows.
     */
    private ArrayList<Bean_business_exract_zftq_uplist2> list;
    /**
     * Kept index-aligned with the saved counts list, which both onStart and the next-button check
     * rely on.
     */
    private ArrayList<String> list_id; //所包含的id
    private ArrayList<String> list_id_must; //必传的id
    /**
     * IDs whose stored image map is complete; the adapter reads it to mark rows.
     */
    private ArrayList<String> list_isCheck;
    private RvAdapter_business_zftq adapter;
    private static final String TAG = "Business_ExractGjjdksftqThirdActivity";
    /**
     * Filled from a successful response and forwarded to the camera and next screens; they stay
     * null until then.
     */
    private String qdwybs, wsywlch;
    private PopupWindow mPopupWindow;

    @Override
    protected void initData() {
        // The dialog is dismissed in both onResponse and onError, so either outcome closes it.
        loadingDialog.show();
        // 6 is the API id that onResponse checks for.
        presenter.getData(6, 101);
    }

    @Override
    protected void initView() {
        list_id_must = new ArrayList<>();
        list_id = new ArrayList<>();

        Intent intent = getIntent();
        poxm = intent.getStringExtra("poxm");
        pozjhm = intent.getStringExtra("pozjhm");
        pozjlx = intent.getStringExtra("pozjlx");
        tel = intent.getStringExtra("tel");
        bean = (Bean_business_exract_gjjdksftq) intent.getSerializableExtra("bean");

        // The popup is built once here and shown after a successful response; tapping its text or
        // touching outside closes it.
        View inflate = LayoutInflater.from(this).inflate(R.layout.popu_zftq, null);
        mPopupWindow = new PopupWindow();
        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setContentView(inflate);
        mPopupWindow.setBackgroundDrawable(null);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        TextView tv = (TextView) inflate.findViewById(R.id.tv_popu_zftq);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });

        // Every way of closing the popup, including the dismiss in onStart, puts the window alpha
        // back to 1.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置屏幕透明度
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
                mPopupWindow.dismiss();
            }
        });

        list = new ArrayList<>();
        mRv.setLayoutManager(new LinearLayoutManager(this));
        list_isCheck = new ArrayList<>();
        adapter = new RvAdapter_business_zftq(list, list_isCheck, this);
        mRv.setAdapter(adapter);
        adapter.setOnclickListener(new RvAdapter_business_zftq.OnclickListener() {
            @Override
            public void itemclick(int position, String title, String id, View itemview, String count) {
                Intent intent1 = new Intent(Business_ExractGjjdksftqThirdActivity.this, Business_ExractZftqCameraActivity.class);
                intent1.putExtra("title", title);
                intent1.putExtra("position", position);
                intent1.putExtra("id", id);
                intent1.putExtra("wsywlch", wsywlch);
                intent1.putExtra("qdwybs", qdwybs);
                // "2" tells the camera screen which extraction type the images belong to.
                intent1.putExtra("type", "2"); // 为  公积金代扣三方提取的
                intent1.putExtra("count", count);
                // On return, onStart re-reads the stored image maps, which refreshes the ticks.
                startActivityForResult(intent1, 666);
            }
        });
    }

    @Override
    protected Model_business_exract_gjjdksftq getModel() {
        return new Model_business_exract_gjjdksftq();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_exract_gjjdksftq_third;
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

        if (witchApi == 6) {
            Bean_business_exract_zftq_uplist bean = (Bean_business_exract_zftq_uplist) t[0];

            // "000000" is the success code; any other code shows the server message through
            // isQuery.
            if (bean.getRecode().equals("000000")) {
                mBackground.setVisibility(View.VISIBLE);

                qdwybs = bean.getQdwybs();
                wsywlch = bean.getWsywlch();
                List<Bean_business_exract_zftq_uplist.ResultBean> result = bean.getResult();
                // Only the first result's info string is parsed, as a JSON array of upload items.
                String itemsJson = result.get(0).getInfo();

                Gson gson = new Gson();
                List<Bean_business_exract_zftq_uplist2> ll = gson.fromJson(itemsJson, new TypeToken<List<Bean_business_exract_zftq_uplist2>>() {
                }.getType());
                ArrayList<Bean_business_exract_zftq_uplist2> list2 = new ArrayList<>();
                list2.clear();

                ArrayList<String> list_count2 = new ArrayList<>();

                for (int i = 0; i < ll.size(); i++) {
                    // Counts are parsed as integers, so a non-numeric count throws. For example,
                    // counts "2", "0" and "1" keep the first and third items, and list_count2
                    // becomes ["2", "1"].
                    if (Integer.valueOf(ll.get(i).getCounts()) > 0) {
                        list2.add(ll.get(i));
                        list_id.add(ll.get(i).getId());
                        list_count2.add(ll.get(i).getCounts());
                        // Type "1" marks a required material; one with a count of 0 needs no image.
                        if (ll.get(i).getType().equals("1")) {
                            list_id_must.add(ll.get(i).getId());
                        }
                    }
                }

                // Saving the IDs and counts lets onStart and the next button pair each ID with its
                // expected count by index.
                SharedPrefrenceUtils.putStringList(this,"list_count2", list_count2);
                SharedPrefrenceUtils.putStringList(this,"list_id2", list_id);

                list.addAll(list2);
                adapter.notifyDataSetChanged();

                // The window is dimmed to 0.7 only when the popup is shown; the dismiss listener
                // sets it back to 1.
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 0.7f;
                getWindow().setAttributes(params);
                // Anchoring to mBtnLast only supplies a window token; Gravity.CENTER places the
                // popup in the middle of the screen.
                mPopupWindow.showAtLocation(mBtnLast, Gravity.CENTER, 0, 0);
            } else {
                isQuery(bean.getMsg());
            }
            Log.e(TAG, "onResponse: " + bean.getMsg());
        }
    }

    @OnClick({R.id.back_a_b_e_gjjdksftq_third, R.id.btn_next_a_b_e_gjjdksftq_third, R.id.btn_last_a_b_e_gjjdksftq_third})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_a_b_e_gjjdksftq_third:// 返回
                finish();
                break;
            case R.id.btn_next_a_b_e_gjjdksftq_third:// b下一步
                List<String> list_id1 = SharedPrefrenceUtils.getStringList(this, "list_id2");
                List<String> list_id_count = SharedPrefrenceUtils.getStringList(this, "list_count2");

                // Either list is null when nothing has been saved yet, for example before a
                // successful response.
                if (list_id1 == null || list_id_count == null) {
                    showToast("请完善信息后再提交");
                } else {
                    ArrayList<String> test_count =new ArrayList<>();

                    // For each saved ID that is also required, the item counts as complete only if
                    // its map has exactly the expected number of entries. For example, with
                    // required A (count 2, two images) and B (count 1, no images), test_count is
                    // [A], and 1 ≠ 2 shows the toast.
                    for (int i = 0; i < list_id1.size(); i++) {
                        for (int j = 0; j < list_id_must.size(); j++) {
                            if (list_id1.get(i).equals(list_id_must.get(j))) {
                                Map<String, String> map = SharedPrefrenceUtils.getMap(this, "ImgSPath2" + list_id1.get(i));

                                if (map != null && map.size() > 0 && map.size()==Integer.valueOf(list_id_count.get(i))) {
                                    test_count.add(list_id_must.get(j));
                                }
                            }
                        }
                    }

                    if (test_count.size()==list_id_must.size()) {
                        // Disabled so a second tap can't start the next screen twice; onStart
                        // re-enables it.
                        mBtnNext.setClickable(false);

                        Intent intent = new Intent(this, Business_ExractGjjdksgtqSecondActivity.class);
                        intent.putExtra("bean", bean);
                        intent.putExtra("poxm", poxm);
                        intent.putExtra("pozjhm", pozjhm);
                        intent.putExtra("pozjlx", pozjlx);
                        intent.putExtra("tel", tel);
                        intent.putExtra("qdwybs", qdwybs);
                        intent.putExtra("wsywlch", wsywlch);
                        // This is the in-memory ID list from onResponse, not the copy read from
                        // preferences above.
                        intent.putExtra("list_id", list_id);
                        intent.putExtra("type", "2"); // 为 公积金代扣三方提取
                        startActivity(intent);
                    }else{
                       showToast("请完善信息后再提交");
                    }
                }
                break;
            case R.id.btn_last_a_b_e_gjjdksftq_third:// 上一步
                // Disabled before finishing so a repeat tap has no effect while the activity
                // closes.
                mBtnLast.setClickable(false);
                finish();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Closing the popup here also restores full window alpha through its dismiss listener.
        mPopupWindow.dismiss();
        mBtnNext.setClickable(true);
        mBtnLast.setClickable(true);

        List<String> list_id = SharedPrefrenceUtils.getStringList(this, "list_id2");
        List<String> list_id_count = SharedPrefrenceUtils.getStringList(this, "list_count2");

        // The ticks are rebuilt from scratch each time, so items whose images were removed lose
        // their mark.
        list_isCheck.clear();
        adapter.notifyDataSetChanged();

        if (list_id != null && list_id_count != null) {
            for (int i = 0; i < list_id.size(); i++) {
                Map<String, String> map = SharedPrefrenceUtils.getMap(this, "ImgSPath2" + list_id.get(i));

                // A map that is not empty but short of the count, such as 2 images for a count of
                // "3", leaves the item unticked.
                if (map != null && map.size() > 0 && map.size() == Integer.valueOf(list_id_count.get(i))) {
                    list_isCheck.add(list_id.get(i));
                    adapter.notifyDataSetChanged();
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

        // onStart runs right after onRestart and refills this list from the stored maps.
        list_isCheck.clear();
        adapter.notifyDataSetChanged();
    }
}
