/*
 * Binds the p_shimmer_item_bill layout, a LinearLayout root with one required child,
 * li_show_detail, held as a plain View. bind returns a binding only if that child is found, and
 * throws otherwise.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;

public final class PShimmerItemBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View liShowDetail;

  /**
   * Called only by bind once li_show_detail is found.
   */
  private PShimmerItemBillBinding(@NonNull LinearLayout rootView, @NonNull View liShowDetail) {
    this.rootView = rootView;
    this.liShowDetail = liShowDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PShimmerItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PShimmerItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root itself so bind can search it; a true flag then adds it
    // to parent, which must be non-null.
    View root = inflater.inflate(R.layout.p_shimmer_item_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PShimmerItemBillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, a break can only mean li_show_detail is missing, and id already holds its
    // value.
    missingId: {
      id = R.id.li_show_detail;
      View liShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (liShowDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new PShimmerItemBillBinding((LinearLayout) rootView, liShowDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
