/*
 * Screen that lists banks, checks a bank card and then submits a request built from values
 * gathered across earlier screens. initView reads the previous screen's result bean and extras
 * from the Intent, joins stored image paths into one "~"-separated string, and copies account
 * values out of the result list by name. initData reads identity values from SharedPrefrenceUtils
 * and asks for the bank list. Every reply arrives in onResponse, keyed by request code: 5 fills
 * the spinner, 9 reports a card check and 8 reports the submission. The isCheck flag ties the
 * steps together, because submitting needs a successful check of the card number now in the field.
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
import com.example.hasee.myapplication.bean.bean_business.Bean_business_exract_zftq_banklist;
import com.example.hasee.myapplication.frame.BaseMvpActivity;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.local_utils.SharedPrefrenceUtils;
import com.example.hasee.myapplication.model.model_business.model_business_exract.Model_business_exract_ltxtq;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Business_ExractLtxtqSecondActivity extends BaseMvpActivity<CommonPresenter, Model_business_exract_ltxtq> implements ICommonView {

    /**
     * This tag is longer than the 23 characters lint allows for log tags, which is why the logging
     * methods suppress LongLogTag.
     */
    private static final String TAG = "Business_ExractLtxtqSecondActivity";
    /**
     * Name/info pairs from the previous screen's bean; initView picks grzh, xingming, dwzh and
     * grzhye out of it by name.
     */
    private List<Bean_business_exract_gjjdksftq.ResultBean> result;
    private String type;
    /**
     * Request values shared between the setup methods and the two requests: identity values come
     * from shared preferences, the rest from Intent extras, the result list or user input.
     */
    private String zjlx, accinstcode, zjhm, xm, tel, grzh, dwzh, grzhye, yhzh, imagepath, qdwybs, wsdzdafl, drawreason, tqyy, xingming;
    /**
     * list_id holds the ids used to build image keys; bankCodes runs parallel to the spinner's
     * bank names, index for index.
     */
    private ArrayList<String> list_id, bankCodes;

    @BindView(R.id.back_a_b_exract_ltxtq_second)
    ImageView mBack;
    @BindView(R.id.title_a_b_exract_ltxtq_second)
    TextView mTitle;
    @BindView(R.id.bz_a_b_exract_ltxtq_second)
    EditText mBz;
    @BindView(R.id.spinner_a_b_exract_ltxtq_second)
    Spinner mSpinner;
    @BindView(R.id.yhzh_a_b_exract_ltxtq_second)
    EditText mYhzh;
    @BindView(R.id.btn_bankcard_vetrify_a_b_exract_ltxtq_second)
    Button mBtnBankcardVetrify;
    @BindView(R.id.btn_a_b_exract_ltxtq_second)
    Button mBtn;
    @BindView(R.id.background_a_b_exract_ltxtq_second)
    LinearLayout mBackground;

    @Override
    protected void initData() {
        //Spinner绑定数据
        zjlx = SharedPrefrenceUtils.getString(this, "zjlx");
        // Each value is read under its own key; xm, zjlx and zjhm go with the card check, and all
        // of them go with the submission.
        accinstcode = SharedPrefrenceUtils.getString(this, "accinstcode");
        zjhm = SharedPrefrenceUtils.getString(this, "zjhm");
        xm = SharedPrefrenceUtils.getString(this, "xm");
        tel = SharedPrefrenceUtils.getString(this, "tel");
        // The dialog stays up until onResponse or onError dismisses it.
        loadingDialog.show();
        // This local dwzh hides the field of the same name; the field itself is filled from the
        // result list in initView.
        String dwzh = SharedPrefrenceUtils.getString(this, "dwzh");
        // Request code 5 is handled by case 5 in onResponse, which builds the bank spinner.
        presenter.getData(5, 101, dwzh);
    }


    @Override
    protected void initView() {
        //接收传送过来的结果集并拆分
        Intent intent = getIntent();
        // The previous screen must put a serializable bean under "bean"; its result list is the
        // name/info source used below.
        Bean_business_exract_gjjdksftq bean = (Bean_business_exract_gjjdksftq) intent.getSerializableExtra("bean");
        result = bean.getResult();
        //接收传送进来的Type
        type = intent.getStringExtra("type");
        mTitle.setText(type);
        qdwybs = intent.getStringExtra("qdwybs");
        wsdzdafl = intent.getStringExtra("wsdzdafl");
        drawreason = intent.getStringExtra("drawreason");
        tqyy = intent.getStringExtra("tqyy");
        list_id = intent.getStringArrayListExtra("list_id");
        //获取到相关资料图片名称
        imagepath = "";
        // Keys join wsdzdafl with each id. For example, wsdzdafl "A" and id "3" give the keys
        // "list_typeA3" and "ImgSPathA3". Each stored name is mapped to its path and appended, so
        // two names give "p1~p2".
        for (int g = 0; g < list_id.size(); g++) {
            List<String> stringList = SharedPrefrenceUtils.getStringList(this, "list_type" + wsdzdafl + list_id.get(g));
            Map<String, String> map = SharedPrefrenceUtils.getMap(this, "ImgSPath" + wsdzdafl + list_id.get(g));
            // An id with no stored name list adds nothing to imagepath.
            if (stringList != null) {
                for (int l = 0; l < stringList.size(); l++) {
                    if (imagepath.equals("")) {
                        imagepath = map.get(stringList.get(l));
                    } else {
                        imagepath = imagepath + "~" + map.get(stringList.get(l));
                    }
                }
            }
        }

        //通过名称来判断并分配上面所需的值
        for (int i = 0; i < result.size(); i++) {
            if (result.get(i).getName().equals("grzh")) {
                grzh = result.get(i).getInfo();
            } else if (result.get(i).getName().equals("xingming")) {
                xingming = result.get(i).getInfo();
            } else if (result.get(i).getName().equals("dwzh")) {
                dwzh = result.get(i).getInfo();
            } else if (result.get(i).getName().equals("grzhye")) {
                grzhye = result.get(i).getInfo();
            }
        }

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
        return R.layout.activity_business__exract_ltxtq_second;
    }

    @Override
    @SuppressLint("LongLogTag")
    public void onError(Throwable e) {
        // Both buttons were made unclickable when a request started, so they are enabled again
        // here to allow a retry.
        loadingDialog.dismiss();
        mBtnBankcardVetrify.setClickable(true);
        mBtn.setClickable(true);
        showToast(e.getMessage());
        Log.e(TAG, String.valueOf(e.getMessage()));
    }


    @Override
    @SuppressLint("LongLogTag")
    public void onResponse(int witchApi, Object[] t) {
        // Every reply, whatever its code, hides the dialog and re-enables both buttons before the
        // code-specific handling.
        loadingDialog.dismiss();
        mBtnBankcardVetrify.setClickable(true);
        mBtn.setClickable(true);
        switch (witchApi) {
            case 5:
                Bean_business_exract_zftq_banklist bean_banklist = (Bean_business_exract_zftq_banklist) t[0];
                // A recode of "000000", or failing that an __errcode of "0", counts as success;
                // any other reply passes its message to isQuery.
                if (bean_banklist.getRecode().equals("000000")) {
                    success(bean_banklist);
                } else if (bean_banklist.get__errcode().equals("0")) {
                    success(bean_banklist);
                } else {
                    isQuery(bean_banklist.getMsg());
                }
                Log.e(TAG, "onResponse: " + bean_banklist.getMsg());
                break;
            case 9:
                // Reply to the card check sent from onViewClicked.
                Bean_Submit bean_submit = (Bean_Submit) t[0];
                if (bean_submit.getRecode().equals("000000")) {
                    showToast(bean_submit.getMsg());
                    // Submission is allowed only after a card check succeeds; a new check or
                    // another bank sets this flag back to false.
                    isCheck = true;
                } else {
                    showToast(bean_submit.getMsg());
                }
                Log.e(TAG, "onResponse: " + bean_submit.getMsg());
                break;
            case 8:
                Bean_Submit bean_submitt = (Bean_Submit) t[0];
                if (bean_submitt.getRecode().equals("000000")) {
                    // On success the message is shown in a dialog, and dismissing it by any route
                    // opens MainActivity.
                    AlertDialog.Builder dialog = new AlertDialog.Builder(this).setTitle("提示").setMessage(bean_submitt.getMsg()).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                        }
                    });
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // NEW_TASK together with CLEAR_TASK empties the current task, so
                            // MainActivity starts with no earlier screens behind it.
                            Intent intent = new Intent(Business_ExractLtxtqSecondActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }
                    }).create().show();
                } else {
                    showToast(bean_submitt.getMsg());
                }
                Log.e(TAG, "onResponse: " + bean_submitt.getMsg());
                break;
        }
    }

    //添加数据到银行Spinner中

    private String bankcode, bank;
    private ArrayList<String> banks;
    private ArrayAdapter<String> arrayAdapter;

    /**
     * Shows the form and fills the spinner. Position 0 is the "请选择" placeholder paired with code
     * "000", and positions 1 to 7 pair a bank name from the first result's info with a fixed code
     * in the same order.
     */
    private void success(Bean_business_exract_zftq_banklist bean_banklist) {
        mBackground.setVisibility(View.VISIBLE);
        banks = new ArrayList<>();
        bankCodes = new ArrayList<>();
        banks.add("请选择");
        //通过判断返回的result的键来获取银行list
        banks.add(bean_banklist.getResult().get(0).getInfo().get_$0111());
        banks.add(bean_banklist.getResult().get(0).getInfo().get_$0212());
        banks.add(bean_banklist.getResult().get(0).getInfo().get_$0311());
        banks.add(bean_banklist.getResult().get(0).getInfo().get_$0411());
        banks.add(bean_banklist.getResult().get(0).getInfo().get_$0511());
        banks.add(bean_banklist.getResult().get(0).getInfo().get_$0611());
        banks.add(bean_banklist.getResult().get(0).getInfo().get_$0714());
        // Index i here must match index i in banks; for example, position 2 gives the name from
        // get_$0212 and the code "0212".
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
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Bank and code change together on each selection, so bankcode always names the
                // bank shown; another bank needs a new check of the card.
                bank = banks.get(position);
                bankcode = bankCodes.get(position);
                isCheck = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    /**
     * Set true only by a successful check in case 9, and set false by a new check or a new spinner
     * choice; submission requires it.
     */
    private boolean isCheck = false;

    @OnClick({R.id.back_a_b_exract_ltxtq_second, R.id.btn_bankcard_vetrify_a_b_exract_ltxtq_second, R.id.btn_a_b_exract_ltxtq_second})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_a_b_exract_ltxtq_second:
                finish();
                break;
            case R.id.btn_bankcard_vetrify_a_b_exract_ltxtq_second:
                // The number being checked is kept in the field so that submission can compare it
                // with what the input holds at that time.
                yhzh = mYhzh.getText().toString().trim();
                // Cleared before the request goes out, so a rejected or failed check leaves
                // submission blocked.
                isCheck = false;
                //通过获取mYhzh获取输入的结果
                if (!yhzh.isEmpty()) {
                    // Code "000" belongs to the placeholder at position 0, so a real bank must be
                    // picked first.
                    if (!bankcode.equals("000")) {
                        loadingDialog.show();
                        // Stays unclickable until onResponse or onError enables it again, which
                        // prevents a second check while one is pending.
                        mBtnBankcardVetrify.setClickable(false);
                        // Request code 9 comes back in onResponse case 9.
                        presenter.getData(9, 101, xm, yhzh, bankcode, zjlx, zjhm);
                    } else {
                        showToast("请选择收款银行");
                    }
                } else {
                    showToast("请输入银行卡号");
                }
                break;
            case R.id.btn_a_b_exract_ltxtq_second:
                //获取mYhzh获取输入的结果
                String yhzh2 = mYhzh.getText().toString().trim();
                String bz = mBz.getText().toString().trim();
                // The checks run in order: a remark is present, the card has been checked, and the
                // field still holds the checked number. For example, checking 6222 and then
                // editing the field to 6223 is refused.
                if (!bz.isEmpty()){
                if (isCheck) {
                    if (yhzh.equals(yhzh2)) {
                        mBtn.setClickable(false);
                        loadingDialog.show();
                        //把数据提交到后台处理
                        presenter.getData(8, 101, wsdzdafl, qdwybs, imagepath, grzh, zjlx, zjhm, grzhye, dwzh, drawreason, grzhye, bankcode, xingming, yhzh2, xm, tqyy, tel, accinstcode, bz);
                    } else {
                        showToast("请校验先校验当前银行卡");
                    }
                } else {
                        showToast("请校验先校验当前银行卡");
                }
                }else {
                    showToast("请填写备注");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
       super.onDestroy();
        // Closing the screen clears the saved image names and paths, so pictures chosen earlier
        // are not sent again.
        imagepath = "";
        // These keys are built the same way as in initView, so the same stored entries are
        // cleared.
        for (int g = 0; g < list_id.size(); g++) {
            SharedPrefrenceUtils.clearsp( "list_type" + wsdzdafl + list_id.get(g));
            SharedPrefrenceUtils.clearsp("ImgSPath" + wsdzdafl + list_id.get(g));
            SharedPrefrenceUtils.clearsp("list_id" + wsdzdafl);
        }
    }
}
