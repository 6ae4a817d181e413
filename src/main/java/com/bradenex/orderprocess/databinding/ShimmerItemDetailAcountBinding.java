/*
 * Wraps the root LinearLayout of shimmer_item_detail_acount and its required child li_show_detail,
 * which is held as a plain View. Inflation passes through bind, which performs the child lookup
 * and the root cast.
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

public final class ShimmerItemDetailAcountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View liShowDetail;

  private ShimmerItemDetailAcountBinding(@NonNull LinearLayout rootView,
      @NonNull View liShowDetail) {
    this.rootView = rootView;
    this.liShowDetail = liShowDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemDetailAcountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemDetailAcountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root while parent still supplies its layout
    // parameters. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.shimmer_item_detail_acount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemDetailAcountBinding bind(@NonNull View rootView) {
    int id = R.id.li_show_detail;
    // The lookup searches below rootView. When it returns null, the error names the missing id,
    // and a root that is not a LinearLayout fails at the cast further down.
    View liShowDetail = ViewBindings.findChildViewById(rootView, id);
    if (liShowDetail == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ShimmerItemDetailAcountBinding((LinearLayout) rootView, liShowDetail);
  }
}
