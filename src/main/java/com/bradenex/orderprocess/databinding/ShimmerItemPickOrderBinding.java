/*
 * Wraps the root LinearLayout of shimmer_item_pick_order and its required child li_show_detail.
 * Both inflate overloads hand the inflated root to bind, which looks up the child and casts the
 * root.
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

public final class ShimmerItemPickOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View liShowDetail;

  private ShimmerItemPickOrderBinding(@NonNull LinearLayout rootView, @NonNull View liShowDetail) {
    this.rootView = rootView;
    this.liShowDetail = liShowDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemPickOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemPickOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, and parent still supplies its
    // layout parameters. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.shimmer_item_pick_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemPickOrderBinding bind(@NonNull View rootView) {
    int id = R.id.li_show_detail;
    View liShowDetail = ViewBindings.findChildViewById(rootView, id);
    // A missing child is reported with the id's resource entry name rather than returned as null.
    if (liShowDetail == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ShimmerItemPickOrderBinding((LinearLayout) rootView, liShowDetail);
  }
}
