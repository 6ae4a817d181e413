/*
 * Binds the p_item_text_select_layout views: a LinearLayout root with one required text view,
 * performances_condition_tv. inflate creates the layout and passes it to bind. bind resolves the
 * child by ID under this root, so the same ID used in other layouts does not clash. A missing
 * child ends in a NullPointerException carrying the resource name.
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

public final class PItemTextSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved once in bind and kept for the life of this holder.
   */
  @NonNull
  public final GhtkTextView performancesConditionTv;

  private PItemTextSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView performancesConditionTv) {
    this.rootView = rootView;
    this.performancesConditionTv = performancesConditionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PItemTextSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PItemTextSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the attach, when requested, is done by addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.p_item_text_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PItemTextSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // When the lookup fails, id still holds R.id.performances_condition_tv, which the error path
    // converts to its name.
    missingId: {
      id = R.id.performances_condition_tv;
      GhtkTextView performancesConditionTv = ViewBindings.findChildViewById(rootView, id);
      if (performancesConditionTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here.
      return new PItemTextSelectLayoutBinding((LinearLayout) rootView, performancesConditionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
