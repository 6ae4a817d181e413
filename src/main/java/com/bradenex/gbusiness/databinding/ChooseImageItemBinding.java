/*
 * Holds the image view and the selection overlay of one choose-image item layout. inflate creates
 * the view and passes it to bind, which requires both children and throws with the missing view's
 * resource name if either is absent.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bradenex.gbusiness.R;

public final class ChooseImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView imageIv;

  @NonNull
  public final RelativeLayout selectedRl;

  private ChooseImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView imageIv, @NonNull RelativeLayout selectedRl) {
    this.rootView = rootView;
    this.imageIv = imageIv;
    this.selectedRl = selectedRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens afterwards, and only when
    // asked.
    View root = inflater.inflate(R.layout.choose_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseImageItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id searched, so after a break it names the view that was missing,
    // e.g. R.id.selected_rl when the image view exists but the overlay does not.
    missingId: {
      id = R.id.image_iv;
      SimpleDraweeView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.selected_rl;
      RelativeLayout selectedRl = ViewBindings.findChildViewById(rootView, id);
      if (selectedRl == null) {
        break missingId;
      }

      return new ChooseImageItemBinding((RelativeLayout) rootView, imageIv, selectedRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
