/*
 * Wraps the root LinearLayout of shimmer_item_order_package_detail with two required children, an
 * ImageView and a plain View. bind checks them in a fixed order and reports the first one it
 * cannot find.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;

public final class ShimmerItemOrderPackageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogoGmap;

  @NonNull
  public final View liShowDetail;

  private ShimmerItemOrderPackageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLogoGmap, @NonNull View liShowDetail) {
    this.rootView = rootView;
    this.imgLogoGmap = imgLogoGmap;
    this.liShowDetail = liShowDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemOrderPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemOrderPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_item_order_package_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemOrderPackageDetailBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the missing view. For
    // example, if img_logo_gmap is found but li_show_detail is not, the message names
    // li_show_detail.
    int id;
    missingId: {
      id = R.id.img_logo_gmap;
      ImageView imgLogoGmap = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoGmap == null) {
        // Leaving the labeled block skips the constructor and falls through to the shared error
        // path below.
        break missingId;
      }

      id = R.id.li_show_detail;
      View liShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (liShowDetail == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, and the cast assumes the root is a LinearLayout.
      return new ShimmerItemOrderPackageDetailBinding((LinearLayout) rootView, imgLogoGmap,
          liShowDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
