/*
 * Binds the illustration-image dialog layout to typed fields: a close ImageButton, a
 * SubsamplingScaleImageView for the image and the LinearLayout root. The inflate overloads create
 * the tree from R.layout.fragment_dialog_show_detail_illustration_image and always finish in bind.
 * bind can also wrap a root that already exists. It resolves the two children by id and builds the
 * instance only when both are present, so both public fields are final and never null.
 */
package com.bradenex.orderprocess.databinding;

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
import com.bradenex.orderprocess.R;

public final class FragmentDialogShowDetailIllustrationImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton fragmentDialogShowDetailIllustrationImageClose;

  @NonNull
  public final SubsamplingScaleImageView fragmentDialogShowDetailIllustrationImageContent;

  /**
   * Private, reached only from bind after both lookups succeed.
   */
  private FragmentDialogShowDetailIllustrationImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton fragmentDialogShowDetailIllustrationImageClose,
      @NonNull SubsamplingScaleImageView fragmentDialogShowDetailIllustrationImageContent) {
    this.rootView = rootView;
    this.fragmentDialogShowDetailIllustrationImageClose = fragmentDialogShowDetailIllustrationImageClose;
    this.fragmentDialogShowDetailIllustrationImageContent = fragmentDialogShowDetailIllustrationImageContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogShowDetailIllustrationImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root; nothing is attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogShowDetailIllustrationImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens by addView below, so
    // a caller asking to attach must supply a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_show_detail_illustration_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogShowDetailIllustrationImageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The close button is checked first. If both children were missing, id would still hold the
    // close id when the break fires, so only that one is reported.
    missingId: {
      id = R.id.fragment_dialog_show_detail_illustration_image_close;
      ImageButton fragmentDialogShowDetailIllustrationImageClose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogShowDetailIllustrationImageClose == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_show_detail_illustration_image_content;
      SubsamplingScaleImageView fragmentDialogShowDetailIllustrationImageContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogShowDetailIllustrationImageContent == null) {
        break missingId;
      }

      // The root is cast, not searched, so a non-LinearLayout root ends in ClassCastException
      // instead of the missing-view message.
      return new FragmentDialogShowDetailIllustrationImageBinding((LinearLayout) rootView,
          fragmentDialogShowDetailIllustrationImageClose,
          fragmentDialogShowDetailIllustrationImageContent);
    }
    // Resolves the id to its full name, such as
    // "com.bradenex.orderprocess:id/fragment_dialog_show_detail_illustration_image_close", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means a caller either gets both views or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
