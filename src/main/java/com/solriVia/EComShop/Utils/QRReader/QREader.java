/*
 * Runs a camera preview on a SurfaceView and passes every preview frame to a ZXing QR decoder.
 * start opens the camera at once when the surface is already valid, and otherwise waits for
 * surfaceCreated through surfaceCallback. surfaceDestroyed and releaseAndCleanup close the camera
 * again, and a null camera is the shared sign that nothing is open. Decoding runs in the preview
 * callback, and only the decoded text is handed on, through mainHandler. A code that stays in view
 * is decoded and reported again on each later frame.
 */
package com.solriVia.EComShop.Utils.QRReader;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

/**
 * Reads QR codes from the camera: the preview runs on the given surface and each preview frame is
 * decoded with ZXing; a code found goes to the listener on the main thread. facing is the camera
 * index asked for (0 the back camera).
 */
public class QREader {
    private static final String TAG = "QREader";

    private final QRDataListener listener;
    private final int facing;
    private final boolean autofocus;
    /**
     * Bound to the main looper, so listener.onDetected always runs on the main thread, whatever
     * thread delivers the preview frames.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One reader is reused for every frame, so decode resets it after each attempt, found or not.
     */
    private final QRCodeReader reader = new QRCodeReader();
    private SurfaceView surfaceView;
    private Camera camera;
    /**
     * Lets start wait for the surface, because the preview needs a valid surface to draw on. The
     * null check in surfaceCreated keeps an already open camera from being opened a second time.
     */
    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder h) {
            if (camera == null) openCamera(h);
        }

        @Override
        public void surfaceChanged(SurfaceHolder h, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder h) {
            releaseAndCleanup();
        }
    };

    private QREader(Builder builder) {
        this.listener = builder.listener;
        this.surfaceView = builder.surfaceView;
        this.facing = builder.facing;
        this.autofocus = builder.autofocus;
    }

    /** Opens the camera and starts the preview once the surface exists. */
    public void start() {
        // Returns early when a camera is already open, so repeated calls do nothing, or when no
        // surface was given.
        if (camera != null || surfaceView == null) return;
        SurfaceHolder holder = surfaceView.getHolder();
        if (holder.getSurface() != null && holder.getSurface().isValid()) {
            openCamera(holder);
        } else {
            // Removing first keeps the callback registered only once, even if start runs again
            // before the surface appears.
            holder.removeCallback(surfaceCallback);
            holder.addCallback(surfaceCallback);
        }
    }

    public void initAndStart(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
        start();
    }

    public void releaseAndCleanup() {
        if (camera == null) return;
        // The preview callback is cleared before stopping, so no further frame reaches decode for
        // a released camera. Setting camera to null afterwards lets a later start open it again.
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    private void openCamera(SurfaceHolder holder) {
        try {
            camera = Camera.open(facing);
            if (camera == null) return;
            // Continuous picture focus is set only when the camera lists that mode; otherwise the
            // default parameters are left as they are.
            if (autofocus) {
                Camera.Parameters parameters = camera.getParameters();
                if (parameters.getSupportedFocusModes() != null
                        && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                    camera.setParameters(parameters);
                }
            }
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback((data, cam) -> decode(data, cam));
            camera.startPreview();
        } catch (Exception e) {
            Log.e(TAG, "camera unavailable", e);
            releaseAndCleanup();
        }
    }

    private void decode(byte[] data, Camera cam) {
        if (data == null || cam == null) return;
        Camera.Size size = cam.getParameters().getPreviewSize();
        if (size == null) return;
        try {
            // The first width*height bytes of the frame are read as luminance, the crop is the
            // whole frame, and the image is not mirrored. For a 640x480 preview that is 307200
            // bytes.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                    0, 0, size.width, size.height, false);
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
            final String text = result.getText();
            mainHandler.post(() -> listener.onDetected(text));
        } catch (Exception notFound) {
            // no code in this frame
        } finally {
            reader.reset();
        }
    }

    public static class Builder {
        private final QRDataListener listener;
        private final SurfaceView surfaceView;
        /**
         * The camera index stays 0 unless facing is called.
         */
        private int facing = 0;
        private boolean autofocus;

        public Builder(Context context, SurfaceView surfaceView, QRDataListener listener) {
            this.surfaceView = surfaceView;
            this.listener = listener;
        }

        public Builder facing(int facing) {
            this.facing = facing;
            return this;
        }

        public Builder enableAutofocus(boolean autofocus) {
            this.autofocus = autofocus;
            return this;
        }

        /** The frames are decoded at the camera's own preview size, so the view's width is not needed. */
        public Builder width(int width) {
            return this;
        }

        /** See width. */
        public Builder height(int height) {
            return this;
        }

        public QREader build() {
            return new QREader(this);
        }
    }
}
