/*
 * Loads a record for the stored account, splits its result entries between two lists and forwards
 * them with the user's input to Business_ExractGjjdksftqThirdActivity. initData reads jkhth, tel
 * and grzh from SharedPrefrenceUtils. An empty jkhth ends at a message; otherwise
 * presenter.getData starts a request answered through onResponse or onError. onResponse appends to
 * list1 and list2, which initView created together with the two adapters. The spinner keeps type
 * and code in step by index, the button sends the last bean, the edited fields and code onward,
 * and onStart re-enables the button that the tap disabled.
 */
package com.example.hasee.myapplication.fragment.fragment_business.fragment_business_exract;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.activity.activity_business.activity_business_exract.Business_ExractGjjdksftqThirdActivity;
import com.example.hasee.myapplication.adapter.adapter_business.Rv_Adapter_business_gjjdksftq;
import com.example.hasee.myapplication.bean.bean_business.Bean_business_exract_gjjdksftq;
import com.example.hasee.myapplication.frame.BaseFragment;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.local_utils.SharedPrefrenceUtils;
import com.example.hasee.myapplication.model.model_business.model_business_exract.Model_business_exract_gjjdksftq;

import java.util.ArrayList;
import java.util.List;

public class Fragment_business_exract_gjjdksftq extends BaseFragment<CommonPresenter, Model_business_exract_gjjdksftq> implements ICommonView {

    /**
     * The tag is longer than Android's usual log-tag limit, which is why the logging methods
     * suppress LongLogTag.
     */
    private static final String TAG = "Fragment_business_exract_gjjdksftq";
    @BindView(R.id.tel_f_b_exract_gjjdksftq)
    EditText mTel;
    @BindView(R.id.rv1_f_b_exract_gjjdksftq)
    RecyclerView mRv1;
    @BindView(R.id.rv2_f_b_exract_gjjdksftq)
    RecyclerView mRv2;
    @BindView(R.id.background_f_b_exract_gjjdksftq)
    LinearLayout mBackground;
    @BindView(R.id.btn_f_b_exract_gjjdksftq)
    Button mBtn;
    @BindView(R.id.ed_poxm_f_b_exract_gjjdksftq)
    EditText mEdPoxm;
    @BindView(R.id.spinner_f_b_exract_gjjdksftq)
    Spinner mSpinner;
    @BindView(R.id.ed_zjlx_f_b_exract_gjjdksftq)
    TextView mEdZjlx;
    @BindView(R.id.ed_zjhm_f_b_exract_gjjdksftq)
    EditText mEdZjhm;
    @BindView(R.id.lr_spinner_f_b_exract_gjjdksftq)
    RelativeLayout mLrSpinner;
    /**
     * Read from SharedPrefrenceUtils in initData and passed as request arguments.
     */
    private String grzh;
    private String tel;
    private String jkhth;
    /**
     * Each adapter is built from one of these lists in initView; onResponse adds the entries with
     * format "1" to list1 and "2" to list2, then notifies both adapters.
     */
    private ArrayList<Bean_business_exract_gjjdksftq.ResultBean> list1;
    private ArrayList<Bean_business_exract_gjjdksftq.ResultBean> list2;
    private Rv_Adapter_business_gjjdksftq adapter1;
    private Rv_Adapter_business_gjjdksftq adapter2;
    private ArrayAdapter arrayAdapter;
    /**
     * type is the label the user picked and code is its paired code; both are set by the spinner
     * listener, and code is sent onward as pozjlx.
     */
    private String type;
    private String code;
    /**
     * Holds the latest api-4 response whatever its recode, and is sent whole to the next screen as
     * the "bean" extra.
     */
    private Bean_business_exract_gjjdksftq bean;

    /**
     * The loading dialog is shown before the branch, so both paths must end by dismissing it, the
     * message path before its message.
     */
    @Override
    protected void initData() {
        loadingDialog.show();
        jkhth = SharedPrefrenceUtils.getString(getContext(),"jkhth");
        tel = SharedPrefrenceUtils.getString(getContext(),"tel");
        grzh = SharedPrefrenceUtils.getString(getContext(),"grzh");
        // An empty stored jkhth skips the request entirely and shows a fixed message instead, so
        // onResponse never runs in that case.
        if (jkhth.equals("")){
            loadingDialog.dismiss();
            isQuery("您未办理贷款业务");
        }else {
            // The first argument, 4, matches the only witchApi value onResponse handles; the rest
            // are the stored grzh, jkhth and tel.
            presenter.getData(4, 101, grzh, jkhth, tel);
        }

    }

    @Override
    protected void initView() {
        // onResponse adds to list1 and list2 and notifies both adapters without null checks, so
        // the lists and adapters are created here.
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();
        mRv1.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv2.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter1 = new Rv_Adapter_business_gjjdksftq(list1,getContext());
        adapter2 = new Rv_Adapter_business_gjjdksftq(list2,getContext());
        mRv1.setAdapter(adapter1);
        mRv2.setAdapter(adapter2);

        // The two lists are parallel: spinner position i picks label i and code i, so they must
        // grow together. For example, position 3 gives label 护照 and code "03", and the first entry
        // pairs with an empty code.
        final ArrayList<String> list_type = new ArrayList<>();
        final ArrayList<String> list_code = new ArrayList<>();

        list_type.add("请选择");
        list_type.add("身份证");
        list_type.add("军官证");
        list_type.add("护照");
        list_type.add("外国人永久居留证");
        list_type.add("其他");

        list_code.add("");
        list_code.add("01");
        list_code.add("02");
        list_code.add("03");
        list_code.add("04");
        list_code.add("99");

        // ArrayAdapter uses this one item layout both for the closed spinner and for its dropdown
        // rows.
        arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.support_simple_spinner_dropdown_item, list_type);
        mSpinner.setAdapter(arrayAdapter);
        //绑定 Spinner 的条目选中事件监听器
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Shows the chosen label in mEdZjlx, the field the user sees; the spinner itself
                // is opened through mLrSpinner.
                type = list_type.get(position);
                code = list_code.get(position);
                mEdZjlx.setText(type);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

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
    protected int getLayouId() {
        return R.layout.fragment_b_exract_gjjdksftq;
    }

    @Override
    @SuppressLint("LongLogTag")
    public void onError(Throwable e) {
        // Shows the error message, then closes the dialog opened in initData; String.valueOf turns
        // a null message into "null" so the log call still gets text.
        isQuery(e.getMessage());
        loadingDialog.dismiss();
        Log.e(TAG, String.valueOf(e.getMessage()));
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onResponse(int witchApi, Object[] t) {
        // Dismissed before the witchApi check, so the dialog closes whatever response arrives.
        loadingDialog.dismiss();
        if (witchApi==4) {
            bean = (Bean_business_exract_gjjdksftq) t[0];
            // Only a recode of "000000" reveals mBackground and fills the lists; any other recode
            // shows the bean's msg and leaves mBackground as it was.
            if (bean.getRecode().equals("000000")) {
                mBackground.setVisibility(View.VISIBLE);
                List<Bean_business_exract_gjjdksftq.ResultBean> result = bean.getResult();
                // Walks every entry once: format "1" goes to list1, "2" to list2 and any other
                // format to neither. Separately, the entry named "sjhm" prefills mTel with its
                // info. For example, three entries with formats "1", "2" and "3" put one entry in
                // each list and drop the third.
                for (int i = 0; i < result.size(); i++) {
                    if (result.get(i).getFormat().equals("1")) {
                        list1.add(result.get(i));
                    } else if (result.get(i).getFormat().equals("2")) {
                        list2.add(result.get(i));
                    }
                    if (result.get(i).getName().equals("sjhm")) {
                        mTel.setText(result.get(i).getInfo());
                    }
                }
                // Called once after the loop so each RecyclerView redraws with all of its new
                // rows.
                adapter1.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();
            } else {
                isQuery(bean.getMsg());
            }
            // Logs msg on both the success and the failure branch.
            Log.e(TAG, "onResponse: " + bean.getMsg());

        }
    }

    @OnClick({R.id.btn_f_b_exract_gjjdksftq, R.id.lr_spinner_f_b_exract_gjjdksftq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_f_b_exract_gjjdksftq:
                // The three fields are read at tap time, so edits made after the response are what
                // gets sent; the phone comes from mTel, which onResponse may have prefilled.
                String tel1 = mTel.getText().toString().trim();
                String poxm = mEdPoxm.getText().toString().trim();
                String pozjhm = mEdZjhm.getText().toString().trim();
                // Disabled before the activity starts so a repeated tap cannot launch it twice;
                // onStart makes it clickable again when this screen returns.
                mBtn.setClickable(false);
                Intent intent = new Intent(getContext(), Business_ExractGjjdksftqThirdActivity.class);
                intent.putExtra("bean",bean);
                intent.putExtra("poxm",poxm);
                intent.putExtra("pozjhm",pozjhm);
                // The spinner's code, not the label shown in mEdZjlx, is what travels as pozjlx.
                intent.putExtra("pozjlx",code);
                intent.putExtra("tel",tel1);
                startActivity(intent);
                break;
            case R.id.lr_spinner_f_b_exract_gjjdksftq:
                // A tap on the surrounding row opens the spinner's dropdown as if the spinner
                // itself had been tapped.
                mSpinner.performClick();
                break;
        }
    }
    /**
     * Runs each time the fragment becomes visible again, undoing the setClickable(false) from the
     * button tap.
     */
    @Override
    public void onStart() {
        super.onStart();
        mBtn.setClickable(true);
    }
}
