/*
 * Runs the second screen of a step-by-step flow. It shows values from the launching intent,
 * gathers three text inputs and a document-type choice, and passes them, with the received bean,
 * to Business_ExractZftqThirdActivity. initView reads the intent and wires the spinner, whose
 * listener keeps type and code in step with the selection. onViewClicked reads those fields when
 * the next button is pressed. The next and last buttons are disabled when pressed and re-enabled
 * in onStart, so they work again when this screen comes back into view.
 */
package com.example.hasee.myapplication.activity.activity_business.activity_business_exract;

import android.content.Intent;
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

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.bean.bean_query.Bean_Query_Gjjzh;
import com.example.hasee.myapplication.frame.BaseMvpActivity;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.model.model_business.model_business_exract.Model_business_exract_zftq;

import java.util.ArrayList;
import java.util.List;

public class Business_ExractZftqSecondActivity extends BaseMvpActivity<CommonPresenter, Model_business_exract_zftq> implements ICommonView {

    @BindView(R.id.back_a_b_e_zftq_second)
    ImageView mBack;
    @BindView(R.id.zfr_a_b_e_zftq_second)
    TextView mZfr;
    @BindView(R.id.zjlx_a_b_e_zftq_second)
    TextView mZjlx;
    @BindView(R.id.zjhm_a_b_e_zftq_second)
    TextView mZjhm;
    @BindView(R.id.ed_poxm_a_b_e_zftq_second)
    EditText mEdPdPoxm;
    @BindView(R.id.ed_fwzl_a_b_e_zftq_second)
    EditText mEdfwzl;
    @BindView(R.id.ed_zjlx_a_b_e_zftq_second)
    TextView mEdZjlx;
    @BindView(R.id.ed_zjhm_a_b_e_zftq_second)
    EditText mEdZjhm;
    @BindView(R.id.lr_spinner_a_b_e_zftq_second)
    RelativeLayout mRl;
    @BindView(R.id.spinner_a_b_e_zftq_second)
    Spinner mSpinner;
    @BindView(R.id.btn_last_a_b_e_zftq_second)
    Button mBtnLast;
    @BindView(R.id.btn_next_a_b_e_zftq_second)
    Button mBtnNext;
    /**
     * Serializable record received as the "bean" extra and passed on unchanged to the next screen.
     */
    private Bean_Query_Gjjzh bean;
    /**
     * Label of the selected document type, or an empty string for the placeholder row. It stays
     * null until the spinner reports a selection.
     */
    private String type;
    private ArrayAdapter arrayAdapter;
    /**
     * Code at the same list index as type; for example, position 1 gives "01". It is empty for the
     * placeholder row.
     */
    private String code;

    @OnClick({R.id.back_a_b_e_zftq_second, R.id.lr_spinner_a_b_e_zftq_second,R.id.btn_last_a_b_e_zftq_second,R.id.btn_next_a_b_e_zftq_second})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_a_b_e_zftq_second:
                finish();
                break;
            case R.id.lr_spinner_a_b_e_zftq_second:
                // The whole row is clickable, so a tap anywhere on it opens the spinner's
                // dropdown.
                mSpinner.performClick();
                break;
            case R.id.btn_last_a_b_e_zftq_second:
                // Disabled before finishing so that a second tap during the close does nothing.
                // onStart enables it again.
                mBtnLast.setClickable(false);
                finish();
                break;
            case R.id.btn_next_a_b_e_zftq_second:
                String poxm = mEdPdPoxm.getText().toString().trim();
                String pozjhm = mEdZjhm.getText().toString().trim();
                String fwzl = mEdfwzl.getText().toString().trim();
                // Only the fwzl text is required here. The other two inputs and the type may be
                // empty and are still sent.
                if (fwzl.isEmpty()) {
                    showToast("请输入房屋坐落");
                }else{
                    // Prevents a double tap from starting the third screen twice. onStart
                    // re-enables it when this screen is shown again.
                    mBtnNext.setClickable(false);
                    Intent intent=new Intent(this,Business_ExractZftqThirdActivity.class);
                    intent.putExtra("poxm",poxm);
                    intent.putExtra("pozjhm",pozjhm);
                    // pozjlx carries the label (empty for the placeholder) and pozjlxCode carries
                    // the matching code.
                    intent.putExtra("pozjlx",type);
                    intent.putExtra("pozjlxCode",code);
                    intent.putExtra("bean",bean);
                    intent.putExtra("fwzl",fwzl);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected Model_business_exract_zftq getModel() {
        return  new Model_business_exract_zftq();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_exract_zftq_second;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // If the extra is missing, bean is null and is passed on as null.
        bean=(Bean_Query_Gjjzh)intent.getSerializableExtra("bean");
        String zjhm=intent.getStringExtra("zjhm");
        String xm=intent.getStringExtra("xm");
        String zjlx=intent.getStringExtra("zjlx");

        mZjhm.setText(zjhm);
        mZjlx.setText(zjlx);
        mZfr.setText(xm);
        // list_type and list_code are parallel lists: one index picks a label and its code, so
        // entries must be added or removed in both lists together.
        final List<String> list_type=new ArrayList<>();
        final List<String> list_code=new ArrayList<>();
        list_type.add("请选择");
        list_type.add("身份证");
        list_type.add("军官证");
        list_type.add("护照");
        list_type.add("外国人永久居留证");
        list_type.add("其他");
        // The empty code pairs with the placeholder label at index 0.
        list_code.add("");
        list_code.add("01");
        list_code.add("02");
        list_code.add("03");
        list_code.add("04");
        list_code.add("99");
        arrayAdapter = new ArrayAdapter<String>(Business_ExractZftqSecondActivity.this, R.layout.support_simple_spinner_dropdown_item, list_type);
        mSpinner.setAdapter(arrayAdapter);
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                type = list_type.get(position);
                code=list_code.get(position);
                // The displayed text is set before the placeholder check, so the placeholder label
                // still appears on screen while type becomes an empty string.
                mEdZjlx.setText(type);
                if (list_type.get(position).equals("请选择")) {
                    type = "";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-enables the buttons that onViewClicked disabled, for example when the user returns
        // from the third screen.
        mBtnNext.setClickable(true);
        mBtnLast.setClickable(true);
    }

    @Override
    public void onResponse(int witchApi, Object[] t) {

    }
}
