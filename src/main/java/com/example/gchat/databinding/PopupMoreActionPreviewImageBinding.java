/*
 * Holds typed references to the root LinearLayout of popup_more_action_preview_image and its three
 * RelativeLayout children for forward, goto root and save. inflate creates the view tree and
 * passes its root to bind. bind looks up each child by ID beneath that root, in that order, and
 * constructs an instance only when all three exist, so the public fields are never null.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

public final class PopupMoreActionPreviewImageBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout rather than a ConstraintLayout, and getRoot returns that
   * narrower type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlMoreActionPreviewImageForward;

  @NonNull
  public final RelativeLayout rlMoreActionPreviewImageGotoRoot;

  @NonNull
  public final RelativeLayout rlMoreActionPreviewImageSave;

  private PopupMoreActionPreviewImageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlMoreActionPreviewImageForward,
      @NonNull RelativeLayout rlMoreActionPreviewImageGotoRoot,
      @NonNull RelativeLayout rlMoreActionPreviewImageSave) {
    this.rootView = rootView;
    this.rlMoreActionPreviewImageForward = rlMoreActionPreviewImageForward;
    this.rlMoreActionPreviewImageGotoRoot = rlMoreActionPreviewImageGotoRoot;
    this.rlMoreActionPreviewImageSave = rlMoreActionPreviewImageSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMoreActionPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMoreActionPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is this layout's
    // LinearLayout root. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.popup_more_action_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMoreActionPreviewImageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The R.id names in this layout are snake_case while the fields are camelCase. For example,
    // R.id.rl_more_action_preview_image_forward feeds rlMoreActionPreviewImageForward. If only the
    // goto root row is absent, the first lookup succeeds and id equals
    // R.id.rl_more_action_preview_image_goto_root after the break.
    missingId: {
      id = R.id.rl_more_action_preview_image_forward;
      RelativeLayout rlMoreActionPreviewImageForward = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreActionPreviewImageForward == null) {
        break missingId;
      }

      id = R.id.rl_more_action_preview_image_goto_root;
      RelativeLayout rlMoreActionPreviewImageGotoRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreActionPreviewImageGotoRoot == null) {
        break missingId;
      }

      id = R.id.rl_more_action_preview_image_save;
      RelativeLayout rlMoreActionPreviewImageSave = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreActionPreviewImageSave == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. Any other root class throws ClassCastException here
      // even though all three rows were found.
      return new PopupMoreActionPreviewImageBinding((LinearLayout) rootView,
          rlMoreActionPreviewImageForward, rlMoreActionPreviewImageGotoRoot,
          rlMoreActionPreviewImageSave);
    }
    // The absent child's numeric ID is resolved to its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
