/*
 * Lets the user attach photos to one record by camera or gallery, uploads each one as Base64, and
 * keeps the resulting photo set in SharedPreferences under keys built from type and id. initView
 * restores the stored set into list, list_type, map and map_type and shows list in a three-column
 * grid. Tapping the add tile opens a picker whose result comes back through takeSuccess and is
 * uploaded as request 1. Tapping an image sends request 12 to delete it. onResponse then appends
 * or removes at the same index in list and list_type and rewrites all three stored values, so the
 * two lists must stay parallel by index.
 */
package com.example.hasee.myapplication.activity.activity_business.activity_business_exract;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.adapter.adapter_business.RvAdapter_business_img;
import com.example.hasee.myapplication.bean.Bean_Submit;
import com.example.hasee.myapplication.bean.bean_business.Bean_upImage;
import com.example.hasee.myapplication.frame.BaseMvpActivity;
import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.local_utils.SharedPrefrenceUtils;
import com.example.hasee.myapplication.model.model_business.model_business_exract.Model_business_exract_zftq;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TResult;

/**
 * Presenter results arrive through ICommonView's onResponse and onError, and picker results
 * through TakeResultListener's takeSuccess.
 */
public class Business_ExractZftqCameraActivity extends BaseMvpActivity<CommonPresenter, Model_business_exract_zftq> implements ICommonView, TakePhoto.TakeResultListener {
    @BindView(R.id.back_a_b_e_zftq_camera)
    ImageView mBack;
    @BindView(R.id.title_a_b_e_zftq_camera)
    TextView mTitle;
    @BindView(R.id.delete_a_b_e_zftq_camera)
    ImageView mDelete;
    @BindView(R.id.iv_a_b_e_zftq_camera)
    ImageView mIv;
    @BindView(R.id.rv_a_b_e_zftq_camera)
    RecyclerView mRv;
    private String id;
    private String type;
    private TakePhotoImpl mTakePhoto;
    /**
     * Local file of the most recent picked image, set in takeSuccess and read back when the upload
     * response arrives in onResponse case 1.
     */
    private String path;
    /**
     * Server image paths, in the same order as list; this is what is stored under "list_type" +
     * type + id.
     */
    private ArrayList<String> list_type;
    private RvAdapter_business_img adapter;
    private Map<String, String> ImgSPath;
    /**
     * Maps each server image path to its local file path, and is stored under "ImgS" + type + id.
     */
    private Map<String, String> map;
    private Map<String, String> imgS;
    private Integer position;
    /**
     * Local image paths shown by the adapter; index i here belongs with index i in list_type.
     */
    private ArrayList<String> list;
    /**
     * Set to the tapped tile's index when a delete is requested, and read when the response
     * arrives in case 12.
     */
    private int ii;
    /**
     * Maps each server image path to itself and is stored under "ImgSPath" + type + id; the value
     * it gives for a tapped tile is what request 12 sends.
     */
    private Map<String, String> map_type;
    private String qdwybs;
    private String wsywlch;
    private static final String TAG = "Business_ExractZftqCameraActivity";
    private boolean isCheck = false;
    /**
     * Maximum photo count, received as a string; it must hold a number because Integer.valueOf
     * throws on null or non-numeric text.
     */
    private String count;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Requests read and write storage access when write access is missing, since camera
        // captures are written to external storage through getUri.
        verifyStoragePermissions(this);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        position = intent.getIntExtra("position", -1);
        id = intent.getStringExtra("id");
        qdwybs = intent.getStringExtra("qdwybs");
        wsywlch = intent.getStringExtra("wsywlch");
        type = intent.getStringExtra("type");
        count = intent.getStringExtra("count");
        mTitle.setText(title);
        // Because the keys include both type and id, each type of each record keeps its own photo
        // set; onResponse writes back to the same three keys.
        imgS = SharedPrefrenceUtils.getMap(this, "ImgS" + type + id);
        ImgSPath = SharedPrefrenceUtils.getMap(this, "ImgSPath" + type + id);
        List<String> s_listtype = SharedPrefrenceUtils.getStringList(this, "list_type" + type + id);
        map = new HashMap<>();
        map_type = new HashMap<>();
        list = new ArrayList<>();
        list_type = new ArrayList<>();
        // The saved set is restored only when all three stored values exist; otherwise the grid
        // starts empty.
        if (imgS != null && ImgSPath != null && s_listtype != null) {
            notify(ImgSPath, imgS, s_listtype);
        }
        // The adapter gets the same list instances, so later add or remove calls followed by
        // notifyDataSetChanged update the grid in place.
        adapter = new RvAdapter_business_img(list, this, list_type);
        mRv.setLayoutManager(new GridLayoutManager(this, 3));
        mRv.setAdapter(adapter);
        adapter.setOnclickListener(new RvAdapter_business_img.OnclickListener() {

            @Override
            public void itemclick(String imgpath, int i) {
                loadingDialog.show();
                // The index is saved because the delete response does not say which tile it was
                // for.
                ii = i;
                presenter.getData(12, 101, map_type.get(imgpath));
            }
        });
        adapter.setOnclickListener2(new RvAdapter_business_img.OnclickListener2() {
            @Override
            public void itemclick2() {
                // With count "3" and three images already listed, the tap only shows the limit
                // toast and no picker opens.
                if (list.size() >= Integer.valueOf(count)) {
                    showToast("只能添加" + count + "张照片哦");
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(Business_ExractZftqCameraActivity.this).setTitle("选择方式").setMessage("请选择获取照片方式").setPositiveButton("相机", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A new TakePhotoImpl is made for each pick so that mTakePhoto is the
                            // picker whose result onActivityResult forwards; compression is capped
                            // at 51200 bytes and 1080 pixels.
                            mTakePhoto = new TakePhotoImpl(Business_ExractZftqCameraActivity.this, Business_ExractZftqCameraActivity.this);
                            mTakePhoto.onEnableCompress(new CompressConfig.Builder().setMaxSize(51200).setMaxPixel(1080).create(), true);
                            // getUri gives a new file named by timestamp as the capture target.
                            mTakePhoto.onPickFromCapture(getUri());

                        }
                    }).setNegativeButton("相册", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mTakePhoto = new TakePhotoImpl(Business_ExractZftqCameraActivity.this, Business_ExractZftqCameraActivity.this);
                            mTakePhoto.onEnableCompress(new CompressConfig.Builder().setMaxSize(51200).setMaxPixel(1080).create(), true);
                            // Gallery picks skip getUri; the library supplies the chosen image's
                            // path in takeSuccess.
                            mTakePhoto.onPickFromGallery();

                        }
                    });
                    builder.create().show();

                }
            }
        });
    }

    /**
     * Rebuilds the in-memory state from stored values: list follows the stored order, so
     * s_listtype [a, b] with imgS {a: p1, b: p2} gives list [p1, p2]. A key that is missing from
     * imgS adds null.
     */
    private void notify(Map<String, String> ImgSPath, Map<String, String> imgS, List<String> s_listtype) {
        map.putAll(imgS);
        for (String s : s_listtype) {
            list.add(map.get(s));
        }
        map_type.putAll(ImgSPath);
        list_type.addAll(s_listtype);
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
        return R.layout.activity_business_exract_zftq_camera;
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onError(Throwable e) {
        // Failed uploads and failed deletes both end here, and the lists are left unchanged, so
        // the grid stays as it was.
        isQuery(e.toString());

        loadingDialog.dismiss();
        Log.e(TAG, String.valueOf(e.getMessage()));
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onResponse(int witchApi, Object[] t) {
        // Both requests show the loading dialog, so it is dismissed before branching.
        loadingDialog.dismiss();
        switch (witchApi) {
            case 1:
                Bean_upImage bean = (Bean_upImage) t[0];
                if (bean.getRecode().equals("000000")) {
                    String imgpath = bean.getImgpath();
                    // path still refers to the image that was just uploaded. Adding it at the same
                    // position as the server's imgpath keeps the two lists aligned, and persisting
                    // all three values lets the set survive reopening the screen.
                    list.add(path);
                    list_type.add(imgpath);
                    map.put(imgpath, path);
                    map_type.put(imgpath, imgpath);
                    SharedPrefrenceUtils.putStringList(this, "list_type" + type + id, list_type);
                    SharedPrefrenceUtils.putMap(this, "ImgS" + type + id, map);
                    SharedPrefrenceUtils.putMap(this, "ImgSPath" + type + id, map_type);
                    adapter.notifyDataSetChanged();
                } else {
                    isQuery(bean.getMsg());
                }
                Log.e(TAG, "onResponse: " + bean.getMsg());
                break;
            case 12:
                Bean_Submit bean_submit = (Bean_Submit) t[0];
                if (bean_submit.getRecode().equals("000000")) {
                    // The map keys are read through list_type.get(ii) before list_type.remove(ii)
                    // shifts the entries. With list_type [a, b, c] and index 1, key b is dropped
                    // from both maps and both lists become three minus one long, e.g. [a, c].
                    map.remove(list_type.get(ii));
                    SharedPrefrenceUtils.putMap(this, "ImgS" + type + id, map);
                    map_type.remove(list_type.get(ii));
                    SharedPrefrenceUtils.putMap(this, "ImgSPath" + type + id, map_type);
                    // Because ii is an int, this calls remove by index, not remove by object.
                    list_type.remove(ii);
                    SharedPrefrenceUtils.putStringList(this, "list_type" + type + id, list_type);
                    list.remove(ii);
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(bean_submit.getMsg());
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.back_a_b_e_zftq_camera, R.id.delete_a_b_e_zftq_camera})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_a_b_e_zftq_camera:
                finish();
                break;
            case R.id.delete_a_b_e_zftq_camera:
                break;
        }
    }


    /**
     * Returns true if write access is already granted. Otherwise it asks for both storage
     * permissions with request code 1 and returns false.
     */
    public boolean verifyStoragePermissions(Activity activity) {

        // Check if we have write permission
        int writePermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);


        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    1
            );
            return false;

        }
        return true;

    }

    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE

    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Null when the screen was recreated while the camera app was open; that photo is dropped.
        if (mTakePhoto != null) {
            mTakePhoto.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }

    @Override
    public void takeSuccess(TResult result) {
        // The compressed file is preferred; if compression produced no path, the original path is
        // used.
        path = result.getImage().getCompressPath() != null ? result.getImage().getCompressPath() : result.getImage().getOriginalPath();
        if (!TextUtils.isEmpty(path)) {
            Glide.with(this)
                    .load(path)
                    .apply(new RequestOptions())
                    .into(mIv);
            // The image is shown as a preview, then sent Base64-encoded as request 1 together with
            // id, wsywlch and qdwybs. The response handler reads path, so path must keep this
            // value until then.
            loadingDialog.show();
            String s = imageToBase64(path);
            presenter.getData(1, 101, id, wsywlch, qdwybs, s);
        }

    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    private CropOptions getOption() {
        return new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();
    }

    private Uri getUri() {
        // The file goes in the root of external storage, and its parent directory is created only
        // if it does not exist.
        File file = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }

    /**
     * Reads the whole file into a buffer sized by available() and encodes it with Base64.DEFAULT,
     * which wraps lines. Returns null for an empty path or when any exception occurs, such as a
     * missing file.
     */
    public static String imageToBase64(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        InputStream is = null;
        byte[] data = null;
        String result = null;
        try {
            is = new FileInputStream(path);
            //创建一个字节数组
            data = new byte[is.available()];
            //将文件中的内容读取到字节数组中
            is.read(data);
            //将字节数组转换为String类型的Base64编码
            result = Base64.encodeToString(data, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally, so it is released even when the read or the
            // encoding fails.
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }
}
