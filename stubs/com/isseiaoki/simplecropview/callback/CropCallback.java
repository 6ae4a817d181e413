package com.isseiaoki.simplecropview.callback;

/** Stand-in for SimpleCropView's CropCallback (com.isseiaoki:simplecropview, not served). */
public interface CropCallback {
    void onSuccess(android.graphics.Bitmap cropped);

    void onError(Throwable e);
}
