/*
 * Holds references to the review_create_order_eco layout's back arrow and ll_bc container, plus
 * its root LinearLayout, which is also exposed as detailsFragmentContainer. inflate creates the
 * root detached, adds it to the parent only when asked, and calls bind. bind throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ReviewCreateOrderEcoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout detailsFragmentContainer;

  @NonNull
  public final LinearLayout llBc;

  private ReviewCreateOrderEcoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backArrow, @NonNull LinearLayout detailsFragmentContainer,
      @NonNull LinearLayout llBc) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.detailsFragmentContainer = detailsFragmentContainer;
    this.llBc = llBc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewCreateOrderEcoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewCreateOrderEcoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the layout root; attaching with a null parent would
    // fail at addView.
    View root = inflater.inflate(R.layout.review_create_order_eco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewCreateOrderEcoBinding bind(@NonNull View rootView) {
    int id;
    // back_arrow is checked before ll_bc, so if both are absent the error names back_arrow.
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      // This is the root itself, not a child: there is no id lookup, and a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout detailsFragmentContainer = (LinearLayout) rootView;

      id = R.id.ll_bc;
      LinearLayout llBc = ViewBindings.findChildViewById(rootView, id);
      if (llBc == null) {
        break missingId;
      }

      return new ReviewCreateOrderEcoBinding((LinearLayout) rootView, backArrow,
          detailsFragmentContainer, llBc);
    }
    // id still holds the id of the failed lookup when control leaves the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
