/*
 * Holds typed references to the views of the p_item_product_inbill_circulation_layout layout,
 * which has a RelativeLayout root and one GhtkTextView child. Either inflate overload builds the
 * view tree and passes its root to bind. bind finds the child by id and wraps both views, and it
 * can also be called on a view that was inflated elsewhere.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public final class PItemProductInbillCirculationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GhtkTextView infoProductTv;

  private PItemProductInbillCirculationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull GhtkTextView infoProductTv) {
    this.rootView = rootView;
    this.infoProductTv = infoProductTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PItemProductInbillCirculationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PItemProductInbillCirculationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent without
    // attaching the view; attaching is done just below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.p_item_product_inbill_circulation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PItemProductInbillCirculationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is assigned before the lookup so that, if the view is missing, the error path after the
      // block still knows which id failed.
      id = R.id.info_product_tv;
      GhtkTextView infoProductTv = ViewBindings.findChildViewById(rootView, id);
      if (infoProductTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a RelativeLayout.
      return new PItemProductInbillCirculationLayoutBinding((RelativeLayout) rootView,
          infoProductTv);
    }
    // Turns the numeric id into its resource name, such as one ending in id/info_product_tv, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
