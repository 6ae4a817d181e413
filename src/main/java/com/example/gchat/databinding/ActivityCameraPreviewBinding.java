/*
 * Binds the activity_camera_preview layout, a RelativeLayout that holds a camera SurfaceView and
 * image buttons for capture, switching camera, preview, apply and cancel. inflate creates the
 * layout and passes its root to bind. bind finds the six children in a fixed order and builds the
 * binding only when all are present. A missing child ends binding with a NullPointerException that
 * names its id.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

public final class ActivityCameraPreviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivApply;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivCapture;

    @NonNull
    public final ImageView ivPreview;

    @NonNull
    public final ImageView ivSwitchCamera;

    /**
     * The surface the camera draws on. It is bound like the image views and is equally required.
     */
    @NonNull
    public final SurfaceView sfCamera;

    private ActivityCameraPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivApply,
            @NonNull ImageView ivCancel, @NonNull ImageView ivCapture, @NonNull ImageView ivPreview,
            @NonNull ImageView ivSwitchCamera, @NonNull SurfaceView sfCamera) {
        this.rootView = rootView;
        this.ivApply = ivApply;
        this.ivCancel = ivCancel;
        this.ivCapture = ivCapture;
        this.ivPreview = ivPreview;
        this.ivSwitchCamera = ivSwitchCamera;
        this.sfCamera = sfCamera;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view itself. The addView call below does, and it needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_camera_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCameraPreviewBinding bind(@NonNull View rootView) {
        // Resolves every child view; the id of the first missing one is reported
        int id;
        // id is set before every lookup so that a break leaves it naming the failed child. For
        // example, a layout missing ivSwitchCamera reports that id, and sfCamera is never looked
        // up.
        missingId: {
            id = R.id.ivApply;
            ImageView ivApply = ViewBindings.findChildViewById(rootView, id);
            if (ivApply == null) {
                break missingId;
            }

            id = R.id.ivCancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.ivCapture;
            ImageView ivCapture = ViewBindings.findChildViewById(rootView, id);
            if (ivCapture == null) {
                break missingId;
            }

            id = R.id.ivPreview;
            ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
            if (ivPreview == null) {
                break missingId;
            }

            id = R.id.ivSwitchCamera;
            ImageView ivSwitchCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitchCamera == null) {
                break missingId;
            }

            // The last required child. Reaching the return below means all six lookups succeeded.
            id = R.id.sfCamera;
            SurfaceView sfCamera = ViewBindings.findChildViewById(rootView, id);
            if (sfCamera == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout, which getRoot also returns, or the cast throws
            // ClassCastException.
            return new ActivityCameraPreviewBinding((RelativeLayout) rootView, ivApply, ivCancel, ivCapture, ivPreview,
                    ivSwitchCamera, sfCamera);
        }
        // Only reached after a break. getResourceName makes the failing id readable in the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
