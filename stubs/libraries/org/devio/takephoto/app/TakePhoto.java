// A small stand-in for the takephoto library (org.devio.takephoto), written for this project:
// only the members the app uses.
package org.devio.takephoto.app;

import android.content.Intent;
import android.net.Uri;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.TResult;

/**
 * 拍照/选图
 */
public interface TakePhoto {

    /** Takes a photo with the camera into the file of outPutUri. */
    void onPickFromCapture(Uri outPutUri);

    /** Picks one picture from the gallery. */
    void onPickFromGallery();

    /** Compresses every taken picture to config's limits; the dialog flag is ignored here. */
    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    /** To be called from the activity's onActivityResult. */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {

        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
