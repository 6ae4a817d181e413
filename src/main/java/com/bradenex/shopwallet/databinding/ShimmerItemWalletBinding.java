/*
 * Wraps the shimmer_item_wallet layout, whose root must be a LinearLayout, and exposes its one
 * required child, liShowDetail. Both inflate overloads end in bind, which does the single lookup
 * directly, without a labeled block, and throws if the child is absent.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.shopwallet.R;

/**
 * A view Binding object class generated for the shimmer_item_wallet.xml
 * layout file.</p>
 *
 * Provides direct references to all views that have IDs in the associated
 * layout file, and a root reference to the layout.</p>
 */
public final class ShimmerItemWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts whatever view class carries li_show_detail.
   */
  @NonNull
  public final View liShowDetail;

  private ShimmerItemWalletBinding(@NonNull LinearLayout rootView, @NonNull View liShowDetail) {
    this.rootView = rootView;
    this.liShowDetail = liShowDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_item_wallet, parent, false);
    // When attachToParent is true, parent must be non-null; the inflater itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemWalletBinding bind(@NonNull View rootView) {
    // The ID li_show_detail fills the field liShowDetail.
    int id = R.id.li_show_detail;
    // Looks among rootView's descendants only.
    View liShowDetail = ViewBindings.findChildViewById(rootView, id);
    if (liShowDetail == null) {
      // The resource name makes the failure message name li_show_detail instead of a bare number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if the root is not a LinearLayout.
    return new ShimmerItemWalletBinding((LinearLayout) rootView, liShowDetail);
  }
}
