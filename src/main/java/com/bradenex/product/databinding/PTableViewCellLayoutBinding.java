/*
 * Binds the table view cell layout: inflate builds the tree, then bind resolves two GhtkTextView
 * children by id in a fixed order and wraps them with the ConstraintLayout root. If either lookup
 * returns null, the labeled block is left early and a NullPointerException names that id, so a
 * caller never receives a binding with a missing view.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public final class PTableViewCellLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GhtkTextView valueFluctuationTv;

  @NonNull
  public final GhtkTextView valueIndexTv;

  private PTableViewCellLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull GhtkTextView valueFluctuationTv, @NonNull GhtkTextView valueIndexTv) {
    this.rootView = rootView;
    this.valueFluctuationTv = valueFluctuationTv;
    this.valueIndexTv = valueIndexTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PTableViewCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PTableViewCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for parent; the
    // manual addView follows only when asked, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.p_table_view_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PTableViewCellLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if value_fluctuation_tv is found but value_index_tv is not, id still holds
    // value_index_tv when the break runs, and that name goes into the message.
    missingId: {
      id = R.id.value_fluctuation_tv;
      GhtkTextView valueFluctuationTv = ViewBindings.findChildViewById(rootView, id);
      if (valueFluctuationTv == null) {
        break missingId;
      }

      id = R.id.value_index_tv;
      GhtkTextView valueIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (valueIndexTv == null) {
        break missingId;
      }

      return new PTableViewCellLayoutBinding((ConstraintLayout) rootView, valueFluctuationTv,
          valueIndexTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
