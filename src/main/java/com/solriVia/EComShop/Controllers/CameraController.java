/*
 * Opens the image picker library in camera-only mode from an activity the caller supplies. It tags
 * the launch with CAMERA_REQUEST_CODE so that activity can recognise the result in its own result
 * handling.
 */
package com.solriVia.EComShop.Controllers;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import com.solriVia.EComShop.Interfaces.IFCameraCallBack;
import com.esafirm.imagepicker.features.ImagePicker;

public class CameraController {
    /**
     * These are static and not final, and activities compare incoming request codes against them.
     */
    public static int CAMERA_PERMISSION_REQUEST_CODE = 3333;
    public static int CAMERA_REQUEST_CODE = 1552;

    private Context mContext;

    private String[] permissionListNeed = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    public CameraController(Context ct){
        mContext = ct;
    }

    public static CameraController instance(Context context) {
        return new CameraController(context);
    }

    /**
     * Delegates directly to startCameraApi with the same arguments.
     */
    public void setupCamera(Activity activity, IFCameraCallBack callBack){
        startCameraApi(activity, callBack);
    }

    public void startCameraApi(Activity activity, IFCameraCallBack callBack) {
        // The captured image is delivered to the activity's result handling, not to this
        // controller.
        ImagePicker.cameraOnly()
                .start(activity, CAMERA_REQUEST_CODE);
    }

}
