/*
 * Shows a bottom sheet offering three image sources and a close button. Each source click reports
 * a fixed code to the registered OnListenerBack and then dismisses: 1 for camera, 2 for gallery, 3
 * for product gallery. Without a listener, the three source buttons neither report nor dismiss,
 * while close always dismisses.
 */
package com.bradenex.gbusiness.xproject.comment.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradenex.gbusiness.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class PopupImageMore extends BottomSheetDialogFragment {


    public interface OnListenerBack {
        void onBackChanged(int type);
    }

    /**
     * Set through set0nListenerBack; while it is null, the source handlers return without action.
     */
    OnListenerBack onListenerBack;

    @OnClick(R.id.camera)
    void showCamera() {
        if (onListenerBack != null) {
            onListenerBack.onBackChanged(1);
            dismiss();
        }
    }

    @OnClick(R.id.gallry)
    void showGallery() {
        if (onListenerBack != null) {
            onListenerBack.onBackChanged(2);
            dismiss();
        }
    }

    @OnClick(R.id.gallery_product)
    void showGalleryProduct() {
        if (onListenerBack != null) {
            onListenerBack.onBackChanged(3);
            dismiss();
        }
    }

    @OnClick(R.id.close)
    void closeDialog() {
        dismiss();
    }

    /**
     * Sets the gravity on every start, before the superclass runs, which keeps the sheet's window
     * pinned to the bottom.
     */
    @Override
    public void onStart() {
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        super.onStart();
    }

    public static PopupImageMore instance() {
        return new PopupImageMore();
    }


    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.g_popup_camera, container, false);
        // Binding after inflation attaches the click handlers above to the layout's views.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Returns this so the call can be chained after instance().
     */
    public PopupImageMore set0nListenerBack(OnListenerBack onListenerBack) {
        this.onListenerBack = onListenerBack;
        return this;
    }
}
