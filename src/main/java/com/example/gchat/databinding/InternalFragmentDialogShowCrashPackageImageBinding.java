/*
 * Binds a dialog layout holding a close ImageButton and a content ImageView under a LinearLayout
 * root. inflate builds the tree from internal_fragment_dialog_show_crash_package_image and passes
 * it to bind. bind looks up the button first and then the image, and it builds the holder only
 * when both are present.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

public final class InternalFragmentDialogShowCrashPackageImageBinding implements ViewBinding {
  /**
   * This is the outer LinearLayout returned by getRoot; the layout has no separate inner root
   * field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton fragmentDialogShowCrashPackageImageBtnClose;

  @NonNull
  public final ImageView fragmentDialogShowCrashPackageImageImgContent;

  private InternalFragmentDialogShowCrashPackageImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton fragmentDialogShowCrashPackageImageBtnClose,
      @NonNull ImageView fragmentDialogShowCrashPackageImageImgContent) {
    this.rootView = rootView;
    this.fragmentDialogShowCrashPackageImageBtnClose = fragmentDialogShowCrashPackageImageBtnClose;
    this.fragmentDialogShowCrashPackageImageImgContent = fragmentDialogShowCrashPackageImageImgContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalFragmentDialogShowCrashPackageImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalFragmentDialogShowCrashPackageImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached only when attachToParent is true, in which case
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.internal_fragment_dialog_show_crash_package_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalFragmentDialogShowCrashPackageImageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup exits the block with id set to the id just tried, so when both views are
    // missing only the close button is reported, because it is checked first.
    missingId: {
      id = R.id.fragment_dialog_show_crash_package_image_btn_close;
      ImageButton fragmentDialogShowCrashPackageImageBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogShowCrashPackageImageBtnClose == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_show_crash_package_image_img_content;
      ImageView fragmentDialogShowCrashPackageImageImgContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogShowCrashPackageImageImgContent == null) {
        break missingId;
      }

      // Both views were found, and the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new InternalFragmentDialogShowCrashPackageImageBinding((LinearLayout) rootView,
          fragmentDialogShowCrashPackageImageBtnClose, fragmentDialogShowCrashPackageImageImgContent);
    }
    // The missing id is reported by its full resource name, in package:id/entry form, so the
    // thrown message points directly at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
