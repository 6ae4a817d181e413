/*
 * Resolves the capture dialog's close button, preview and instruction text under a FrameLayout
 * root. Both inflate overloads end in bind, which either returns a binding holding all three views
 * or throws naming the first missing id, checked in the order close_button, preview_view,
 * tv_instruct.
 */
package com.bradenex.internal.gekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bradenex.internal.gekyc.R;

/**
 * View binding for gekyc_fragment_capture_staff, the staff capture dialog: camera preview, instruction, close.
 */
public final class GekycFragmentCaptureStaffBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tvInstruct;

  private GekycFragmentCaptureStaffBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton, @NonNull PreviewView previewView, @NonNull TextView tvInstruct) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.previewView = previewView;
    this.tvInstruct = tvInstruct;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GekycFragmentCaptureStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GekycFragmentCaptureStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view, not the parent, is returned; it is added by
    // hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.gekyc_fragment_capture_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GekycFragmentCaptureStaffBinding bind(@NonNull View rootView) {
    // id holds the id looked up last, reported if that view is missing
    int id;
    // A null lookup breaks out with id still naming the missing view. For example, with no
    // preview_view, close_button passes, the break at the second check skips tv_instruct, and the
    // message reports preview_view.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tv_instruct;
      TextView tvInstruct = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruct == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a FrameLayout throws ClassCastException instead of the
      // missing-view exception.
      return new GekycFragmentCaptureStaffBinding((FrameLayout) rootView, closeButton, previewView, tvInstruct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
