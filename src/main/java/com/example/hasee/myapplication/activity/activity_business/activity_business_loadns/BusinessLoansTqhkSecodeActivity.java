/*
 * Drives the second step of a multi-step amount form. It reads a bean, a list of ids and other
 * extras from the previous screen, lets the user pick a type from a spinner, and runs a chain of
 * three requests through the presenter. Choosing a type fills or unlocks the total field and drops
 * any earlier confirmation. The confirm button sends request 5, and a successful response sets
 * isCheck and shows three returned amounts. Submit is accepted only after that confirmation and an
 * agreement dialog; it sends request 9, whose success sends request 8 with the full form, and
 * request 8's success returns to MainActivity in a fresh task.
 */
package com.example.hasee.myapplication.activity.activity_business.activity_business_loadns;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hasee.myapplication.MainActivity;
import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.bean.Bean_Submit;
import com.example.hasee.myapplication.bean.bean_business.Bean_business_loans_tqhk;
import com.example.hasee.myapplication.bean.bean_business.Bean_business_loans_tqhkmoney;
import com.example.hasee.myapplication.frame.BaseMvpActivity;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.local_utils.SharedPrefrenceUtils;
import com.example.hasee.myapplication.model.model_business.model_business_loans.Model_business_loans_tqhk;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The request ids passed to presenter.getData (5, 9, 8) are the witchApi values that onResponse
 * later switches on, so an id must change in both places.
 */
public class BusinessLoansTqhkSecodeActivity extends BaseMvpActivity<CommonPresenter, Model_business_loans_tqhk> implements ICommonView {

    @BindView(R.id.back_a_b_loans_tqhk_second)
    ImageView mBack;
    @BindView(R.id.btn_submit_a_b_loans_tqhk_second)
    Button mBtnSubmit;
    @BindView(R.id.shbj_a_b_loans_tqhk_second)
    TextView mShbj;
    @BindView(R.id.shlx_a_b_loans_tqhk_second)
    TextView mShlx;
    @BindView(R.id.shfx_a_b_loans_tqhk_second)
    TextView mShfx;
    @BindView(R.id.rl_tqhbje_a_b_loans_tqhk_second)
    RelativeLayout mRlTqhbje;
    @BindView(R.id.spinner_a_b_loans_tqhk_second)
    Spinner mSpinner;
    @BindView(R.id.hkzje_a_b_loans_tqhk_second)
    EditText mHkzje;
    @BindView(R.id.btn_jeqr_a_b_loans_tqhk_second)
    Button mBtnJeqr;
    @BindView(R.id.tqhbje_a_b_loans_tqhk_second)
    TextView mTqhbje;
    /**
     * Deserialized from the bean extra in initView. codeDetail supplies the spinner choices from
     * its hklx entry, and result supplies the named string values stored in the fields below.
     */
    private Bean_business_loans_tqhk bean;
    private List<Bean_business_loans_tqhk.CodeDetailBean> codeDetail;
    private List<Bean_business_loans_tqhk.ResultBean> result;
    private String zjlx;
    private String zjhm;
    private static final String TAG = "BusinessLoansTqhkSecodeActivity";
    /**
     * Ids from the list_id extra. Each id, combined with the type extra, forms the
     * SharedPreferences keys for image types and paths, which initView reads and onDestroy clears.
     */
    private ArrayList<String> list_id;
    private String type;
    private String qdwybs;
    private ArrayAdapter<String> arrayAdapter;
    private String code;
    private List<Bean_business_loans_tqhk.CodeDetailBean.InfoBean> info;
    /**
     * Filled in initView by matching result entry names. A name missing from result leaves its
     * field null, and these values are passed by position to requests 5, 9 and 8.
     */
    private String yhwhzje,tqqbhkzje,fkzhhm,fkzh,hkfs,skyh,jkhtbh,swtyh,dkqs,imagepath;
    /**
     * shlx, shbj and shfx come from a successful response 5 and are resent in request 8. tqhzje
     * holds the code 3 amount last sent for confirmation.
     */
    private String shlx,shbj,shfx,tqhzje;
    /**
     * Set true only by a successful response 5. Every spinner selection and every code 3 confirm
     * tap resets it, so submit always needs a confirmation made after the last change.
     */
    private boolean isCheck = false;
    /**
     * Read from the newint result entry. For code 3 it is subtracted from the total when
     * confirming, when showing the result and when sending request 8.
     */
    private String newint;

    @Override
    protected void initData() {

    }


    @Override
    protected void initView() {
        // zjlx and zjhm come from preferences, not the intent, and are used only as the last two
        // arguments of request 9.
        zjlx = SharedPrefrenceUtils.getString(this, "zjlx");
        zjhm = SharedPrefrenceUtils.getString(this, "zjhm");
        Intent intent = getIntent();
        bean = (Bean_business_loans_tqhk) intent.getSerializableExtra("bean");
        codeDetail = bean.getCodeDetail();
        result =bean.getResult();
        list_id = intent.getStringArrayListExtra("list_id");
        qdwybs = intent.getStringExtra("qdwybs");
        String intentType = intent.getStringExtra("type");
        // imagepath must start empty because the loop uses the empty string to tell the first path
        // from the rest.
        imagepath ="";
        // Joins the stored path of every image type of every id with ~, in id order and then type
        // order. For types a and b mapped to p1 and p2 the result is p1~p2, and an id with no
        // stored type list adds nothing.
        for (int j = 0; j < list_id.size(); j++) {
            List<String> types = SharedPrefrenceUtils.getStringList(this, "list_type" + intentType + list_id.get(j));
            Map<String, String> changperssImPath = SharedPrefrenceUtils.getMap(this, "ImgSPath" + intentType + list_id.get(j));
            if (types != null) {
                for (int k = 0; k < types.size(); k++) {
                    if (imagepath.equals("")) {
                        imagepath = changperssImPath.get(types.get(k));
                    } else {
                        imagepath = imagepath + "~" + changperssImPath.get(types.get(k));
                    }
                }
            }

        }

        // Takes info from the codeDetail entry whose type is hklx, the last one if several match.
        // The spinner loop below requires that such an entry exists.
        for (int i = 0; i < codeDetail.size(); i++) {
            if (codeDetail.get(i).getType().equals("hklx")) {
                info = codeDetail.get(i).getInfo();
            }
        }
        final ArrayList<String> list_type = new ArrayList<>();
        final ArrayList<String> list_code = new ArrayList<>();
        // Index 0 is a placeholder with code 000, for which both buttons only show a prompt. The
        // two lists stay index-aligned so that the spinner position picks the matching code.
        list_type.add("请选择");
        list_code.add("000");
        for (int i = 0; i < info.size(); i++) {
            list_type.add(info.get(i).getName());
            list_code.add(info.get(i).getCode());
        }
        for (int i = 0; i < result.size(); i++) {
            if (result.get(i).getName().equals("yhwhzje")) {
                yhwhzje = result.get(i).getInfo();
                // yhwhzje must parse as a number here. Removal by index counts the placeholder, so
                // index 3 is info's third entry and index 1 its first. If info held codes 1, 2 and
                // 3, a positive yhwhzje leaves 000, 1, 2, while zero or less leaves 000, 2, 3.
                if (Double.valueOf(yhwhzje)>0.00){
                    list_type.remove(3);
                    list_code.remove(3);
                }else {
                    list_type.remove(1);
                    list_code.remove(1);
                }
            } else if (result.get(i).getName().equals("plantotalamt")) {
                tqqbhkzje = result.get(i).getInfo();
            } else if (result.get(i).getName().equals("jkhtbh")) {
                jkhtbh = result.get(i).getInfo();
            } else if (result.get(i).getName().equals("skyh")) {
                skyh = result.get(i).getInfo();
            } else if (result.get(i).getName().equals("agentbankcode")) {
                swtyh = result.get(i).getInfo();
            }else if (result.get(i).getName().equals("oldrepayaccnum")) {
                fkzh = result.get(i).getInfo();
            }else if (result.get(i).getName().equals("fkzhhm")) {
                fkzhhm = result.get(i).getInfo();
            }else if (result.get(i).getName().equals("dkhkfs")) {
                hkfs = result.get(i).getInfo();
            } else if (result.get(i).getName().equals("dkqs")) {
                dkqs = result.get(i).getInfo();
            } else if (result.get(i).getName().equals("newint")) {
                newint = result.get(i).getInfo();
            }
        }

        // The spinner shows list_type, and the listener maps the chosen position back through
        // list_code.
        arrayAdapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, list_type);
        mSpinner.setAdapter(arrayAdapter);
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // type and code keep the choice for the buttons and for onResponse. Each branch
                // clears the three returned amounts and resets isCheck, because those belonged to
                // the previous choice.
                type = list_type.get(i);
                code = list_code.get(i);
                // Codes 1 and 2 put a fixed amount from result into a disabled field. Only code 3
                // lets the user type the total and shows the row that later displays the total
                // minus newint.
                if (code.equals("1")){
                    toClear();
                    isCheck = false;
                    mRlTqhbje.setVisibility(View.GONE);
                    mHkzje.setEnabled(false);
                    mHkzje.setText(yhwhzje);
                }else if (code.equals("2")){
                    toClear();
                    isCheck = false;
                    mRlTqhbje.setVisibility(View.GONE);
                    mHkzje.setEnabled(false);
                    mHkzje.setText(tqqbhkzje);
                }else if (code.equals("3")){
                    toClear();
                    isCheck = false;
                    mRlTqhbje.setVisibility(View.VISIBLE);
                    mHkzje.setEnabled(true);
                    mHkzje.setText("");
                    mHkzje.setHint("请输入还款总金额");
                }else if (code.equals("000")){
                    toClear();
                    isCheck = false;
                    mRlTqhbje.setVisibility(View.GONE);
                    mHkzje.setEnabled(false);
                    mHkzje.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    /**
     * Clears the three values shown by a response 5 so no amount from an earlier confirmation
     * stays on screen.
     */
    private void toClear() {
        mShfx.setText("");
        mShbj.setText("");
        mShlx.setText("");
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
        return R.layout.activity_business_loans_tqhk_secode;
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onError(Throwable e) {
        // Re-enables both buttons that a pending request disabled so the user can retry, then
        // hides the loading dialog.
        mBtnJeqr.setClickable(true);
        mBtnSubmit.setClickable(true);
        isQuery(e.toString());
        loadingDialog.dismiss();
        Log.e(TAG, String.valueOf(e.getMessage()));
    }
    @SuppressLint("LongLogTag")
    @Override
    public void onResponse(int witchApi, Object[] t) {
        // Every response re-enables both buttons before dispatch, whatever its recode.
        mBtnJeqr.setClickable(true);
        mBtnSubmit.setClickable(true);
        switch (witchApi) {
            default:
                break;
            // Response to request 9. Only recode 000000 continues to request 8, and the loading
            // dialog is left showing until request 8 answers and case 8 dismisses it.
            case 9:
                Bean_Submit bean_submit = (Bean_Submit) t[0];
                if (bean_submit.getRecode().equals("000000")) {
                    // Codes 1 and 2 send 0.00 followed by the fixed amount in both amount slots.
                    // Code 3 sends tqhzje minus newint and the current field text, which submit
                    // already checked equals tqhzje; for 1000.00 and 12.50 the first argument is
                    // 987.50.
                    if (code.equals("1")){
                        presenter.getData(8, 101,"0.00",yhwhzje,fkzh,skyh,jkhtbh,fkzhhm,jkhtbh,swtyh,dkqs,hkfs,fkzh,fkzhhm,shlx,shbj,shfx,yhwhzje,code,tqqbhkzje, qdwybs,imagepath);
                    }else if (code.equals("2")){
                        presenter.getData(8, 101,"0.00",tqqbhkzje,fkzh,skyh,jkhtbh,fkzhhm,jkhtbh,swtyh,dkqs,hkfs,
                                fkzh,fkzhhm,shlx,shbj,shfx,tqqbhkzje,code,tqqbhkzje,qdwybs,imagepath);
                    }else if (code.equals("3")){
                        BigDecimal total = new BigDecimal(tqhzje);
                        BigDecimal interest = new BigDecimal(newint);
                        String trim = mHkzje.getText().toString().trim();
                        presenter.getData(8, 101,""+total.subtract(interest),trim,fkzh,skyh,jkhtbh,fkzhhm,jkhtbh,swtyh,dkqs,hkfs,
                                fkzh,fkzhhm,shlx,shbj,shfx,trim,code,tqqbhkzje,qdwybs,imagepath);
                    }

                    showToast(bean_submit.getMsg());
                } else {
                    // On failure the chain stops here, so the dialog is closed now instead of in
                    // case 8.
                    loadingDialog.dismiss();
                    showToast(bean_submit.getMsg());
                }

                Log.e(TAG, "onResponse: " + bean_submit.getMsg());
                break;
            // Final response. On success a message dialog is shown, and dismissing it starts
            // MainActivity with NEW_TASK and CLEAR_TASK, which removes this screen and the ones
            // under it.
            case 8:
                loadingDialog.dismiss();
                Bean_Submit bean_submit1 = (Bean_Submit) t[0];
                if (bean_submit1.getRecode().equals("000000")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(BusinessLoansTqhkSecodeActivity.this)
                            .setTitle("提示")
                            .setMessage(bean_submit1.getMsg())
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });


                    builder.create().show();
                    builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            Intent intent = new Intent(BusinessLoansTqhkSecodeActivity.this, MainActivity.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }
                    }).create().show();
                } else {
                    showToast(bean_submit1.getMsg());
                }

                Log.e(TAG, "onResponse: " + bean_submit1.getMsg());
                break;
            // Confirmation response. Success sets isCheck and shows the repayint, repayprin and
            // repaypun entries in the three fields; other entry names are ignored.
            case 5:
                loadingDialog.dismiss();
                Bean_business_loans_tqhkmoney bean= (Bean_business_loans_tqhkmoney) t[0];
                if (bean.getRecode().equals("000000")){
                    isCheck=true;
                    List<Bean_business_loans_tqhkmoney.ResultBean> result = bean.getResult();
                    for (int i = 0; i <result.size() ; i++) {
                        if (result.get(i).getName().equals("repayint")){
                            shlx = result.get(i).getInfo();
                            mShlx.setText(shlx);
                        }else if (result.get(i).getName().equals("repayprin")){
                            shbj = result.get(i).getInfo();
                            mShbj.setText(shbj);
                        }else if (result.get(i).getName().equals("repaypun")){
                            shfx = result.get(i).getInfo();
                            mShfx.setText(shfx);
                        }
                    }

                    // For code 3 the row shows the current field text minus newint. For example,
                    // 1000 minus 12.50 gives 987.50, since BigDecimal subtraction keeps the larger
                    // scale.
                    if (code.equals("3")){
                        String trim = mHkzje.getText().toString().trim();
                        BigDecimal total = new BigDecimal(trim);
                        BigDecimal interest = new BigDecimal(newint);
                        mTqhbje.setText(""+total.subtract(interest));
                    }
                }else {
                    showToast(bean.getMsg());
                }
                Log.e(TAG, "onResponse: " + bean.getMsg());
                break;
        }

    }

    /**
     * Handles back, confirm and submit. Each branch that sends a request first disables its own
     * button, so repeated taps send nothing until onResponse or onError re-enables it.
     */
    @OnClick({R.id.back_a_b_loans_tqhk_second, R.id.btn_submit_a_b_loans_tqhk_second, R.id.btn_jeqr_a_b_loans_tqhk_second})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_a_b_loans_tqhk_second:
                finish();
                break;
            case R.id.btn_jeqr_a_b_loans_tqhk_second:
                // Codes 1 and 2 confirm the fixed amount, with 0.00 as the second amount argument.
                if (code.equals("1")){
                    mBtnJeqr.setClickable(false);
                    loadingDialog.show();
                    presenter.getData(5, 101,yhwhzje,"0.00",yhwhzje,jkhtbh,skyh,fkzh,fkzh,fkzhhm,hkfs,code,dkqs);

                }else if (code.equals("2")){
                    mBtnJeqr.setClickable(false);
                    loadingDialog.show();
                    presenter.getData(5, 101,tqqbhkzje,"0.00",tqqbhkzje,jkhtbh,skyh,fkzh,fkzh,fkzhhm,hkfs,code,dkqs);
                }else if (code.equals("3")){
                    // tqhzje stores the amount sent for confirmation so that submit can tell whether
                    // the field was edited afterwards; it needs a new confirmation of its own.
                    tqhzje = mHkzje.getText().toString().trim();
                    isCheck = false;
                    // An empty field stops here. A non-numeric one makes the BigDecimal
                    // constructor throw NumberFormatException before the button is disabled or any
                    // request is sent.
                    if (tqhzje.isEmpty()){
                        showToast("请输入提前还款总金额");
                    }else {
                        BigDecimal total = new BigDecimal(tqhzje);
                        BigDecimal interest = new BigDecimal(newint);
                        mBtnJeqr.setClickable(false);
                        loadingDialog.show();
                        // The second amount argument is the entered total minus newint, the same
                        // difference that response 5 later shows in the row.
                        presenter.getData(5, 101,tqhzje,""+total.subtract(interest),tqhzje,jkhtbh,skyh,fkzh,fkzh,fkzhhm,hkfs,code,dkqs);
                    }
                }else if (code.equals("000")){
                    showToast("请选择提取原因");
                }
                break;
            case R.id.btn_submit_a_b_loans_tqhk_second:
                // Codes 1 and 2 need only isCheck. Agreeing in the dialog sends request 9 with the
                // account fields and the preference values zjlx and zjhm.
                if (code.equals("1")){
                    if (isCheck){
                        AlertDialog.Builder builder = new AlertDialog.Builder(BusinessLoansTqhkSecodeActivity.this)
                                .setTitle("提示")
                                .setMessage("请确保卡号正确，余额充足，一经审核无法撤销。")
                                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        mBtnSubmit.setClickable(false);
                                        loadingDialog.show();
                                        presenter.getData(9, 101,fkzhhm,fkzh,skyh,zjlx,zjhm);
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();

                                    }
                                });
                        builder.create().show();
                    }else {
                        showToast("请先进行金额确认");
                    }

                }else if (code.equals("2")){
                    if (isCheck){
                        AlertDialog.Builder builder = new AlertDialog.Builder(BusinessLoansTqhkSecodeActivity.this)
                                .setTitle("提示")
                                .setMessage("请确保卡号正确，余额充足，一经审核无法撤销。")
                                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        mBtnSubmit.setClickable(false);
                                        loadingDialog.show();
                                        presenter.getData(9, 101,fkzhhm,fkzh,skyh,zjlx,zjhm);
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();

                                    }
                                });
                        builder.create().show();
                    }else {
                        showToast("请先进行金额确认");
                    }

                }else if (code.equals("3")){
                    String trim = mHkzje.getText().toString().trim();
                    // Code 3 also needs the field to still equal the confirmed amount. Editing it
                    // after confirming, say from 1000 to 1200, asks for a new confirmation even
                    // while isCheck is still true.
                    if (trim.equals(tqhzje)&&isCheck){
                        AlertDialog.Builder builder = new AlertDialog.Builder(BusinessLoansTqhkSecodeActivity.this)
                                .setTitle("提示")
                                .setMessage("请确保卡号正确，余额充足，一经审核无法撤销。")
                                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        mBtnSubmit.setClickable(false);
                                        loadingDialog.show();
                                        presenter.getData(9, 101,fkzhhm,fkzh,skyh,zjlx,zjhm);
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();

                                    }
                                });
                        builder.create().show();
                    }else {
                        showToast("请先进行金额确认");
                    }


                }else if (code.equals("000")) {
                    showToast("请选择还款类型");
                }

                break;
        }
    }

    /**
     * Clears the stored image lists when the screen is destroyed, under the keys of the "type"
     * extra that initView read them with.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        imagepath = "";
        String intentType = getIntent().getStringExtra("type");
        // The loop runs once for each id that initView used to build imagepath.
        for (int i = 0; i < list_id.size(); i++) {
            SharedPrefrenceUtils.clearsp("list_type" + intentType + list_id.get(i));
            SharedPrefrenceUtils.clearsp("ImgSPath" + intentType + list_id.get(i));
            // This same key is cleared once per id, and when list_id is empty it is not cleared at
            // all.
            SharedPrefrenceUtils.clearsp("list_id4");
        }
    }
}
