/*
 * Lets the user pick a date range and requests records for the jkhth value saved in
 * SharedPrefrenceUtils, listing the returned rows in a RecyclerView. If no jkhth is stored,
 * initView passes a message to isQuery and then continues setting up the list. The two date rows
 * share one DatePickerDialog. The type field tells display() whether the pick fills startTime or
 * endTime. The query button sends both dates and jkhth to the presenter as request 4 and stays
 * unclickable behind the loading dialog until onResponse or onError runs. onResponse then swaps in
 * the new rows on success or shows the server message.
 */
package com.example.hasee.myapplication.activity.activity_query;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.adapter.adapter_query.RvAdapter_query_hkmx;
import com.example.hasee.myapplication.bean.bean_query.Bean_Query_Hkmx;
import com.example.hasee.myapplication.frame.BaseMvpActivity;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.local_utils.SharedPrefrenceUtils;
import com.example.hasee.myapplication.model.model_query.Model_query_hkmx;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Query_HkmxActivity extends BaseMvpActivity<CommonPresenter, Model_query_hkmx> implements ICommonView {

    private static final String TAG = "Query_HkmxActivity";
    /**
     * Left without an access modifier so the binding class in the same package can assign and
     * clear these views.
     */
    @BindView(R.id.back_query_hkmx)
    ImageView mBack;
    @BindView(R.id.title_query_hkmx)
    TextView mTitle;
    @BindView(R.id.tv_start_query_hkmx)
    TextView mTvStart;
    @BindView(R.id.start_query_hkmx)
    RelativeLayout mStart;
    @BindView(R.id.tv_end_query_hkmx)
    TextView mTvEnd;
    @BindView(R.id.end_query_hkmx)
    RelativeLayout mEnd;
    @BindView(R.id.btn_a_query_hkmx)
    Button mBtn;
    @BindView(R.id.rv_a_query_hkmx)
    RecyclerView mRv;
    /**
     * Backing rows for the adapter. The list is built once in initView, then only cleared and
     * refilled.
     */
    private List<List<Bean_Query_Hkmx.ResultBean>> list;
    private RvAdapter_query_hkmx adapter;
    /**
     * Hold the picked dates as year-MM-dd text. An empty string means no date has been picked yet.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Read in initView and sent as the last query argument.
     */
    private String jkhth;
    /**
     * Holds "start" or "end", written by the click handler before the picker opens and read by
     * display().
     */
    private String type;
    /**
     * Date last picked in either row. mMonth follows Calendar.MONTH and runs from 0 to 11.
     */
    int mYear;
    int mMonth;
    int mDay;
    /**
     * Dialog id used by showDialog and onCreateDialog.
     */
    protected final int SHOW_DATE_DIALOG = 1;

    /**
     * Nothing is loaded here. jkhth is read in initView instead.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Today's date seeds the picker's first display.
        Calendar ca = Calendar.getInstance();
        mYear = ca.get(Calendar.YEAR);
        mMonth = ca.get(Calendar.MONTH);
        mDay = ca.get(Calendar.DAY_OF_MONTH);
        // The third argument is the fallback when the key is absent, and the check below tests for
        // that same empty string.
        jkhth = SharedPrefrenceUtils.getString(Query_HkmxActivity.this, "jkhth", "");
        // The adapter and layout setup below still run after isQuery returns.
        if (jkhth.equals("")) {
            isQuery("您未办理贷款业务");
        }
        list = new ArrayList<>();
        adapter = new RvAdapter_query_hkmx(list, Query_HkmxActivity.this);
        mRv.setLayoutManager(new LinearLayoutManager(Query_HkmxActivity.this));
        mRv.setAdapter(adapter);
    }

    @Override
    protected Model_query_hkmx getModel() {
        return new Model_query_hkmx();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_query_hkmx;
    }

    @Override
    public void onError(Throwable e) {
        // Undoes what the query click did, making the button clickable and closing the loading
        // dialog, then reports the error.
        mBtn.setClickable(true);
        loadingDialog.dismiss();
        showToast(e.getMessage());
        Log.e(TAG, String.valueOf(e.getMessage()));
    }

    @Override
    public void onResponse(int witchApi, Object[] t) {
        mBtn.setClickable(true);
        loadingDialog.dismiss();
        // Handles only request 4, the id the query click passes as the first argument to getData,
        // and casts t[0] to its bean.
        if (witchApi==4){
            final Bean_Query_Hkmx bean_query_hkmx = (Bean_Query_Hkmx) t[0];
            // The recode "000000" is the only success value. Otherwise the old rows stay and the
            // message is shown as a toast.
            if (bean_query_hkmx.getRecode().equals("000000")){
                        List<List<Bean_Query_Hkmx.ResultBean>> result = bean_query_hkmx.getResult();
                        // Refills the same list object the adapter was given in initView instead
                        // of replacing it, then redraws all rows.
                        list.clear();
                        list.addAll(result);
                        adapter.notifyDataSetChanged();
            }else {
                showToast(bean_query_hkmx.getMsg());
            }
            Log.e(TAG, "onResponse: "+bean_query_hkmx.getMsg() );
        }
    }


    @OnClick({R.id.back_query_hkmx, R.id.start_query_hkmx, R.id.end_query_hkmx, R.id.btn_a_query_hkmx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_query_hkmx:
                this.finish();
                break;
            case R.id.start_query_hkmx:
                // Start and end rows open the same dialog id. type decides which date the pick
                // sets.
                type = "start";
                showDialog(SHOW_DATE_DIALOG);
                break;
            case R.id.end_query_hkmx:
                type = "end";
                showDialog(SHOW_DATE_DIALOG);
                break;
            case R.id.btn_a_query_hkmx:
                // A missing start or end date shows a toast and returns without sending anything.
                if (startTime.equals("")) {
                    showToast("请选择开始时间");
                    return;
                }
                if (endTime.equals("")) {
                    showToast("请选择结束时间");
                    return;
                }
                if (!startTime.isEmpty() && !endTime.isEmpty()) {
                    // The button stays unclickable until one of the two callbacks turns it back
                    // on.
                    mBtn.setClickable(false);
                    loadingDialog.show();
                    presenter.getData(4,101,startTime,endTime,jkhth);
                }
                break;
        }
    }
    /**
     * Saves the picked values into mYear, mMonth and mDay before display() formats them.
     */
    private DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;
            /*更新日期*/
            display();
        }
    };
    /**
     * Writes the shared date into startTime or endTime, as type selects, with two-digit month and
     * day. For example, mMonth 0 with mDay 7 gives year-01-07, and mMonth 11 with mDay 25 gives
     * year-12-25.
     */
    public void display() {
        if (type.equals("start")) {
            // Because mMonth is zero-based, values 0 to 8 become months 1 to 9 and get a leading
            // zero.
            if (mMonth < 9)
                startTime = mYear + "-0" + (mMonth + 1) + "-";
            else
                startTime = mYear + "-" + (mMonth + 1) + "-";

            if (mDay < 10)
                startTime = startTime + "0" + mDay;
            else
                startTime = startTime + mDay;
            mTvStart.setText(startTime);
        } else if (type.equals("end")) {
            if (mMonth < 9)
                endTime = mYear + "-0" + (mMonth + 1) + "-";
            else
                endTime = mYear + "-" + (mMonth + 1) + "-";

            if (mDay < 10)
                endTime = endTime + "0" + mDay;
            else
                endTime = endTime + mDay;
            mTvEnd.setText(endTime);
        }

    }

    /**
     * The Activity creates this dialog on the first showDialog call for the id and then keeps
     * reusing it. The mYear, mMonth and mDay passed here only matter that first time.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case SHOW_DATE_DIALOG:
                return new DatePickerDialog(this, mdateListener, mYear, mMonth, mDay);
        }
        return null;
    }
}
