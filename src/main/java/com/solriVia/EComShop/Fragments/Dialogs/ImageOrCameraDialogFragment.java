/*
 * Offers camera, gallery and cancel choices at 90% of the screen width. A camera or gallery tap
 * calls the listener and then dismisses the dialog, while cancel dismisses it straight away.
 */
package com.solriVia.EComShop.Fragments.Dialogs;

import android.view.View;

import butterknife.OnClick;

import com.solriVia.EComShop.R;

public class ImageOrCameraDialogFragment extends BaseDialogFragment {

    public interface OnClickListener {
        void openCamera();
        void openGallery();
    }

    private OnClickListener mOnClickListener;

    @OnClick (R.id.camera_view)
    public void openCamera() {
        // Without a listener the tap is ignored and the dialog stays open; with a listener, the
        // listener runs before dismiss.
        if (mOnClickListener != null) {
            mOnClickListener.openCamera();
            dismiss();
        }
    }

    @OnClick (R.id.upload_view)
    public void openGallery() {
        if (mOnClickListener != null) {
            mOnClickListener.openGallery();
            dismiss();
        }
    }

    @OnClick (R.id.cancel_view)
    public void onCancel() {
        dismiss();
    }

    public static ImageOrCameraDialogFragment newInstance() {
        return new ImageOrCameraDialogFragment();
    }

    /**
     * Nothing to prepare, because the three views act only through their click bindings.
     */
    @Override
    protected void setupViews(View view) {

    }

    public ImageOrCameraDialogFragment setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        return this;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_image_or_camera_dialog;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @Override
    protected float setHeight() {
        return 0f;
    }
}
