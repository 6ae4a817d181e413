/*
 * Wraps a LinearLayout root from shimmer_header_preview_profile_shop_layout together with its one
 * required child, header_layout_ll. Both inflate overloads end in bind, which looks the child up
 * and throws at once when it is absent.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;

public final class ShimmerHeaderPreviewProfileShopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayoutLl;

  private ShimmerHeaderPreviewProfileShopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayoutLl) {
    this.rootView = rootView;
    this.headerLayoutLl = headerLayoutLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerHeaderPreviewProfileShopLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHeaderPreviewProfileShopLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps the inflated root as the value
    // handed to bind while still using parent for its layout parameters. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.shimmer_header_preview_profile_shop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerHeaderPreviewProfileShopLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.header_layout_ll;
    LinearLayout headerLayoutLl = ViewBindings.findChildViewById(rootView, id);
    if (headerLayoutLl == null) {
      // The message uses the resource entry name of the id, so the layout lacking the child can be
      // identified.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ShimmerHeaderPreviewProfileShopLayoutBinding((LinearLayout) rootView, headerLayoutLl);
  }
}
