/*
 * Loads a list of items for the category given by the "wsdzdafl" extra and shows them in a
 * RecyclerView. It lets the user open each item in another screen, and lets them continue only
 * once every required item has as many saved entries as its count. initView reads the intent
 * extras, requests API 6 through the presenter, and builds the hint popup and the adapter.
 * onResponse filters the returned items, stores their ids and counts in SharedPreferences, and
 * shows the popup. onStart rebuilds the checked set from the stored lists and the per-item
 * "ImgSPath" maps, and the Next button repeats that check for required items only.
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
import com.example.hasee.myapplication.bean.bean_business.Bean_business_exract_gjjdksftq;
import com.example.hasee.myapplication.bean.bean_business.Bean_business_exract_zftq_uplist;
import com.example.hasee.myapplication.bean.bean_business.Bean_business_exract_zftq_uplist2;
import com.example.hasee.myapplication.frame.BaseMvpActivity;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.local_utils.SharedPrefrenceUtils;
import com.example.hasee.myapplication.model.model_business.model_business_exract.Model_business_exract_ltxtq;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Business_ExractLtxtqThirdActivity extends BaseMvpActivity<CommonPresenter, Model_business_exract_ltxtq> implements ICommonView {


    @BindView(R.id.title_a_b_e_ltxtq_third)
    TextView mTitle;
    @BindView(R.id.back_a_b_e_ltxtq_third)
    ImageView mBack;
    @BindView(R.id.rv_a_b_e_ltxtq_third)
    RecyclerView mRv;
    @BindView(R.id.btn_last_a_b_e_ltxtq_third)
    Button mBtnLast;
    @BindView(R.id.btn_next_a_b_e_ltxtq_third)
    Button mBtnNext;
    /**
     * Received from the intent and passed on unchanged to the next screen.
     */
    private Bean_business_exract_gjjdksftq bean;
    /**
     * Shown as the title and forwarded to the next screen.
     */
    private String type;
    private static final String TAG = "Business_ExractLtxtqThirdActivity";
    /**
     * Sent with the API request and appended to every preference key, so each category keeps its
     * own stored ids, counts and maps.
     */
    private String wsdzdafl;
    /**
     * Backing data for the adapter; it is filled with addAll followed by notifyDataSetChanged and
     * is never reassigned.
     */
    private ArrayList<Bean_business_exract_zftq_uplist2> list;
    private RvAdapter_business_zftq adapter;
    /**
     * Null until a successful response arrives; it is then passed to the item screen.
     */
    private String wsywlch;
    private PopupWindow mPopupWindow;
    @BindView(R.id.background_a_b_e_ltxtq_third)
    LinearLayout mBackground;
    /**
     * Ids of items whose saved map size equals their count; the adapter receives this list, and
     * onStart clears and rebuilds it.
     */
    private ArrayList<String> list_isCheck;
    private String drawreason;
    private String tqyy;
    /**
     * Ids of listed items whose type is "1"; only these are checked before moving on.
     */
    private ArrayList<String> list_id_must;
    /**
     * Ids of every listed item in response order, kept index-aligned with the stored counts.
     */
    private ArrayList<String> list_id;
    private String qdwybs;

    @Override
    protected void initData() {


    }

    @Override
    protected void initView() {

        list_id_must = new ArrayList<>();
        list_id = new ArrayList<>();
        Intent intent = getIntent();
        bean = (Bean_business_exract_gjjdksftq) intent.getSerializableExtra("bean");
        type = intent.getStringExtra("type");
        mTitle.setText(type);
        wsdzdafl = intent.getStringExtra("wsdzdafl");
        drawreason = intent.getStringExtra("drawreason");
        tqyy = intent.getStringExtra("tqyy");
        // Dismissed in onResponse or onError, whichever the request ends with.
        loadingDialog.show();
        // The first argument 6 is the id that onResponse switches on.
        presenter.getData(6, 101, wsdzdafl);

        // Hint popup shown once the upload list has loaded
        View view = LayoutInflater.from(this).inflate(R.layout.popu_zftq,  null);
        mPopupWindow = new PopupWindow();
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setContentView(view);
        mPopupWindow.setBackgroundDrawable(null);
        // Outside touch and focus let a tap outside close the popup, which runs the dismiss
        // listener and restores the window alpha.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);

        TextView tv_popu_zftq = (TextView) view.findViewById(R.id.tv_popu_zftq);
        tv_popu_zftq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();

            }
        });
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1.0f;
                getWindow().setAttributes(layoutParams);
                mPopupWindow.dismiss();
            }
        });

        list = new ArrayList<>();
        mRv.setLayoutManager(new LinearLayoutManager(this));
        list_isCheck = new ArrayList<>();
        // The adapter receives both lists; it is told to redraw after either one changes.
        adapter = new RvAdapter_business_zftq(list,list_isCheck,this);
        mRv.setAdapter(adapter);
        adapter.setOnclickListener(new RvAdapter_business_zftq.OnclickListener() {
            @Override
            public void itemclick(int position, String title, String id , View itemview,String count) {

                Intent intent = new Intent(Business_ExractLtxtqThirdActivity.this, Business_ExractZftqCameraActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("position", position);
                intent.putExtra("id", id);
                intent.putExtra("wsywlch",wsywlch);
                intent.putExtra("count",count);
                intent.putExtra("qdwybs", qdwybs);
                intent.putExtra("type",wsdzdafl);
                // Check marks are not updated from a result here; onStart recomputes them when
                // this screen becomes visible again.
                startActivityForResult(intent,666);

            }
        });

    }

    @Override
    protected Model_business_exract_ltxtq getModel() {
        return new Model_business_exract_ltxtq();
    }

    @Override
    protected CommonPresenter getPresenter() {

        return new CommonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business__exract_ltxtq_third;
    }


    @SuppressLint("LongLogTag")
    @Override
    public void onError(Throwable error) {
        // Reports the error text through isQuery and then closes the loading dialog, so the screen
        // does not stay blocked.
        isQuery(error.toString());
        loadingDialog.dismiss();
        Log.e(TAG, String.valueOf(error.getMessage()));
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onResponse(int witchApi, Object[] t) {

        // Dismissed before the switch, so a response with any api id clears the dialog.
        loadingDialog.dismiss();
        switch (witchApi) {

            case 6:
                Bean_business_exract_zftq_uplist bean = (Bean_business_exract_zftq_uplist) t[0];
                if (bean.getRecode().equals("000000")) {
                    mBackground.setVisibility(View.VISIBLE);
                    qdwybs = bean.getQdwybs();
                    wsywlch = bean.getWsywlch();
                    Gson gson = new Gson();
                    // Only the first result entry's info string is parsed, as a JSON array of item
                    // beans.
                    List<Bean_business_exract_zftq_uplist2> fromJson1 = gson.fromJson(bean.getResult().get(0).getInfo(), new TypeToken<List<Bean_business_exract_zftq_uplist2>>() {
                    }.getType());
                    ArrayList<Bean_business_exract_zftq_uplist2> list2 = new ArrayList<>();
                    list2.clear();
                    ArrayList<String> list_count = new ArrayList<>();
                    // Only items with a count above zero are listed and stored, and only those of
                    // type "1" are required; one with a count of zero needs no image.
                    for (int i = 0; i < fromJson1.size(); i++) {
                        // Integer.valueOf throws NumberFormatException on a non-numeric count. For
                        // example, counts "2", "0", "3" with types "1", "1", "2" give the ids [a,
                        // c], the counts ["2", "3"] and the required ids [a].
                        if (Integer.valueOf(fromJson1.get(i).getCounts()) > 0) {
                            list2.add(fromJson1.get(i));
                            list_id.add(fromJson1.get(i).getId());
                            list_count.add(fromJson1.get(i).getCounts());
                            if (fromJson1.get(i).getType().equals("1")) {
                                list_id_must.add(fromJson1.get(i).getId());
                            }
                        }
                    }
                    // The counts and ids are stored in the same order, so index i pairs an id with
                    // its count in onStart and onViewClicked.
                    SharedPrefrenceUtils.putStringList(Business_ExractLtxtqThirdActivity.this,"list_count"+wsdzdafl,list_count);
                    SharedPrefrenceUtils.putStringList(Business_ExractLtxtqThirdActivity.this,"list_id"+wsdzdafl,list_id);
                    list.addAll(list2);
                    adapter.notifyDataSetChanged();
                    // The window is dimmed to 0.7 alpha only when the popup is shown; the dismiss
                    // listener restores it to 1.0.
                    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                    layoutParams.alpha = 0.7f;
                    getWindow().setAttributes(layoutParams);
                    // mBtnLast serves only as an anchor that supplies a window token;
                    // Gravity.CENTER places the popup in the middle of the screen.
                    mPopupWindow.showAtLocation(mBtnLast, Gravity.CENTER,0,0);
                } else {
                    isQuery(bean.getMsg());
                }
                Log.e(TAG, "onResponse: " + bean.getMsg());

                break;
        }
    }

    @OnClick({R.id.back_a_b_e_ltxtq_third, R.id.btn_last_a_b_e_ltxtq_third, R.id.btn_next_a_b_e_ltxtq_third})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_a_b_e_ltxtq_third:
                finish();
                break;
            case R.id.btn_last_a_b_e_ltxtq_third:
                // Disabled to ignore a second tap before finish takes effect; onStart enables it
                // again.
                mBtnLast.setClickable(false);
                finish();
                break;
            case R.id.btn_next_a_b_e_ltxtq_third:

                // Reads the stored lists rather than the fields, so the check uses what onResponse
                // saved for this category.
                List<String> list_id1 = SharedPrefrenceUtils.getStringList(this,"list_id"+wsdzdafl);
                List<String> list_count1 = SharedPrefrenceUtils.getStringList(this,"list_count"+wsdzdafl);

                if (list_id1 != null && list_count1 !=null) {

                    ArrayList<String> test_count = new ArrayList<>();

                    // Every required item must have all of its images saved
                    for (int i = 0;i < list_id1.size();i++){
                        for(int j = 0;j<list_id_must.size();j++){
                            if (list_id1.get(i).equals(list_id_must.get(j))){
                                Map<String, String> ImgSPath = SharedPrefrenceUtils.getMap(Business_ExractLtxtqThirdActivity.this, "ImgSPath" + wsdzdafl+list_id1.get(i));
                                if(ImgSPath != null && ImgSPath.size()>0){
                                    // An exact match is needed; a map with fewer or more entries
                                    // than the count does not count as complete.
                                    if(ImgSPath.size() == Integer.valueOf(list_count1.get(i))){
                                        test_count.add(list_id_must.get(j));
                                    }

                                }
                            }
                        }
                    }
                    if (test_count.size() == list_id_must.size()){
                        // Blocks repeated taps while the next screen starts; onStart re-enables
                        // it.
                        mBtnNext.setClickable(false);
                        Intent intent = new Intent(Business_ExractLtxtqThirdActivity.this,Business_ExractLtxtqSecondActivity.class);
                        intent.putExtra("bean",bean);
                        intent.putExtra("qdwybs", qdwybs);
                        intent.putExtra("type",type);
                        intent.putExtra("wsdzdafl",wsdzdafl);
                        intent.putExtra("drawreason",drawreason);
                        intent.putExtra("tqyy",tqyy);
                        // Sends the field list from this session, not the copy read back from
                        // preferences.
                        intent.putExtra("list_id",list_id);
                        startActivity(intent);
                    }else {
                        showToast("请完善信息后再提交");
                    }


                    }else {
                    showToast("请完善信息后再提交");
                }


                break;

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Closes the hint popup if it is still open whenever the screen becomes visible again.
        mPopupWindow.dismiss();
        mBtnNext.setClickable(true);
        mBtnLast.setClickable(true);

        // This local list shadows the field of the same name. On first launch, onStart runs before
        // the response, so it reads whatever an earlier visit stored for this category.
        List<String> list_id = SharedPrefrenceUtils.getStringList(this,"list_id"+wsdzdafl);
        List<String> list_count = SharedPrefrenceUtils.getStringList(this,"list_count"+wsdzdafl);
        // Cleared first, so an item whose map has changed loses its check mark before the rebuild.
        list_isCheck.clear();
        adapter.notifyDataSetChanged();



        // Mark items whose images are all saved as checked
        if (list_id != null && list_count !=null) {
            for (int i = 0;i < list_id.size();i++){
                Map<String, String> ImgSPath = SharedPrefrenceUtils.getMap(this, "ImgSPath" + wsdzdafl+list_id.get(i));
                if(ImgSPath != null && ImgSPath.size()>0){
                    if(ImgSPath.size() == Integer.valueOf(list_count.get(i))){
                        list_isCheck.add(list_id.get(i));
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
        // onStart runs after this and fills the list again from the stored data.
        list_isCheck.clear();
        adapter.notifyDataSetChanged();
    }



}
