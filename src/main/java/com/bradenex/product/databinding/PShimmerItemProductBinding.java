/*
 * Inflates or wraps the shimmer product item layout and gives typed access to its LinearLayout
 * root and one required child view. Both inflate overloads end in bind, which finds the child by
 * id and throws a NullPointerException naming any id it cannot find, so a returned binding never
 * holds a null view.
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

public final class PShimmerItemProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View liShowDetail;

  private PShimmerItemProductBinding(@NonNull LinearLayout rootView, @NonNull View liShowDetail) {
    this.rootView = rootView;
    this.liShowDetail = liShowDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PShimmerItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PShimmerItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params that suit parent,
    // while bind still runs on the detached root; attaching is then done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.p_shimmer_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PShimmerItemProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.li_show_detail;
      View liShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (liShowDetail == null) {
        break missingId;
      }

      return new PShimmerItemProductBinding((LinearLayout) rootView, liShowDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
