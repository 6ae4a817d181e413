/*
 * Wraps the p_item_suggestion_unline layout, a LinearLayout whose only required child is a
 * customer info text view. inflate builds the layout and hands it to bind. bind either returns the
 * holder or throws a NullPointerException naming info_customer_tv when that child is absent.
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
import com.bradenex.ui.views.GhtkTextView;

public final class PItemSuggestionUnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the root by ID during bind, and never null once construction succeeds.
   */
  @NonNull
  public final GhtkTextView infoCustomerTv;

  private PItemSuggestionUnlineBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView infoCustomerTv) {
    this.rootView = rootView;
    this.infoCustomerTv = infoCustomerTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PItemSuggestionUnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds the root where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PItemSuggestionUnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView after bind's input is built, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.p_item_suggestion_unline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PItemSuggestionUnlineBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup here, so a break can only ever report info_customer_tv.
    missingId: {
      id = R.id.info_customer_tv;
      GhtkTextView infoCustomerTv = ViewBindings.findChildViewById(rootView, id);
      if (infoCustomerTv == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a LinearLayout; any other type throws
      // ClassCastException.
      return new PItemSuggestionUnlineBinding((LinearLayout) rootView, infoCustomerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
