/*
 * Wraps the sticker preview dialog layout, a FrameLayout root holding one StickerImageView, in a
 * view binding. inflate builds the tree from dialog_preview_sticker and hands the root to bind.
 * bind returns the binding when sivStickerDlg is found below the root, and otherwise throws with
 * that ID's resource name.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.example.gchat.widgets.StickerImageView;

public final class DialogPreviewStickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StickerImageView sivStickerDlg;

  private DialogPreviewStickerBinding(@NonNull FrameLayout rootView,
      @NonNull StickerImageView sivStickerDlg) {
    this.rootView = rootView;
    this.sivStickerDlg = sivStickerDlg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the new root, with parent only supplying layout
    // params; if attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_preview_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewStickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sivStickerDlg;
      // Only the root's descendants are searched, not the root view itself.
      StickerImageView sivStickerDlg = ViewBindings.findChildViewById(rootView, id);
      if (sivStickerDlg == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast fails.
      return new DialogPreviewStickerBinding((FrameLayout) rootView, sivStickerDlg);
    }
    // Reached only through the break above, so id still holds R.id.sivStickerDlg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
