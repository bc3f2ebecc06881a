/*
 * Lets the user pick a start date and an end date, then fetch the records for the account stored
 * under "grzh" and show them in a RecyclerView. initData reads the account. initView seeds the
 * picker with today and attaches an adapter to the shared list. onViewClicked either opens the
 * date dialog or sends request 4 through the presenter. onResponse or onError then closes the
 * loading dialog and re-enables the button. Both date rows share one DatePickerDialog and one
 * listener; the type field, set just before the dialog opens, tells display which date to write.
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
import com.example.hasee.myapplication.adapter.adapter_query.RvAdapter_query_tqcx;
import com.example.hasee.myapplication.bean.bean_query.Bean_Query_Tqcx;
import com.example.hasee.myapplication.frame.BaseMvpActivity;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.local_utils.SharedPrefrenceUtils;
import com.example.hasee.myapplication.model.model_query.Model_query_tqcx;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 查询-提取查询：按起止日期查询 "grzh" 账户的提取记录，每条记录一行
 */
public class Query_TqcxActivity extends BaseMvpActivity<CommonPresenter, Model_query_tqcx> implements ICommonView {

    private static final String TAG = "Query_TqcxActivity";
    @BindView(R.id.back_query_tqcx)
    ImageView mBack;
    @BindView(R.id.title_query_tqcx)
    TextView mTitle;
    @BindView(R.id.tv_start_query_tqcx)
    TextView mTvStart;
    @BindView(R.id.start_query_tqcx)
    RelativeLayout mStart;
    @BindView(R.id.tv_end_query_tqcx)
    TextView mTvEnd;
    @BindView(R.id.end_query_tqcx)
    RelativeLayout mEnd;
    @BindView(R.id.btn_a_query_tqcx)
    Button mBtn;
    @BindView(R.id.rv_a_query_tqcx)
    RecyclerView mRv;
    /**
     * Starts empty in initView, so the list shows nothing until a query succeeds.
     */
    private List<List<Bean_Query_Tqcx.ResultBean>> list;
    private RvAdapter_query_tqcx adapter;
    /**
     * Stays empty until a date is picked; the query button compares it with the empty string to
     * detect a missing date.
     */
    private String startTime = "";
    private String endTime = "";
    private String grzh;
    /**
     * Holds "start" or "end", set by the row click just before the dialog opens; display writes
     * nothing for any other value.
     */
    private String type;
    /**
     * The date last chosen in the picker, with the month zero-based as Calendar and DatePicker use
     * it.
     */
    int mYear;
    int mMonth;
    int mDay;
    protected final int SHOW_DATE_DIALOG = 1;

    @Override
    protected void initData() {
        // Read once at start-up and passed unchanged as the last argument of every query.
        grzh = SharedPrefrenceUtils.getString(Query_TqcxActivity.this, "grzh");
    }

    @Override
    protected void initView() {
        // 日期选择框默认今天
        Calendar ca = Calendar.getInstance();
        mYear = ca.get(Calendar.YEAR);
        mMonth = ca.get(Calendar.MONTH);
        mDay = ca.get(Calendar.DAY_OF_MONTH);
        list = new ArrayList<>();
        mRv.setLayoutManager(new LinearLayoutManager(Query_TqcxActivity.this));
        adapter = new RvAdapter_query_tqcx(list, Query_TqcxActivity.this);
        mRv.setAdapter(adapter);
    }

    @Override
    protected Model_query_tqcx getModel() {
        return new Model_query_tqcx();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_query_tqcx;
    }

    @Override
    public void onError(Throwable e) {
        // Re-enabled on failure too; otherwise the button would stay unclickable after the first
        // failed request.
        mBtn.setClickable(true);
        loadingDialog.dismiss();
        showToast(e.getMessage());
        Log.e(TAG, String.valueOf(e.getMessage()));
    }

    @Override
    public void onResponse(int witchApi, Object[] t) {
        mBtn.setClickable(true);
        loadingDialog.dismiss();
        // Only responses to request 4, the id the query button sends, are handled; other ids just
        // close the loading dialog.
        if (witchApi == 4) {
            final Bean_Query_Tqcx bean_query_tqcx = (Bean_Query_Tqcx) t[0];
            // Any recode other than "000000" leaves the previous rows in place and only shows the
            // server's message.
            if (bean_query_tqcx.getRecode().equals("000000")) {
                List<List<Bean_Query_Tqcx.ResultBean>> result = bean_query_tqcx.getResult();
                // 适配器持有同一个集合，原地刷新
                list.clear();
                list.addAll(result);
                adapter.notifyDataSetChanged();
            } else {
                showToast(bean_query_tqcx.getMsg());
            }
            Log.e(TAG, "onResponse: " + bean_query_tqcx.getMsg());
        }
    }

    @OnClick({R.id.back_query_tqcx, R.id.start_query_tqcx, R.id.end_query_tqcx, R.id.btn_a_query_tqcx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_query_tqcx:
                this.finish();
                break;
            case R.id.start_query_tqcx:
                type = "start";
                // Activity.showDialog builds the dialog through onCreateDialog only the first time
                // and reuses it afterwards, so both rows open the same picker, which keeps the
                // last date chosen.
                showDialog(SHOW_DATE_DIALOG);
                break;
            case R.id.end_query_tqcx:
                type = "end";
                showDialog(SHOW_DATE_DIALOG);
                break;
            case R.id.btn_a_query_tqcx:
                if (startTime.equals("")) {
                    showToast("请选择开始时间");
                    return;
                }
                if (endTime.equals("")) {
                    showToast("请选择结束时间");
                    return;
                }
                if (!startTime.isEmpty() && !endTime.isEmpty()) {
                    // 回复前按钮不可点，避免重复请求
                    mBtn.setClickable(false);
                    loadingDialog.show();
                    // The 4 tags the request so onResponse can pick out its reply; the dates
                    // travel as the yyyy-MM-dd strings built by display.
                    presenter.getData(4, 101, startTime, endTime, grzh);
                }
                break;
        }
    }

    private DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // Stored before display runs, because display reads these fields rather than the
            // arguments.
            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;
            /*更新日期*/
            display();
        }
    };

    /**
     * 按 yyyy-MM-dd 显示所选日期（mMonth 从 0 开始）
     */
    public void display() {
        if (type.equals("start")) {
            // mMonth is zero-based, so values below 9 become single-digit months after adding one.
            // For example, mMonth 2 and mDay 5 give the year followed by "-03-05", while mMonth 10
            // and mDay 21 give the year followed by "-11-21".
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

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case SHOW_DATE_DIALOG:
                // The picker opens at mYear, mMonth and mDay, which hold today the first time
                // because initView seeded them.
                return new DatePickerDialog(this, mdateListener, mYear, mMonth, mDay);
        }
        return null;
    }
}
