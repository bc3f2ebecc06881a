/*
 * Runs a form for drawing an amount. It reads account and spouse details passed in, joins stored
 * image paths into one string, loads a bank list into a spinner, asks the server for the drawable
 * amount, checks a bank card and then submits everything. All four requests go through the
 * presenter's getData with a request number, and onResponse switches on that number to handle each
 * answer. Submission depends on state set by earlier answers: isJe after the amount request
 * succeeds, and isCheck plus bankzh after the card check passes. A successful submit returns to
 * MainActivity on a cleared task, and onDestroy removes the stored image entries.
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
import com.example.hasee.myapplication.bean.bean_business.Bean_business_exract_zftq_banklist;
import com.example.hasee.myapplication.bean.bean_business.Bean_business_exract_zftq_money;
import com.example.hasee.myapplication.bean.bean_query.Bean_Query_Gjjzh;
import com.example.hasee.myapplication.frame.BaseMvpActivity;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.local_utils.SharedPrefrenceUtils;
import com.example.hasee.myapplication.model.model_business.model_business_exract.Model_business_exract_zftq;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Business_ExractZftqFourthActivity extends BaseMvpActivity<CommonPresenter, Model_business_exract_zftq> implements ICommonView {
    private static final String TAG = "Business_ExractZftqFourthActivity";
    @BindView(R.id.back_a_b_e_zftq_fourth)
    ImageView mBack;
    @BindView(R.id.sqje_a_b_e_zftq_fourth)
    EditText mSqje;
    @BindView(R.id.ktqje_a_b_e_zftq_fourth)
    TextView mKtqje;
    @BindView(R.id.btn_js_a_b_e_zftq_fourth)
    ImageView mBtnJs;
    @BindView(R.id.zhmc_a_b_e_zftq_fourth)
    TextView mZhmc;
    @BindView(R.id.btn_a_b_e_zftq_fourth)
    Button mBtn;
    @BindView(R.id.zhye_a_b_e_zftq_fourth)
    TextView mZhye;
    @BindView(R.id.kyye_a_b_e_zftq_fourth)
    TextView mKyye;
    @BindView(R.id.background_a_b_e_zftq_fourth)
    LinearLayout mBackground;
    @BindView(R.id.spinner_a_b_e_zftq_fourth)
    Spinner mSpinner;
    @BindView(R.id.yhzh_a_b_e_zftq_fourth)
    EditText mYhzh;
    @BindView(R.id.btn_bankcard_vetrify_a_b_e_zftq_fourth)
    Button mBtnBankcardVetrify;
    @BindView(R.id.jsfs_a_b_e_zftq_fourth)
    TextView mJsfs;
    private String tel;
    private String grzhye;
    private String accinstcode;
    private String zjhm;
    private String zjlx;
    private String xm;
    private String qdwybs;
    private Bean_Query_Gjjzh bean;
    private String poxm;
    private String pozjhm;
    private String pozjlx;
    private String fwzl;
    private String bankcode;
    /**
     * Drawable amount text from request 6. Submit parses it as a Double to bound the entered
     * amount.
     */
    private String ktqje;
    private ArrayAdapter arrayAdapter;
    /**
     * banks and bankCodes are parallel lists filled by success. A spinner position indexes both,
     * and position 0 holds the prompt entry with the code "000".
     */
    private ArrayList<String> banks;
    private ArrayList<String> bankCodes;
    private String bank;
    private String grzh;
    private String dwzh;
    private String pozjlxCode;
    /**
     * Set only by a passed card check and cleared whenever a new check starts.
     */
    private boolean isCheck=false;
    /**
     * Set once request 6 succeeds and never reset, so a later failed request leaves an earlier
     * amount in force.
     */
    private boolean isJe=false;
    /**
     * The card number as last sent for checking. Submit compares the field against it and sends
     * this value.
     */
    private String bankzh;
    private String type;
    private Map<String, String> imgPathS;
    private ArrayList<String> list_id;
    /**
     * Image paths joined with "~" in initView and sent with the submission.
     */
    private String imagepath;

    @Override
    protected void initData() {
        // The dialog stays up until onResponse or onError dismisses it.
        loadingDialog.show();
        // This local shadows the field dwzh, so the field is set only from the passed bean in
        // initView.
        String dwzh = SharedPrefrenceUtils.getString(this, "dwzh");
        presenter.getData(5,101,dwzh);
    }

    @Override
    protected void initView() {
        tel = SharedPrefrenceUtils.getString(this, "tel");
        accinstcode = SharedPrefrenceUtils.getString(this, "accinstcode");
        Intent intent = getIntent();
        poxm = intent.getStringExtra("poxm");
        pozjhm = intent.getStringExtra("pozjhm");
        pozjlx=intent.getStringExtra("pozjlx");
        pozjlxCode=intent.getStringExtra("pozjlxCode");
        fwzl=intent.getStringExtra("fwzl");
        qdwybs=intent.getStringExtra("qdwybs");
        // The bean's result list supplies the account fields read in the loop below.
        bean = (Bean_Query_Gjjzh) intent.getSerializableExtra("bean");
        type=intent.getStringExtra("type");
        // list_id must be passed in, because initView and onDestroy both loop over it.
        list_id = intent.getStringArrayListExtra("list_id");

        // Example of the join and cleanup below: stored paths a, missing, b give "a~null~b";
        // prefixing gives "~a~null~b", removing "~null" gives "~a~b", and dropping the first "~"
        // leaves "a~b". A missing first path turns "null~b" into "b".
        imagepath="";
        for (int i = 0; i < list_id.size(); i++) {
            // Entries are keyed by type plus id. The list_type entry holds the image types in
            // order, and the ImgSPath entry maps each type to its path.
            List<String> list_type=SharedPrefrenceUtils.getStringList(this,"list_type"+type+list_id.get(i));
            Map<String,String> imgSPath = SharedPrefrenceUtils.getMap(this,"ImgSPath"+type+list_id.get(i));
            if (list_type!=null){
                for (int j = 0; j < list_type.size(); j++) {
                    if (imagepath.equals("")){
                        // A type with no stored path yields the text "null", dropped below.
                        imagepath=String.valueOf(imgSPath.get(list_type.get(j)));
                    }else {
                        imagepath=imagepath+"~"+imgSPath.get(list_type.get(j));
                    }
                }
            }
        }
        //对拼接好的字符串进行操作，去除空串的影响
        imagepath = ("~" + imagepath).replaceAll("~null", "").replaceFirst("~", "");
        //对从前页拿过来的数据进行拆解
        List<Bean_Query_Gjjzh.ResultBean> result = bean.getResult();
        zjlx = bean.getZjlx();
        // Fields are picked by entry name. An unmatched name is ignored, and a repeated name
        // overwrites the earlier value.
        for (int i = 0; i < result.size(); i++) {
            if (result.get(i).getName().equals("grzhye")){
                mZhye.setText(result.get(i).getInfo());
                grzhye=result.get(i).getInfo();
            }else if (result.get(i).getName().equals("usebal")){
                mKyye.setText(result.get(i).getInfo());
            }else if (result.get(i).getName().equals("xingming")){
                mZhmc.setText(result.get(i).getInfo());
                xm=result.get(i).getInfo();
            }else if (result.get(i).getName().equals("zjhm")){
                zjhm=result.get(i).getInfo();
            }else if (result.get(i).getName().equals("grzh")){
                grzh=result.get(i).getInfo();
            }else if (result.get(i).getName().equals("dwzh")){
                dwzh=result.get(i).getInfo();
            }
        }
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
        return R.layout.activity_business_exract_zftq_fourth;
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onError(Throwable e) {
        // All three buttons are re-enabled whatever request failed, since only the one sent had
        // been disabled.
        mBtn.setClickable(true);
        mBtnJs.setClickable(true);
        mBtnBankcardVetrify.setClickable(true);
        loadingDialog.dismiss();
        showToast(e.getMessage());
        Log.e(TAG, String.valueOf(e.getMessage()));
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onResponse(int witchApi, Object[] t) {
        // Every answer closes the dialog and restores the three buttons before the request number
        // selects the handling.
        loadingDialog.dismiss();
        mBtn.setClickable(true);
        mBtnJs.setClickable(true);
        mBtnBankcardVetrify.setClickable(true);
        switch (witchApi) {
            case 5:
                Bean_business_exract_zftq_banklist bean_banklist = (Bean_business_exract_zftq_banklist) t[0];
                // A recode of "000000" or an __errcode of "0" both count as success. Anything else
                // goes to isQuery with the server message.
                if (bean_banklist.getRecode().equals("000000")) {
                    success(bean_banklist);
                } else if (bean_banklist.get__errcode().equals("0")) {
                    success(bean_banklist);
                }else {
                    isQuery(bean_banklist.getMsg());
                }
                Log.e(TAG, "onResponse: " + bean_banklist.getMsg());
                break;
            case 6:
                Bean_business_exract_zftq_money bean_money = (Bean_business_exract_zftq_money) t[0];
                if (bean_money.getRecode().equals("000000")) {
                    isJe=true;
                    // Only the entry named drawamt is used. If none is present, isJe is still set
                    // and ktqje keeps its earlier value.
                    List<Bean_business_exract_zftq_money.ResultBean> result = bean_money.getResult();
                    for (int i = 0; i < result.size(); i++) {
                        if (result.get(i).getName().equals("drawamt")) {
                            ktqje=result.get(i).getInfo();
                            mKtqje.setText(ktqje);
                        }
                    }
                }else {isQuery(bean_money.getMsg());}

                break;
            case 8:
                Bean_Submit bean_submitt = (Bean_Submit) t[0];
                // On failure only a toast shows, and the user stays on the form to try again.
                if (bean_submitt.getRecode().equals("000000")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("提示").setMessage(bean_submitt.getMsg()).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Dismissing the dialog, by its button or otherwise, opens
                            // MainActivity with NEW_TASK and CLEAR_TASK, which removes this screen
                            // and the rest of the task's stack.
                            Intent intent = new Intent(Business_ExractZftqFourthActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }
                    }).create().show();
                }else {
                    showToast(bean_submitt.getMsg());
                }
                Log.e(TAG, "onResponse: "+bean_submitt.getMsg() );
                break;
            case 9:
                Bean_Submit bean_submit = (Bean_Submit) t[0];
                if (bean_submit.getRecode().equals("000000")) {
                    showToast(bean_submit.getMsg());
                    // A passed check lets submission go ahead while the field still holds the
                    // number checked.
                    isCheck=true;
                }else {
                    showToast(bean_submit.getMsg());
                }
                Log.e(TAG, "onResponse: "+bean_submit.getMsg() );
                break;
        }
    }

    /**
     * Shows the form and fills the spinner from the first result entry, in the same order as the
     * codes added below.
     */
    private void success(Bean_business_exract_zftq_banklist bean_banklist) {
        mBackground.setVisibility(View.VISIBLE);
        banks = new ArrayList<>();
        bankCodes =new ArrayList<>();
        banks.add("请选择");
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
        arrayAdapter = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, banks);
        mSpinner.setAdapter(arrayAdapter);
        // Selection updates bank and bankcode together, so both always come from the same
        // position.
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                bank = banks.get(position);
                bankcode = bankCodes.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @OnClick({R.id.back_a_b_e_zftq_fourth, R.id.btn_a_b_e_zftq_fourth, R.id.btn_js_a_b_e_zftq_fourth, R.id.btn_bankcard_vetrify_a_b_e_zftq_fourth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_a_b_e_zftq_fourth:
                finish();
                break;
            case R.id.btn_a_b_e_zftq_fourth://提交数据
                String sqje = mSqje.getText().toString().trim();
                String bankzh2 = mYhzh.getText().toString().trim();
                // Checks run in this order: amount fetched, amount entered, 0 < amount <= drawable
                // amount, multiple of 100, then card checked. With a drawable amount of 500, both
                // 600 and 0 fail the range check with the same message, 250 fails the multiple
                // check, and 300 goes on to the card check.
                if (isJe){
                     if (!sqje.isEmpty()){
                         Double D_ktqje=Double.valueOf(ktqje);
                         Double D_sqje=Double.valueOf(sqje);
                         if (D_sqje<=D_ktqje&&D_sqje>0){
                             // Amounts must be multiples of 100, for example 300 passes and 350
                             // or 150.5 leaves a remainder.
                             double i = D_sqje%100;
                                 if (i>0){
                                     showToast("申请金额录入有误，请输入100的整倍数金额");
                                 }else {
                                     // Allows submission only after a passed check, while the field
                                     // still holds the number that was checked (and is sent).
                                     if (isCheck&&bankzh2.equals(bankzh)){
                                         loadingDialog.show();
                                         // The submit button stays disabled until onResponse or
                                         // onError re-enables it.
                                         mBtn.setClickable(false);
                                         presenter.getData(8,101,qdwybs,imagepath,grzh,zjlx,zjhm,grzhye,dwzh,zjhm,sqje,bankcode,xm,bankzh,xm,poxm,pozjlx,pozjhm,fwzl,tel,accinstcode);
                                     }else {
                                         showToast("请先校验银行卡号");
                                     }
                                 }
                         }else {
                             showToast("申请金额不能大于可提取金额");
                         }
                     }else {
                         showToast("请输入申请金额");
                     }
                }else {
                    showToast("请先计算金额");
                }

                break;
            case R.id.btn_js_a_b_e_zftq_fourth:
                // The amount request sends account and spouse details, and its answer sets isJe
                // and ktqje.
                mBtnJs.setClickable(false);
                loadingDialog.show();
                presenter.getData(6,101,grzhye,grzh,xm,zjhm,zjlx,xm,zjhm,zjlx,poxm,pozjlxCode,pozjhm,zjhm);
                break;
            case R.id.btn_bankcard_vetrify_a_b_e_zftq_fourth:
                bankzh = mYhzh.getText().toString().trim();
                // A new number is unchecked until its check passes.
                isCheck=false;
                if (!bankzh.isEmpty()) {
                        // Code "000" belongs to the spinner's prompt entry, so a card is checked
                        // only once a real bank is chosen.
                        if (!bankcode.equals("000")){
                            mBtnBankcardVetrify.setClickable(false);
                            loadingDialog.show();
                            presenter.getData(9,101,xm,bankzh,bankcode,zjlx,zjhm);
                        }else {
                            showToast("请选择收款银行");
                        }
                } else {
                    showToast("请输入银行卡号");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        imagepath="";
        // Closing the screen clears the stored image lists for each id; a brief leave keeps them
        // and the joined path built in initView.
        for (int i = 0; i < list_id.size(); i++) {
            SharedPrefrenceUtils.clearsp("list_type" + type + list_id.get(i));
            SharedPrefrenceUtils.clearsp("ImgSPath" + type+list_id.get(i));
            // This key is the same on every pass, so it is cleared once per id and not at all when
            // list_id is empty.
            SharedPrefrenceUtils.clearsp("list_id1");
        }
    }
}
