/*
 * Wraps the p_item_value_condition_layout row, a LinearLayout with one required text view. It uses
 * the same child ID, performances_condition_tv, as the text-select and warehouse layouts. Lookups
 * are made under this root only, so the shared ID is resolved within this row. inflate passes the
 * new view to bind. bind returns the holder or throws a NullPointerException naming the missing
 * ID.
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

public final class PItemValueConditionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once bind succeeds; it is the row's only required child.
   */
  @NonNull
  public final GhtkTextView performancesConditionTv;

  private PItemValueConditionLayoutBinding(@NonNull LinearLayout rootView,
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
  public static PItemValueConditionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PItemValueConditionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, then adds the root through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.p_item_value_condition_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PItemValueConditionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, any break out of this block reports performances_condition_tv.
      id = R.id.performances_condition_tv;
      GhtkTextView performancesConditionTv = ViewBindings.findChildViewById(rootView, id);
      if (performancesConditionTv == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; another root type raises ClassCastException.
      return new PItemValueConditionLayoutBinding((LinearLayout) rootView, performancesConditionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
