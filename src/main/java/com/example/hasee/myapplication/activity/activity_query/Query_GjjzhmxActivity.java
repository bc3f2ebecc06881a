/*
 * Lets the user pick a start and an end date, then requests records for the grzh value saved in
 * SharedPrefrenceUtils and lists the returned rows in a RecyclerView. Both date rows open one
 * DatePickerDialog. The type field records which row was tapped, and the dialog's listener writes
 * the chosen date into startTime or endTime through display(). The query button sends both dates
 * with grzh to the presenter as request 4 and locks itself while the loading dialog is shown,
 * until onResponse or onError unlocks it. A successful response replaces the contents of list and
 * refreshes the adapter.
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
import com.example.hasee.myapplication.adapter.adapter_query.RvAdapter_query_gjjzhmx;
import com.example.hasee.myapplication.bean.bean_query.Bean_Query_Gjjzhmx;
import com.example.hasee.myapplication.frame.BaseMvpActivity;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.local_utils.SharedPrefrenceUtils;
import com.example.hasee.myapplication.model.model_query.Model_query_gjjzhmx;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Query_GjjzhmxActivity extends BaseMvpActivity<CommonPresenter, Model_query_gjjzhmx> implements ICommonView {

    private static final String TAG = "Query_GjjzhmxActivity";
    /**
     * The view fields have no access modifier because the binding class in this package assigns
     * and clears them directly.
     */
    @BindView(R.id.back_query_gjjzhmx)
    ImageView mBack;
    @BindView(R.id.title_query_gjjzhmx)
    TextView mTitle;
    @BindView(R.id.tv_start_query_gjjzhmx)
    TextView mTvStart;
    @BindView(R.id.start_query_gjjzhmx)
    RelativeLayout mStart;
    @BindView(R.id.tv_end_query_gjjzhmx)
    TextView mTvEnd;
    @BindView(R.id.end_query_gjjzhmx)
    RelativeLayout mEnd;
    @BindView(R.id.btn_a_query_gjjzhmx)
    Button mBtn;
    @BindView(R.id.rv_a_query_gjjzhmx)
    RecyclerView mRv;
    /**
     * Rows shown by the RecyclerView. The list is created once in initView and afterwards only
     * cleared and refilled.
     */
    private List<List<Bean_Query_Gjjzhmx.ResultBean>> list;
    private RvAdapter_query_gjjzhmx adapter;
    /**
     * Chosen dates as year-MM-dd text. The empty string means not chosen yet and stops the query.
     */
    private String startTime = "";
    private String endTime = "";
    private String grzh;
    /**
     * Set to "start" or "end" by the click handler just before the dialog opens, so display()
     * knows which date to fill.
     */
    private String type;
    /**
     * Last picked date, shared by both rows. mMonth is zero-based like Calendar.MONTH, so January
     * is 0.
     */
    int mYear;
    int mMonth;
    int mDay;
    /**
     * Id passed to showDialog and matched in onCreateDialog.
     */
    protected final int SHOW_DATE_DIALOG = 1;

    @Override
    protected void initData() {
        // Read from preferences and sent as the last argument of every query.
        grzh = SharedPrefrenceUtils.getString(Query_GjjzhmxActivity.this, "grzh");
    }

    @Override
    protected void initView() {
        // Seeds the picker with today's date.
        Calendar ca = Calendar.getInstance();
        mYear = ca.get(Calendar.YEAR);
        mMonth = ca.get(Calendar.MONTH);
        mDay = ca.get(Calendar.DAY_OF_MONTH);
        list = new ArrayList<>();
        mRv.setLayoutManager(new LinearLayoutManager(Query_GjjzhmxActivity.this));
        adapter = new RvAdapter_query_gjjzhmx(list, Query_GjjzhmxActivity.this);
        mRv.setAdapter(adapter);
    }

    @Override
    protected Model_query_gjjzhmx getModel() {
        return new Model_query_gjjzhmx();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_query_gjjzhmx;
    }

    @Override
    public void onError(Throwable e) {
        // Makes the button clickable again and closes the loading dialog that the query click
        // opened, then shows the error text.
        mBtn.setClickable(true);
        loadingDialog.dismiss();
        showToast(e.getMessage());
        Log.e(TAG, String.valueOf(e.getMessage()));
    }

    @Override
    public void onResponse(int witchApi, Object[] t) {
        mBtn.setClickable(true);
        loadingDialog.dismiss();
        // Only request 4 is handled, which matches the first argument onViewClicked passes to
        // presenter.getData. For that request, t[0] is cast to the response bean.
        if (witchApi == 4) {
            final Bean_Query_Gjjzhmx bean_query_gjjzhmx = (Bean_Query_Gjjzhmx) t[0];
            // Only the recode "000000" counts as success. Any other code leaves the current rows
            // as they are and shows the server message.
            if (bean_query_gjjzhmx.getRecode().equals("000000")) {
                List<List<Bean_Query_Gjjzhmx.ResultBean>> result = bean_query_gjjzhmx.getResult();
                // The list is cleared and refilled in place rather than reassigned, so the object
                // handed to the adapter in initView stays the same one. notifyDataSetChanged then
                // redraws every row.
                list.clear();
                list.addAll(result);
                adapter.notifyDataSetChanged();
            } else {
                showToast(bean_query_gjjzhmx.getMsg());
            }
            Log.e(TAG, "onResponse: " + bean_query_gjjzhmx.getMsg());
        }
    }

    @OnClick({R.id.back_query_gjjzhmx, R.id.start_query_gjjzhmx, R.id.end_query_gjjzhmx, R.id.btn_a_query_gjjzhmx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_query_gjjzhmx:
                this.finish();
                break;
            case R.id.start_query_gjjzhmx:
                // Both date rows show the same dialog id. type tells the shared listener which
                // date the pick belongs to.
                type = "start";
                showDialog(SHOW_DATE_DIALOG);
                break;
            case R.id.end_query_gjjzhmx:
                type = "end";
                showDialog(SHOW_DATE_DIALOG);
                break;
            case R.id.btn_a_query_gjjzhmx:
                // Each missing date stops the query with a toast before anything is sent.
                if (startTime.equals("")) {
                    showToast("请选择开始时间");
                    return;
                }
                if (endTime.equals("")) {
                    showToast("请选择结束时间");
                    return;
                }
                if (!startTime.isEmpty() && !endTime.isEmpty()) {
                    // Blocks further taps until onResponse or onError makes the button clickable
                    // again.
                    mBtn.setClickable(false);
                    loadingDialog.show();
                    presenter.getData(4, 101, startTime, endTime, grzh);
                }
                break;
        }
    }

    /**
     * Stores the picked date in the shared fields, then formats it into the field chosen by type.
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
     * Pads month and day to two digits. For example, mMonth 8 with mDay 5 gives year-09-05, and
     * mMonth 9 with mDay 12 gives year-10-12.
     */
    public void display() {
        if (type.equals("start")) {
            // mMonth is zero-based, so mMonth < 9 means the shown month mMonth + 1 has one digit
            // and needs a leading zero.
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
     * The Activity calls this only on the first showDialog for an id and reuses that dialog
     * afterwards. So mYear, mMonth and mDay only set its first displayed date, and both rows share
     * one picker.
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
