// A small stand-in for the takephoto library (org.devio.takephoto), written for this project:
// only the members the app uses. It starts the camera or the gallery, and on the result copies
// and compresses the picture (synchronously, without the compress dialog) before calling the
// listener. No cropping. The camera gets the Uri the app gives (no FileProvider), so on a
// device with Android 7+ a file: Uri is refused and ends in takeFail.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照/选图的实现，绑定一个 Activity
 */
public class TakePhotoImpl implements TakePhoto {

    private static final int RC_CAPTURE = 1003;
    private static final int RC_GALLERY = 1005;

    private final Activity activity;
    private final TakeResultListener listener;
    private CompressConfig compressConfig;
    private Uri outPutUri;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
    }

    public void onPickFromCapture(Uri outPutUri) {
        this.outPutUri = outPutUri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        // The output also goes in the ClipData with write permission, so the camera may write
        // it, and the system leaves the Uri as it is (it does not rewrite file: Uris then).
        intent.setClipData(ClipData.newRawUri("output", outPutUri));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        start(intent, RC_CAPTURE);
    }

    public void onPickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        start(intent, RC_GALLERY);
    }

    private void start(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (RuntimeException e) {
            // No camera/gallery app, or (Android 7+) the system refuses a file: Uri.
            listener.takeFail(new TResult(new TImage(null)), "无法打开：" + e);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_CAPTURE && requestCode != RC_GALLERY) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        Uri uri = requestCode == RC_CAPTURE ? outPutUri : (data == null ? null : data.getData());
        if (uri == null) {
            listener.takeFail(new TResult(new TImage(null)), "没有取得照片");
            return;
        }
        String originalPath;
        try {
            originalPath = toFile(uri).getAbsolutePath();
        } catch (IOException e) {
            listener.takeFail(new TResult(new TImage(null)), "读取照片失败：" + e.getMessage());
            return;
        }
        TImage image = new TImage(originalPath);
        if (compressConfig != null) {
            try {
                image.setCompressPath(compress(originalPath));
            } catch (IOException e) {
                listener.takeFail(new TResult(image), "压缩照片失败：" + e.getMessage());
                return;
            }
        }
        listener.takeSuccess(new TResult(image));
    }

    /**
     * A file: Uri is used as it is; any other (content:) is copied into the cache dir.
     */
    private File toFile(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            if (!file.isFile() || file.length() == 0) {
                throw new IOException("没有照片文件 " + file);
            }
            return file;
        }
        InputStream in = activity.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("打不开 " + uri);
        }
        File file = new File(dir(), "pick_" + System.currentTimeMillis() + ".jpg");
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
        return file;
    }

    private static Bitmap decode(String path, BitmapFactory.Options options) throws IOException {
        InputStream in = new FileInputStream(path);
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }

    private File dir() {
        File dir = new File(activity.getCacheDir(), "takephoto");
        dir.mkdirs();
        return dir;
    }

    /**
     * Decodes with a power-of-two inSampleSize so the longest side fits maxPixel, then encodes
     * JPEG lowering the quality (and, at the lowest quality, halving the size) until the bytes
     * fit maxSize.
     */
    private String compress(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(path, options);
        int longest = Math.max(options.outWidth, options.outHeight);
        int maxPixel = compressConfig.getMaxPixel();
        int sample = 1;
        while (maxPixel > 0 && longest / sample > maxPixel) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = decode(path, options);
        if (bitmap == null) {
            throw new IOException("不是图片 " + path);
        }
        int maxSize = compressConfig.getMaxSize();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        while (true) {
            int quality = 100;
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            while (maxSize > 0 && baos.size() > maxSize && quality > 10) {
                quality -= 10;
                baos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            }
            if (maxSize <= 0 || baos.size() <= maxSize
                    || bitmap.getWidth() < 32 || bitmap.getHeight() < 32) {
                break;
            }
            Bitmap smaller = Bitmap.createScaledBitmap(bitmap,
                    bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
            bitmap.recycle();
            bitmap = smaller;
        }
        bitmap.recycle();
        File file = new File(dir(), "compress_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        try {
            baos.writeTo(out);
        } finally {
            out.close();
        }
        return file.getAbsolutePath();
    }
}
