/*
 * Downloads an APK from a given URL on a background thread into the external storage "download"
 * folder, shows its progress in a dialog, then installs it. showDownloadDialog must be called
 * first: it sets mContext and download_url, which the worker thread and installApk read. The
 * worker thread posts DOWNLOAD and DOWNLOAD_FINISH messages to a Handler, which moves the progress
 * bar and calls installApk off the download thread. installApk launches the installer only if the
 * file's package name and signatures match the running app, and uses a FileProvider content URI on
 * Android 7.0 and later.
 */
package com.example.hasee.myapplication.frame;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.fragment.Fragment_Me;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

public class UpdateManager {

    public static final String TAG = "UpdateManager";


    /**
     * Null until showDownloadDialog runs; installApk and isSignedLikeThisApp dereference it.
     */
    public Context mContext;
    String download_url;

    /**
     * Used only on Android 8.0+ when this app may not yet install packages, to open the matching
     * settings screen.
     */
    public Fragment_Me mFragment;

    public UpdateManager(Fragment_Me mFragment) {
        this.mFragment = mFragment;
    }

    private ProgressBar mProgress;

    /**
     * Values of msg.what that the handler switches on.
     */
    private static final int DOWNLOAD = 2;
    private static final int DOWNLOAD_FINISH = 3;
    /**
     * Set by the download thread and read again by installApk to rebuild the APK path.
     */
    private String mSavePath;

    /**
     * Written on the download thread and read by the handler when it updates the bar.
     */
    private int progress;
    /**
     * Checked after each chunk is written, and reset to false after the loop so a later download
     * is not stopped at once.
     */
    private boolean cancelUpdate = false;
    /**
     * Byte count from the response headers, used as the divisor for the percentage.
     */
    private int length;

    // 更新
    public void showDownloadDialog(String url, Context context) {
        mContext = context;
        download_url = url;


        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("下载文件");
        final LayoutInflater inflater = LayoutInflater.from(mContext);
        View v = inflater.inflate(R.layout.prgressbar_bbgx, null);
        // The handler updates this bar, so it must be assigned before downloadApk starts the
        // thread.
        mProgress = (ProgressBar) v.findViewById(R.id.progress_bbgx);
        builder.setView(v);
        AlertDialog ad = builder.create();
        ad.show();
        // Returns immediately; the transfer runs on its own thread.
        downloadApk();
    }

    private void downloadApk() {
        new downloadApkThread().start();
    }

    private class downloadApkThread extends Thread {

        @Override
        public void run() {
            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                // 判断SD是否挂载
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    // For example a root of "/storage/emulated/0" gives a save path of
                    // "/storage/emulated/0/download".
                    String sdpath = Environment.getExternalStorageDirectory() + "/";
                    mSavePath = sdpath + "download";
                    URL url = new URL(download_url);
                    // 新建链接
                    conn = (HttpURLConnection) url.openConnection();
                    // 链接
                    conn.connect();
                    // 获取文件大小
                    length = conn.getContentLength();
                    is = conn.getInputStream();// 获取网络输入流
                    String fileName = "fsgjj.apk";
                    File tmpfolder = new File(mSavePath);
                    // 如果文件不存在则创建存放目录
                    if (!tmpfolder.exists()) {
                        tmpfolder.mkdirs();
                    }

                    File apkFile = new File(mSavePath, fileName);// 缓存文件
                    if (apkFile.exists()) {
                        // 创建一个新的缓存文件
                        apkFile.createNewFile();
                    }
                    // Opening the stream truncates any earlier file of the same name, so an older
                    // APK is overwritten.
                    fos = new FileOutputStream(apkFile); // 写入流
                    double count = 0;

                    // A status of 400 or more skips the copy, leaving an empty file.
                    if (conn.getResponseCode() >= 400) {
                        Toast.makeText(mContext, "连接超时", Toast.LENGTH_SHORT).show();
                    } else {
                        // Copies 1024 bytes at a time; a 512000 of 1024000 byte download gives
                        // progress (512000 / 1024000) * 100 = 50.
                        byte buf[] = new byte[1024]; // 存放输入流
                        do {
                            // 这里读取内容返回的是读取到内容大小的长度，读取一个1024的内容 buf存的就是读取的内容 大小等于1024
                            // 当读取到最后的结果返回长度为小于1024 就-1
                            int numread = is.read(buf);
                            // 读取到最后的话，numRead就是-1了，当程序运行到这个表达式的时候下面就运行不了
                            // 读取完了这个do while 循环就结束
                            count += numread;

                            // 获取进度条的百分比
                            progress = (int) (((float) count / length) * 100);
                            // 更新进度
                            handler.sendEmptyMessage(DOWNLOAD);

                            // read returns -1 at end of stream; the finish message makes the
                            // handler call installApk.
                            if (numread <= 0) {
                                // 下载完成
                                handler.sendEmptyMessage(DOWNLOAD_FINISH);
                                break;
                            }
                            // 循环写一个字节 循环读取1024长度的内容 再循环写成1024长度 直到读取完内容
                            fos.write(buf, 0, numread);
                        } while (!cancelUpdate);// 取消时停止下载
                        cancelUpdate = false;
                    }

                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Streams are closed before the connection is dropped; close failures are only
                // logged.
                try {
                    if (fos != null) {
                        fos.close();
                    }
                    if (is != null) {
                        is.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    }

    /**
     * No Looper is passed, so the handler binds to the thread that constructs this UpdateManager
     * and its callbacks run there.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD:
                    mProgress.setProgress(progress);
                    break;
                case DOWNLOAD_FINISH:
                    installApk();
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * 安装APK文件
     */
    public void installApk() {
        // Same folder and file name the download thread writes to.
        File apkFile = new File(mSavePath, "fsgjj.apk");
        if (!apkFile.exists()) {
            return;
        }
        // A file whose package name or signatures differ is deleted so it is never offered to the
        // installer.
        if (!isSignedLikeThisApp(apkFile)) {
            apkFile.delete();
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 大于7.0使用这种方法执行安装
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // From Android 7.0 file URIs cannot be handed to another app, so a content URI is
                // built; the authority, package name plus ".fileProvider", must match the provider
                // declared in the manifest.
                Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileProvider", apkFile);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // From Android 8.0 the user must allow this app to install packages; otherwise
                    // the settings screen opens and this install attempt ends, so it has to be
                    // started again.
                    boolean hasInstallPermission = mContext.getPackageManager().canRequestPackageInstalls();
                    if (!hasInstallPermission) {
                        mFragment.startInstallPermissionSettingActivity();
                        return;
                    }
                }


            } else {
                // 小于7.0使用这种方法执行安装
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            // Starting only when some activity resolves the intent avoids an exception where no
            // installer exists.
            List<ResolveInfo> resInfoList = mContext.getPackageManager().queryIntentActivities(intent, 0);

            if (resInfoList.size() > 0) {
                mContext.startActivity(intent);
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 校验安装包与当前应用的包名和签名一致
     */
    private boolean isSignedLikeThisApp(File apkFile) {
        try {
            PackageManager pm = mContext.getPackageManager();
            // Parses the downloaded file; null when it is not a readable package.
            PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !mContext.getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the certificate arrays element by element in order, so both
            // must hold the same certificates in the same order.
            return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            // Raised if the running app's own package cannot be looked up.
            return false;
        }
    }

}
