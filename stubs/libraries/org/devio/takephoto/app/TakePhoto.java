// A small stand-in for the takephoto library (org.devio.takephoto), written for this project:
// only the members the app uses (it calls TakePhotoImpl itself).
package org.devio.takephoto.app;

import org.devio.takephoto.model.TResult;

/**
 * 拍照/选图
 */
public interface TakePhoto {

    interface TakeResultListener {

        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
