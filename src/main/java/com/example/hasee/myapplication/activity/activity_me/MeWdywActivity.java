/*
 * Lets the user pick a start and end date, then queries a list of records for that range and the
 * stored grzh account. Tapping a row sends a request keyed by that row's ywbh; if it succeeds, the
 * same range query runs again. The date dialog writes mYear, mMonth and mDay, and display()
 * formats them as yyyy-MM-dd into startTime or endTime, depending on the type flag set when the
 * dialog was opened. onResponse refills the list that is shared with the adapter. onError
 * re-enables the query button and hides the loading dialog.
 */
package com.example.hasee.myapplication.activity.activity_me;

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
import com.example.hasee.myapplication.adapter.adapter_me.RvAdapter_me_wdyw;
import com.example.hasee.myapplication.bean.Bean_Submit;
import com.example.hasee.myapplication.bean.bean_me.Bean_me_wdyw;
import com.example.hasee.myapplication.frame.BaseMvpActivity;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.local_utils.SharedPrefrenceUtils;
import com.example.hasee.myapplication.model.model_me.Model_me_wdyw;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MeWdywActivity extends BaseMvpActivity<CommonPresenter, Model_me_wdyw> implements ICommonView {

    private static final String TAG = "MeWdywActivity";
    @BindView(R.id.back_me_wdyw)
    ImageView mBack;
    @BindView(R.id.tv_start_me_wdyw)
    TextView mTvStart;
    @BindView(R.id.start_me_wdyw)
    RelativeLayout mStart;
    @BindView(R.id.tv_end_me_wdyw)
    TextView mTvEnd;
    @BindView(R.id.end_me_wdyw)
    RelativeLayout mEnd;
    @BindView(R.id.btn_a_me_wdyw)
    Button mBtn;
    @BindView(R.id.rv_a_me_wdyw)
    RecyclerView mRv;
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place rather
     * than replaced; otherwise notifyDataSetChanged would not show the new rows.
     */
    private List<List<Bean_me_wdyw.ResultBean>> list;
    private RvAdapter_me_wdyw adapter;
    /**
     * Set to "start" or "end" just before the date dialog opens; display() reads it to decide
     * which field receives the picked date.
     */
    private String type;
    /**
     * An empty string means no date has been picked yet, and the query button refuses to send
     * while either date is empty.
     */
    private String startTime = "";
    private String endTime = "";
    private String grzh;


    /**
     * @return 子类提供Model
     */
    @Override
    protected Model_me_wdyw getModel() {
        return new Model_me_wdyw();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_wdyw;
    }

    @Override
    protected void initView() {
        grzh = SharedPrefrenceUtils.getString(this,"grzh");
        // Seeds the date values with today's date, so the date dialog first opens on the current
        // day.
        Calendar ca = Calendar.getInstance();
        mYear = ca.get(Calendar.YEAR);
        mMonth = ca.get(Calendar.MONTH);
        mDay = ca.get(Calendar.DAY_OF_MONTH);
        list = new ArrayList<>();
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RvAdapter_me_wdyw(list, this);
        mRv.setAdapter(adapter);
        // A row tap shows the loading dialog, which stays open until the refreshed list arrives in
        // case 4, the request fails, or onError runs.
        adapter.setOnclickListener(new RvAdapter_me_wdyw.OnclickListener() {
            @Override
            public void itemclick(String ywbh) {
                loadingDialog.show();
                presenter.getData(10, 101, ywbh);
            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * API现成出错时调用此方法，一般需重写此方法
     *
     * @param e
     */
    @Override
    public void onError(Throwable e) {
        mBtn.setClickable(true);
        loadingDialog.dismiss();
        showToast(e.getMessage());
        Log.e(TAG, String.valueOf(e.getMessage()));
    }

    /**
     * @param witchApi 第witchApi个api的数据
     * @param t        Bean数据
     */
    @Override
    public void onResponse(int witchApi, Object[] t) {
        // The case values match the first argument this class passes to presenter.getData.
        switch (witchApi) {
            case 4:
                // Re-enables the query button that onViewClicked disabled before sending the
                // query.
                mBtn.setClickable(true);
                loadingDialog.dismiss();
                Bean_me_wdyw bean = (Bean_me_wdyw) t[0];
                // The list is replaced only when recode matches; otherwise the old rows stay and
                // the message is shown.
                if (bean.getRecode().equals("000000")) {
                    list.clear();
                    List<List<Bean_me_wdyw.ResultBean>> result = bean.getResult();
                    list.addAll(result);
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(bean.getMsg());
                }
                Log.e(TAG, "onResponse: " + bean.getMsg());
                break;
            case 10:
                Bean_Submit bean_submit = (Bean_Submit) t[0];
                if (bean_submit.getRecode().equals("000000")) {
                    // On a match, the current range is queried again with the same startTime,
                    // endTime and grzh, and the loading dialog stays open until case 4 dismisses
                    // it.
                    presenter.getData(4, 101, startTime, endTime, grzh);
                } else {
                    loadingDialog.dismiss();
                    showToast(bean_submit.getMsg());
                }
                Log.e(TAG, "onResponse: " + bean_submit.getMsg());
                break;
        }
    }


    @OnClick({R.id.back_me_wdyw, R.id.start_me_wdyw, R.id.end_me_wdyw, R.id.btn_a_me_wdyw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_me_wdyw:
                finish();
                break;
            case R.id.start_me_wdyw:
                type = "start";
                showDialog(SHOW_DATE_DIALOG);
                break;
            case R.id.end_me_wdyw:
                type = "end";
                showDialog(SHOW_DATE_DIALOG);
                break;
            case R.id.btn_a_me_wdyw:
                if (startTime.equals("")){
                    showToast("请选择开始时间");
                    return;
                }
                if (endTime.equals("")){
                    showToast("请选择结束时间");
                    return;
                }
                if (!startTime.isEmpty() && !endTime.isEmpty()) {
                    // Disabling the button blocks repeated queries until case 4 or onError makes
                    // it clickable again.
                    mBtn.setClickable(false);
                    loadingDialog.show();
                    presenter.getData(4, 101, startTime, endTime, grzh);
                }
                break;
        }
    }

    /**
     * The id passed to showDialog and matched in onCreateDialog. The start and end pickers share
     * one dialog.
     */
    protected final int SHOW_DATE_DIALOG = 1;
    /**
     * These hold the last picked date and are shared by the dialog listener and display(). mMonth
     * is zero-based, as in Calendar and DatePicker.
     */
    int mYear;
    int mMonth;
    int mDay;

    public void display() {
        if (type.equals("start")) {
            // Because mMonth is zero-based, values below 9 are months 1 to 9 and get a leading
            // zero: index 8 gives "-09-" and index 9 gives "-10-". Days below 10 are padded the
            // same way, so day 5 becomes "05".
            if (mMonth < 9) {
                startTime = mYear + "-0" + (mMonth + 1) + "-";
            } else {
                startTime = mYear + "-" + (mMonth + 1) + "-";
            }
            if (mDay < 10) {
                startTime = startTime + "0" + mDay;
            } else {
                startTime = startTime + mDay;
            }
            mTvStart.setText(startTime);
        } else if (type.equals("end")) {
            if (mMonth < 9) {
                endTime = mYear + "-0" + (mMonth + 1) + "-";
            } else {
                endTime = mYear + "-" + (mMonth + 1) + "-";
            }
            if (mDay < 10) {
                endTime = endTime + "0" + mDay;
            } else {
                endTime = endTime + mDay;
            }
            mTvEnd.setText(endTime);
        }
    }

    private DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            // Stores the picked date and formats it into whichever field type selects.
            mYear = year;
            mMonth = month;
            mDay = day;
            display();
        }
    };

    /**
     * 创建日期选择对话框
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        // Only SHOW_DATE_DIALOG builds a dialog; any other id returns null. Managed dialogs from
        // showDialog are created once per id and then reused, so the date passed here only seeds
        // the first showing.
        Dialog dialog = null;
        switch (id) {
            case SHOW_DATE_DIALOG:
                dialog = new DatePickerDialog(this, mdateListener, mYear, mMonth, mDay);
                break;
        }

        return dialog;
    }

}
