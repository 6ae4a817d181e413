/*
 * Binds the full crash package image dialog layout: a LinearLayout root with an ImageButton and a
 * SubsamplingScaleImageView. inflate creates the view tree and passes its root to bind. bind finds
 * both children by id and constructs the instance only if both exist. Otherwise it throws
 * NullPointerException naming the missing id.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.example.gchat.R;

public final class InternalDialogShowFullCrashPackageImageBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout because bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton dialogShowFullCrashPackageImageBtnClose;

  /**
   * The layout's view with this id must be a SubsamplingScaleImageView or a subclass; otherwise
   * the assignment from findChildViewById in bind throws ClassCastException.
   */
  @NonNull
  public final SubsamplingScaleImageView dialogShowFullCrashPackageImageImgContent;

  private InternalDialogShowFullCrashPackageImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton dialogShowFullCrashPackageImageBtnClose,
      @NonNull SubsamplingScaleImageView dialogShowFullCrashPackageImageImgContent) {
    this.rootView = rootView;
    this.dialogShowFullCrashPackageImageBtnClose = dialogShowFullCrashPackageImageBtnClose;
    this.dialogShowFullCrashPackageImageImgContent = dialogShowFullCrashPackageImageImgContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalDialogShowFullCrashPackageImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root has no layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalDialogShowFullCrashPackageImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root for bind. Attaching happens manually
    // afterwards, and only works when parent is non-null.
    View root = inflater.inflate(R.layout.internal_dialog_show_full_crash_package_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalDialogShowFullCrashPackageImageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    missingId: {
      // Resource ids use underscores while fields use camel case. The button is checked first, so
      // when both views are absent the error names the button's id.
      id = R.id.dialog_show_full_crash_package_image_btn_close;
      ImageButton dialogShowFullCrashPackageImageBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogShowFullCrashPackageImageBtnClose == null) {
        break missingId;
      }

      id = R.id.dialog_show_full_crash_package_image_img_content;
      SubsamplingScaleImageView dialogShowFullCrashPackageImageImgContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogShowFullCrashPackageImageImgContent == null) {
        break missingId;
      }

      return new InternalDialogShowFullCrashPackageImageBinding((LinearLayout) rootView,
          dialogShowFullCrashPackageImageBtnClose, dialogShowFullCrashPackageImageImgContent);
    }
    // For example, the message ends with
    // com.example.gchat:id/dialog_show_full_crash_package_image_img_content when only the image
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
