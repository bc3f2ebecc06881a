/*
 * Second step of a pre-application: shows account figures handed over by the earlier screen, loads
 * a bank list, computes the withdrawable amount, verifies a bank card and submits. initView reads
 * identifiers from SharedPreferences and the intent, and initData requests the bank list. Every
 * request goes through presenter.getData with an api number (5, 8, 9 or 10), and onResponse
 * switches on that number. Submitting needs a computed ktqje, an amount above zero, no larger than
 * ktqje and a multiple of 100, and a card verified for the current number and bank. Image paths
 * saved per id are joined into one "~"-separated string, and onDestroy clears those preference
 * keys.
 */
package com.example.hasee.myapplication.activity.activity_business.activity_business_exract;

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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hasee.myapplication.MainActivity;
import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.bean.Bean_Submit;
import com.example.hasee.myapplication.bean.bean_business.Bean_business_exract_gjjdksftq;
import com.example.hasee.myapplication.bean.bean_business.Bean_business_exract_gjjdksftq_money;
import com.example.hasee.myapplication.bean.bean_business.Bean_business_exract_zftq_banklist;
import com.example.hasee.myapplication.frame.BaseMvpActivity;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.local_utils.SharedPrefrenceUtils;
import com.example.hasee.myapplication.model.model_business.model_business_exract.Model_business_exract_gjjdksftq;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Business_ExractGjjdksgtqSecondActivity extends BaseMvpActivity<CommonPresenter, Model_business_exract_gjjdksftq> implements ICommonView {

    private static final String TAG = "Business_ExractGjjdksgtqSecondActivity";

    @BindView(R.id.back_a_b_e_gjjdksftq_second)
    ImageView mBack;
    @BindView(R.id.zhmc_a_b_e_gjjdksftq_second)
    TextView mZhmc;
    @BindView(R.id.sqje_a_b_e_gjjdksftq_second)
    EditText mSqje;
    @BindView(R.id.zhye_a_b_e_gjjdksftq_second)
    TextView mZhye;
    @BindView(R.id.kyye_a_b_e_gjjdksftq_second)
    TextView mKyye;
    @BindView(R.id.ktqje_a_b_e_gjjdksftq_second)
    TextView mKtqje;
    @BindView(R.id.btn_js_a_b_e_gjjdksftq_second)
    ImageView mBtnJs;
    @BindView(R.id.spinner_a_b_e_gjjdksftq_second)
    Spinner mSpinner;
    @BindView(R.id.yhzh_a_b_e_gjjdksftq_second)
    EditText mYhzh;
    @BindView(R.id.btn_bankcard_vetrify_a_b_e_gjjdksftq_second)
    Button mBtnBankcardVetrify;
    @BindView(R.id.btn_a_b_e_gjjdksftq_second)
    Button mBtn;
    @BindView(R.id.jsfs_a_b_e_zftq_fourth)
    TextView mJsfs;
    @BindView(R.id.background_a_b_e_gjjdksftq_second)
    LinearLayout mBackground;


    /**
     * Filled from preferences, the intent and the bean in initView, then passed as positional
     * arguments to presenter.getData, so their order in each call matters.
     */
    private String accinstcode;
    private String dwzh;
    private String grzh;
    private String zhye;
    private String xm;
    private String zjhm;
    private String zjlx;
    private String jkhth;
    private String poxm;
    private String pozjhm;
    private String pozjlx;
    private String tel;
    private String wsywlch;
    private String xingming;
    /**
     * Holds the card number captured at the moment of verification, not the live field text;
     * submit compares the two.
     */
    private String bankzh;
    private String bankcode;
    private String gfsfk;
    private String dkffrq;
    private String bank;
    /**
     * Stays null until an api 10 response carries a drawamt entry, and submit refuses to run while
     * it is null.
     */
    private String ktqje;
    private String qdwybs;
    private String djqje;

    /**
     * Set to true only by a successful api 9 response; each verify click and each spinner
     * selection set it back to false.
     */
    private boolean isCheck = false;

    private ArrayAdapter<String> arrayAdapter;

    @Override
    protected void initData() {
        // Dismissed again in onResponse or onError, whichever the request ends in.
        loadingDialog.show();
        // This local shadows the dwzh field and is used only for this bank-list request.
        String dwzh = SharedPrefrenceUtils.getString(this, "dwzh");
        presenter.getData(5, 101, dwzh);
    }

    private String imagepath;

    private ArrayList<String> list_id;

    private String type;

    @Override
    protected void initView() {
        jkhth = SharedPrefrenceUtils.getString(this, "jkhth");
        zjhm = SharedPrefrenceUtils.getString(this, "zjhm");
        zjlx = SharedPrefrenceUtils.getString(this, "zjlx");
        xm = SharedPrefrenceUtils.getString(this, "xm");
        grzh = SharedPrefrenceUtils.getString(this, "grzh");
        accinstcode = SharedPrefrenceUtils.getString(this, "accinstcode");

        Intent intent = getIntent();
        poxm = intent.getStringExtra("poxm");
        pozjhm = intent.getStringExtra("pozjhm");
        pozjlx = intent.getStringExtra("pozjlx");
        tel = intent.getStringExtra("tel");
        wsywlch = intent.getStringExtra("wsywlch");
        qdwybs = intent.getStringExtra("qdwybs");
        type = intent.getStringExtra("type");
        list_id = intent.getStringArrayListExtra("list_id");

        // Starting empty lets the first path go in without a leading "~"; paths a, b, c become
        // "a~b~c".
        imagepath = "";
        // Ids are visited in list order and, within each id, types in their saved order, which
        // fixes the order of paths in imagepath.
        for (int i = 0; i < list_id.size(); i++) {
            //获取保存的图片类型list
            List<String> list_type = SharedPrefrenceUtils.getStringList(this, "list_type" + type + list_id.get(i));
            //获取所有信息  包括  文件map ，list_path 暂时不用
            Map<String, String> ImgPath_map = SharedPrefrenceUtils.getMap(this, "ImgSPath" + type + list_id.get(i));
            //转存Server
            if (list_type != null) {
                for (int j = 0; j < list_type.size(); j++) {
                    if (imagepath.equals("")) {
                        imagepath = ImgPath_map.get(list_type.get(j));
                    } else {
                        imagepath = imagepath + "~" + ImgPath_map.get(list_type.get(j));
                    }
                }
            }
        }

        // Entries are matched by name; names not listed are ignored, and a repeated name
        // overwrites the earlier value.
        Bean_business_exract_gjjdksftq bean = (Bean_business_exract_gjjdksftq) intent.getSerializableExtra("bean");
        List<Bean_business_exract_gjjdksftq.ResultBean> result = bean.getResult();
        for (int i = 0; i < result.size(); i++) {
            if (result.get(i).getName().equals("xingming")) {
                xingming = result.get(i).getInfo();
                mZhmc.setText(xingming);
            } else if (result.get(i).getName().equals("gfsfk")) {
                gfsfk = result.get(i).getInfo();
            } else if (result.get(i).getName().equals("dkffrq")) {
                dkffrq = result.get(i).getInfo();
            } else if (result.get(i).getName().equals("grzhye")) {
                zhye = result.get(i).getInfo();
                mZhye.setText(zhye);
            } else if (result.get(i).getName().equals("usebal")) {
                // usebal is only displayed, never stored or sent.
                mKyye.setText(result.get(i).getInfo());
            } else if (result.get(i).getName().equals("dwzh")) {
                dwzh = result.get(i).getInfo();
            } else if (result.get(i).getName().equals("amt")) {
                // The amt entry is kept as djqje and sent only with the submit request.
                djqje = result.get(i).getInfo();
            }
        }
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
        return R.layout.activity_business_exract_gjjdksgtq_second;
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onError(Throwable e) {
        // All three buttons are re-enabled, which undoes whichever one was disabled when the
        // failed request was sent.
        loadingDialog.dismiss();
        mBtnJs.setClickable(true);
        mBtnBankcardVetrify.setClickable(true);
        mBtn.setClickable(true);
        showToast(e.getMessage());
        Log.e(TAG, String.valueOf(e.getMessage()));
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onResponse(int witchApi, Object[] t) {
        // Runs before the switch, so buttons are re-enabled and the dialog closed for every api
        // number, including ones with no case.
        loadingDialog.dismiss();
        mBtnJs.setClickable(true);
        mBtnBankcardVetrify.setClickable(true);
        mBtn.setClickable(true);
        switch (witchApi) {
            //获取提取银行账号
            case 5:
                Bean_business_exract_zftq_banklist bean_banklist = (Bean_business_exract_zftq_banklist) t[0];
                // Either recode "000000" or __errcode "0" counts as success; anything else passes
                // the message to isQuery.
                if (bean_banklist.getRecode().equals("000000")) {
                    success(bean_banklist);
                } else if (bean_banklist.get__errcode().equals("0")) {
                    success(bean_banklist);
                } else {
                    isQuery(bean_banklist.getMsg());
                }
                Log.e(TAG, "onResponse: " + bean_banklist.getMsg());
                break;
            //校验银行账号
            case 9:
                Bean_Submit bean_submit = (Bean_Submit) t[0];
                if (bean_submit.getRecode().equals("000000")) {
                    showToast(bean_submit.getMsg());
                    // Only this branch sets isCheck; on failure it stays false, because the verify
                    // click already cleared it.
                    isCheck = true;
                } else {
                    showToast(bean_submit.getMsg());
                }
                Log.e(TAG, "onResponse: " + bean_submit.getMsg());
                break;
            //提交提取预申请
            case 8:
                Bean_Submit bean_submitt = (Bean_Submit) t[0];
                if (bean_submitt.getRecode().equals("000000")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage(bean_submitt.getMsg())
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                    // The dismiss listener is set on the builder and applies to the dialog created
                    // from it afterwards; dismissing that dialog starts MainActivity with NEW_TASK
                    // and CLEAR_TASK, which replaces the task's activities so Back does not return
                    // to this flow.
                    builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            Intent intent1 = new Intent(Business_ExractGjjdksgtqSecondActivity.this, MainActivity.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent1);
                        }
                    }).create().show();
                } else {
                    showToast(bean_submitt.getMsg());
                }
                Log.e(TAG, "onResponse: " + bean_submitt.getMsg());
                break;
            //计算可提取金额
            case 10:
                Bean_business_exract_gjjdksftq_money bean = (Bean_business_exract_gjjdksftq_money) t[0];
                if (bean.getRecode().equals("000000")) {
                    List<Bean_business_exract_gjjdksftq_money.ResultBean> result = bean.getResult();
                    for (int i = 0; i < result.size(); i++) {
                        // Only the drawamt entry is used; it sets both the label and ktqje, the
                        // bound checked at submit.
                        if (result.get(i).getName().equals("drawamt")) {
                            mKtqje.setText(result.get(i).getInfo());
                            ktqje = result.get(i).getInfo();
                        }
                    }
                } else {
                    showToast(bean.getMsg());
                }
                Log.e(TAG, "onResponse: " + bean.getMsg());
                break;
        }
    }

    private ArrayList<String> banks;
    private ArrayList<String> bankCodes;


    /**
     * banks and bankCodes are parallel lists: spinner position i selects banks[i] and
     * bankCodes[i], and position 0 pairs the "请选择" placeholder with code "000", which the verify
     * click rejects.
     */
    private void success(Bean_business_exract_zftq_banklist bean_banklist) {
        mBackground.setVisibility(View.VISIBLE);
        banks = new ArrayList<>();
        bankCodes = new ArrayList<>();
        banks.add("请选择");
        // Every name comes from the first result entry only.
        banks.add(bean_banklist.getResult().get(0).getInfo().get_$0111());
        banks.add(bean_banklist.getResult().get(0).getInfo().get_$0212());
        banks.add(bean_banklist.getResult().get(0).getInfo().get_$0311());
        banks.add(bean_banklist.getResult().get(0).getInfo().get_$0411());
        banks.add(bean_banklist.getResult().get(0).getInfo().get_$0511());
        banks.add(bean_banklist.getResult().get(0).getInfo().get_$0611());
        banks.add(bean_banklist.getResult().get(0).getInfo().get_$0714());
        bankCodes.add("000");
        bankCodes.add("0111");
        bankCodes.add("0212");
        bankCodes.add("0311");
        bankCodes.add("0411");
        bankCodes.add("0511");
        bankCodes.add("0611");
        bankCodes.add("0714");
        arrayAdapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, banks);
        mSpinner.setAdapter(arrayAdapter);
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                bank = banks.get(i);
                bankcode = bankCodes.get(i);
                // another bank needs a new check of the card
                isCheck = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @OnClick({R.id.back_a_b_e_gjjdksftq_second, R.id.btn_a_b_e_gjjdksftq_second, R.id.btn_bankcard_vetrify_a_b_e_gjjdksftq_second, R.id.btn_js_a_b_e_gjjdksftq_second})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_a_b_e_gjjdksftq_second:
                finish();
                break;
            case R.id.btn_a_b_e_gjjdksftq_second:
                // Both values are trimmed, and sqje is parsed below only for the checks.
                String sqje = mSqje.getText().toString().trim();
                String bankzh2 = mYhzh.getText().toString().trim();
                if (ktqje != null) {
                    Double D_sqje;
                    Double D_ktqje;
                    try {
                        D_sqje = Double.valueOf(sqje);
                        D_ktqje = Double.valueOf(ktqje);
                    } catch (NumberFormatException e) {
                        showToast("申请金额不符合要求");
                        break;
                    }
                    // With ktqje 5000: 3000 passes both checks, 3050 fails the multiple-of-100
                    // check, and 6000 or 0 fails this range check.
                    if (D_sqje <= D_ktqje && D_sqje > 0) {
                        if (D_sqje % 100 == 0) {
                            // the card number must still match the one that was verified
                            if (isCheck && bankzh.equals(bankzh2)) {
                                //进行预申请
                                mBtn.setClickable(false);
                                loadingDialog.show();
                                // sqje goes out as the trimmed text, not the parsed Double, and
                                // bankzh is the number that was verified.
                                presenter.getData(8, 101, qdwybs, imagepath, grzh, zjlx, zjhm, zhye, dwzh, jkhth, sqje, bankcode
                                        , xingming, bankzh, xm, poxm, pozjlx, pozjhm, tel, accinstcode, gfsfk, dkffrq, djqje);
                            } else {
                                showToast("请校验先校验当前银行卡");
                            }
                        } else {
                            showToast("申请金额录入有误，请输入100的整倍数金额");
                        }
                    } else {
                        showToast("申请金额不符合要求");
                    }
                } else {
                    showToast("请先计算金额");
                }
                break;
            case R.id.btn_bankcard_vetrify_a_b_e_gjjdksftq_second:
                // The checked number is saved here and waits for a new check; editing the field
                // afterwards makes the comparison at submit fail.
                bankzh = mYhzh.getText().toString().trim();
                // Cleared before the request, so a failed or still-pending verification cannot
                // leave an earlier pass in place.
                isCheck = false;
                if (!bankzh.isEmpty()) {
                    // "000" is the placeholder's code, so a real bank must be chosen before
                    // verifying.
                    if (!bankcode.equals("000")) {
                        loadingDialog.show();
                        mBtnBankcardVetrify.setClickable(false);
                        // The card is checked against the account holder's xm, zjlx and zjhm
                        // together with the chosen bankcode.
                        presenter.getData(9, 101, xm, bankzh, bankcode, zjlx, zjhm);
                    } else {
                        showToast("请选择收款银行");
                    }
                } else {
                    showToast("请输入银行卡号");
                }
                break;
            case R.id.btn_js_a_b_e_gjjdksftq_second:
                // The calculation reads nothing from the amount field; it uses only values set in
                // initView.
                loadingDialog.show();
                mBtnJs.setClickable(false);
                // Its result arrives as api 10 and becomes ktqje, the upper bound on the amount.
                presenter.getData(10, 101, zjhm, zjlx, xm, poxm, pozjlx, pozjhm, xingming, gfsfk, dkffrq, zhye, grzh);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing the screen clears the saved image keys for every id, so imagepath is rebuilt
        // only by a new initView.
        imagepath = "";
        // Keys are built the same way as in initView, from type and each id, so these calls remove
        // the entries read there.
        for (int i = 0; i < list_id.size(); i++) {
            SharedPrefrenceUtils.clearsp("list_type" + type + list_id.get(i));
            SharedPrefrenceUtils.clearsp("ImgSPath" + type + list_id.get(i));
            SharedPrefrenceUtils.clearsp("list_id2");
        }
    }
}
