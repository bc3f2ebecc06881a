/*
 * Shows the user's personal page: in initView and on every resume it reads the login flag, name
 * and ID number from shared preferences and switches between the logged-in and logged-out layouts.
 * Row taps open other screens, and each row disables itself until onResume turns it back on. The
 * version row asks for permissions and calls the presenter for API 4. onResponse then compares the
 * returned version with the current one and may show an update dialog, whose download goes through
 * UpdateManager. When the install-permission settings page returns with request code 100, the APK
 * is installed and the new version string is saved.
 */
package com.example.hasee.myapplication.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.activity.LoginActivity;
import com.example.hasee.myapplication.activity.MeActivity;
import com.example.hasee.myapplication.activity.activity_me.MeWdywActivity;
import com.example.hasee.myapplication.bean.bean_me.Bean_me_bbgx;
import com.example.hasee.myapplication.frame.BaseApp;
import com.example.hasee.myapplication.frame.BaseFragment;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.frame.UpdateManager;
import com.example.hasee.myapplication.frame.request.GetVersion;
import com.example.hasee.myapplication.local_utils.SharedPrefrenceUtils;
import com.example.hasee.myapplication.model.Model_Me;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.REQUEST_INSTALL_PACKAGES;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * 我的
 */

public class Fragment_Me extends BaseFragment<CommonPresenter, Model_Me> implements ICommonView {

    private static final String TAG = "Fragment_Me";

    @BindView(R.id.rl2_login_me)
    LinearLayout mRl2Login;
    @BindView(R.id.rl1_nologin_me)
    LinearLayout mRl1Nologin;
    @BindView(R.id.name_me)
    TextView mName;
    @BindView(R.id.zjhm_me)
    TextView mZjhm;
    @BindView(R.id.rl_wdyw_me)
    RelativeLayout mRlWdye;
    @BindView(R.id.rl_xxqdtusz_me)
    RelativeLayout mRlXxqdtusz;
    @BindView(R.id.rl_dxqyjc_me)
    RelativeLayout mRlDxqyjc;
    @BindView(R.id.rl_mmxg_me)
    RelativeLayout mRlMmxg;
    @BindView(R.id.rl_xxzx_me)
    RelativeLayout mRlXxzx;
    @BindView(R.id.rl_qchc_me)
    RelativeLayout mRlQchc;
    @BindView(R.id.btn_me)
    Button mBtn;
    @BindView(R.id.rl_bbgx_me)
    RelativeLayout mRlBbgx;

    /**
     * Version the app compares against: the saved "version" preference if one exists, else the
     * package's version name. onResponse reads up to its third dot-separated part.
     */
    private String appVersionName;
    /**
     * Version number from the last successful check, without its "V" prefix; written to
     * preferences in onActivityResult once installation starts.
     */
    private String newVersion;

    /**
     * Download URL kept by upadateDialog so DownloadFila can hand it to UpdateManager when the
     * update button is pressed.
     */
    private String mUrl;
    /**
     * Created only when a download starts; onActivityResult calls installApk on it, so it has to
     * be set before that result arrives.
     */
    private UpdateManager updateManager;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        // A version saved after an earlier update takes precedence over the installed package's
        // version name; an empty value means none was saved.
        String version = SharedPrefrenceUtils.getString(getContext(), "version");

        if (version.isEmpty()) {
            appVersionName = GetVersion.getAppVersionName(BaseApp.getInstance().getContext());
        } else {
            appVersionName = version;
        }

        // Rows are re-enabled here because onViewClicked disables each row when it is tapped.
        mRl2Login.setClickable(true);
        mRl1Nologin.setClickable(true);
        mRlXxzx.setClickable(true);
        mRlMmxg.setClickable(true);
        mRlDxqyjc.setClickable(true);
        mRlXxqdtusz.setClickable(true);
        mRlQchc.setClickable(true);
        mRlBbgx.setClickable(true);
        mRlWdye.setClickable(true);

        // Only the exact string "true" counts as logged in. That layout shows the name, the masked
        // ID, the logout button and the mmxg, dxqyjc and wdyw rows.
        if (SharedPrefrenceUtils.getString(getContext(), "isLogin", "isLogin").equals("true")) {
            mRl2Login.setVisibility(View.VISIBLE);
            mRl1Nologin.setVisibility(View.GONE);
            String zjhm = SharedPrefrenceUtils.getString(getContext(), "zjhm");
            String xm = SharedPrefrenceUtils.getString(getContext(), "xm");
            String fxZjhm = getFxZjhm(zjhm);
            mZjhm.setText("证件号码: " + fxZjhm);
            mName.setText(xm);
            mBtn.setVisibility(View.VISIBLE);
            mRlMmxg.setVisibility(View.VISIBLE);
            mRlDxqyjc.setVisibility(View.VISIBLE);
            mRlWdye.setVisibility(View.VISIBLE);
        } else {
            mRl2Login.setVisibility(View.GONE);
            mRl1Nologin.setVisibility(View.VISIBLE);
            mZjhm.setText("");
            mName.setText("");
            mBtn.setVisibility(View.GONE);
            mRlMmxg.setVisibility(View.GONE);
            mRlDxqyjc.setVisibility(View.GONE);
            mRlWdye.setVisibility(View.GONE);
        }
    }

    /**
     * Masks an ID number by keeping the first six and last two characters and replacing every
     * other character with "*". For example, "123456789012345678" becomes "123456**********78".
     * Strings of eight characters or fewer come back unchanged, because every index falls in a
     * kept range.
     */
    private String getFxZjhm(String zjhm) {
        String fxZjhm = "";
        for (int i = 0; i < zjhm.length(); i++) {
            if (i < 6 || i == zjhm.length() - 2 || i == zjhm.length() - 1) {
                fxZjhm += zjhm.charAt(i);
            } else {
                fxZjhm += "*";
            }
        }
        return fxZjhm;
    }

    @Override
    protected Model_Me getModel() {
        return new Model_Me();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayouId() {
        return R.layout.fragment_me;
    }

    /**
     * Closes the loading dialog and re-enables the version row that the check disabled, then only
     * logs the error.
     */
    @Override
    public void onError(Throwable e) {
        loadingDialog.dismiss();
        mRlBbgx.setClickable(true);
        Log.e(TAG, "onResponse: " + e.getMessage());
    }

    @Override
    public void onResponse(int witchApi, Object[] t) {
        loadingDialog.dismiss();
        mRlBbgx.setClickable(true);


        // Only API 4, the version check started from the bbgx row, is handled here.
        if (witchApi == 4) {
            Bean_me_bbgx bean = (Bean_me_bbgx) t[0];
            // Recode "000000" marks success; any other code shows the server's message instead.
            if (bean.getRecode().equals("000000")) {

                String version_number = bean.getResult().getVersion_number();
                String download_url = bean.getResult().getDownload_url();
                String updateforce = bean.getResult().getUpdateforce();
                // The server version carries a "V" prefix: for "V1.2.3" the split yields an empty
                // string and "1.2.3", so vs[1] is the bare number.
                String[] vs = version_number.split("V");
                newVersion = vs[1];
                String[] s1 = vs[1].split("\\.");
                String[] s2 = appVersionName.split("\\.");
                // Compares major, then minor, then patch, numerically. Server 1.2.3 against local
                // 1.2.0 reaches the third test (3 > 0) and shows the dialog. Server 1.1.9 against
                // local 1.2.0 fails all three tests and shows the up-to-date toast.
                if (Integer.parseInt(s1[0]) > Integer.parseInt(s2[0])) {
                    showToast("需要更新");
                    upadateDialog(download_url, updateforce);
                } else {
                    if (Integer.parseInt(s1[0]) == Integer.parseInt(s2[0]) && Integer.parseInt(s1[1]) > Integer.parseInt(s2[1])) {
                        showToast("需要更新");
                        upadateDialog(download_url, updateforce);
                    } else {
                        if (Integer.parseInt(s1[0]) == Integer.parseInt(s2[0]) && Integer.parseInt(s1[1]) == Integer.parseInt(s2[1]) && Integer.parseInt(s1[2]) > Integer.parseInt(s2[2])) {
                            showToast("需要更新");
                            upadateDialog(download_url, updateforce);
                        } else {
                            showToast("最新版本无需更新");
                        }
                    }
                }
            } else {
                showToast(bean.getMsg());
            }

            Log.e(TAG, "onResponse: " + bean.getMsg());
        }
    }

    /**
     * Repeats the login-dependent layout from initView, so a login or logout done on another
     * screen shows on return. It then re-enables every row that onViewClicked disabled.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (SharedPrefrenceUtils.getString(getContext(), "isLogin", "isLogin").equals("true")) {
            mRl2Login.setVisibility(View.VISIBLE);
            mRl1Nologin.setVisibility(View.GONE);
            String zjhm = SharedPrefrenceUtils.getString(getContext(), "zjhm");
            String xm = SharedPrefrenceUtils.getString(getContext(), "xm");
            String fxZjhm = getFxZjhm(zjhm);
            mZjhm.setText("证件号码: " + fxZjhm);
            mName.setText(xm);
            mBtn.setVisibility(View.VISIBLE);
            mRlMmxg.setVisibility(View.VISIBLE);
            mRlDxqyjc.setVisibility(View.VISIBLE);
            mRlWdye.setVisibility(View.VISIBLE);
        } else {
            mRl2Login.setVisibility(View.GONE);
            mRl1Nologin.setVisibility(View.VISIBLE);
            mZjhm.setText("");
            mName.setText("");
            mBtn.setVisibility(View.GONE);
            mRlMmxg.setVisibility(View.GONE);
            mRlDxqyjc.setVisibility(View.GONE);
            mRlWdye.setVisibility(View.GONE);
        }

        mRl2Login.setClickable(true);
        mRl1Nologin.setClickable(true);
        mRlXxzx.setClickable(true);
        mRlMmxg.setClickable(true);
        mRlDxqyjc.setClickable(true);
        mRlXxqdtusz.setClickable(true);
        mRlQchc.setClickable(true);
        mRlBbgx.setClickable(true);
        mRlWdye.setClickable(true);
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.rl2_login_me, R.id.rl1_nologin_me, R.id.rl_xxzx_me, R.id.rl_mmxg_me, R.id.rl_dxqyjc_me, R.id.rl_xxqdtusz_me, R.id.rl_qchc_me, R.id.rl_bbgx_me, R.id.btn_me, R.id.rl_wdyw_me})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl1_nologin_me:
                Intent intent = new Intent(getContext(), LoginActivity.class);
                startActivity(intent);
                // Each row disables itself after launching its screen so repeated taps do not open
                // that screen twice; onResume turns it back on.
                mRl1Nologin.setClickable(false);
                break;
            case R.id.rl_wdyw_me:
                Intent intent7 = new Intent(getContext(), MeWdywActivity.class);
                startActivity(intent7);
                mRlWdye.setClickable(false);
                break;
            case R.id.rl_qchc_me:
                // The qchc, xxzx, mmxg, dxqyjc and xxqdtusz rows all open MeActivity, and the
                // "fragment_me" extra tells it which page to show.
                Intent intent4 = new Intent(getContext(), MeActivity.class);
                intent4.putExtra("fragment_me", "qchc");
                startActivity(intent4);
                mRlQchc.setClickable(false);
                break;
            case R.id.rl_xxzx_me:
                Intent intent1 = new Intent(getContext(), MeActivity.class);
                intent1.putExtra("fragment_me", "xxzx");
                startActivity(intent1);
                mRlXxzx.setClickable(false);
                break;
            case R.id.rl_mmxg_me:
                Intent intent2 = new Intent(getContext(), MeActivity.class);
                intent2.putExtra("fragment_me", "mmxg");
                startActivity(intent2);
                mRlMmxg.setClickable(false);
                break;
            case R.id.rl_dxqyjc_me:
                Intent intent6 = new Intent(getContext(), MeActivity.class);
                intent6.putExtra("fragment_me", "dxqyjc");
                startActivity(intent6);
                mRlDxqyjc.setClickable(false);
                break;
            case R.id.rl_xxqdtusz_me:
                Intent intent3 = new Intent(getContext(), MeActivity.class);
                intent3.putExtra("fragment_me", "xxqdtusz");
                startActivity(intent3);
                mRlXxqdtusz.setClickable(false);
                break;
            case R.id.rl_bbgx_me:
                // Asks for permissions, shows the loading dialog and requests API 4. The row stays
                // disabled until onResponse or onError re-enables it.
                initPer();
                loadingDialog.show();
                presenter.getData(4, 101);
                mRlBbgx.setClickable(false);
                break;
            case R.id.btn_me:
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                        .setTitle("退出登录")
                        .setMessage("是否确认退出登录？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Logging out only writes isLogin as "false" and switches to the
                                // logged-out layout; the stored zjhm and xm values are left in
                                // place.
                                SharedPrefrenceUtils.saveString(getContext(), "isLogin", "false");
                                mRl2Login.setVisibility(View.GONE);
                                mRl1Nologin.setVisibility(View.VISIBLE);
                                mZjhm.setText("");
                                mName.setText("");
                                mBtn.setVisibility(View.GONE);
                                mRlMmxg.setVisibility(View.GONE);
                                mRlDxqyjc.setVisibility(View.GONE);
                                mRlWdye.setVisibility(View.GONE);

                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
                break;

        }
    }


    /**
     * Stores the download URL and shows a dialog that back presses and outside taps cannot
     * dismiss. When updateforce is exactly "true", the only alternative to updating is "退出", which
     * ends the process with System.exit(0). Otherwise "取消" just closes the dialog.
     */
    public void upadateDialog(String url, String updateforce) {

        this.mUrl = url;
        /***********更新提示框*********/
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle("有新版本")
                .setMessage("是否下载最新版本?");
        if (updateforce.equals("true")) {
            builder.setPositiveButton("更新", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    DownloadFila();
                }
            }).setNegativeButton("退出", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    System.exit(0);
                }
            });
        } else {
            builder.setPositiveButton("更新", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    DownloadFila();
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }

        builder.setCancelable(false);
        builder.create().show();

    }

    /**
     * 是否安装的请求回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches startInstallPermissionSettingActivity. The APK is installed
        // only if this app may now install packages, and the new version is then saved so initView
        // uses it instead of the package version.
        if (requestCode == 100 && getContext().getPackageManager().canRequestPackageInstalls()) {
            updateManager.installApk();
            SharedPrefrenceUtils.saveString(getContext(), "version", newVersion);
        }

    }

    /**
     * 跳转到安装未知应用权限设置页
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void startInstallPermissionSettingActivity() {
        //注意这个是8.0新API
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        // Opens the system page for allowing installs from this app; its result comes back to
        // onActivityResult with code 100.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityForResult(intent, 100);
    }

    /**
     * 向用户发起读写文件权限检查
     */
    private void initPer() {
        // Requests storage and install permissions through the activity with request code 100. The
        // request is asynchronous, so the version check that follows does not wait for the user's
        // answer.
        ActivityCompat.requestPermissions(getActivity(), new String[]{WRITE_EXTERNAL_STORAGE,
                        READ_EXTERNAL_STORAGE,
                        REQUEST_INSTALL_PACKAGES},
                100);

    }

    /**
     * 下载文件
     */
    private void DownloadFila() {

        // A new UpdateManager is made for each download and kept in the field so onActivityResult
        // can install the file it fetched.
        updateManager = new UpdateManager(this);
        updateManager.showDownloadDialog(mUrl, getContext());

    }
}
